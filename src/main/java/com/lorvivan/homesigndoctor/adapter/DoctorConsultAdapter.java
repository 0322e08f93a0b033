/*
 * Binds each TeamMemberManage to one item_patient_consult row; BaseQuickAdapter calls convert for
 * each row as it is bound, and convert fills in the doctor name and work type name.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberManage;

import java.util.List;

public class DoctorConsultAdapter extends BaseQuickAdapter<TeamMemberManage> {

    /**
     * The list passed in becomes the adapter's backing data, so rows appear in its order.
     */
    public DoctorConsultAdapter(List<TeamMemberManage> data) {
        super(R.layout.item_patient_consult, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeamMemberManage item) {
        baseViewHolder.setText(R.id.tv_name, item.getDrName());
        baseViewHolder.setText(R.id.tv_old, item.getWorkTypeName());
        ImageView ivAvatar = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
    }
}

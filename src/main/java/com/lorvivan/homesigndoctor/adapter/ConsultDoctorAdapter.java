/*
 * Shows each team member's name and work type next to a round doctor avatar chosen from their
 * gender.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberManage;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.List;

public class ConsultDoctorAdapter extends BaseQuickAdapter<TeamMemberManage> {

    public ConsultDoctorAdapter(List<TeamMemberManage> data) {
        super(R.layout.item_consult_doctor, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeamMemberManage item) {
        baseViewHolder.setText(R.id.tv_name, item.getDrName());
        baseViewHolder.setText(R.id.tv_mem_type, item.getWorkTypeName());
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        // The image argument is an empty string, so the member's gender is the only item data
        // passed for the avatar.
        ImageUtil.setRoundDoctorAvatar(mContext, ivAvatar, "", item.getTeamDrGender());
    }
}

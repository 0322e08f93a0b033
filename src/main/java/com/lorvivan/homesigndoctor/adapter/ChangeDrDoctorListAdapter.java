/*
 * Lists the doctors a resident can change to, with each doctor's name, sex, avatar and level text,
 * and gives every row a ripple background.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ChangeDrDoctor;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.List;

/**
 * 申请变更 医生列表
 */
public class ChangeDrDoctorListAdapter extends BaseQuickAdapter<ChangeDrDoctor> {
    private Context mContext;

    public ChangeDrDoctorListAdapter(Context context, List<ChangeDrDoctor> data) {
        super(R.layout.item_change_dr_doctor_list, data);
        mContext = context;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, ChangeDrDoctor item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        // Only "2" maps to the women string; any other value, null included, shows the man string.
        baseViewHolder.setText(R.id.tv_sex, "2".equals(item.getSex()) ? mContext.getString(R.string.women) : mContext.getString(R.string.man));
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        // The avatar is left entirely to ImageUtil.setRoundPatientAvatar, which receives the whole
        // doctor item.
        ImageUtil.setRoundPatientAvatar(mContext, ivAvatar, item);
        // Shows the level exactly as the item's getStrDrType returns it, with no mapping here.
        baseViewHolder.setText(R.id.tv_level, item.getStrDrType());
    }
}

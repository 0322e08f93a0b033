/*
 * Binds each Dweller to an item_dweller_filter row with name, sex, age and a round avatar loaded
 * through ImageUtil, using the mContext field that BaseQuickAdapter provides.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.List;

public class DwellerFilterAdapter extends BaseQuickAdapter<Dweller> {


    public DwellerFilterAdapter(List<Dweller> list) {
        super(R.layout.item_dweller_filter, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Dweller item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        // Sex "2" gives the women string; any other value, including null, gives the man string.
        baseViewHolder.setText(R.id.tv_sex, "2".equals(item.getSex()) ? mContext.getString(R.string.women) : mContext.getString(R.string.man));
        // The age is appended with no empty check, so a null age renders as "null岁" and an empty
        // one as "岁".
        baseViewHolder.setText(R.id.tv_old, item.getAge() + "岁");
        ImageView ivAvatar = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        ImageUtil.setRoundPatientAvatar(mContext, ivAvatar, item);
    }
}

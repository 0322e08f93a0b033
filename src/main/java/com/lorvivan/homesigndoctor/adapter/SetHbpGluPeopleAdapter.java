/*
 * Binds HbpGluWarnSetPeople entries to selectable rows showing name, sex, age and a radio icon.
 * The checked state lives in each entity's isCheck, and convert only reflects it, so a selection
 * change shows after the caller notifies the adapter.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSetPeople;

import java.util.List;

/**
 * 高血压设置选择人群
 */

public class SetHbpGluPeopleAdapter extends BaseQuickAdapter<HbpGluWarnSetPeople> {

    public SetHbpGluPeopleAdapter(List<HbpGluWarnSetPeople>data){
        super(R.layout.item_hbp_glu_set_people,data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HbpGluWarnSetPeople hbpGluSetPeople) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name,hbpGluSetPeople.getUserName());
        // Only sex "2" maps to the women string; every other value, null included, shows the man
        // string.
        baseViewHolder.setText(R.id.tv_sex,"2".equals(hbpGluSetPeople.getSex())?mContext.getString(R.string.women):mContext.getString(R.string.man));
        // The age is followed by 岁, so 45 shows as "45岁".
        baseViewHolder.setText(R.id.tv_old,hbpGluSetPeople.getAge()+"岁");
        if (hbpGluSetPeople.isCheck()){
            baseViewHolder.setImageResource(R.id.iv_item,R.drawable.icon_radio_button_selected);
        }else {
            baseViewHolder.setImageResource(R.id.iv_item,R.drawable.icon_radio_button_default);
        }
        // A switch on a null disType throws. The view tag is written only for "201" and "202"; any
        // other value leaves the tag as it is.
        switch (hbpGluSetPeople.getDisType()){
            case "201":
                baseViewHolder.itemView.setTag("201");
                break;
            case "202":
                baseViewHolder.itemView.setTag("202");
                break;
            default:
                break;
        }

    }
}

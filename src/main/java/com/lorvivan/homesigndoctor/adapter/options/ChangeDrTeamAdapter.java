/*
 * Binds doctor team rows with the team name, its sign count in parentheses, a marker shown only
 * when the team state is "0", and a radio icon drawn from the item's check flag. The adapter only
 * reads that flag; nothing here changes it.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ChangeDrTeam;

import java.util.List;

/**
 * Title：ChangeDrTeamAdapter
 * 作用：医生团队变更
 */

public class ChangeDrTeamAdapter extends BaseQuickAdapter<ChangeDrTeam> {
    public ChangeDrTeamAdapter(List<ChangeDrTeam> data) {
        super(R.layout.item_change_dr_team, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChangeDrTeam item) {
        //兼容点击效果，设置ripple background
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        //团队名称
        baseViewHolder.setText(R.id.tv_item, item.getTeamName());
        //签约人数
        baseViewHolder.setText(R.id.tv_num, "(签约数"+item.getSignCount()+")");
        //团队状态为0时显示
        if("0".equals(item.getState())) {
            // Reached only when the state is exactly the string "0"; a null state fails the
            // literal-first equals and hides the marker.
            baseViewHolder.setVisible(R.id.tv_sign_dr, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_sign_dr, false);
        }
        //是否选中
        if(item.isCheck()) {
            // The two radio icons are swapped purely from isCheck, so the icon follows whatever
            // flag the item holds when it is bound.
            baseViewHolder.setImageResource(R.id.iv_item, R.drawable.icon_radio_button_selected);
        } else {
            baseViewHolder.setImageResource(R.id.iv_item, R.drawable.icon_radio_button_default);
        }
    }
}

/*
 * Binds each resident who refused to sign up to a swipe-menu row showing name, ID number,
 * health-care card and date. The ID number passes through StringUtil.strengthenIdCard before
 * display, and the other fields are shown as stored.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.RefusalDweller;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

/**
 * Function: 拒绝签约居民列表
 */

public class RefusalDwellerAdapter extends BaseSwipeMenuAdapter<RefusalDweller> {
    public RefusalDwellerAdapter(List<RefusalDweller> data) {
        super(R.layout.item_refusal_dweller, data);
    }

    @Override
    public void convert(ViewHolderHelper baseViewHolder, RefusalDweller item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_id_card, StringUtil.strengthenIdCard(item.getIdno()));
        baseViewHolder.setText(R.id.tv_health_care_id, item.getCard());
        baseViewHolder.setText(R.id.tv_date, item.getTime());
    }
}

/*
 * Binds follow-up help rows to a ripple background, a date and a title.
 */
package com.lorvivan.homesigndoctor.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.FollowHelpBean;

import java.util.List;

public class FollowHelpAdapter extends BaseQuickAdapter<FollowHelpBean> {

    public FollowHelpAdapter(List<FollowHelpBean> list) {
        super(R.layout.item_followup_help, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowHelpBean item) {
        helper.itemView.setBackgroundResource(R.drawable.ripple_bg);
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_content, item.getTitle());
    }
}

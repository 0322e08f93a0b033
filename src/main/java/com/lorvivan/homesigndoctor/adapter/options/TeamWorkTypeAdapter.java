/*
 * Lists team work types for the My Team screen in the platform's single-line row layout, showing
 * each entry's member doctor name rather than a type title.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.TeamWorkType;

import java.util.List;

/**
 * 【我的团队】--工作类型
 */
public class TeamWorkTypeAdapter extends BaseQuickAdapter<TeamWorkType> {

    public TeamWorkTypeAdapter(List<TeamWorkType> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeamWorkType item) {
        // Set on each bind so reused rows keep the ripple touch feedback.
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(android.R.id.text1, item.getMemDrName());
    }
}

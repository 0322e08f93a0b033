/*
 * Lists team members for the My Team screen in the platform's built-in single-text-line row
 * layout, so no custom layout is needed; each row shows only the doctor name.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberManage;

import java.util.List;

/**
 * 【我的团队】--团队成员
 */
public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberManage> {

    public TeamMemberAdapter(List<TeamMemberManage> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeamMemberManage item) {
        // Set on each bind, so rows reused by the list keep the ripple background as touch
        // feedback.
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(android.R.id.text1, item.getDrName());
    }
}

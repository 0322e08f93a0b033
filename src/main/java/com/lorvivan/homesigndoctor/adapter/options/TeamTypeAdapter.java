/*
 * Lists service teams as options in the signing type picker; the base options adapter sets up each
 * row first, then the team name is written into the item text view.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Team;

import java.util.List;

/**
 * 选择签约类型--团队
 */
public class TeamTypeAdapter extends BaseOptionsAdapter<Team> {

    public TeamTypeAdapter(List<Team> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Team item) {
        super.convert(baseViewHolder, item);
        baseViewHolder.setText(R.id.tv_item, item.getTeamName());
    }
}

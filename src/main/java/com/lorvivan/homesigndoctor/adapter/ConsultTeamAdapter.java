/*
 * Lists teams with a single title per row; the name shown depends on the type fixed at
 * construction.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.Team;

import java.util.List;

public class ConsultTeamAdapter extends BaseQuickAdapter<Team> {

    /**
     * Values for type: team name, group name or room name.
     */
    public static final int NAME_TYPE_TEAM = 0;
    public static final int NAME_TYPE_GROUP = 1;
    public static final int NAME_TYPE_ROOM = 2;

    private int type = 0;

    public ConsultTeamAdapter(List<Team> data, int type) {
        super(R.layout.item_consult_team, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Team item) {

        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);

        // Any other type sets no title, leaving the layout's text as is.
        switch (type){
            case NAME_TYPE_TEAM:
                baseViewHolder.setText(R.id.tv_title, item.getTeamName());
                break;
            case NAME_TYPE_GROUP:
                baseViewHolder.setText(R.id.tv_title, item.getTeamEaseGroupName());
                break;
            case NAME_TYPE_ROOM:
                baseViewHolder.setText(R.id.tv_title, item.getTeamEaseRoomName());
                break;
            default:
        }

    }

}

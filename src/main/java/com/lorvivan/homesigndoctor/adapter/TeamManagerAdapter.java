/*
 * Shows Team rows in a swipe-menu list with the team name and a leader icon. The icon is visible
 * only when the team's drId equals the current user's id. Row count and view types come from the
 * ViewTypeBean list, not from the team list, so the two lists must stay the same length and order.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.manager.Team;
import com.lorvivan.homesigndoctor.entity.manager.ViewTypeBean;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;

import java.util.List;

/**
 *团队管理的团队列表-带侧滑功能
 */

public class TeamManagerAdapter extends BaseSwipeMenuAdapter<Team> {

    /**
     * Public view-type values; getItemViewType returns whatever each ViewTypeBean holds.
     */
    public static final int VIEW_TYPE_MENU_NONE = 1;
    public static final int VIEW_TYPE_MENU_LEFT = 2;

    private List<ViewTypeBean>mViewTypeBeanList;
    /**
     * Holds the icon of the row bound most recently; each convert overwrites it.
     */
    private ImageView ivLeader;

    public TeamManagerAdapter(List<Team>datas,List<ViewTypeBean>viewTypeBeanList){
        super(R.layout.item_team_manager,datas);
        mViewTypeBeanList = viewTypeBeanList;
    }
    @Override
    public void convert(final ViewHolderHelper baseViewHolder, Team team) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_title,team.getTeamName());
        ivLeader = baseViewHolder.getView(R.id.iv_leader_del);
        // The current user's id is compared with equals, so a null id throws here. INVISIBLE keeps
        // the icon's space so titles line up across rows.
        if (MainController.getInstance().getCurrentUser().getId().equals(team.getDrId())){
            ivLeader.setVisibility(View.VISIBLE);
        }else {
            ivLeader.setVisibility(View.INVISIBLE);
        }

    }
    @Override
    public int getItemViewType(int position) {

        return mViewTypeBeanList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // The count follows the ViewTypeBean list, so it must hold one entry per team.
        return mViewTypeBeanList.size();
    }
}

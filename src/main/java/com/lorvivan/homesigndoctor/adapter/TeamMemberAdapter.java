/*
 * Lists TeamMemberManage rows showing the member's name and work type. A member with state "0"
 * gets the leader icon. Any other state gets a delete icon, whose tap is reported through
 * OnDelListener. setEdit decides whether the delete icon and arrow show for those members.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberManage;

import java.util.List;

/**
 * 团队管理的成员列表
 */

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberManage> {

    /**
     * These fields point at the views of whichever row convert is binding and are reused by every
     * bind.
     */
    private ImageView leaderDelIv;
    private ImageView arrowIv;
    private boolean isEdit;

    /**
     * Only rows bound after this call see the new mode; the caller must notify the adapter to
     * refresh rows already shown.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public TeamMemberAdapter(List<TeamMemberManage> datas) {
        super(R.layout.item_team_member, datas);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final TeamMemberManage teamMemberManage) {

        leaderDelIv = baseViewHolder.getView(R.id.iv_leader_del);
        arrowIv = baseViewHolder.getView(R.id.iv_arrow);

        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_mem_name, teamMemberManage.getDrName());
        baseViewHolder.setText(R.id.tv_mem_type, teamMemberManage.getWorkTypeName());
        // Any state other than "0", null included, is treated as a removable member.
        if (!"0".equals(teamMemberManage.getState())) {
            baseViewHolder.setImageResource(R.id.iv_leader_del, R.drawable.icon_team_manage_del);
            baseViewHolder.setOnClickListener(R.id.iv_leader_del, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is read when the click happens, so it matches the row's
                        // current place. Taps do nothing until setOnDelListener supplies a
                        // listener.
                        mListener.onDel(baseViewHolder.getAdapterPosition(), teamMemberManage);
                    }
                }
            });
            //移除gone，设置invisible
            if (isEdit) {
                baseViewHolder.setVisible(R.id.iv_leader_del, true);
                baseViewHolder.setVisible(R.id.iv_arrow, true);

            } else {
                //隐藏原来占的位置，不然影响布局
                leaderDelIv.setVisibility(View.INVISIBLE);
                arrowIv.setVisibility(View.INVISIBLE);
            }
        } else if ("0".equals(teamMemberManage.getState())) {

            // Leader rows show their icon in both modes and never show the arrow.
            baseViewHolder.setImageResource(R.id.iv_leader_del, R.drawable.icon_team_manage_leader);
            arrowIv.setVisibility(View.INVISIBLE);
            baseViewHolder.setVisible(R.id.iv_leader_del, true);

        }


    }

    private OnDelListener mListener;

    public void setOnDelListener(OnDelListener listener) {
        mListener = listener;
    }

    /**
     * Receives the adapter position and the member whose delete icon was tapped.
     */
    public interface OnDelListener {
        void onDel(int position, TeamMemberManage item);
    }

}

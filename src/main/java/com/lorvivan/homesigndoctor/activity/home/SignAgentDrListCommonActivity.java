/*
 * Lists the members of the current user's selected team in a pull-to-refresh list and returns the
 * tapped one to the caller. getData and onRefresh pass getDrSelectedTeamId from MainController's
 * current user to ManagerController.findTeamMem. The members arrive later in onEvent as a
 * DataEvent coded FIND_TEAM_MEM and replace the contents of mDoctors. On a tap it writes drId and
 * drName under the same memDrId and memDrName keys that SignAgentDrListActivity uses, so a caller
 * can read either result the same way.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.options.TeamMemberAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberManage;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SignAgentDrListCommonActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {
    @BindView(R.id.recycle_view_super)
    SuperRecyclerView mRvSuper;

    private TeamMemberAdapter mAdapter;
    /**
     * Handed to the adapter and only changed in place, so tap positions and adapter rows refer to
     * the same list.
     */
    private List<TeamMemberManage> mDoctors = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_agent_dr_list;
    }

    @Override
    public void initView() {
        mAdapter = new TeamMemberAdapter(mDoctors);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // No intent extra is read; the team id is taken from the current user on every call, so
        // each refresh reads the selected team afresh.
        ManagerController.getInstance().findTeamMem(MainController.getInstance().getCurrentUser().getDrSelectedTeamId());
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("memDrId", mDoctors.get(position).getDrId());
        intent.putExtra("memDrName", mDoctors.get(position).getDrName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_TEAM_MEM":
                if (event.isSuccess()) {
                    // Unchecked cast: elements of another type would only fail when the adapter or
                    // onItemClick reads them.
                    notifyDataSetChanged((List<TeamMemberManage>) event.getResult());
                } else {
                    mRvSuper.showError();
                    toast(event.getErrMessage());
                }
                // Reached on both outcomes, so the indicators stop even after an error.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<TeamMemberManage> result) {
        if (result != null) {
            mDoctors.clear();
            mDoctors.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        getData();
    }
}

/*
 * Shows the members of one team work type in a pull-to-refresh list and returns the tapped member
 * to the caller. initData reads the work type from the launching intent. getData and onRefresh ask
 * MainController.findTeamMem for that type's members. The answer arrives asynchronously in onEvent
 * as a DataEvent coded GET_WORK_TEAM_MEM, which refills mDoctors. A tap puts that member's memDrId
 * and memDrName into the result intent with RESULT_OK and closes the screen.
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
import com.lorvivan.homesigndoctor.adapter.options.TeamWorkTypeAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.TeamWorkType;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SignAgentDrListActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {
    @BindView(R.id.recycle_view_super)
    SuperRecyclerView mRvSuper;

    private TeamWorkTypeAdapter mAdapter;
    private String workType = "";
    /**
     * Handed to the adapter in initView and only changed in place, never reassigned, so the
     * adapter's rows and onItemClick's position index the same list.
     */
    private List<TeamWorkType> mDoctors = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_agent_dr_list;
    }

    @Override
    public void initData() {
        // If the launching intent lacks this extra, getStringExtra sets workType to null rather
        // than keeping the empty initial value.
        workType = getIntent().getStringExtra("INTENT_DWELLER_AGENT_WORK_TYPE");
    }

    @Override
    public void initView() {
        mAdapter = new TeamWorkTypeAdapter(mDoctors);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        MainController.getInstance().findTeamMem(workType);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("memDrId", mDoctors.get(position).getMemDrId());
        intent.putExtra("memDrName", mDoctors.get(position).getMemDrName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_WORK_TEAM_MEM":
                if (event.isSuccess()) {
                    // The cast to List<TeamWorkType> is unchecked, so elements of another type
                    // would fail only when they are read.
                    notifyDataSetChanged((List<TeamWorkType>) event.getResult());
                } else {
                    mRvSuper.showError();
                    toast(event.getErrMessage());
                }
                // Runs on success and failure alike, so the list's loading indicators do not stay
                // on after a reply.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<TeamWorkType> result) {
        // A null result leaves the previous rows in place; the adapter is notified either way.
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

/*
 * Lists workload counts for the logged-in user's area over the date range and type held by
 * WorkloadBaseActivity. getData sends the two date texts and the intent code to ManagerController.
 * The reply arrives as a get_work_load_count event whose list replaces the rows shown by
 * WorkloadCountAdapter.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.WorkloadCount;
import com.lorvivan.homesigndoctor.manager.adapter.WorkloadCountAdapter;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WorkloadCountActivity extends WorkloadBaseActivity {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private WorkloadCountAdapter mAdapter;
    private List<WorkloadCount> mWorkloadCounts = new ArrayList<>();

    @Override
    public void initView() {
        // The base call runs first because it fills the date fields that getData reads.
        super.initView();
        // The adapter is built with mWorkloadCounts, which later refreshes edit in place.
        mAdapter = new WorkloadCountAdapter(mWorkloadCounts);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        String dateStart = mTvDateStart.getText().toString();
        String dateEnd = mTvDateEnd.getText().toString();
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        // The area always comes from the current user, while the range and type come from the base
        // screen's state.
        ManagerController.getInstance().getWorkloadCount(currentUser.getAreaCode(), dateStart, dateEnd, mType);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_work_load_count":
                if (event.isSuccess()) {
                    notifySetDataChanged((List<WorkloadCount>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // On failure the empty view is shown after the toast, and mWorkloadCounts
                    // keeps its previous rows.
                    mRvSuper.showEmpty();
                }
                hideLoading();
                break;
        }
    }

    /**
     * 设置数据刷新
     */
    private void notifySetDataChanged(List<WorkloadCount> result) {
        // A null result keeps the previous rows; otherwise the list is fully replaced before the
        // adapter is notified.
        if (result != null) {
            mWorkloadCounts.clear();
            mWorkloadCounts.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }
}

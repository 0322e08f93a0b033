/*
 * Shows a paged list of health indicator records for the current user's hospital over the
 * inherited date range and mType, and opens indicator details on tap. getData and onRefresh start
 * from page 1, onLoadMore fetches the next page, and each request goes through ManagerController.
 * onEvent merges the reply into mList and updates the count label. mPage keeps the last reply for
 * the end-of-list check. A tapped record is copied into a HealthIndicator before it is handed to
 * the details screen.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.profile.HealthIndicatorDetailsActivity;
import com.lorvivan.homesigndoctor.adapter.HealthIndicatorRecordAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.HealthIndicator;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorRecord;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.PageWorkload;
import com.lorvivan.homesigndoctor.entity.manager.WorkloadCount;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HealthGuideListActivity extends WorkloadBaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * The 1-based page last requested. It is reset on refresh and lowered when a later page fails.
     */
    private int mPageNo;
    private static final int DEFAULT_PAGE = 1;

    private List<HealthIndicatorRecord> mList = new ArrayList<>();
    private HealthIndicatorRecordAdapter mAdapter;
    private PageWorkload<List<HealthIndicatorRecord>> mPage;

    @Override
    public void initView() {
        super.initView();
        mTvCount.setVisibility(View.VISIBLE);
        // The adapter wraps mList, which is cleared and appended to in place and never reassigned.
        mAdapter = new HealthIndicatorRecordAdapter(mList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        getData(true);
    }

    /**
     * With isRefresh false, the page already raised by onLoadMore is kept. Dates are read from the
     * inherited views, and the page goes out as a string.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = DEFAULT_PAGE;
        }
        String startDate = mTvDateStart.getText().toString();
        String endDate = mTvDateEnd.getText().toString();
        LoginUser user = MainController.getInstance().getCurrentUser();

        ManagerController.getInstance().getHealthGuideList(
                user.getDrHospId(), startDate, endDate, mType, String.valueOf(mPageNo));
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_health_guide_list":
                if (event.isSuccess()) {
                    PageWorkload<List<HealthIndicatorRecord>> page =
                            (PageWorkload<List<HealthIndicatorRecord>>) event.getResult();
                    notifyDataSetChanged(page);
                } else {
                    toast(event.getErrMessage());
                    // Failure on page 1 shows the error view. On a later page mPageNo is lowered,
                    // so after page 2 fails it is 1 and the next load-more asks for page 2 again.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                    }
                }
                // This runs on both success and failure, so the load-more indicator and the
                // loading dialog are cleared either way.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(PageWorkload<List<HealthIndicatorRecord>> page) {
        if (page != null) {
            mPage = page;
            List<HealthIndicatorRecord> list = page.getList();
            if (list != null) {
                // A first-page reply replaces the items and later pages are appended. A null list
                // leaves the items but still updates mPage and the count.
                if (mPageNo == DEFAULT_PAGE) {
                    mList.clear();
                }
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
            WorkloadCount workloadCount = page.getWorkloadCount();
            setCount(workloadCount);
        }
    }

    private void setCount(WorkloadCount workloadCount) {
        // The label is made from the count's name and value. A null count leaves the previous text
        // in place.
        if (workloadCount != null) {
            String count = workloadCount.getName() + "：共" + workloadCount.getValue() + "条";
            mTvCount.setText(count);
        }
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadMore() {
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            // With pageStartNo 2 and pageCount 2 there is nothing more to load; with 1 of 2,
            // mPageNo is raised and page 2 is fetched. Before the first reply sets mPage, nothing
            // happens.
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData(false);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // 查看指标详情
        Intent intent = new Intent(HealthGuideListActivity.this,
                HealthIndicatorDetailsActivity.class);
        // position indexes mList directly, and the record is converted because the details screen
        // is sent a HealthIndicator.
        HealthIndicator data = recordConvertMould(mList.get(position));
        intent.putExtra("intent_health_indicator_item", data);
        startActivity(intent);
    }

    /**
     * Copies the id, title, content, time and image URL into a new HealthIndicator. The record's
     * medTypeName feeds setMeddleType and its disTypeName feeds setDisType. Fields not copied here
     * stay at whatever the HealthIndicator constructor gives them.
     */
    private HealthIndicator recordConvertMould(HealthIndicatorRecord record) {
        HealthIndicator mould = new HealthIndicator();
        mould.setId(record.getId());
        mould.setTitle(record.getTitle());
        mould.setContent(record.getContent());
        mould.setTime(record.getTime());
        mould.setMeddleType(record.getMedTypeName());
        mould.setDisType(record.getDisTypeName());
        mould.setImageUrl(record.getImageUrl());
        return mould;
    }
}

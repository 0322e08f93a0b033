/*
 * Shows one patient's follow-up history as a paged list with pull-to-refresh and load-more. The
 * patient comes from the launching Intent. getData asks MainController for page mPageNo, and the
 * reply arrives later through onEvent under "get_followup_record_patient", where
 * notifyDataSetChanged replaces or appends rows. Refresh resets to the first page and load-more
 * advances one page; a failed later page is rolled back so it can be retried. Tapping a row opens
 * an H5 detail page whose parameters getConfig builds from that row.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.adapter.PersonalFollowupAdapter;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.FollowupInfo;
import com.lorvivan.homesigndoctor.entity.FollowupRecord;
import com.lorvivan.homesigndoctor.entity.FollowupRecordPatient;
import com.lorvivan.homesigndoctor.entity.Page;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访历史记录详情
 */
public class PersonalFollowupRecordActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener
        , OnLoadMoreListener, OnRefreshListener {
    /**
     * First page number; also marks when the full-screen loading view is shown, when the list is
     * cleared and when a failure shows the error view.
     */
    private static final int DEFAULT_PAGE = 1;
    /**
     * Page of the request in flight or last loaded; it is incremented before a load-more and
     * decremented if that request fails.
     */
    private int mPageNo = DEFAULT_PAGE;
    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    private PersonalFollowupAdapter mAdapter;
    private FollowupRecord mFollowupRecord;
    /**
     * Paging data from the last successful reply; it is null until one arrives, and onLoadMore
     * does nothing while it is null.
     */
    private Page<List<FollowupRecordPatient>> mPage;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<FollowupRecordPatient> mRecords = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_personal_followup_record;
    }

    @Override
    public void initData() {
        // The launching Intent must carry this extra; initView and getData dereference it without
        // a null check.
        mFollowupRecord = getIntent().getParcelableExtra("intent_followup_personal_record");
    }

    @Override
    public void initView() {
        mTitlebar.setTitle(mFollowupRecord.getPatientName() + "的随访记录");
        mAdapter = new PersonalFollowupAdapter(mRecords);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(
                this, R.drawable.line_solid));
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // Later pages show only the list's load-more indicator.
        if (mPageNo == DEFAULT_PAGE) {
            showLoading();
        }
        // The three empty arguments are passed as they stand; the page number goes as text, for
        // example "2" on the first load-more.
        MainController.getInstance().getFollowupRecordPatient(mFollowupRecord.getPatientId(),
                "", "", "", String.valueOf(mPageNo));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The seven strings from getConfig go to UrlH5.followupDetails in index order.
        String[] config = getConfig(mRecords.get(position));
        Intent toDetail = new Intent(this, CommonH5Activity.class);
        toDetail.putExtra("intent_url_h5", UrlH5.followupDetails(config[0], config[1], config[2], config[3], config[4], config[5], config[6]));
        toDetail.putExtra("intent_title_h5", "随访详情");
        startActivity(toDetail);
    }

    /**
     * Builds seven parallel semicolon-joined strings with one entry per FollowupInfo. Entries 0 to
     * 2 come from each info, while entries 3 to 6 repeat the record's own state, reason, date and
     * doctor name once per info, so all seven lists have the same length. With two infos of ids A
     * and B and state S, config[0] is "A;B" and config[3] is "S;S". A null list leaves all seven
     * empty; an empty list leaves 0 to 2 empty while 3 to 6 hold one value each.
     */
    private String[] getConfig(FollowupRecordPatient patientRecord) {
        List<FollowupInfo> followInfo = patientRecord.getFollowInfo();
        String[] config = new String[]{"", "", "", "", "", "", ""};
        if (followInfo != null) {
            StringBuilder sbConfig1 = new StringBuilder();
            StringBuilder sbConfig2 = new StringBuilder();
            StringBuilder sbConfig3 = new StringBuilder();
            StringBuilder sbConfig4 = new StringBuilder();
            StringBuilder sbConfig5 = new StringBuilder();
            StringBuilder sbConfig6 = new StringBuilder();
            StringBuilder sbConfig7 = new StringBuilder();
            // These four are written once before the loop; the loop adds a separator and a copy
            // for every info after the first.
            sbConfig4.append(patientRecord.getFollowState());
            sbConfig5.append(patientRecord.getReason());
            sbConfig6.append(patientRecord.getFollowDate());
            sbConfig7.append(patientRecord.getDrName());
            for (int i = 0; i < followInfo.size(); i++) {
                FollowupInfo record = followInfo.get(i);
                if (i == 0) {
                    sbConfig1.append(record.getFollowId());
                    sbConfig2.append(record.getFollowType());
                    sbConfig3.append(record.getFollowNum());
                } else {
                    sbConfig1.append(";").append(record.getFollowId());
                    sbConfig2.append(";").append(record.getFollowType());
                    sbConfig3.append(";").append(record.getFollowNum());
                    sbConfig4.append(";").append(patientRecord.getFollowState());
                    sbConfig5.append(";").append(patientRecord.getReason());
                    sbConfig6.append(";").append(patientRecord.getFollowDate());
                    sbConfig7.append(";").append(patientRecord.getDrName());
                }
            }
            config[0] = sbConfig1.toString();
            config[1] = sbConfig2.toString();
            config[2] = sbConfig3.toString();
            config[3] = sbConfig4.toString();
            config[4] = sbConfig5.toString();
            config[5] = sbConfig6.toString();
            config[6] = sbConfig7.toString();
        }
        return config;
    }

    @Override
    public void onLoadMore() {
        if (mPage != null) {
            // Compared against getPageCount; once it has reached the page count there is nothing
            // more to load, so 3 of 3 shows the toast.
            int pageStartNo = this.mPage.getPageStartNo();
            if (pageStartNo >= this.mPage.getPageCount()) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            } else {
                // Advanced before the request so getData asks for the next page.
                mPageNo++;
                getData();
            }
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // Other event codes also reach this method and are ignored.
        switch (event.getEventCode()) {
            case "get_followup_record_patient":
                if (event.isSuccess()) {
                    // The result is cast unchecked; the controller must post a
                    // Page<List<FollowupRecordPatient>> under this code.
                    notifyDataSetChanged((Page<List<FollowupRecordPatient>>) event.getResult());
                    mRvSuper.setLoadingMore(false);
                } else {
                    toast(event.getErrMessage());
                    // A failed first page replaces the list with the error view; a failed later
                    // page steps mPageNo back so the next load-more requests the same page again.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                        mRvSuper.setLoadingMore(false);
                    }
                }
                // Runs on success and failure alike, closing the loading view that getData opened
                // for the first page.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(Page<List<FollowupRecordPatient>> result) {
        // A null result leaves both mPage and the rows unchanged.
        if (result != null) {
            mPage = result;
            List<FollowupRecordPatient> list = result.getList();
            if (list != null) {
                // The first page replaces the rows and later pages append; a null list keeps the
                // old rows, but mPage is still updated.
                if (mPageNo == DEFAULT_PAGE) {
                    mRecords.clear();
                }
                mRecords.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Old rows stay visible until the new first page arrives and clears them.
        mPageNo = DEFAULT_PAGE;
        getData();
    }
}

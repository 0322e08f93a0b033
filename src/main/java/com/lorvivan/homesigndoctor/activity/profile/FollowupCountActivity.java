/*
 * Shows the current user's follow-up records for one chosen year as a paged list, with
 * pull-to-refresh, load-more and a year picker in the title bar. Requests go out through
 * MainController with the user's selected team id, user id, the chosen year and a page number.
 * Results come back asynchronously to onEvent under "get_followup_record_patient" and either
 * replace or extend mRecords. mPageNo is the shared paging state: refresh and year picks reset it
 * to 1, load-more raises it before requesting, and a failed load-more lowers it again. Tapping a
 * row turns that record into seven ';'-joined strings and opens the detail page in
 * CommonH5Activity.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.adapter.ServiceFollowUpAdapter;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.FollowupInfo;
import com.lorvivan.homesigndoctor.entity.FollowupRecordPatient;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.Page;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.picker.SingleRowPicker;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 【我的】- 随访记录
 */

public class FollowupCountActivity extends BaseActivity implements SingleRowPicker.OnPickListener, OnRefreshListener, BaseQuickAdapter.OnRecyclerViewItemClickListener, OnLoadMoreListener {

    /**
     * The first page number; it also decides whether a response replaces the list and whether a
     * failure shows the full error view.
     */
    private static final int DEFAULT_PAGE = 1;

    private ServiceFollowUpAdapter mAdapter;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    /**
     * The selected year as a string, sent as the date filter with every request and changed by
     * onPicked.
     */
    private String mDate;
    /**
     * Last successful page response, read by onLoadMore to decide whether more pages exist; while
     * it is still null, load-more does nothing.
     */
    private Page<List<FollowupRecordPatient>> mPage;
    private int mPageNo = DEFAULT_PAGE;
    /**
     * Years offered by the picker, filled once in initData.
     */
    private List<String> mDates = new ArrayList<>();
    /**
     * Backing list shared with the adapter; it is changed in place so notifyDataSetChanged shows
     * the new rows.
     */
    private List<FollowupRecordPatient> mRecords = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_followup_count;
    }

    @Override
    public void initData() {
        String currentDate = DateUtils.getCurrentDate();
        int year = DateUtils.getYear(currentDate);
        mDate = String.valueOf(year);
        // For current year Y this adds Y-2, Y-1 and Y, three entries, oldest first.
        for (int i = year - 2; i < year + 1; i++) {
            mDates.add(String.valueOf(i));
        }
        // showYearPicker later reads this text to preselect the year.
        mTitlebar.getRightCtv().setText(String.valueOf(year));// 年
    }

    @Override
    public void initView() {
        mAdapter = new ServiceFollowUpAdapter(mRecords);
        mAdapter.setOnRecyclerViewItemClickListener(this);// 点击随访详情
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // The check runs before getData(true) resets the page, so the loading dialog appears only
        // when the counter is still on page 1.
        if (mPageNo == DEFAULT_PAGE) {
            showLoading();
        }
        getData(true);
    }

    /**
     * A refresh restarts at page 1; load-more passes false so the page already raised by
     * onLoadMore is kept. The result arrives later in onEvent, not here.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = DEFAULT_PAGE;
        }
        // 获取我的签约随访人员接口
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        // Arguments in order: an empty first value, team id, user id, selected year and page
        // number as text.
        MainController.getInstance().getFollowupRecordPatient("", currentUser.getDrSelectedTeamId(), currentUser.getId(), mDate, String.valueOf(mPageNo));
    }

    @OnClick(R.id.ctv_titlebar_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:// 年
                showYearPicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // 获取我的签约随访人员接口
            case "get_followup_record_patient":
                if (event.isSuccess()) {
                    // page分页对象，记录总数- list集合
                    notifyDataSetChanged((Page<List<FollowupRecordPatient>>) event.getResult());
                    mRvSuper.setLoadingMore(false);// 停止加载
                } else {
                    toast(event.getErrMessage());
                    // On a later page the counter is rolled back so the next load-more asks for
                    // the same page again; a failed page 3 sets mPageNo to 2, and onLoadMore
                    // raises it to 3 again.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                        mRvSuper.setLoadingMore(false);
                    }
                }
                // Runs after both success and failure, so any loading dialog is closed either way.
                hideLoading();
                break;
        }
    }

    /**
     * A null result changes nothing; a null list keeps the current rows but still refreshes the
     * adapter. Page 1 clears old rows first and later pages append.
     */
    private void notifyDataSetChanged(Page<List<FollowupRecordPatient>> result) {
        if (result != null) {
            mPage = result;

            List<FollowupRecordPatient> patients = result.getList();
            if (patients != null) {
                if (mPageNo == DEFAULT_PAGE) {
                    mRecords.clear();
                }
                mRecords.addAll(patients);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            // No more pages once the last response's start number reaches its page count; with a
            // count of 3, a start of 3 stops, while a start of 2 requests page 3.
            if (pageStartNo >= mPage.getPageCount()) {
                // 全部加载完毕
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData(false);
            }
        }
    }

    /**
     * Preselects the year shown in the title bar and limits choices to mDates.
     */
    private void showYearPicker() {
        String dateStr = mTitlebar.getRightCtv().getText().toString();
        SingleRowPicker picker = new SingleRowPicker(this);
        if (!TextUtils.isEmpty(dateStr)) {
            picker.setSelectedItem(dateStr);
        }
        picker.setRowLabel("年");
        picker.setRang(mDates);
        picker.setOnPickListener(this);
        picker.show();
    }

    @Override
    public void onPicked(String year) {
        mTitlebar.getRightCtv().setText(year);
        mDate = year;
        getData(true);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        getData(true);
    }

    /**
     * 点击列表项 - 跳转随访详情
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mRecords directly, the same list the adapter was built on.
        String[] config = getConfig(mRecords.get(position));
        Intent intent = new Intent(this, CommonH5Activity.class);
        // The seven entries from getConfig are passed to followupDetails in array order.
        intent.putExtra("intent_url_h5", UrlH5.followupDetails(config[0], config[1], config[2], config[3], config[4], config[5], config[6]));
        intent.putExtra("intent_title_h5", "随访详情");
        startActivity(intent);
    }

    /**
     * 一条数据返回一个数组对象
     */
    private String[] getConfig(FollowupRecordPatient patient) {
        List<FollowupInfo> followInfo = patient.getFollowInfo(); //随访信息 [id,type,num]
        String[] configs = {"", "", "", "", "", "", ""};// 返回的随访详情字符串数组

        if (followInfo != null) {
            StringBuilder sbConfig0 = new StringBuilder();
            StringBuilder sbConfig1 = new StringBuilder();
            StringBuilder sbConfig2 = new StringBuilder();
            StringBuilder sbConfig3 = new StringBuilder();
            StringBuilder sbConfig4 = new StringBuilder();
            StringBuilder sbConfig5 = new StringBuilder();
            StringBuilder sbConfig6 = new StringBuilder();

            sbConfig3.append(patient.getFollowState());
            sbConfig4.append(patient.getReason());
            sbConfig5.append(patient.getFollowDate());
            sbConfig6.append(patient.getDrName());

            // 每条随访信息用 ";" 分隔拼接
            for (int i = 0; i < followInfo.size(); i++) {
                FollowupInfo followupInfo = followInfo.get(i);
                // The first item gets no separator, so no string starts with ';'.
                if (i == 0) {
                    sbConfig0.append(followupInfo.getFollowId());
                    sbConfig1.append(followupInfo.getFollowType());
                    sbConfig2.append(followupInfo.getFollowNum());
                } else {
                    sbConfig0.append(";").append(followupInfo.getFollowId());
                    sbConfig1.append(";").append(followupInfo.getFollowType());
                    sbConfig2.append(";").append(followupInfo.getFollowNum());

                    sbConfig3.append(";").append(patient.getFollowState());
                    sbConfig4.append(";").append(patient.getReason());
                    sbConfig5.append(";").append(patient.getFollowDate());
                    sbConfig6.append(";").append(patient.getDrName());
                }
            }

            configs[0] = sbConfig0.toString();
            configs[1] = sbConfig1.toString();
            configs[2] = sbConfig2.toString();
            configs[3] = sbConfig3.toString();
            configs[4] = sbConfig4.toString();
            configs[5] = sbConfig5.toString();
            configs[6] = sbConfig6.toString();
        }
        return configs;
    }
}

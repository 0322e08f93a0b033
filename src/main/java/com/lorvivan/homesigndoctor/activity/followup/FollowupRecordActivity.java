/*
 * Lists follow-up records page by page, filtered by a year-month range and by service-type check
 * boxes in an end-side drawer. getData sends the start date, end date, an empty string, the group
 * string from getGroup and mPageNo to MainController. The reply arrives in onEvent as
 * "get_followup_record", and notifyDataSetChanged replaces the list for page 1 and appends for
 * later pages. Refresh and the drawer's confirm button reset mPageNo to 1. Load-more raises it
 * only while the last Page reports more pages, and a failed later page lowers it back.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.FollowupRecordAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.FollowupRecord;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.map.OptionsValue;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FollowupRecordActivity extends BaseActivity implements OnLoadMoreListener,
        BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {
    /**
     * First page number. Requests for it show the full-screen loading view, and their results
     * replace the list instead of appending to it.
     */
    private static final int DEFAULT_PAGE = 1;

    @BindView(R.id.layout_drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.tv_date_end)
    TextView mTvDateEnd;
    @BindView(R.id.cb_item0)
    AppCompatCheckBox mCbItem0;
    @BindView(R.id.cb_item1)
    AppCompatCheckBox mCbItem1;
    @BindView(R.id.cb_item2)
    AppCompatCheckBox mCbItem2;
    @BindView(R.id.cb_item3)
    AppCompatCheckBox mCbItem3;
    @BindView(R.id.cb_item4)
    AppCompatCheckBox mCbItem4;
    @BindView(R.id.cb_item5)
    AppCompatCheckBox mCbItem5;
    @BindView(R.id.cb_item6)
    AppCompatCheckBox mCbItem6;
    @BindView(R.id.cb_item7)
    AppCompatCheckBox mCbItem7;
    @BindView(R.id.cb_item00)
    AppCompatCheckBox mCbItem00;

    /**
     * 数据列表适配器
     */
    private FollowupRecordAdapter mAdapter;

    /**
     * 开始时间
     */
    private String mStartDate;

    /**
     * 结束时间
     */
    private String mEndDate;

    /**
     * 筛选开始时间
     */
    private DatePicker mStartDatePicker;

    /**
     * 筛选结束时间
     */
    private DatePicker mEndDatePicker;

    /**
     * 当前年份
     */
    private int mYear;

    /**
     * 当前月份
     */
    private int mMonth;

    /**
     * Page last requested. onLoadMore raises it before a request, and a failed later page lowers
     * it again, so the next load-more asks for the same page.
     */
    private int mPageNo = DEFAULT_PAGE;

    /**
     * Page data from the last successful reply; onLoadMore compares its start number with its page
     * count.
     */
    private Page<List<FollowupRecord>> mPage;

    private List<FollowupRecord> mRecords = new ArrayList<>();

    /**
     * The eight type boxes cb_item0..cb_item7. cb_item00 ("all") is kept out because getGroup maps
     * index i here to element i of OptionsValue.serviceTypeOv().
     */
    private List<AppCompatCheckBox> mCheckBoxes = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_followup_record;
    }

    @Override
    public void initData() {
        String currDate = DateUtils.getCurrentDate();
        mYear = DateUtils.getYear(currDate);
        mMonth = DateUtils.getMonth(currDate) + 1;
        // The order of these adds sets the index mapping used by getGroup and must match
        // serviceTypeOv().
        mCheckBoxes.add(mCbItem0);
        mCheckBoxes.add(mCbItem1);
        mCheckBoxes.add(mCbItem2);
        mCheckBoxes.add(mCbItem3);
        mCheckBoxes.add(mCbItem4);
        mCheckBoxes.add(mCbItem5);
        mCheckBoxes.add(mCbItem6);
        mCheckBoxes.add(mCbItem7);
    }

    @Override
    public void initView() {
        // Runs before any request so that mStartDate and mEndDate are set when getData first
        // builds the query.
        initDate();
        mAdapter = new FollowupRecordAdapter(mRecords);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setLoadingMore(true);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // Later pages rely on the list's load-more indicator instead of the blocking loading view.
        if (mPageNo == DEFAULT_PAGE) {
            showLoading();
        }
        MainController.getInstance().getFollowupRecord(mStartDate, mEndDate, "", getGroup(), String.valueOf(mPageNo));
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.btn_sure, R.id.tv_date_start, R.id.tv_date_end,
            R.id.cb_item0, R.id.cb_item1, R.id.cb_item2, R.id.cb_item3, R.id.cb_item4, R.id.cb_item5,
            R.id.cb_item6, R.id.cb_item7, R.id.cb_item00})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                mDrawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.btn_sure:
                // Confirming the drawer restarts at page 1, so the new filter's results replace
                // the old rows.
                mPageNo = DEFAULT_PAGE;
                getData();
                mDrawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.tv_date_start:
                // The picker is created on first use only, and later taps reuse it.
                initStartDate();
                mStartDatePicker.show();
                break;
            case R.id.tv_date_end:
                initEndDate();
                mEndDatePicker.show();
                break;
            // Items 0, 1 and 6 exclude each other. Checking 0 unchecks and disables 1 and 6, and
            // unchecking 0 enables them again. Any type click also clears "all", then
            // setAllCbCheckStatus re-checks "all" if no type box is left checked.
            case R.id.cb_item0:
                mCbItem1.setEnabled(!mCbItem0.isChecked());
                setUnChecked(mCbItem1);
                mCbItem6.setEnabled(!mCbItem0.isChecked());
                setUnChecked(mCbItem6);
                setUnChecked(mCbItem00);
                setAllCbCheckStatus();
                break;
            case R.id.cb_item1:
                mCbItem0.setEnabled(!mCbItem1.isChecked());
                setUnChecked(mCbItem0);
                mCbItem6.setEnabled(!mCbItem1.isChecked());
                setUnChecked(mCbItem6);
                setUnChecked(mCbItem00);
                setAllCbCheckStatus();
                break;
            case R.id.cb_item2:
                // Boxes outside the exclusive trio only clear "all".
                setUnChecked(mCbItem00);
                setAllCbCheckStatus();
                break;
            case R.id.cb_item3:
                setUnChecked(mCbItem00);
                setAllCbCheckStatus();
                break;
            case R.id.cb_item4:
                setUnChecked(mCbItem00);
                setAllCbCheckStatus();
                break;
            case R.id.cb_item5:
                setUnChecked(mCbItem00);
                setAllCbCheckStatus();
                break;
            case R.id.cb_item6:
                mCbItem1.setEnabled(!mCbItem6.isChecked());
                setUnChecked(mCbItem1);
                mCbItem0.setEnabled(!mCbItem6.isChecked());
                setUnChecked(mCbItem0);
                setUnChecked(mCbItem00);
                setAllCbCheckStatus();
                break;
            case R.id.cb_item7:
                setUnChecked(mCbItem00);
                setAllCbCheckStatus();
                break;
            case R.id.cb_item00:
                // Choosing "all" clears all eight type boxes and re-enables the exclusive trio,
                // since a checked member may have disabled the other two.
                for (AppCompatCheckBox cb : mCheckBoxes) {
                    cb.setChecked(false);
                }
                mCbItem0.setEnabled(true);
                mCbItem1.setEnabled(true);
                mCbItem6.setEnabled(true);
                break;

        }
    }

    /**
     * Calls setChecked only when the box is actually checked.
     */
    private void setUnChecked(AppCompatCheckBox cb) {
        if (cb.isChecked()) {
            cb.setChecked(false);
        }
    }

    /**
     * Default range runs from January of the current year to the current month, with the month
     * padded to two digits. For example, mMonth 3 gives an end of year + "-03", while mMonth 11
     * gives year + "-11".
     */
    private void initDate() {
        mTvDateStart.setText(mYear + "-" + "01");
        mStartDate = mYear + "-" + "01";
        String monthStr = mMonth < 10 ? "0" + mMonth : mMonth + "";
        mTvDateEnd.setText(mYear + "-" + monthStr);
        mEndDate = mYear + "-" + monthStr;
    }

    /**
     * Starts on January of mYear. A pick is kept only if its "year-month" text sorts strictly
     * before the end text by plain string comparison. That order matches the calendar when both
     * use the same zero-padded format. Picking the same month as the end gives compareTo 0 and
     * shows the toast.
     */
    private void initStartDate() {
        if (mStartDatePicker == null) {
            mStartDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH);
            mStartDatePicker.setTitleText("开始时间");
            mStartDatePicker.setTopLineVisible(false);
            mStartDatePicker.setSelectedItem(mYear, 1, 1);
            mStartDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mStartDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setAnimationStyle(R.style.AnimBottom);
            mStartDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    String endStr = mTvDateEnd.getText().toString();
                    String selectStr = year + "-" + month;
                    if (selectStr.compareTo(endStr) < 0) {
                        mTvDateStart.setText(year + "-" + month);
                        mStartDate = year + "-" + month;
                    } else {
                        toast("开始时间不能超过结束时间");
                    }
                }
            });
        }
    }

    /**
     * Starts on the current month. A pick is kept only if it sorts strictly after the start text,
     * so an end equal to the start is rejected.
     */
    private void initEndDate() {
        if (mEndDatePicker == null) {
            mEndDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH);
            mEndDatePicker.setTitleText("结束时间");
            mEndDatePicker.setTopLineVisible(false);
            mEndDatePicker.setSelectedItem(mYear, mMonth, 1);
            mEndDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mEndDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));

            mEndDatePicker.setAnimationStyle(R.style.AnimBottom);
            mEndDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    String startStr = mTvDateStart.getText().toString();
                    String selectStr = year + "-" + month;
                    if (selectStr.compareTo(startStr) > 0) {
                        mTvDateEnd.setText(year + "-" + month);
                        mEndDate = year + "-" + month;
                    } else {
                        toast("结束时间不能小于开始时间");
                    }
                }
            });
        }
    }

    /**
     * Returns "" when "all" is checked. Otherwise it joins the serviceTypeOv() entries of checked
     * boxes with ";", and j makes sure no separator goes before the first entry. For example,
     * boxes 2 and 5 checked give entry2 + ";" + entry5. With nothing checked at all, the loop also
     * yields "".
     */
    private String getGroup() {
        List<String> listOptions = OptionsValue.serviceTypeOv();
        String group;
        StringBuilder sb = new StringBuilder();
        int j = 0;
        if (mCbItem00.isChecked()) {
            group = "";
        } else {
            for (int i = 0; i < mCheckBoxes.size(); i++) {
                if (mCheckBoxes.get(i).isChecked()) {
                    if (j == 0) {
                        sb.append(listOptions.get(i));
                    } else {
                        sb.append(";").append(listOptions.get(i));
                    }
                    j++;
                }
            }
            group = sb.toString();
        }
        return group;
    }

    /**
     * Counts checked boxes among the eight type boxes; "all" is not counted.
     */
    private int getCheckCount() {
        int count = 0;
        for (int i = 0; i < mCheckBoxes.size(); i++) {
            if (mCheckBoxes.get(i).isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * After a type click this keeps either "all" or at least one type box checked. Unchecking the
     * last type re-checks "all".
     */
    private void setAllCbCheckStatus() {
        if (getCheckCount() == 0) {
            mCbItem00.setChecked(true);
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_followup_record":
                if (event.isSuccess()) {
                    // On success the load-more indicator stops. On failure it stops only for later
                    // pages, because the first page shows the error view instead.
                    notifyDataSetChanged((Page<List<FollowupRecord>>) event.getResult());
                    // The load-more indicator is stopped on success and on failure of a later page.
                    mRvSuper.setLoadingMore(false);
                } else {
                    toast(event.getErrMessage());
                    // A failed first page shows the error view. A failed later page rolls mPageNo
                    // back, so the rows already shown stay.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                        mRvSuper.setLoadingMore(false);
                    }
                }
                // Called for every reply, including later pages where no loading view was shown.
                hideLoading();
                break;
        }
    }

    /**
     * A null page leaves the list and mPage unchanged. Page 1 clears mRecords first, so refresh
     * and filter changes replace the rows, while later pages append.
     */
    private void notifyDataSetChanged(Page<List<FollowupRecord>> result) {
        if (result != null) {
            mPage = result;
            List<FollowupRecord> dwellers = result.getList();
            if (mPageNo == DEFAULT_PAGE) {
                mRecords.clear();
            }

            // A page with a null list still refreshes the adapter; on page 1 this leaves the list
            // empty.
            if (dwellers != null) {
                mRecords.addAll(dwellers);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, PersonalFollowupRecordActivity.class);
        // The tapped record goes to the detail screen under "intent_followup_personal_record".
        intent.putExtra("intent_followup_personal_record", mRecords.get(position));
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Resetting to the first page makes notifyDataSetChanged clear the old rows when the reply
        // arrives.
        mPageNo = DEFAULT_PAGE;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Before the first successful reply mPage is null, and nothing happens. Otherwise the
        // request goes ahead only while the reported start number is below the page count. For
        // example, start 3 of 3 shows "no more", while start 2 of 5 raises mPageNo and requests
        // the next page.
        if (mPage != null) {
            int currPage = mPage.getPageStartNo();
            int countPage = mPage.getPageCount();
            if (currPage >= countPage) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData();
            }
        }
    }
}

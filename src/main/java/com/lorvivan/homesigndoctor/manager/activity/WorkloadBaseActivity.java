/*
 * Base screen for workload statistics: picks the title from an intent code and keeps a start and
 * end date in two text views that subclasses read when loading. The range starts at today and the
 * seven days before it. Each picker is built on first tap, checks the new date against the other
 * field and calls getData when it passes. DateUtils.PATTERN is a shared static that each setup
 * sets to "yyyy-MM-dd" before formatting dates.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class WorkloadBaseActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    @BindView(R.id.tv_date_start)
    TextView mTvDateStart;

    @BindView(R.id.tv_date_end)
    TextView mTvDateEnd;

    /**
     * Each picker is built lazily, once.
     */
    private DatePicker mStartDatePicker, mEndDatePicker;
    private int mCurrentYear;
    /**
     * Intent code "0" to "4" that chooses the title; protected so subclasses can send it with
     * their request.
     */
    protected String mType;


    @Override
    public int getContentViewId() {
        return R.layout.activity_work_load_count;
    }

    @Override
    public void initData() {
        mType = getIntent().getStringExtra("intent_work_load_count");
        initTitle();
    }

    @Override
    public void initView() {
        // Set before getCurrentDate so the default texts come out as yyyy-MM-dd, the form the
        // pickers' string checks compare against.
        DateUtils.PATTERN = "yyyy-MM-dd";
        String currentDate = DateUtils.getCurrentDate();
        mCurrentYear = DateUtils.getYear(currentDate);
        mTvDateEnd.setText(currentDate);
        // The start field is seven days before the end field.
        mTvDateStart.setText(DateUtils.addDay(currentDate, -7));
    }

    @OnClick({ R.id.tv_date_start, R.id.tv_date_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date_start:
                initStartDate();
                mStartDatePicker.show();
                break;
            case R.id.tv_date_end:
                initEndDate();
                mEndDatePicker.show();
                break;
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // Codes other than "0" to "4" leave the title unchanged.
        switch (mType) {
            case "0":
                mTitleBar.setTitle("随访量");
                break;
            case "1":
                mTitleBar.setTitle("求助量");
                break;
            case "2":
                mTitleBar.setTitle("健康指导");
                break;
            case "3":
                mTitleBar.setTitle("健康教育");
                break;
            case "4":
                mTitleBar.setTitle("未缴费人数");
                break;
        }
    }

    /**
     * 设置开始日期
     */
    private void initStartDate() {
        if (mStartDatePicker == null) {
            DateUtils.PATTERN = "yyyy-MM-dd";
            // The preselected day is computed once, seven days before the day the picker is built,
            // not from the field's current text.
            final String startDate = DateUtils.addDay(DateUtils.getCurrentDate(), -7);
            mStartDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
            mStartDatePicker.setTitleText("开始时间");
            mStartDatePicker.setTopLineVisible(false);
            // Years run from 150 before the current year up to the current year.
            mStartDatePicker.setRange(mCurrentYear - 150, mCurrentYear);//年份范围
            // The picker's month is one more than the value DateUtils.getMonth returns.
            mStartDatePicker.setSelectedItem(DateUtils.getYear(startDate), DateUtils.getMonth(startDate) + 1, DateUtils.getDay(startDate));
            mStartDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mStartDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setAnimationStyle(R.style.AnimBottom);
            mStartDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    String endTime = mTvDateEnd.getText().toString();
                    String startTime = year + "-" + month + "-" + day;
                    // Plain string comparison, so it follows date order only when both texts share
                    // the fixed-width yyyy-MM-dd layout; the same date as the end is rejected.
                    if (startTime.compareTo(endTime) < 0) {
                        mTvDateStart.setText(year + "-" + month + "-" + day);
                        // The field changes only when the check passes, and getData, supplied by
                        // the subclass, reloads with the new range.
                        getData();
                    } else {
                        toast("开始时间不能超过结束时间");
                    }
                }
            });
        }
    }

    /**
     * 设置结束日期
     */
    private void initEndDate() {
        if (mEndDatePicker == null) {
            DateUtils.PATTERN = "yyyy-MM-dd";
            final String endDate = DateUtils.getCurrentDate();
            mEndDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
            mEndDatePicker.setTitleText("结束时间");
            mEndDatePicker.setTopLineVisible(false);
            mEndDatePicker.setRange(mCurrentYear - 150, mCurrentYear);//年份范围
            // Preselects the day the picker is built, with the same one-up month as the start
            // picker.
            mEndDatePicker.setSelectedItem(DateUtils.getYear(endDate), DateUtils.getMonth(endDate) + 1, DateUtils.getDay(endDate));
            mEndDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mEndDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setAnimationStyle(R.style.AnimBottom);
            mEndDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    String startTime = mTvDateStart.getText().toString();
                    String endTime = year + "-" + month + "-" + day;
                    // The end must be strictly later than the start as text; equal dates are
                    // rejected and the field keeps its old value.
                    if (endTime.compareTo(startTime) > 0) {
                        mTvDateEnd.setText(year + "-" + month + "-" + day);
                        getData();
                    } else {
                        toast("结束时间不能小于开始时间");
                    }
                }
            });
        }
    }
}

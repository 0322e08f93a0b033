/*
 * Shows performance statistics for a doctor's team over a date range. initData sets the pie labels
 * and colours, sets the range to one year back through today, and loads the user's team list.
 * getData sends the query, and onEvent passes the reply to notifyDataSetChanged, which fills the
 * count and percent views and redraws the pie. Each date picker is built on its first click and
 * checks a new date against the other date view's text through dateKey. The date view texts are
 * the query's date parameters, and choosing a team in the popup stores its id and queries again at
 * once.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.Team;
import com.lorvivan.homesigndoctor.entity.performance.StatisticsResult;
import com.lorvivan.homesigndoctor.listener.OnSelectedListener;
import com.lorvivan.homesigndoctor.model.MainModel;
import com.lorvivan.homesigndoctor.widget.performance.PieChartManager;
import com.lorvivan.homesigndoctor.widget.popupview.PerformanceChooseTeamPopup;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效管理-》绩效统计查询
 */
public class PerformanceStatisticsActivity extends BaseActivity implements OnSelectedListener {

    @BindView(R.id.tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.tv_date_end)
    TextView mTvDateEnd;
    @BindView(R.id.tv_team)
    TextView mTvTeam;
    @BindView(R.id.tv_sign_total)
    TextView mTvSignTotal;
    @BindView(R.id.tv_finished)
    TextView mTvFinished;
    @BindView(R.id.tv_unfinished)
    TextView mTvUnfinished;
    @BindView(R.id.pieChart)
    PieChart mPieChart;
    @BindView(R.id.tv_excellent_count)
    TextView mTvExcellentCount;
    @BindView(R.id.tv_excellent_percent)
    TextView mTvExcellentPercent;
    @BindView(R.id.tv_good_count)
    TextView mTvGoodCount;
    @BindView(R.id.tv_good_percent)
    TextView mTvGoodPercent;
    @BindView(R.id.tv_qualified_count)
    TextView mTvQualifiedCount;
    @BindView(R.id.tv_qualified_percent)
    TextView mTvQualifiedPercent;
    @BindView(R.id.tv_unQualified_count)
    TextView mTvUnQualifiedCount;
    @BindView(R.id.tv_unQualified_percent)
    TextView mTvUnQualifiedPercent;
    /**
     * Taken from the logged-in user in fillTeamInfo, and left null when no user is found.
     */
    private String hospId;//医院Id
    /**
     * Stays null until onSelected runs, and that null is what the query receives.
     */
    private String teamId;//团队Id
    private LoginUser currentUser;
    /**
     * Once fillTeamInfo has teams to add, index 0 holds a placeholder entry, and popup positions
     * index straight into this list.
     */
    private List<Team> drTeamIdList = new ArrayList<>();//当前登录用户的医生团队列表
    /**
     * Today's date, set in initData. Both pickers use it for their upper year and initial
     * selection, so initData must run before any date click.
     */
    private int mYear, mMonth, mDay;
    private DatePicker mStartDatePicker;
    private DatePicker mEndDatePicker;
    /**
     * xValues, yValues and colors are parallel by index: slot 0 is finished and slot 1 is
     * unfinished.
     */
    private ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容
    private ArrayList<Integer> yValues = new ArrayList<Integer>();  //yVals用来表示封装每个饼块的实际数据
    private ArrayList<Integer> colors = new ArrayList<Integer>();//饼图颜色值

    @Override
    public int getContentViewId() {
        return R.layout.activity_performance_statistics_pt;
    }

    @Override
    public void initData() {
        // This order must match the order in which notifyDataSetChanged adds the finished and
        // unfinished counts.
        xValues.add("已完成");
        xValues.add("未完成");
        colors.add(Color.rgb(125, 124, 255));
        colors.add(Color.rgb(68, 170, 254));


        String currentDate = DateUtils.getCurrentDate();
        mYear = DateUtils.getYear(currentDate);
        mMonth = DateUtils.getMonth(currentDate) + 1;
        mDay = DateUtils.getDay(currentDate);
        // The start is the same month and day one year earlier, so the default window is one year
        // ending today.
        mTvDateStart.setText(getDate(mYear - 1, mMonth, mDay));
        mTvDateEnd.setText(getDate(mYear, mMonth, mDay));
        fillTeamInfo();
    }

    @Override
    public void getData() {
        // The loading view stays up until onEvent handles QUERY_APPRAISE_STATISTICS_RESULT,
        // whether it succeeds or fails. The dates are read from the view texts as shown, so only
        // the pickers' checks keep the start before the end.
        showLoading();
        MainController.getInstance().queryAppraiseStatisticsResult(hospId, teamId, mTvDateStart.getText().toString(), mTvDateEnd.getText().toString());
    }

    /**
     * 填充团队信息
     */
    private void fillTeamInfo() {
        currentUser = MainModel.getInstance().getCurrentUser();
        if (currentUser != null) {
            hospId = currentUser.getDrHospId();
            // If the user has no team list, drTeamIdList stays empty and the team row click in
            // onClick does nothing.
            if (currentUser != null && currentUser.getDrTeamId() != null) {
                drTeamIdList.addAll(currentUser.getDrTeamId());
                // 默认添加选择团队
                Team team = new Team();
                team.setTeamName(getResources().getString(R.string.performance_statistics_select_default));
                team.setId("");
                // It is inserted at index 0 after the real teams are added, so it heads the popup
                // list and every team moves up one position.
                drTeamIdList.add(0, team);
            }
        }
    }

    private String getDate(int year, int month, int day) {
        // Month and day are not zero-padded, so these strings cannot be ordered as text, which is
        // why dateKey compares numbers.
        return year + "-" + month + "-" + day;
    }

    private long dateKey(String date) {
        // Packs year, month and day into one number, year*10000 + month*100 + day, so month and
        // day fill the low four digits. As strings, month "9" would sort after "10", but here
        // 9*100 < 10*100. Fewer than three parts throws ArrayIndexOutOfBoundsException, and
        // non-digit parts throw NumberFormatException.
        String[] parts = date.split("-");
        return Long.parseLong(parts[0].trim()) * 10000 + Long.parseLong(parts[1].trim()) * 100 + Long.parseLong(parts[2].trim());
    }

    @OnClick({R.id.tv_date_start, R.id.tv_date_end, R.id.rl_doctor_team, R.id.btn_query})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date_start:
                // initStartDate creates the picker on first use, so it must run before show.
                initStartDate();
                mStartDatePicker.show();
                break;
            case R.id.tv_date_end:
                initEndDate();
                mEndDatePicker.show();
                break;
            case R.id.rl_doctor_team:
                // Guards against an empty list when fillTeamInfo found no user or no teams.
                if (drTeamIdList != null && drTeamIdList.size() > 0) {//当前有可供选择的团队
                    PerformanceChooseTeamPopup choosePopup = new PerformanceChooseTeamPopup(this, drTeamIdList);
                    choosePopup.setOnSelectedListener(this);
                    choosePopup.showAsDropDown(mTvTeam);
                }
                break;
            case R.id.btn_query:
                // Reruns the query with the dates and team currently shown.
                getData();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent dataEvent) {
        switch (dataEvent.getEventCode()) {
            // Any other event code is ignored.
            case "QUERY_APPRAISE_STATISTICS_RESULT": // 查询绩效统计查询(绩效管理)
                hideLoading();
                if (dataEvent.isSuccess()) {
                    // A null result leaves the views unchanged, because notifyDataSetChanged
                    // checks for null.
                    notifyDataSetChanged((StatisticsResult) dataEvent.getResult());
                } else {
                    toast(dataEvent.getErrMessage());
                }
                break;
        }
    }

    // 刷新界面数据
    private void notifyDataSetChanged(StatisticsResult statisticsResult) {
        if (statisticsResult != null) {
            // Cleared so that the pie gets exactly two values, matching its two labels and two
            // colours.
            yValues.clear();
            // checkNull is given "0" as its fallback. Text that is not an integer makes
            // Integer.valueOf throw NumberFormatException.
            int finish = Integer.valueOf(StringUtil.checkNull(statisticsResult.getFinishNum(), "0"));
            int unFinish = Integer.valueOf(StringUtil.checkNull(statisticsResult.getNotFinishNum(), "0"));
            yValues.add(finish);
            yValues.add(unFinish);

            // The total is the sum of the two counts: 12 finished and 8 unfinished shows 20.
            mTvSignTotal.setText("当前签约：" + (finish + unFinish) + "人");
            mTvFinished.setText(finish + "");
            mTvUnfinished.setText(unFinish + "");
            mTvExcellentCount.setText(StringUtil.checkNull(statisticsResult.getExcellentNum(), "0") + "人");
            mTvExcellentPercent.setText(StringUtil.checkNull(statisticsResult.getExcellentRate(), "0") + "%");
            mTvGoodCount.setText(StringUtil.checkNull(statisticsResult.getGoodNum(), "0") + "人");
            mTvGoodPercent.setText(StringUtil.checkNull(statisticsResult.getGoodRate(), "0") + "%");
            mTvQualifiedCount.setText(StringUtil.checkNull(statisticsResult.getQualifiedNum(), "0") + "人");
            mTvQualifiedPercent.setText(StringUtil.checkNull(statisticsResult.getQualifiedRate(), "0") + "%");
            mTvUnQualifiedCount.setText(StringUtil.checkNull(statisticsResult.getNotQualifiedNum(), "0") + "人");
            // Only this rate is parsed as a float and multiplied by 100, so "0.25" shows as
            // "25.0%". The other rates are shown as received.
            mTvUnQualifiedPercent.setText(Float.valueOf(StringUtil.checkNull(statisticsResult.getNotQualifiedRate(), "0")) * 100 + "%");
            PieChartManager.showPieChart(this, mPieChart, xValues, yValues, colors);
        }
    }

    // 起始时间
    private void initStartDate() {
        if (mStartDatePicker == null) {
            // Built only once, and later clicks reuse it, so its range and selection keep the
            // mYear, mMonth and mDay values from initData.
            mStartDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
            mStartDatePicker.setTitleText("开始时间");
            mStartDatePicker.setTopLineVisible(false);
            // Selectable years run from 1900 to the current year.
            mStartDatePicker.setRange(1900, mYear);
            mStartDatePicker.setSelectedItem(mYear, mMonth, mDay);
            mStartDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mStartDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setAnimationStyle(R.style.AnimBottom);
            mStartDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    String endtime = mTvDateEnd.getText().toString();
                    String startDate = year + "-" + month + "-" + day;

                    // This compares the dates by year, month and day. Only a start that is
                    // strictly before the end date is accepted; an equal date is rejected.
                    if (dateKey(startDate) < dateKey(endtime)) {
                        // Only the view text changes here. The new start reaches the server on the
                        // next getData.
                        mTvDateStart.setText(startDate);
                    } else {
                        toast("开始时间不能超过结束时间");
                    }
                }
            });
        }
    }

    // 结束时间
    private void initEndDate() {
        if (mEndDatePicker == null) {
            // This follows the same one-time setup as the start picker. Its check reads the start
            // view's text rather than a stored value.
            mEndDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
            mEndDatePicker.setTitleText("结束时间");
            mEndDatePicker.setTopLineVisible(false);
            mEndDatePicker.setRange(1900, mYear);
            mEndDatePicker.setSelectedItem(mYear, mMonth, mDay);
            mEndDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mEndDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setAnimationStyle(R.style.AnimBottom);
            mEndDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    String starttime = mTvDateStart.getText().toString();
                    String endDate = year + "-" + month + "-" + day;

                    // This compares the dates by year, month and day. Only an end that is
                    // strictly after the start date is accepted; an equal date is rejected.
                    if (dateKey(endDate) > dateKey(starttime)) {
                        mTvDateEnd.setText(endDate);
                    } else {
                        toast("结束时间不能小于开始时间");
                    }
                }
            });
        }
    }

    /**
     * 选择团队的回调
     */
    @Override
    public void onSelected(String content, int position) {
        // position comes from the popup built over drTeamIdList, so it indexes this list directly,
        // with the placeholder at 0.
        if (drTeamIdList != null && drTeamIdList.size() > 0) {
            String teamName = drTeamIdList.get(position).getTeamName();
            mTvTeam.setText(teamName);
            teamId = drTeamIdList.get(position).getId();
            // Choosing a team runs the query at once, without the query button.
            getData();
        }
    }
}

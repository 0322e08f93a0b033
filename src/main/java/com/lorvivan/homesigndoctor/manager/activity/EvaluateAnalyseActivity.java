/*
 * Shows evaluation scores for one area, hospital or team over a year-month range as a total, a
 * ranking list and a monthly line chart. A load starts when getData picks a filter from the
 * current user's role and reads both date labels, then calls
 * ManagerController.getevaluationAnalyse. The reply arrives later in onEvent under
 * GET_EVALUATION_ANALYSE and goes to the total text, the ranking adapter and the chart. Drilling
 * down works as a breadcrumb: tapping a ranking row appends a Rank to mAreas and loads it, tapping
 * an earlier indicator entry trims the list back to it, and any date change reloads whichever
 * entry is last.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.Evaluate;
import com.lorvivan.homesigndoctor.entity.manager.EvaluateData;
import com.lorvivan.homesigndoctor.entity.manager.EvaluateMonth;
import com.lorvivan.homesigndoctor.entity.manager.Rank;
import com.lorvivan.homesigndoctor.manager.adapter.BillboardEvaluateAdapter;
import com.lorvivan.homesigndoctor.util.LineChartManager;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 评分分析
 **/
public class EvaluateAnalyseActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener,
        AreaIndicatorView.OnAreaIndicatorClickListener {
    @BindView(R.id.tv_evaluate_sum)
    TextView mTvEvaluateSum;
    @BindView(R.id.tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.tv_date_end)
    TextView mTvDateEnd;
    @BindView(R.id.area_indicator)
    AreaIndicatorView mAreaIndicator;
    @BindView(R.id.recycler_view)
    RecyclerView mRvSuper;
    @BindView(R.id.tv_billboard_label)
    TextView mTvBillboardLabel;
    @BindView(R.id.chart)
    LineChart mChart;
    /**
     * Built over mEvaluates, so that list is cleared and refilled in place on each reply rather
     * than swapped for a new one.
     */
    private BillboardEvaluateAdapter mBillboardAdapter;//排行榜
    /**
     * Current year and 1-based month; they seed the default range labels and the picker limits.
     */
    private int mYear;
    private int mMonth;
    private DatePicker mEndDatePicker;
    private DatePicker mStartDatePicker;
    /**
     * Breadcrumb behind the indicator: index 0 is the user's own area or hospital, later entries
     * come from ranking taps, and the last entry is the one on screen.
     */
    private List<Rank> mAreas = new ArrayList<>();
    /**
     * A ranking list is appended on every successful reply, including reloads after a date change,
     * and entries past a clicked indicator position are dropped along with the matching mAreas
     * entries.
     */
    private List<List<Evaluate>> mAreaRanks = new ArrayList<>();
    private List<Evaluate> mEvaluates = new ArrayList<>();
    private List<EvaluateMonth> mEvaluateMonths = new ArrayList<>();
    LinkedHashMap<String, List<EvaluateMonth>> result = new LinkedHashMap<>();
    protected List<String> labels = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_analyse_evaluate;
    }

    @Override
    public void initData() {
        String currentDate = DateUtils.getCurrentDate();
        mYear = DateUtils.getYear(currentDate);
        // One is added so mMonth is 1-based, the form used by the end label and the end picker.
        mMonth = DateUtils.getMonth(currentDate) + 1;
    }

    @Override
    public void initView() {
        super.initView();
        mBillboardAdapter = new BillboardEvaluateAdapter(this, mEvaluates);
        mBillboardAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mBillboardAdapter);
        initDate();
        initAreaIndicator();
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        // Managers outside the hospital role see their area name, everyone else their hospital
        // name; "%1$s" is a positional format argument.
        if (currentUser.isManagerRoleExcludeHospital()) {
            String areaName = currentUser.getAreaName();
            mTvBillboardLabel.setText(String.format("%1$s综合排行", areaName));
        } else {
            String hospName = currentUser.getDrHospName();
            mTvBillboardLabel.setText(String.format("%1$s综合排行", hospName));
        }
    }

    /**
     * Resets the breadcrumb to a single root entry built the same way as the billboard label,
     * carrying the area code or the hospital id in codeId.
     */
    private void initAreaIndicator() {
        mAreas.clear();
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        Rank rank = new Rank();
        if (currentUser.isManagerRoleExcludeHospital()) {
            rank.setAreaName(currentUser.getAreaName());
            rank.setCodeId(currentUser.getAreaCode());
        } else {
            rank.setAreaName(currentUser.getDrHospName());
            rank.setCodeId(currentUser.getDrHospId());
        }
        mAreas.add(rank);
        AreaIndicatorView.AreaTagAdapter adapter = new AreaIndicatorView.AreaTagAdapter(mAreas);
        mAreaIndicator.setOnAreaIndicatorClickListener(this);
        mAreaIndicator.setAdapter(adapter);
    }

    @Override
    public void getData() {
        getData(true);
    }

    /**
     * The role check is a substring test: any role string containing "4" filters by hospital id,
     * anything else by area code. The other id and the team id go out as empty strings.
     */
    public void getData(boolean isLoading) {
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        String areaId = "";
        String hospitalId = "";
        String teamId = "";
        if (currentUser.getDrRole().contains("4")) {
            hospitalId = currentUser.getDrHospId();
        } else {
            areaId = currentUser.getAreaCode();
        }
        getIndexCountData(areaId, hospitalId, teamId, isLoading);
    }

    /**
     * Dates are read straight from the labels, so they must already hold "yyyy-MM" text. The call
     * returns at once; the loading indicator shown here is hidden in onEvent for both success and
     * failure.
     */
    public void getIndexCountData(String areaCode, String hospitalId, String teamId, boolean isLoading) {
        if (isLoading) {
            showLoading();
        }
        String startDate = mTvDateStart.getText().toString().trim();
        String endDate = mTvDateEnd.getText().toString().trim();
        ManagerController.getInstance().getevaluationAnalyse(areaCode, hospitalId, teamId, startDate, endDate);
    }

    /**
     * Start is January of the current year. With mMonth 3 the end reads year + "-03", with 11 it
     * reads year + "-11"; the zero padding keeps the pickers' string comparisons in date order.
     */
    private void initDate() {
        mTvDateStart.setText(mYear + "-01");
        if (mMonth < 10) {
            mTvDateEnd.setText(mYear + "-0" + mMonth);
        } else {
            mTvDateEnd.setText(mYear + "-" + mMonth);
        }
    }

    /**
     * Built on the first tap and reused afterwards, so its range and preselection come from mYear
     * and mMonth as they were then. Years run from 1900 to the current year and January is
     * preselected.
     */
    private void initStartDate() {
        if (mStartDatePicker == null) {
            mStartDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH);
            mStartDatePicker.setTitleText("开始时间");
            mStartDatePicker.setTopLineVisible(false);
            mStartDatePicker.setRange(1900, mYear);
            mStartDatePicker.setSelectedItem(mYear, 1, 1);
            mStartDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mStartDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setAnimationStyle(R.style.AnimBottom);
            mStartDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    String endDate = mTvDateEnd.getText().toString();
                    String startDate = year + "-" + month;
                    // This is a plain string comparison, which matches date order only while both
                    // values are zero-padded "yyyy-MM". Equal months are accepted, so start and
                    // end can be the same month.
                    if (startDate.compareTo(endDate) <= 0) {
                        mTvDateStart.setText(year + "-" + month);
                        // Reloads whatever the breadcrumb currently shows instead of the root.
                        reloadCurrentArea();
                    } else {
                        toast("开始时间不能超过结束时间");
                    }
                }
            });
        }
    }

    /**
     * Same lazy build as the start picker, but the current month is preselected.
     */
    private void initEndDate() {
        if (mEndDatePicker == null) {
            mEndDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH);
            mEndDatePicker.setTitleText("结束时间");
            mEndDatePicker.setTopLineVisible(false);
            mEndDatePicker.setRange(1900, mYear);
            mEndDatePicker.setSelectedItem(mYear, mMonth, 1);
            mEndDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mEndDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setAnimationStyle(R.style.AnimBottom);
            mEndDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    String startDate = mTvDateStart.getText().toString();
                    String endDate = year + "-" + month;
                    // This uses the same string ordering as the start picker. An end month equal
                    // to the start is accepted as well.
                    if (endDate.compareTo(startDate) >= 0) {
                        mTvDateEnd.setText(year + "-" + month);
                        reloadCurrentArea();
                    } else {
                        toast("结束时间不能小于开始时间");
                    }
                }
            });
        }
    }

    /**
     * With only the root entry the request goes through getData, so the role picks the filter;
     * otherwise the last breadcrumb entry is reloaded through loadArea.
     */
    private void reloadCurrentArea() {
        if (mAreas.size() <= 1) {
            getData(true);
        } else {
            loadArea(mAreas.get(mAreas.size() - 1));
        }
    }

    /**
     * The first non-empty id wins, in the order area code, hospital id, team id, and is sent
     * alone. When all three are empty no request is made and no loading indicator appears.
     */
    private void loadArea(Rank item) {
        String codeId = item.getCodeId();
        String hospId = item.getHospId();
        String teamId = item.getTeamid();
        if (!TextUtils.isEmpty(codeId)) {
            getIndexCountData(codeId, "", "", true);
        } else if (!TextUtils.isEmpty(hospId)) {
            getIndexCountData("", hospId, "", true);
        } else if (!TextUtils.isEmpty(teamId)) {
            getIndexCountData("", "", teamId, true);
        }
    }

    /**
     * The left axis is fixed at 0 to 5 and the right axis is hidden. An empty LineData is
     * installed so addDataSet later finds data to replace.
     */
    private void initChartView() {
        mChart.setDrawGridBackground(false);// 是否显示表格颜色
        mChart.setDescription(null);//描述
        mChart.setDrawBorders(false);//边框
        mChart.setBorderWidth(0.5f);
        mChart.setBorderColor(Color.parseColor("#b3b3b3"));
        mChart.setTouchEnabled(true); // 启用÷ / 禁启触摸手指图表上的任何手势（这不影响点击）
        mChart.setPinchZoom(false);// if disabled, scaling can be done on x-and y-axis separately【变焦】
        mChart.setDragEnabled(true);// 启用/禁用拖动（平移）图表
        mChart.setScaleEnabled(false);//图表是否可以用二指来缩放（把两指放在屏幕上进行缩放）或者X轴和Y轴单独缩放。
        mChart.setScaleYEnabled(false);//Y轴不缩放
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴显示的位置。
        xAxis.setAxisMinimum(0f);// 设置轴的起点
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);// 设置轴的间距时必须使用gadigranularityENABLED（真）
        xAxis.setAxisLineColor(Color.parseColor("#b3b3b3"));// 设置轴线的颜色。
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The x value is cast to an int and used as an index into labels, so labels needs
                // an entry for every x position drawn; x 2.0 shows labels.get(2) + "月".
                return labels.get((int) value) + "月";
            }
        });
        //设置X轴
        xAxis.setDrawAxisLine(true);// 设置为真，以绘制轴行。
        xAxis.setDrawLabels(true);// 设置为真，以绘制标签。
        xAxis.setTextColor(Color.parseColor("#b3b3b3"));// 设置所有标签的文本颜色。
        xAxis.enableGridDashedLine(10f, 10f, 0f);//设置所有网格线应该是虚线效果。
        //右侧Y轴
        mChart.getAxisRight().setEnabled(false);
        //左侧Y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // 重置轴限制。
        leftAxis.enableGridDashedLine(10f, 10f, 0f);//设置所有网格线应该是虚线效果。
        leftAxis.setDrawZeroLine(true);//设置Y轴零基线
        leftAxis.setAxisMaximum(5f);// 设置Y轴最大值
        leftAxis.setAxisMinimum(0);// 设置Y轴的最小值 默认为0
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounds to whole numbers, so a grid value of 3.6 is labelled "4".
                return Math.round(value) + "";
            }
        });
        LineData data = new LineData();
        mChart.setData(data);
    }

    /**
     * Replaces rather than appends: clearValues drops the existing sets first, so the chart shows
     * a single series. Nothing happens when the chart holds no LineData.
     */
    private void addDataSet(ArrayList<Entry> entryList, String dataSetName) {
        LineData data = mChart.getData();
        if (data != null) {
            data.clearValues();
            LineDataSet set = new LineDataSet(entryList, dataSetName);
            set.setLineWidth(1.5f);// 折线宽度
            set.setCircleRadius(3.5f);//设置拐点大小
            set.setDrawIcons(false);//不显示图标
            int color = Color.parseColor("#35a8a0");
            set.setColor(color);// 折线颜色
            set.setCircleColor(color);// 拐点颜色
            set.setHighLightColor(color);//点击折线会显示实体效果
            set.setValueTextSize(10f);//点上标注字体
            set.setDrawValues(true);//设置是否显示数据实体
            set.setValueTextColor(color);//折点字体颜色
            set.enableDashedHighlightLine(10f, 5f, 0f);//对显示点击拐点后的竖线效果
            set.setDrawFilled(true);//折线下方带标识
            set.setFillColor(color);//折线下方填充效果颜色
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);//显示折点字体和折线数据在左侧还是右侧
            set.setDrawVerticalHighlightIndicator(false);//拐点是否显示十字线
            set.setDrawHorizontalHighlightIndicator(false);
            data.addDataSet(set);
            data.notifyDataChanged();// let the data know a dataSet changed
            // let the chart know it's data has changed
            mChart.notifyDataSetChanged();
            // Called after the chart has been told about the new data, so the window of at most 8
            // x units applies to it; further points are reached by dragging.
            mChart.setVisibleXRangeMaximum(8);// 设置chart的最大可见范围。
            mChart.invalidate();
        }
    }

    /**
     * Clicking the last, current entry does nothing. With 4 entries and a click on position 1,
     * indexes 3 and then 2 are removed from mAreas, and from mAreaRanks where they exist, before
     * entry 1 is selected and reloaded. Removing from the end keeps the indexes still to be
     * visited valid. The method always returns false.
     */
    @Override
    public boolean onAreaIndicatorClick(Rank bean, int position) {
        if (position < mAreas.size() - 1) {
            for (int i = mAreas.size() - 1; i > position; i--) {
                mAreas.remove(i);
                if (i < mAreaRanks.size()) {
                    mAreaRanks.remove(i);
                }
            }
            mAreaIndicator.setSelectPosition(position);
            mAreaIndicator.notifySetDataChanged();
            loadArea(mAreas.get(position));
        }
        return false;
    }

    @Override
    public void onEvent(DataEvent event) {
        // Only GET_EVALUATION_ANALYSE is handled; loading is hidden before success or failure is
        // checked, so a failed reply still clears the indicator.
        switch (event.getEventCode()) {
            case "GET_EVALUATION_ANALYSE":
                hideLoading();
                if (event.isSuccess()) {
                    notifySetDataChanged((EvaluateData) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.tv_date_start, R.id.tv_date_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            // The picker is created on first use and shown on every tap.
            case R.id.tv_date_start:
                initStartDate();
                mStartDatePicker.show();
                break;
            case R.id.tv_date_end:
                initEndDate();
                mEndDatePicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * A null reply changes nothing on screen. Concatenating with "" turns the result into text
     * whatever its type.
     */
    private void notifySetDataChanged(EvaluateData data) {
        if (data != null) {
            mTvEvaluateSum.setText("" + data.getResult());
            mEvaluates.clear();
            mEvaluates.addAll(data.getTotal());
            mAreaRanks.add(data.getTotal());
            mBillboardAdapter.notifyDataSetChanged();
            notifyLineChartDataChanged(data);
        }
    }

    /**
     * A new LineChartManager is made over mChart for each reply. Each month's value becomes a y
     * value and its name, converted with Float.valueOf, becomes the matching x value, so the two
     * lists stay the same length and in the reply's order.
     */
    private void notifyLineChartDataChanged(EvaluateData data) {
        LineChartManager lineChartManager = new LineChartManager(mChart);
        mEvaluateMonths.clear();
        mEvaluateMonths.addAll(data.getAssessList());
        labels.clear();
        ArrayList<Float> xValues = new ArrayList<>();
        ArrayList<Float> yValues = new ArrayList<>();
        for (int i = 0; i < mEvaluateMonths.size(); i++) {
            yValues.add(Float.valueOf(mEvaluateMonths.get(i).getValue()));
            xValues.add(Float.valueOf(mEvaluateMonths.get(i).getName()));
        }
        lineChartManager.showLineChart(xValues, yValues, "评分", Color.parseColor("#35a8a0"));
    }

    /**
     * The display name prefers the area name over the hospital name. All three ids are copied into
     * the Rank so loadArea can later reload it with the same priority.
     */
    @Override
    public void onItemClick(View view, int position) {
        Evaluate item = mEvaluates.get(position);
        String codeId = item.getAreaCode();
        String hospId = item.getHospId();
        String teamId = item.getTeamId();
        Rank rank = new Rank();
        if (!TextUtils.isEmpty(item.getAreaName())) {
            rank.setAreaName(item.getAreaName());
        } else if (!TextUtils.isEmpty(item.getHospName())) {
            rank.setAreaName(item.getHospName());
        }
        rank.setCodeId(codeId);
        rank.setHospId(hospId);
        rank.setTeamid(teamId);
        if (!TextUtils.isEmpty(codeId)) {
            // The request goes out first; the new breadcrumb entry is then appended and selected,
            // and the reply arrives later through onEvent.
            getIndexCountData(codeId, "", "", true);
            mAreas.add(rank);
            mAreaIndicator.setSelectPosition(mAreas.size() - 1);
            mAreaIndicator.notifySetDataChanged();
        } else if (!TextUtils.isEmpty(hospId)) {
            getIndexCountData("", hospId, "", true);
            mAreas.add(rank);
            mAreaIndicator.setSelectPosition(mAreas.size() - 1);
            mAreaIndicator.notifySetDataChanged();
        } else if (!TextUtils.isEmpty(teamId)) {

        }
    }
}

/*
 * Statistics screen that draws pie charts of population counts for a chosen area, hospital or team
 * within a year-month range. A side drawer holds a drill-down of tag rows. On load it is reset
 * from the logged-in user and the first row of areas is requested, and tapping a tag marks it,
 * drops deeper rows, and may request the next row of children. The selected id and level decide
 * which filter argument initContent sends, and that call runs on load and on confirm. Responses
 * arrive in onEvent: address results add a tag row, and count results fill the focus-group and
 * population charts and set the title.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.AppIndexCount;
import com.lorvivan.homesigndoctor.entity.manager.FilterArea;
import com.lorvivan.homesigndoctor.entity.manager.PieData;
import com.lorvivan.homesigndoctor.manager.ColorTemplate;
import com.lorvivan.homesigndoctor.manager.PieMarkView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieCountFuzhouActivity extends BaseActivity {

    @BindView(R.id.layout_drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.tv_total_population)
    TextView mTvpopulation;
    @BindView(R.id.tv_focus_count)
    TextView mTvFocusCount;
    @BindView(R.id.pie_chart_focus_group)
    PieChart mChartFocusGroup;
    @BindView(R.id.pie_chart_population)
    PieChart mChartPopulation;
    @BindView(R.id.pie_chart_treatment)
    PieChart mChartTreatment;
    @BindView(R.id.pie_chart_free)
    PieChart mChartFree;
    @BindView(R.id.tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.tv_date_end)
    TextView mTvDateEnd;
    @BindView(R.id.tag_container)
    LinearLayout mFlContainer;

    /**
     * Current year, and the month as DateUtils.getMonth returns it plus one; initDate treats it as
     * 1–12.
     */
    private int mYear;
    private int mMonth;

    private DatePicker mDatePicker;
    private DatePicker mEndDatePicker;
    /**
     * Id of the selected node; mLevel decides whether initContent sends it as area code, hospital
     * id or team id.
     */
    private String mSelectId;

    private String mFlowTitle;
    /**
     * Depth sent with each address request: 0 for the user's root area, otherwise the tapped
     * item's depth plus one.
     */
    private int mDeep;
    /**
     * "1", "2" or "3" picks the filter argument that receives mSelectId; any other value sends all
     * three empty.
     */
    private String mLevel;
    /**
     * Checked tag view per depth, indexed by FilterArea depth; initDrawerData recreates it with
     * ten slots.
     */
    private CheckedTextView[] mLastCheckedTv;

    @Override
    public int getContentViewId() {
        return R.layout.activity_pie_count_fuzhou;
    }

    @Override
    public void initData() {
        String currentDate = DateUtils.getCurrentDate();
        mYear = DateUtils.getYear(currentDate);
        mMonth = DateUtils.getMonth(currentDate) + 1;
    }

    @Override
    public void initView() {
        initPieChart(mChartFocusGroup);
        initPieChart(mChartPopulation);
        initPieChart(mChartTreatment);
        initPieChart(mChartFree);

        setFocusGroupData(new ArrayList<PieData>());
        setPopulationData(new ArrayList<PieData>());
    }

    @Override
    public void getData() {
        // initDrawerData must run first because it sets mLevel, which the switch in initContent
        // reads; a null mLevel would make that switch throw.
        initDrawerData();
        initContent();
    }

    /**
     * The loading dialog shown here is hidden when APP_ADDRESS_RESULT arrives, whether it
     * succeeded or not.
     */
    private void getData(String areaCode) {
        showLoading();
        ManagerController.getInstance().appAddressResult(areaCode, mDeep);
    }

    /**
     * Example: level "2" with selected id H sends area "" , hospital H and team "", with the
     * trimmed text of the two date labels.
     */
    private void initContent() {
        String areaCode = "";
        String hospId = "";
        String teamId = "";
        switch (mLevel) {
            case "1":
                areaCode = mSelectId;
                hospId = "";
                teamId = "";
                break;
            case "2":
                areaCode = "";
                hospId = mSelectId;
                teamId = "";
                break;
            case "3":
                areaCode = "";
                hospId = "";
                teamId = mSelectId;
                break;
            default:
                break;
        }

        final String startDate = mTvDateStart.getText().toString().trim();
        final String endDate = mTvDateEnd.getText().toString().trim();

        ManagerController.getInstance().getPieCountFuzhou(areaCode, hospId, teamId, startDate, endDate);
    }

    /**
     * 初始化pieChart
     *
     * @param pieChart
     */
    private void initPieChart(PieChart pieChart) {
        pieChart.setDrawCenterText(false);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");
        // Percent mode together with the PercentFormatter in initDataOption treats the fraction
        // entries as shares of the whole.
        pieChart.setUsePercentValues(true);
        pieChart.clearAnimation();
        //禁止旋转
        pieChart.setRotationEnabled(false);

        PieMarkView pieMarkView = new PieMarkView(this);
        pieMarkView.setChartView(pieChart);
        pieChart.setMarker(pieMarkView);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setWordWrapEnabled(true);
    }

    /**
     * 重点人群数据源
     */
    private void setFocusGroupData(List<PieData> oriData) {
        if (oriData != null) {
            com.github.mikephil.charting.data.PieData data = initDataOption(oriData);
            mChartFocusGroup.setData(data);
            mChartFocusGroup.invalidate();

            mTvFocusCount.setText("共计 " + formatter(getTotal(oriData)) + "人");
        }
    }

    /**
     * 人口数据源
     */
    private void setPopulationData(List<PieData> oriData) {
        if (oriData != null) {
            com.github.mikephil.charting.data.PieData data = initDataOption(oriData);
            mChartPopulation.setData(data);
            mChartPopulation.invalidate();

            mTvpopulation.setText("共计 " + formatter(getTotal(oriData)) + "人");
        }
    }

    /**
     * Each entry is the item's share of the list total: values 30 and 10 give total 40 and entries
     * 0.75 and 0.25. Slice values are not drawn, and colors come from ColorTemplate.
     */
    @NonNull
    private com.github.mikephil.charting.data.PieData initDataOption(List<PieData> oriData) {
        double total = getTotal(oriData);
        ArrayList<PieEntry> entries = new ArrayList<>();
        int textColor = getResources().getColor(R.color.text_black);

        for (int i = 0; i < oriData.size(); i++) {
            entries.add(new PieEntry(getPercentValue(oriData.get(i).getValue(), total), oriData.get(i).getName()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        // add a lot of colors
        dataSet.setColors(ColorTemplate.getColors());

        com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(textColor);
        return data;
    }

    /**
     * A null or empty list returns 0, and initDataOption then gives every slice 0 through
     * getPercentValue.
     */
    private double getTotal(List<PieData> list) {
        int count = 0;
        if (list != null && list.size() > 0) {
            for (PieData pieData : list) {
                count += pieData.getValue();
            }
        }
        return count;
    }

    /**
     * A zero total yields 0 for each slice, so no division by zero occurs.
     */
    private float getPercentValue(double value, double total) {
        return total > 0 ? (float) (value / total) : 0;

    }

    /**
     * The "##" pattern prints the total as a whole number, and convertWan then shortens long
     * results.
     */
    private String formatter(double value) {
        DecimalFormat df = new DecimalFormat("##");
        //转万
        return convertWan(df.format(value));
    }

    /**
     * Strings of five or more characters (10000 and up) become ten-thousands with one decimal plus
     * 万: 123456 gives "12.3万", 12345 gives "1.2万", and 9999 is returned unchanged.
     */
    private String convertWan(String numberStr) {
        if (!TextUtils.isEmpty(numberStr) && numberStr.length() >= 5) {
            long l = StringUtil.toLong(numberStr);
            DecimalFormat df = new DecimalFormat("##.#");
            numberStr = df.format(l / 10000f) + "万";
        }
        return numberStr;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onEvent(DataEvent event) {

        // APP_ADDRESS_RESULT adds one tag row to the drawer; GET_PIE_COUNT_FUZHOU refreshes the
        // charts. Both hide the loading dialog on success and failure alike.
        switch (event.getEventCode()) {
            case "APP_ADDRESS_RESULT":
                hideLoading();
                if (event.isSuccess()) {
                    initTeamView((ArrayList<FilterArea>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "GET_PIE_COUNT_FUZHOU":
                if (event.isSuccess()) {
                    notifyDataSetChanged((AppIndexCount) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(AppIndexCount result) {
        if (result != null) {
            setFocusGroupData(result.getMapPers());
            setPopulationData(result.getMapEconomic());
            // The title takes mFlowTitle as it stands when the response arrives, which is the last
            // tapped tag's name or the user's area name.
            mTitleBar.setTitle(mFlowTitle);
        }
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.ctv_titlebar_right, R.id.tv_reset, R.id.tv_confirm, R.id.tv_date_start, R.id.tv_date_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            case R.id.ctv_titlebar_right:
                mDrawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_confirm:
                // Confirm re-queries the charts with the current selection and date labels; reset
                // below only rebuilds the drawer and does not re-query until confirm.
                initContent();
                mDrawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_date_end:
                // Pickers are built on first use and reused, so their listeners keep reading the
                // labels' current text.
                initEndDate();
                mEndDatePicker.show();
                break;
            case R.id.tv_reset:
                initDrawerData();
                break;
            case R.id.tv_date_start:
                initStartDate();
                mDatePicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * Resets the date range to January through the current month, derives the level from the
     * user's role, and restarts the drill-down at depth 0 from the user's area. It removes all tag
     * rows before requesting the root row again.
     */
    private void initDrawerData() {
        initDate();

        LoginUser user = MainController.getInstance().getCurrentUser();
        mLevel = getLevel(user);
        mDeep = 0;
        mLastCheckedTv = new CheckedTextView[10];
        mFlowTitle = user.getAreaName();
        mSelectId = user.getAreaCode();

        mFlContainer.removeAllViews();
        getData(user.getAreaCode());
    }

    /**
     * Checks run in order, so the first match wins: a role string containing 1, 2 or 3 gives "1"
     * (e.g. "34"), one containing only 4 of these gives "2", and anything else gives "3".
     */
    public String getLevel(LoginUser user) {
        String level;
        if (user.getDrRole().contains("3") || user.getDrRole().contains("2") || user.getDrRole().contains("1")) {
            level = "1";
        } else if (user.getDrRole().contains("4")) {
            level = "2";
        } else {
            level = "3";
        }
        return level;
    }

    /**
     * Builds one tag row titled mFlowTitle from the returned areas and appends it under the
     * existing rows. The first tag is drawn checked and stored in the slot for the first item's
     * depth; an empty list produces no views, so no item is read.
     */
    private void initTeamView(final ArrayList<FilterArea> list) {

        View view = getLayoutInflater().inflate(R.layout.layout_tag_flow, null);
        final TagFlowLayout flowLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_flow_title);

        tvTitle.setText(mFlowTitle);

        final String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }

        flowLayout.setAdapter(new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(PieCountFuzhouActivity.this).inflate(R.layout.choose_team_flowlayout_tv, flowLayout, false);
                tv.setText(name);

                if (position == 0) {
                    mLastCheckedTv[list.get(0).getDeep()] = tv;
                    tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue_solid));
                    tv.setTextColor(getResources().getColor(R.color.white));
                }

                return tv;
            }
        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping an item at depth d sets mDeep to d+1 and uses slot d; tapping the tag
                // already checked in that slot changes no view or selection.
                FilterArea item = list.get(position);
                mDeep = item.getDeep() + 1;
                mLevel = item.getLevel();
                CheckedTextView ctv = (CheckedTextView) view;
                if (ctv != mLastCheckedTv[mDeep - 1]) {
                    if (mLastCheckedTv[mDeep - 1] != null) {
                        mLastCheckedTv[mDeep - 1].setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue));
                        mLastCheckedTv[mDeep - 1].setTextColor(getResources().getColor(R.color.text_black));
                    }
                    ctv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue_solid));
                    ctv.setTextColor(getResources().getColor(R.color.white));
                    mLastCheckedTv[mDeep - 1] = ctv;

                    int childCount = mFlContainer.getChildCount();

                    // Keeps rows 0..mDeep-1 and drops the rest. Example: tapping a depth-0 tag
                    // with three rows present removes two rows starting at index 1, leaving only
                    // the root row.
                    if (childCount >= mDeep + 1) {
                        mFlContainer.removeViews(mDeep, childCount - mDeep);
                    }

                    mFlowTitle = item.getName();
                    // Only items whose state is "1" request a child row, which then lands at index
                    // mDeep.
                    if (item.getState().equals("1")) {
                        getData(item.getId());
                    }

                    // Recorded whether or not children were requested, so an item with no child
                    // row can still be the selection that confirm sends.
                    mSelectId = item.getId();
                }

                return true;
            }
        });
        mFlContainer.addView(view);
    }

    /**
     * Zero-padding keeps both labels the same width (month 3 gives "<year>-03"), so the pickers'
     * string comparisons order them correctly.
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
     * The range runs from 1900 to the current year, starting on January. A picked start is
     * accepted only if its "year-month" string sorts strictly before the end label, so equal
     * months are rejected.
     */
    private void initStartDate() {
        if (mDatePicker == null) {
            // year-month mode
            mDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH);
            mDatePicker.setTitleText("开始时间");
            mDatePicker.setTopLineVisible(false);
            mDatePicker.setRange(1900, mYear);
            mDatePicker.setSelectedItem(mYear, 1, 1);

            mDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mDatePicker.setAnimationStyle(R.style.AnimBottom);

            mDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    final String endDate = mTvDateEnd.getText().toString();
                    String startDate = year + "-" + month;
                    if (startDate.compareTo(endDate) < 0) {
                        mTvDateStart.setText(year + "-" + month);
                    } else {
                        toast("开始时间不能超过结束时间");
                    }
                }
            });
        }
    }

    /**
     * Opens on the current month; a picked end is accepted only if its string sorts strictly after
     * the start label, so equal months are rejected here too.
     */
    private void initEndDate() {
        if (mEndDatePicker == null) {
            // year-month mode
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
                    final String startDate = mTvDateStart.getText().toString();
                    String endDate = year + "-" + month;
                    if (endDate.compareTo(startDate) > 0) {
                        mTvDateEnd.setText(year + "-" + month);
                    } else {
                        toast("结束时间不能小于开始时间");
                    }
                }
            });
        }
    }
}

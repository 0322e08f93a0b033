/*
 * Shows the manager's signing statistics: sign, unsigned and total counts, a completion progress
 * bar, two pie charts and a drill-down combined bar/line chart. The host activity pushes the
 * overall data through setData, which draws every section and resets the drill-down to a single
 * root level. Tapping a bar asks ManagerController for the next level using the host's date range.
 * The reply comes back through onEvent, which appends a breadcrumb entry and a cached data set.
 * Tapping an earlier breadcrumb trims both lists and redraws from the cache. mAreas and mCacheData
 * must stay the same length, with index i holding the same level in each.
 */
package com.lorvivan.homesigndoctor.manager.fragment.home;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.BarData;
import com.lorvivan.homesigndoctor.entity.manager.BarLineData;
import com.lorvivan.homesigndoctor.entity.manager.DataMulti;
import com.lorvivan.homesigndoctor.entity.manager.DataSet;
import com.lorvivan.homesigndoctor.entity.manager.LineData;
import com.lorvivan.homesigndoctor.entity.manager.PieData;
import com.lorvivan.homesigndoctor.entity.manager.Rank;
import com.lorvivan.homesigndoctor.entity.manager.SignCount;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.listener.OnItemClickListener;
import com.lorvivan.homesigndoctor.manager.ColorTemplate;
import com.lorvivan.homesigndoctor.manager.FuzhouCombineMarkView;
import com.lorvivan.homesigndoctor.manager.PieMarkView;
import com.lorvivan.homesigndoctor.manager.activity.MainManagerActivity;
import com.lorvivan.homesigndoctor.manager.activity.PieCountFuzhouActivity;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView2;
import com.lorvivan.homesigndoctor.widget.CombineChartView;
import com.lorvivan.homesigndoctor.widget.FlikerProgressBar;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 管理人员-首页-签约统计（福州）
 */
public class FuzhouSignFragment extends BaseFragment implements OnItemClickListener, AreaIndicatorView2.OnAreaIndicatorClickListener {


    @BindView(R.id.fliker_progress_bar)
    FlikerProgressBar mPbSign;

    @BindView(R.id.combine_chart_view)
    CombineChartView mCombineChartView;
    @BindView(R.id.area_indicator_view)
    AreaIndicatorView2 mAreaIndicator;

    @BindView(R.id.tv_sign_count)
    TextView mTvSignCount;
    @BindView(R.id.tv_unsign_count)
    TextView mTvUnSignCount;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;

    @BindView(R.id.pie_chart_population)
    PieChart mChartPopulation;
    @BindView(R.id.pie_chart_focus_group)
    PieChart mChartFocusGroup;
    @BindView(R.id.pie_chart_free)
    PieChart mChartFree;
    @BindView(R.id.pie_chart_treatment)
    PieChart mChartTreatment;

    @BindView(R.id.tv_total_population)
    TextView mTvTotalPopulation;
    @BindView(R.id.tv_total_focus_group)
    TextView mTvTotalFocusGrop;

    /**
     * Set in initData by a cast, so this fragment must be hosted by MainManagerActivity; it
     * supplies the date range for drill-down requests.
     */
    private MainManagerActivity mAttachActivity;

    /**
     * Holds the tapped bar's label between the request and its reply, where it becomes the new
     * breadcrumb name.
     */
    private String mXLabel;

    /**
     * The same list instance is wrapped by the indicator adapter in initView, so changing it and
     * calling notifySetDataChanged updates the breadcrumbs.
     */
    private List<Rank> mAreas = new ArrayList<>();
    /**
     * One cached chart data set per breadcrumb level, at the same index as its entry in mAreas.
     */
    private List<BarLineData> mCacheData = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.frament_fuzhou_sign;
    }

    @Override
    public void initData() {
        mAttachActivity = (MainManagerActivity) mActivity;
    }

    @Override
    public void initView() {


        initPieChart(mChartFocusGroup);
        initPieChart(mChartPopulation);
        initPieChart(mChartTreatment);
        initPieChart(mChartFree);

        AreaIndicatorView2.AreaTagAdapter areaAdapter = new AreaIndicatorView2.AreaTagAdapter(mAreas);
        mAreaIndicator.setOnAreaIndicatorClickListener(this);
        mAreaIndicator.setAdapter(areaAdapter);
        mCombineChartView.setOnItemClickListener(this);
        mCombineChartView.setMarkerView(new FuzhouCombineMarkView(mActivity));

    }


    private void initPieChart(PieChart pieChart) {
        //不绘制中间文字
        pieChart.setDrawCenterText(false);
        //是否绘制PieChart内部的圆
        pieChart.setDrawHoleEnabled(false);
        //不绘制扇区标签
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");
        // Entry values are already fractions from getPercentValue. Percent mode makes the chart
        // present each slice as its share of the whole.
        pieChart.setUsePercentValues(true);
        pieChart.clearAnimation();
        pieChart.setRotationEnabled(false);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setWordWrapEnabled(true);
    }

    /**
     * Tapping anywhere in the horizontal pie area opens the detailed pie statistics screen.
     */
    @OnClick(R.id.ll_parent_h_scroll_view)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_parent_h_scroll_view:
                startActivity(PieCountFuzhouActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * The area code and hospital id are the ones stored on each bar in setCombineChartData.
     * Drilling is allowed only when the deepest cached level has state "1". An empty cache, or any
     * other state, shows a toast instead.
     */
    @Override
    public void onItemClick(String xLabel, String areaCode, String hospId) {
        if (mCacheData != null && mCacheData.size() > 0 && "1".equals(mCacheData.get(mCacheData.size() - 1).getState())) {
            showLoading();
            mXLabel = xLabel;

            String startDate = mAttachActivity.getStartDate();
            String endDate = mAttachActivity.getEndDate();

            ManagerController.getInstance().getSignCountFuzhou(areaCode, hospId, startDate, endDate);
        } else {
            toast("已经不能再钻取了");
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // Loading is hidden on both success and failure, matching the showLoading call in
            // onItemClick.
            case "GET_SING_COUNT_FUZHOU":
                if (event.isSuccess()) {
                    BarLineData barLineData = (BarLineData) event.getResult();
                    notifyDataSetChanged(barLineData);
                } else {
                    toast(event.getErrMessage());
                }

                hideLoading();
                break;

            default:
                break;
        }
    }

    /**
     * A null reply leaves both lists untouched. Otherwise a breadcrumb named after the tapped bar
     * is appended and selected, the chart is redrawn, and the data is cached at the new last
     * index.
     */
    private void notifyDataSetChanged(BarLineData barLineData) {
        if (barLineData != null) {
            Rank rank = new Rank();
            rank.setAreaName(mXLabel);
            mAreas.add(rank);
            mAreaIndicator.setSelectPosition(mAreas.size() - 1);
            mAreaIndicator.notifySetDataChanged();

            setCombineChartData(barLineData);
            mCacheData.add(barLineData);
        }
    }

    /**
     * Each section setter skips null input, but the cache is reset even when the state data is
     * null, so the root level always occupies index 0.
     */
    public void setData(DataMulti dataSet) {
        setSignData(dataSet.getSignTotal());
        setFocusGroupData(dataSet.getMapPers());
        setPopulationData(dataSet.getMapEconomic());
        setCombineChartData(dataSet.getSignTotalState());
        // the cache runs parallel to the area indicator, which is reset below
        mCacheData.clear();
        mCacheData.add(dataSet.getSignTotalState());
        initAreaIndicator();
    }

    /**
     * Counts pass through convertWan, so for example a sign count of "123456" shows as "12.3万".
     * The progress bar takes the completion rate string parsed as a float.
     */
    private void setSignData(SignCount signTotal) {
        if (signTotal != null) {
            mTvSignCount.setText(convertWan(signTotal.getYqy()));
            mTvUnSignCount.setText(convertWan(signTotal.getWqys()));
            mTvTotalCount.setText(String.format("(管理人数：%1$s)", convertWan(signTotal.getAreaReg())));
            mPbSign.setProgress(StringUtil.toFloat(signTotal.getQywcl()));
        }
    }

    /**
     * The marker receives the same total as the caption, so tooltips and the "共计" text agree.
     */
    private void setFocusGroupData(List<PieData> oriData) {
        if (oriData != null) {
            PieMarkView pieMarkView = new PieMarkView(mActivity);
            pieMarkView.setCount(getTotal(oriData));
            pieMarkView.setChartView(mChartFocusGroup);
            mChartFocusGroup.setMarker(pieMarkView);

            com.github.mikephil.charting.data.PieData data = initDataOption(oriData);
            mChartFocusGroup.setData(data);
            mChartFocusGroup.invalidate();

            mTvTotalFocusGrop.setText("共计 " + formatter(getTotal(oriData)) + "人");
        }
    }

    private void setPopulationData(List<PieData> oriData) {
        if (oriData != null) {
            PieMarkView pieMarkView = new PieMarkView(mActivity);
            pieMarkView.setCount(getTotal(oriData));
            pieMarkView.setChartView(mChartPopulation);
            mChartPopulation.setMarker(pieMarkView);

            com.github.mikephil.charting.data.PieData data = initDataOption(oriData);
            mChartPopulation.setData(data);
            mChartPopulation.invalidate();

            mTvTotalPopulation.setText("共计 " + formatter(getTotal(oriData)) + "人");
        }
    }


    @NonNull
    private com.github.mikephil.charting.data.PieData initDataOption(List<PieData> oriData) {
        double total = getTotal(oriData);
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < oriData.size(); i++) {
            entries.add(new PieEntry(getPercentValue(oriData.get(i).getValue(), total), oriData.get(i).getName()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);

        dataSet.setColors(ColorTemplate.getColors());

        com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        return data;
    }

    /**
     * State "2" marks team level. At that level, labels use team names, the target bars use the
     * key-group signing value, and only bars are shown with no rate lines. At other levels, labels
     * use area names, targets use the area target, and two lines show the achieved and target
     * completion rates. All lists are built from the same total list, so they share the same x
     * positions.
     */
    private void setCombineChartData(BarLineData data) {

        if (data != null) {
            boolean isTeam = "2".equals(data.getState());

            DataSet dataSet = new DataSet();
            //签约数
            List<SignCount> total = data.getTotal();
            List<BarData> achieveList = new ArrayList<>();
            for (SignCount sc : total) {
                // Each bar carries its area code and hospital id, which come back through
                // onItemClick when the bar is tapped.
                achieveList.add(new BarData(getXLabel(isTeam ? sc.getTeamName() : sc.getAreaName(), sc.getHospName()), StringUtil.toFloat(
                        sc.getYqy()),sc.getAreaCode(), sc.getHospId()));
            }
            List<BarData> targetList = new ArrayList<>();
            for (SignCount sc : total) {
                targetList.add(new BarData(getXLabel(isTeam ? sc.getTeamName() : sc.getAreaName(), sc.getHospName()), StringUtil
                        .toFloat(
                        isTeam ? sc.getZdrqyqy() : sc.getAreaRegTarget()), sc.getAreaCode(), sc.getHospId()));
            }
            dataSet.setAchieveList(achieveList);
            dataSet.setTargetList(targetList);

            if (!isTeam) {
                //完成率
                List<LineData> achieveRateList = new ArrayList<>();

                for (SignCount sc : total) {
                    achieveRateList.add(new LineData(getXLabel(sc.getAreaName(), sc.getHospName()), StringUtil
                            .toFloat(
                            sc.getQywcl())));
                }

                //完成率-目标
                List<LineData> targetRateList = new ArrayList<>();
                for (SignCount sc : total) {
                    targetRateList.add(new LineData(getXLabel(sc.getAreaName(), sc.getHospName()), StringUtil
                            .toFloat(
                            sc.getMbwcl())));
                }

                dataSet.setAchieveRateList(achieveRateList);
                dataSet.setTargetRateList(targetRateList);

                mCombineChartView.setTargetLegendText("目标量");

            } else {
                mCombineChartView.setTargetLegendText("重点人群签约数");
            }
            mCombineChartView.setShowSingle(isTeam);
            mCombineChartView.setData(dataSet);
        }
    }

    /**
     * Returns the first non-empty name, or "" when both are empty; hospital is the fallback.
     */
    private String getXLabel(String areaName, String hospName) {
        String xLabel = "";
        if (!TextUtils.isEmpty(areaName)) {
            xLabel = areaName;
        } else if (!TextUtils.isEmpty(hospName)) {
            xLabel = hospName;
        }
        return xLabel;
    }


    /**
     * Rebuilds the breadcrumb with a single root entry from the logged-in user's area name and
     * code, then selects it.
     */
    private void initAreaIndicator() {

        mAreas.clear();

        LoginUser currentUser = MainController.getInstance().getCurrentUser();

        Rank rank = new Rank();
        rank.setAreaName(currentUser.getAreaName());
        rank.setCodeId(currentUser.getAreaCode());
        mAreas.add(rank);

        mAreaIndicator.setSelectPosition(0);
        mAreaIndicator.notifySetDataChanged();
    }

    /**
     * A null or empty list gives 0, which makes getPercentValue return 0 for every slice.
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
     * A total of 0 or less yields 0 instead of dividing. For example, value 45 of total 180 gives
     * 0.25.
     */
    private float getPercentValue(double value, double total) {
        float result;
        if (total > 0) {
            result = (float) (value / total);
        } else {
            result = 0f;
        }
        return result;
    }

    /**
     * Rounds to a whole number before the 万 conversion, for example 45678.6 becomes "45679" and
     * then "4.6万".
     */
    private String formatter(double value) {
        DecimalFormat df = new DecimalFormat("##");
        return convertWan(df.format(value));
    }

    /**
     * Strings of five or more characters are divided by 10000 and kept to one decimal. For
     * example, "98765" becomes 9.8765, which displays as "9.9万". Shorter or empty strings are
     * returned unchanged.
     */
    private String convertWan(String numberStr) {
        if (!TextUtils.isEmpty(numberStr) && numberStr.length() >= 5) {
            long l = StringUtil.toLong(numberStr);
            DecimalFormat df = new DecimalFormat("##.#");
            numberStr = df.format(l / 10000f) + "万";
        }
        return numberStr;
    }

    /**
     * Tapping the last breadcrumb does nothing. For an earlier one, both lists are trimmed from
     * the end in step. For example, with four levels, tapping position 1 removes indexes 3 and 2,
     * then redraws the chart from cache index 1.
     */
    @Override
    public boolean onAreaIndicatorClick(Rank rank, int position) {
        if (position < mAreas.size() - 1) {

            for (int i = mAreas.size() - 1; i > position; i--) {
                mAreas.remove(i);
                mCacheData.remove(i);
            }
            mAreaIndicator.setSelectPosition(position);
            mAreaIndicator.notifySetDataChanged();

            setCombineChartData(mCacheData.get(position));
        }
        return false;
    }
}

/*
 * Fills two charts from caller data: setData turns named counts into pie slices that are each a
 * count's share of their sum, and setTwoBarChartData lays two value lists out as side-by-side bars
 * per group. initView fixes the pie's look once. Each set call then replaces that chart's data and
 * ends with invalidate so the chart redraws. The bar chart's axes and legend are set up again on
 * every setTwoBarChartData call, so it needs no setup in initView.
 */
package com.lorvivan.homesigndoctor.manager.fragment.signcount;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.PieData;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.manager.ColorTemplate;
import com.lorvivan.homesigndoctor.manager.PieMarkView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Transfer sign count screen: a pie chart of the transfer reasons with an empty hint, plus a bar
 * chart comparing last year's and this year's transfers for area, hospital and team.
 */
public class GoToSignCountFragment extends BaseFragment {

    /**
     * Bar width of each of the two sets; the two bars of a group sit side by side around x = i.
     */
    private static final float BAR_WIDTH = 0.4f;

    /**
     * ButterKnife fills this and the two fields below from the content layout, so they are null
     * until the view is bound.
     */
    @BindView(R.id.pie_chart_goto)
    PieChart mChartGoto;

    @BindView(R.id.tv_empty_hint)
    TextView emptyTv;

    @BindView(R.id.barChart1)
    BarChart mBarChartGoto;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_count_goto;
    }

    @Override
    public void initView() {
        // No centre text, hole or slice labels are drawn, so reason names appear only in the
        // legend.
        mChartGoto.setDrawCenterText(false);
        mChartGoto.setDrawHoleEnabled(false);
        mChartGoto.setDrawEntryLabels(false);
        mChartGoto.getDescription().setEnabled(false);
        // An empty no-data text leaves a cleared chart blank, so only emptyTv tells the user there
        // is nothing to show.
        mChartGoto.setNoDataText("");
        mChartGoto.setUsePercentValues(true);
        mChartGoto.setRotationEnabled(false);
        // The legend sits right of the pie with word wrap on, so long reason names wrap rather
        // than run off.
        Legend l = mChartGoto.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setXEntrySpace(7f);
        l.setWordWrapEnabled(true);
        // The hint stays hidden until setData receives no data.
        emptyTv.setVisibility(View.GONE);
    }

    /**
     * 设置转签原因饼图数据；null 或空列表只显示提示
     */
    public void setData(List<PieData> mapPers) {
        // A null or empty list shows the hint, clears old slices and returns before any marker or
        // data set is built.
        if (mapPers == null || mapPers.size() == 0) {
            emptyTv.setVisibility(View.VISIBLE);
            mChartGoto.clear();
            return;
        }
        emptyTv.setVisibility(View.GONE);
        // The sum is kept as a double so each slice below is its value over this total.
        double total = 0;
        for (PieData pieData : mapPers) {
            total += pieData.getValue();
        }
        // Each call makes a new marker holding this call's total, so a later call never shows an
        // old total.
        PieMarkView pieMarkView = new PieMarkView(mActivity);
        pieMarkView.setCount(total);
        pieMarkView.setChartView(mChartGoto);
        mChartGoto.setMarker(pieMarkView);

        ArrayList<PieEntry> entries = new ArrayList<>();
        for (PieData pieData : mapPers) {
            // A zero total gives 0 for each slice instead of dividing by zero.
            float value = total > 0 ? (float) (pieData.getValue() / total) : 0f;
            // Values 3 and 1 give a total of 4 and entries 0.75 and 0.25, each named by getName
            // for the legend.
            entries.add(new PieEntry(value, pieData.getName()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        // No gap is drawn between slices, and a selected slice is pushed out by 5.
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        dataSet.setColors(ColorTemplate.getColors());
        // The chart library's PieData is fully qualified because the imported entity PieData takes
        // the short name.
        com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChartGoto.setData(data);
        mChartGoto.invalidate();
    }

    /**
     * 设置转签柱状图：每个列表依次是区域、医院、团队的人数，第一个列表标为 oldTitle，第二个为 nowTitle
     */
    public void setTwoBarChartData(List<Float> yAxisValue1, List<Float> yAxisValue2, String oldTitle, String nowTitle) {
        // Labels for x = 0, 1 and 2, in the same order as the values in both lists.
        List<String> xAxisValue = Arrays.asList("区域", "医院", "团队");
        mBarChartGoto.getDescription().setEnabled(false);
        mBarChartGoto.setPinchZoom(true);
        XAxis xAxis = mBarChartGoto.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps ticks on whole numbers, where the labels sit between each pair of
        // bars.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new StringAxisValueFormatter(xAxisValue));
        xAxis.setLabelCount(xAxisValue.size());
        YAxis leftAxis = mBarChartGoto.getAxisLeft();
        // The y axis starts at 0, so bar heights compare from zero.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        mBarChartGoto.getAxisRight().setEnabled(false);
        Legend l = mBarChartGoto.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        // The old set is shifted left and the new set right by half a bar: with BAR_WIDTH 0.4 the
        // area bars span -0.4 to 0 and 0 to 0.4, meeting under the label at x = 0.
        BarDataSet oldSet = new BarDataSet(toEntries(yAxisValue1, -BAR_WIDTH / 2), oldTitle);
        oldSet.setColor(ContextCompat.getColor(mActivity, R.color.block_yellow));
        BarDataSet nowSet = new BarDataSet(toEntries(yAxisValue2, BAR_WIDTH / 2), nowTitle);
        nowSet.setColor(ColorTemplate.getColors().get(0));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(oldSet);
        dataSets.add(nowSet);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // The width must match the offsets above; both come from BAR_WIDTH, so changing it moves
        // them together.
        data.setBarWidth(BAR_WIDTH);
        mBarChartGoto.setData(data);
        // Fit-bars pads the x range by half a bar, so the outer bars at -0.4 and 2.4 are not cut
        // off.
        mBarChartGoto.setFitBars(true);
        mBarChartGoto.invalidate();
    }

    /**
     * Value i goes to x = i + offset, so the x labels at whole numbers fall between the two bars.
     */
    private List<BarEntry> toEntries(List<Float> values, float offset) {
        List<BarEntry> entries = new ArrayList<>();
        // A null list adds no bars to its set instead of failing.
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                // Values [5, 8, 2] with offset -0.2 give entries at x = -0.2, 0.8 and 1.8.
                entries.add(new BarEntry(i + offset, values.get(i)));
            }
        }
        return entries;
    }
}

/*
 * Shows renewal sign counts as a pie chart and a monthly bar chart inside a BaseFragment whose
 * layout is fragment_sign_count_renew. initView styles the pie chart once and hides the empty
 * hint; callers then push data through setData for the pie and setBarChartData for the bars. Pie
 * values are turned into fractions of their sum, and the same total is handed to a PieMarkView
 * that the chart uses as its marker. The static setBarChart styles any BarChart and fills it with
 * one data set whose x positions are list indices, which StringAxisValueFormatter turns back into
 * labels.
 */
package com.lorvivan.homesigndoctor.manager.fragment.signcount;

import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.PieData;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.manager.ColorTemplate;
import com.lorvivan.homesigndoctor.manager.PieMarkView;

import java.util.ArrayList;
import java.util.List;

public class RenewSignCountFragment extends BaseFragment {

    @BindView(R.id.pie_chart_renew)
    PieChart mChartRenew;

    /**
     * Shown only when setData receives a null or empty list, hidden otherwise.
     */
    @BindView(R.id.tv_empty_hint)
    TextView emptyTv;

    @BindView(R.id.barChart1)
    BarChart mBarChartRenew;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_count_renew;
    }

    @Override
    public void initView() {
        initPieChart(mChartRenew);
        // Starts hidden so no hint shows before the first setData call.
        emptyTv.setVisibility(View.GONE);
    }

    /**
     * 初始化饼图
     */
    private void initPieChart(PieChart pieChart) {
        pieChart.setDrawCenterText(false);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        // An empty no-data text keeps the chart blank instead of showing a message before data
        // arrives.
        pieChart.setNoDataText("");
        // Percent mode makes the chart express each slice relative to the sum of all slices; since
        // initDataOption already passes fractions that sum to 1 when the total is positive, the
        // two agree.
        pieChart.setUsePercentValues(true);
        pieChart.clearAnimation();
        pieChart.setRotationEnabled(false);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setXEntrySpace(7f);
        l.setWordWrapEnabled(true);
    }

    /**
     * 设置饼图数据
     *
     * @param mapPers
     */
    public void setData(List<PieData> mapPers) {
        // Null and empty lists only reveal the empty hint; the pie keeps whatever data it showed
        // before.
        if (mapPers != null && mapPers.size() > 0) {
            setPieChartData(mapPers);
            emptyTv.setVisibility(View.GONE);
        } else {
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    private void setPieChartData(List<PieData> oriData) {
        if (oriData != null) {
            // markView
            PieMarkView pieMarkView = new PieMarkView(mActivity);
            pieMarkView.setCount(getTotal(oriData));
            pieMarkView.setChartView(mChartRenew);
            mChartRenew.setMarker(pieMarkView);
            com.github.mikephil.charting.data.PieData data = initDataOption(oriData);
            mChartRenew.setData(data);
            // invalidate forces a redraw with the new data.
            mChartRenew.invalidate();
        }
    }

    @NonNull
    private com.github.mikephil.charting.data.PieData initDataOption(List<PieData> oriData) {
        // Each slice becomes its value divided by the total, e.g. values 3 and 1 give total 4 and
        // entries 0.75 and 0.25, each labelled with its item name.
        double total = getTotal(oriData);

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < oriData.size(); i++) {
            entries.add(new PieEntry(getPercentValue(oriData.get(i).getValue(), total), oriData.get(i).getName()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        // Slice values and entry labels are not drawn, so names appear only through the legend and
        // the marker.
        dataSet.setDrawValues(false);

        dataSet.setColors(ColorTemplate.getColors());

        com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        return data;
    }

    /**
     * A null or empty list gives a total of 0.
     */
    private double getTotal(List<PieData> list) {
        int total = 0;
        if (list != null && list.size() > 0) {
            for (PieData pieData : list) {
                total += pieData.getValue();
            }
        }
        return total;
    }

    private float getPercentValue(double value, double total) {
        // A zero total maps every slice to 0 instead of dividing by zero.
        if (total > 0) {
            return (float) (value / total);
        } else {
            return 0f;
        }
    }

    /**
     * Labels the twelve x positions 1月 through 12月, so bar i is labelled with month i+1 and
     * yAxisValue is read in month order.
     */
    public void setBarChartData(List<Float> yAxisValue) {
        List<String> xAxisValue = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            xAxisValue.add(i + "月");
        }
        String title = "";
        // An empty title leaves the legend without text, and the null color makes setBarChartData
        // use block_yellow.
        setBarChart(mBarChartRenew, xAxisValue, yAxisValue, title, 7f, null);
    }

    /**
     * 设置柱状图
     *
     * @param barChart
     * @param xAxisValue
     * @param yAxisValue
     * @param title
     */
    public static void setBarChart(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue, String title, float xAxisTextSize, Integer barColor) {
        // Static so any BarChart can be styled the same way; axes and legend are set up first,
        // then the data is filled, then offsets and animation are applied.
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(true);
        IAxisValueFormatter xAxisFormatter = new StringAxisValueFormatter(xAxisValue);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis values on whole numbers, matching the integer indices
        // StringAxisValueFormatter looks up.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setTextSize(xAxisTextSize);
        xAxis.setLabelCount(xAxisValue.size());
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Bars start at 0; the left axis keeps its range but draws no labels, grid or line, and
        // the right axis is disabled entirely.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = barChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setForm(Legend.LegendForm.SQUARE);
        // A zero form size hides the legend square, leaving only the data set title as text.
        l.setFormSize(0f);
        l.setTextSize(16f);
        setBarChartData(barChart, yAxisValue, title, barColor);
        barChart.setExtraBottomOffset(10f);
        barChart.setExtraTopOffset(30f);
        barChart.setFitBars(true);
        // Animates the bars in along the x direction over 1500 ms.
        barChart.animateX(1500);
    }

    /**
     * 设置柱状图数据
     *
     * @param barChart
     * @param yAxisValue
     * @param title
     */
    private static void setBarChartData(BarChart barChart, List<Float> yAxisValue, String title, Integer barColor) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        // Bar x positions are the list indices 0, 1, 2 and so on, which the axis formatter maps
        // back to labels.
        for (int i = 0, size = yAxisValue.size(); i < size; i++) {
            entries.add(new BarEntry(i, yAxisValue.get(i)));
        }
        // If the chart already holds a data set, only its entries are swapped and the chart
        // notified; title and barColor are ignored on this path, so they take effect only on the
        // first fill.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(entries, title);
            // A null barColor falls back to the block_yellow color resource.
            if (barColor == null) {
                set1.setColor(ContextCompat.getColor(barChart.getContext(), R.color.block_yellow));
            } else {
                set1.setColor(barColor);
            }
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // A bar width of 0.9 of the one-unit spacing leaves a small gap between neighbouring
            // bars.
            data.setBarWidth(0.9f);
            barChart.setData(data);
        }
    }


}

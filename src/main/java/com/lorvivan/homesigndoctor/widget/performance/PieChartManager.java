/*
 * Styles a PieChart as a ring that shows percentages, with a blank description, the legend centred
 * below and a one-second animation. The slice data comes from getPieData. getPieData builds data
 * only when labels, values and colours are all non-empty and the same length; otherwise it returns
 * null and the chart gets no data.
 */
package com.lorvivan.homesigndoctor.widget.performance;

import android.content.Context;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

/**
 * 饼图管理器
 *
 */
public class PieChartManager {

    /**
     * 显示饼图
     *
     * @param pieChart   饼图
     * @param xValues    x轴数据源
     * @param yValues    y轴数据源
     * @param colours 颜色
     */
    public static void showPieChart(Context context, PieChart pieChart, ArrayList<String> xValues, ArrayList<Integer> yValues, ArrayList<Integer> colours) {
        pieChart.setHoleRadius(60f);  //半径
        pieChart.setTransparentCircleRadius(64f); // 半透明圈
        Description description=new Description();
        description.setText("");//自己定义饼形图右下角的说明
        pieChart.setDescription(description);

        pieChart.setDrawCenterText(true);  //饼状图中间可以添加文字
        pieChart.setDrawHoleEnabled(true);

        pieChart.setRotationAngle(90); // 初始旋转角度
        pieChart.setRotationEnabled(true); // 可以手动旋转
        pieChart.setUsePercentValues(true);  //显示成百分比
        pieChart.setDrawEntryLabels(false);

        // A null result from getPieData reaches setData unchanged when the input lists are
        // mismatched or empty.
        pieChart.setData(getPieData(context, xValues, yValues, colours));

        // 输入标签样式
        Legend mLegend = pieChart.getLegend(); // 设置比例图标示，就是那个一组y的value的
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER); // 图表下方居中显示
        mLegend.setXEntrySpace(7f);//图例间X轴上的距离（X轴是图例平移的）
        mLegend.setYEntrySpace(5f);//图例间Y轴上的距离（Y轴是图例平移的）
        pieChart.animateXY(1000, 1000);  //设置动画
    }

    /**
     * 设置饼状图数据，数据不完整或长度不一致时返回null
     */
    public static PieData getPieData(Context context, ArrayList<String> xValues, ArrayList<Integer> yValues, ArrayList<Integer> colours) {
        PieData pieData=null;
        //xVals，用来表示每个饼块上的内容
        if (xValues != null && xValues.size() >= 1 && yValues != null && yValues.size() >= 1 &&
                colours != null && colours.size() >= 1 && yValues.size() == xValues.size() && colours.size() == xValues.size()) {
            //yVals，用来表示封装每个饼块的实际数据

            ArrayList<PieEntry> yVals = new ArrayList<PieEntry>();

            // Pairs each value with the label at the same index, so the order of xValues, yValues
            // and colours must match.
            for (int index = 0; index < xValues.size(); index++)
                yVals.add(new PieEntry(yValues.get(index), xValues.get(index)));

            PieDataSet pieDataSet = new PieDataSet(yVals, "");
            pieDataSet.setSliceSpace(0f);  //设置饼块之间的间隔
            pieDataSet.setColors(colours);

            // densityDpi/160 is the dp-to-pixel factor, so at 480 dpi the shift is 5*3 = 15 px.
            float px = 5 * (context.getResources().getDisplayMetrics().densityDpi / 160f);//选中时饼块的偏移值，设置其大小为5dp.
            pieDataSet.setSelectionShift(px);

            pieData=new PieData(pieDataSet);

        }
        return pieData;
    }
}

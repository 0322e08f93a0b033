package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's LineData: the line series of a LineChart.
 */
public class LineData extends ChartData<LineDataSet> {

    public LineData() {
    }
}

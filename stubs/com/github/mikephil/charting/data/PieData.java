package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's PieData: the one slice set of a PieChart.
 */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        addDataSet(dataSet);
    }
}

package com.lorvivan.homesigndoctor.util;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a LineChart with one line.
 */
public class LineChartManager {
    private final LineChart mLineChart;

    public LineChartManager(LineChart lineChart) {
        mLineChart = lineChart;
    }

    /**
     * One line through the points (xValues[i], yValues[i]), named label and drawn in color. Points
     * beyond the shorter list are left out.
     */
    public void showLineChart(List<Float> xValues, List<Float> yValues, String label, int color) {
        List<Entry> entries = new ArrayList<>();
        int count = Math.min(xValues.size(), yValues.size());
        for (int i = 0; i < count; i++) {
            entries.add(new Entry(xValues.get(i), yValues.get(i)));
        }
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        LineData data = new LineData();
        data.addDataSet(dataSet);
        mLineChart.setData(data);
        mLineChart.invalidate();
    }
}

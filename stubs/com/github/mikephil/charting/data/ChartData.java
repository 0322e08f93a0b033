package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's ChartData: the data sets a chart shows. The stand-in charts
 * read the sets on every draw and draw no value texts, so nothing is cached and the value text
 * settings are ignored.
 */
public class ChartData<T> {

    private final List<T> mDataSets = new ArrayList<>();

    public ChartData() {
    }

    public ChartData(List<? extends T> dataSets) {
        mDataSets.addAll(dataSets);
    }

    public void addDataSet(T dataSet) {
        mDataSets.add(dataSet);
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public void clearValues() {
        mDataSets.clear();
    }

    public void notifyDataChanged() {
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }
}

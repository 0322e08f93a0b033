/*
 * Bundles a RenewSignCount and a GoToSignCount with a flag for showing them as a line chart. All
 * three are plain stored values. The boolean accessors are isLineChart and setLineChart, so
 * bean-style tools see the property as lineChart.
 */
package com.lorvivan.homesigndoctor.entity.manager;

public class RenewGoToSignCount {

    private boolean isLineChart;
    private RenewSignCount xqMap;
    private GoToSignCount zqMap;

    public boolean isLineChart() {
        return isLineChart;
    }

    public void setLineChart(boolean lineChart) {
        isLineChart = lineChart;
    }

    public RenewSignCount getXqMap() {
        return xqMap;
    }

    public void setXqMap(RenewSignCount xqMap) {
        this.xqMap = xqMap;
    }

    public GoToSignCount getZqMap() {
        return zqMap;
    }

    public void setZqMap(GoToSignCount zqMap) {
        this.zqMap = zqMap;
    }
}

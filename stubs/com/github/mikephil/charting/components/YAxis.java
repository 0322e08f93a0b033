package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's YAxis. The stand-in charts scale every series on the left
 * axis and label it at its ends, left of the chart.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }
}

package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's XAxis. The stand-in charts put its labels below the chart, the
 * only position the callers ask for.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}

package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's Description: the caption text of a chart.
 */
public class Description extends ComponentBase {

    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}

package com.github.mikephil.charting.highlight;

/**
 * Stand-in for the chart library's Highlight: which entry is selected, by its x and y and the
 * index of its data set. For a pie, x is the slice index.
 */
public class Highlight {

    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}

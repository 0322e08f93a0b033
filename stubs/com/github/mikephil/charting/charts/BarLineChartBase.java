package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for the chart library's base of bar and line charts (a renderer). Every series is
 * drawn on one plot scaled to the x range of the data and to the left axis range (its fixed
 * minimum and maximum where set, else the data's, taking 0 in). The x axis labels each entry of
 * the first series through its formatter, and the left axis labels its two ends. All entries
 * show at once: there is no zoom, drag or scroll, so those settings are accepted and ignored.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    /**
     * Callers can configure this right axis, but it is never drawn and never scales any series;
     * the library draws a right axis by default alongside the left one.
     */
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    private float mBorderWidth = 1f;
    private int mBorderColor = Color.BLACK;
    protected final RectF mContent = new RectF();
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float range) {
    }

    /** Room in x units left of the first and right of the last entry. */
    protected abstract float xPadding();

    protected abstract void drawDataSet(Canvas canvas, DataSet<?> set);

    protected float px(float x) {
        float range = mXMax - mXMin + 2 * xPadding();
        return mContent.left + (x - mXMin + xPadding()) / (range > 0 ? range : 1f) * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private void calcGeometry() {
        boolean first = true;
        float yMin = 0f;
        float yMax = 0f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = dataSet(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                mXMin = first ? e.getX() : Math.min(mXMin, e.getX());
                mXMax = first ? e.getX() : Math.max(mXMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                first = false;
            }
        }
        if (mXAxis.isAxisMinCustom()) {
            mXMin = mXAxis.getAxisMinimum();
        }
        if (mXAxis.isAxisMaxCustom()) {
            mXMax = mXAxis.getAxisMaximum();
        }
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : yMin;
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : yMax;
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
        float left = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? dp(40) : dp(8);
        float labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize() + 6) : 0f;
        mContent.set(left, mExtraTopOffset + dp(8), getWidth() - dp(8),
                getHeight() - mExtraBottomOffset - labels - dp(4));
    }

    @Override
    protected void drawData(Canvas canvas) {
        calcGeometry();
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, dataSet(i));
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(dp(1));
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        }
        // The x labels always sit below the plot here and no axis position is read, whereas the
        // library's x axis is placed at the top unless told otherwise.
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && mData.getDataSetCount() > 0) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            DataSet<?> set = dataSet(0);
            for (int j = 0; j < set.getEntryCount(); j++) {
                float x = set.getEntryForIndex(j).getX();
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x, mXAxis), px(x),
                        mContent.bottom + dp(mXAxis.getTextSize() + 2), mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            mPaint.setColor(mAxisLeft.getTextColor());
            mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(mYMin, mAxisLeft),
                    mContent.left - dp(4), mContent.bottom, mPaint);
            canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(mYMax, mAxisLeft),
                    mContent.left - dp(4), mContent.top + dp(mAxisLeft.getTextSize()), mPaint);
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(mBorderWidth));
            mPaint.setColor(mBorderColor);
            canvas.drawRect(mContent, mPaint);
        }
    }

    /**
     * The entry whose x is nearest the touched x, over all series.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // Only the horizontal pixel distance counts and the touch y is ignored, and some entry
        // comes back whenever any exists, however far away; the library's highlighter also weighs
        // the touch y between series and gives nothing past its maximum highlight distance. Ties
        // keep the earlier series and entry.
        calcGeometry();
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = dataSet(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float distance = Math.abs(px(e.getX()) - x);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return nearest;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        DataSet<?> set = dataSet(highlight.getDataSetIndex());
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            if (e.getX() == highlight.getX()) {
                return e;
            }
        }
        return null;
    }
}

package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for the chart library's Chart view (a renderer). It keeps the data, description,
 * legend and marker handed to it and draws the data as plain shapes. A tap highlights the entry
 * under the finger and shows the marker there, filled from that entry. There is no animation: the
 * data shows at once.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    /**
     * This stub stores the description and the legend for callers but never draws them; the
     * library draws both by default.
     */
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private MarkerView mMarker;
    private String mNoDataText = "No data";
    private boolean mTouchEnabled = true;
    protected float mExtraTopOffset;
    protected float mExtraBottomOffset;
    protected Highlight mHighlight;
    private float mMarkerX;
    private float mMarkerY;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        mHighlight = null;
        invalidate();
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Extra space in dp above the chart. */
    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = dp(offset);
    }

    /** Extra space in dp below the chart. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = dp(offset);
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Data set i of the data, or null. */
    protected DataSet<?> dataSet(int index) {
        return (DataSet<?>) mData.getDataSetByIndex(index);
    }

    private boolean hasEntries() {
        if (mData != null) {
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                if (dataSet(i).getEntryCount() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Draws the data; only called when there is at least one entry. */
    protected abstract void drawData(Canvas canvas);

    /** The entry under a point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight highlight);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.GRAY);
                mPaint.setTextSize(dp(12));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        drawData(canvas);
        if (mHighlight != null && mMarker != null) {
            mMarker.draw(canvas, mMarkerX, mMarkerY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Every release of a tap highlights again, so tapping the highlighted entry a second
            // time keeps it; the library clears the highlight on a second tap of the same entry.
            mHighlight = getHighlightByTouchPoint(event.getX(), event.getY());
            if (mHighlight != null && mMarker != null) {
                // The marker is pinned where the finger lifted, not at the entry's point on the
                // plot, where the library places it.
                mMarkerX = event.getX();
                mMarkerY = event.getY();
                mMarker.refreshContent(getEntryForHighlight(mHighlight), mHighlight);
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for the chart library's PieChart (a renderer): one slice per entry, sized by its share
 * of the total and coloured from its data set, starting at the rotation angle and going
 * clockwise, with an optional hole. The highlighted slice stands out by the set's selection
 * shift. Slices carry no labels or value texts, and the pie does not turn under the finger.
 */
public class PieChart extends Chart<PieData> {

    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawHole = true;
    private float mRotationAngle = 270f;
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** Radius of the translucent ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** Angle in degrees, clockwise from 3 o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    private PieDataSet set() {
        return mData.getDataSetByIndex(0);
    }

    private float total() {
        float total = 0f;
        for (int i = 0; i < set().getEntryCount(); i++) {
            total += Math.abs(set().getEntryForIndex(i).getY());
        }
        return total;
    }

    private float radius() {
        float height = getHeight() - mExtraTopOffset - mExtraBottomOffset;
        return Math.max(0f, Math.min(getWidth(), height) / 2f - set().getSelectionShift());
    }

    private float centerY() {
        return mExtraTopOffset + (getHeight() - mExtraTopOffset - mExtraBottomOffset) / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float total = total();
        float r = radius();
        float cx = getWidth() / 2f;
        float cy = centerY();
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set().getEntryCount(); i++) {
            float sweep = total > 0 ? Math.abs(set().getEntryForIndex(i).getY()) / total * 360f : 0f;
            float shift = mHighlight != null && (int) mHighlight.getX() == i ? set().getSelectionShift() : 0f;
            mOval.set(cx - r - shift, cy - r - shift, cx + r + shift, cy + r + shift);
            mPaint.setColor(set().getColor(i));
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, r * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r * mHoleRadius / 100f, mPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - centerY();
        float total = total();
        if (total <= 0 || Math.hypot(dx, dy) > radius()) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < set().getEntryCount(); i++) {
            float value = set().getEntryForIndex(i).getY();
            end += Math.abs(value) / total * 360f;
            if (fromStart < end) {
                return new Highlight(i, value, 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        return set().getEntryForIndex((int) highlight.getX());
    }
}

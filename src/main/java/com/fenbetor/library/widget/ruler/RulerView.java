/*
 * Turns horizontal drags into a value that moves in whole steps, and paints the ruler so that the
 * current value sits under a fixed indicator in the middle. The constructor reads the range and
 * step. setValue is the one place that clamps and snaps, and both smooth and the touch path call
 * it. onDraw lays out ticks around mValue. Values and ticks are both counted in steps from
 * mMinValue, so tick indices in onDraw match the step counts in setValue.
 */
package com.fenbetor.library.widget.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenbetor.library.R;

/**
 * A horizontal ruler read at its centre line: dragging it left or right changes the value in
 * steps of ruler_per_value between ruler_min_value and ruler_max_value, and every change goes to
 * the SmoothListener.
 */
public class RulerView extends View {

    /**
     * Space between two ticks, in dp.
     */
    private static final float TICK_SPACING_DP = 10;

    /**
     * The range and step are read once from attributes (defaults 0, 300 and 1). mPerValue is the
     * divisor for step counts in setValue and onDraw.
     */
    private final float mMinValue;
    private final float mMaxValue;
    private final float mPerValue;
    /**
     * Pixels per step: 10 dp times density, for example 20 px at density 2. Dragging this far
     * moves the value one step.
     */
    private final float mTickSpacing;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mValue;
    /**
     * The x reached after the last whole tick of the drag, not the x of the last event.
     */
    private float mLastX;
    private SmoothListener mListener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        mMinValue = a.getFloat(R.styleable.RulerView_ruler_min_value, 0f);
        mMaxValue = a.getFloat(R.styleable.RulerView_ruler_max_value, 300f);
        mPerValue = a.getFloat(R.styleable.RulerView_ruler_per_value, 1f);
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        mTickSpacing = TICK_SPACING_DP * density;
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(density);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mIndicatorPaint.setColor(Color.parseColor("#2E8BEF"));
        mIndicatorPaint.setStrokeWidth(3 * density);
        // Starts at the minimum and does not notify the listener.
        mValue = mMinValue;
    }

    public void setSmoothListener(SmoothListener listener) {
        mListener = listener;
    }

    /**
     * Moves the ruler to the value (kept within the range and rounded to a step) and reports it.
     */
    public void smooth(float value) {
        // Reports mValue even when it did not change, unlike the drag path.
        setValue(value);
        if (mListener != null) {
            mListener.notifyValue(mValue);
        }
    }

    private boolean setValue(float value) {
        // Clamp, then snap to the nearest step from the minimum. With min 0 and step 0.5, a value
        // of 3.3 gives steps = round(6.6) = 7 and a result of 3.5. Rounding to thousandths trims
        // float noise, so 3 × 0.1 becomes 0.3.
        float clamped = Math.max(mMinValue, Math.min(mMaxValue, value));
        int steps = Math.round((clamped - mMinValue) / mPerValue);
        float newValue = Math.round((mMinValue + steps * mPerValue) * 1000f) / 1000f;
        // Compared after snapping, so dragging past either end reports nothing more.
        boolean changed = newValue != mValue;
        mValue = newValue;
        invalidate();
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                // Stops a scrolling parent from taking the rest of the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left gives a positive count, which raises the value. The cast truncates
                // toward zero: at 20 px per tick, 45 px gives 2 steps.
                int steps = (int) ((mLastX - event.getX()) / mTickSpacing);
                if (steps != 0) {
                    // Advances only by whole ticks, so the leftover 5 px carries into the next
                    // move.
                    mLastX -= steps * mTickSpacing;
                    if (setValue(mValue + steps * mPerValue) && mListener != null) {
                        mListener.notifyValue(mValue);
                    }
                }
                return true;
            default:
                // Up and cancel events go to View.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float height = getHeight();
        int currentStep = Math.round((mValue - mMinValue) / mPerValue);
        int lastStep = Math.round((mMaxValue - mMinValue) / mPerValue);
        // The ticks that fit in half the width, plus one, so ticks at the edges are drawn too.
        int halfCount = (int) (centerX / mTickSpacing) + 1;
        // Limited to steps 0 through lastStep, so no ticks are drawn past either end of the range.
        for (int step = Math.max(0, currentStep - halfCount); step <= Math.min(lastStep, currentStep + halfCount); step++) {
            float x = centerX + (step - currentStep) * mTickSpacing;
            // Every tenth step from the minimum is a major tick, not every ten units of value.
            // With a step of 0.5, labels fall 5 units apart.
            boolean major = step % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), mLinePaint);
            if (major) {
                float value = Math.round((mMinValue + step * mPerValue) * 1000f) / 1000f;
                // Whole values lose their ".0": 20.0 shows as "20", while 12.5 stays "12.5".
                String label = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
                canvas.drawText(label, x, height * 0.85f, mTextPaint);
            }
        }
        // Drawn last, so the indicator lies over the ticks.
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, mIndicatorPaint);
    }

    public interface SmoothListener {
        void notifyValue(float value);
    }
}

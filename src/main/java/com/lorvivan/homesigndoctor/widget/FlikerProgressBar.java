/*
 * setProgress stores the value and invalidates the view. onDraw then paints three layers inside
 * the padding. First comes a grey track with round ends, then an orange bar of the same height
 * whose length follows the clamped fraction, then the centred text.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * A horizontal bar filled by a percentage (0 to 100), with the value written across it, e.g. 85.5
 * fills 85.5 % of the width and reads "85.5%".
 */
public class FlikerProgressBar extends View {

    private static final float MAX = 100f;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBgPaint.setColor(Color.parseColor("#E0E0E0"));
        mProgressPaint.setColor(Color.parseColor("#FF9800"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        // 13 scaled by screen density, i.e. 13 dp rather than sp, so the text ignores the user's
        // font size setting.
        mTextPaint.setTextSize(13 * getResources().getDisplayMetrics().density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param progress the percentage, 0 to 100
     */
    public void setProgress(float progress) {
        // Stored unclamped. The bar length clamps it to 0–100, but the text shows the raw value,
        // e.g. 120 draws a full bar reading "120.0%".
        mProgress = progress;
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // A radius of half the height makes both ends fully round.
        float corner = (bottom - top) / 2f;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, corner, corner, mBgPaint);
        float fraction = Math.max(0f, Math.min(mProgress, MAX)) / MAX;
        // E.g. 85.5 on a 200 px track gives fraction 0.855 and fills 171 px from the left.
        mRect.set(left, top, left + (right - left) * fraction, bottom);
        canvas.drawRoundRect(mRect, corner, corner, mProgressPaint);
        // Locale.CHINA fixes "." as the decimal separator.
        String text = String.format(Locale.CHINA, "%.1f%%", mProgress);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their mean moves the baseline
        // down far enough to centre the glyphs vertically.
        canvas.drawText(text, (left + right) / 2f, (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}

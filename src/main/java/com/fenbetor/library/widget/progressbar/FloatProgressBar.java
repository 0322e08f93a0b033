/*
 * Draws a progress bar whose value text moves along with the end of the reached part. onMeasure
 * asks for enough height for the taller of the bar and the text line. onDraw lays out, left to
 * right on the middle line, the reached bar, a gap, the text, a gap and the unreached bar. Each
 * setter stores its value and invalidates, so the next onDraw uses it.
 */
package com.fenbetor.library.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar: the reached part in the reached colour, then the value with its suffix
 * (for example "75%"), then the unreached part in grey.
 */
public class FloatProgressBar extends View {

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;

    private float mProgress;
    private float mMax = 100f;
    private String mSuffix = "%";

    public FloatProgressBar(Context context) {
        this(context, null);
    }

    public FloatProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBarHeight = 4 * density;
        mTextOffset = 4 * density;
        mReachedPaint.setColor(Color.parseColor("#2E8BEF"));
        mUnreachedPaint.setColor(Color.parseColor("#E5E5E5"));
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setColor(Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the taller of the bar and the text line, rounded to the nearest pixel, so
        // a text line of 27.6px gives 28; the padding is added after that.
        int minHeight = (int) (Math.max(mBarHeight, mTextPaint.descent() - mTextPaint.ascent()) + 0.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Whole values drop the decimal part, so 75.0 shows as "75%" and 62.5 as "62.5%".
        String text = (mProgress == (int) mProgress ? String.valueOf((int) mProgress) : String.valueOf(mProgress)) + mSuffix;
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        // The text and its two gaps come out of the width first, so the text still fits at 100%.
        // With no padding, a width of 300, a text of 40 and gaps of 8 leave 244 for the bars.
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * mTextOffset;
        // The progress is clamped to 0..1, and a max of zero or less draws no reached part.
        float ratio = mMax > 0 ? Math.max(0f, Math.min(1f, mProgress / mMax)) : 0f;
        // With 50 of 100 and 244 available, the reached bar ends at 122, the text starts at 130
        // and the unreached bar starts at 178.
        float reachedEnd = left + Math.max(0f, available) * ratio;
        float centerY = getHeight() / 2f;
        canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        float textStart = reachedEnd + mTextOffset;
        // Shifting the baseline by half of descent plus ascent centres the text on the bar's
        // middle line.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, getWidth() - getPaddingRight(),
                centerY + mBarHeight / 2, mUnreachedPaint);
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public void setMax(float max) {
        mMax = max;
        invalidate();
    }

    public void setSuffix(String suffix) {
        mSuffix = suffix == null ? "" : suffix;
        invalidate();
    }

    public void setReachedBarColor(int color) {
        mReachedPaint.setColor(color);
        invalidate();
    }
}

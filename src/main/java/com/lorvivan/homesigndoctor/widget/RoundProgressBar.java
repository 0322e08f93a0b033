/*
 * Draws a grey full ring, a blue arc over it from the top, and the value as text, all placed from
 * the view's current size and padding at draw time. setProgress stores the value and invalidates,
 * so onDraw reads mProgress on the next frame. The paints are set up once in the three-argument
 * constructor, which both shorter constructors reach by chaining, so every instance gets the same
 * stroke widths, colours and text size.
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
 * A ring that fills clockwise from the top by a percentage (0 to 100) and shows it in the middle,
 * e.g. 85.5 fills 85.5 % of the ring and reads "85.5%".
 */
public class RoundProgressBar extends View {

    private static final float MAX = 100f;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke width and text size are in dp times density, e.g. an 8 dp stroke at density 2 is
        // 16 px wide.
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(8 * density);
        mRingPaint.setColor(Color.parseColor("#E0E0E0"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(8 * density);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#1EA5FF"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(16 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param progress the percentage, 0 to 100
     */
    public void setProgress(float progress) {
        // The raw value is kept unclamped, so the text can read beyond 0 to 100. Only the arc's
        // sweep is limited, and only when drawn.
        mProgress = progress;
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        // The ring fits the smaller padded side, less half a stroke so the stroke stays inside,
        // e.g. 200 by 300 content with a 16 px stroke gives radius 92.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f - stroke / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        // The arc stops at a full ring, and a negative value draws none.
        float sweep = 360f * Math.max(0f, Math.min(mProgress, MAX)) / MAX;
        // Angle -90 starts at twelve o'clock and a positive sweep runs clockwise, so 25 gives a 90
        // degree quarter ending at three o'clock.
        canvas.drawArc(mOval, -90, sweep, false, mProgressPaint);
        String text = String.format(Locale.CHINA, "%.1f%%", mProgress);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Half of ascent plus descent is negative, so subtracting it moves the baseline below cy
        // and centres the glyphs vertically.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}

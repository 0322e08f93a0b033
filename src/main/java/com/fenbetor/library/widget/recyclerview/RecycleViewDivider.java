package com.fenbetor.library.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider below each item of a vertical list (or to the right of each item of a
 * horizontal one), either a drawable or a bar of a given height and colour.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private Drawable mDivider;
    private Paint mPaint;
    private int mDividerHeight;

    /**
     * A vertical list divided by the drawable, as high as the drawable (at least 1px).
     */
    public RecycleViewDivider(Context context, int drawableId) {
        this(context, drawableId, LinearLayoutManager.VERTICAL, null);
    }

    /**
     * A vertical list divided by bars dividerHeight pixels high in dividerColor.
     */
    public RecycleViewDivider(Context context, int dividerHeight, int dividerColor) {
        mOrientation = LinearLayoutManager.VERTICAL;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The drawable divider for the given orientation (LinearLayoutManager.VERTICAL or
     * HORIZONTAL); a non-null paint fills the divider's place in its colour instead.
     */
    public RecycleViewDivider(Context context, int drawableId, int orientation, Paint paint) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mDividerHeight = Math.max(1, mOrientation == LinearLayoutManager.VERTICAL
                ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth());
        mPaint = paint;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left;
            int top;
            int right;
            int bottom;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                left = child.getLeft();
                right = child.getRight();
                top = child.getBottom() + lp.bottomMargin;
                bottom = top + mDividerHeight;
            } else {
                top = child.getTop();
                bottom = child.getBottom();
                left = child.getRight() + lp.rightMargin;
                right = left + mDividerHeight;
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            } else {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}

/*
 * Sizes every visible child to the same percentage of the container and places them all at the
 * same top-left corner, so they overlap in one rectangle. setPosition stores the four percentages
 * and requests a new layout. onMeasure turns the width and height percentages into exact child
 * sizes, and onLayout turns the x and y percentages into the shared corner.
 */
package com.lorvivan.homesigndoctor.yrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A container for a call's video views: its children fill one rectangle placed in percent of the
 * container's size by setPosition (by default the whole container).
 */
public class PercentFrameLayout extends ViewGroup {
    private int xPercent = 0;
    private int yPercent = 0;
    private int widthPercent = 100;
    private int heightPercent = 100;

    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The children's rectangle: left and top edge, width and height, each in percent (0 to 100)
     * of the container's width or height.
     */
    public void setPosition(int xPercent, int yPercent, int widthPercent, int heightPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
        requestLayout();
    }

    /**
     * Returning false lets children show their pressed state at once, since this container does
     * not scroll.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = size(widthMeasureSpec, getSuggestedMinimumWidth());
        int height = size(heightMeasureSpec, getSuggestedMinimumHeight());
        setMeasuredDimension(width, height);
        // Integer division truncates: a 1080 px width at 33 percent gives 1080 * 33 / 100 = 356
        // px.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width * widthPercent / 100, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height * heightPercent / 100, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    /**
     * An UNSPECIFIED parent gives no usable size, so the suggested minimum is used; AT_MOST and
     * EXACTLY both take the spec's size.
     */
    private static int size(int measureSpec, int minimum) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED
                ? minimum : MeasureSpec.getSize(measureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Children are placed by their measured sizes rather than recomputed ones, so onMeasure
        // must have run with the current percentages.
        int childLeft = width * xPercent / 100;
        int childTop = height * yPercent / 100;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(childLeft, childTop,
                        childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }
}

package com.lorvivan.homesigndoctor.widget.cardviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager of cards: after enableCenterLockOfChilds the current page sits in the middle and the
 * edges of its neighbours show on both sides.
 */
public class CenterViewPager extends ViewPager {

    public CenterViewPager(Context context) {
        super(context);
    }

    public CenterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Narrows each page by an eighth of the screen width on either side and lets the neighbours
     * draw into that space. Calling it again changes nothing.
     */
    public void enableCenterLockOfChilds() {
        int side = getResources().getDisplayMetrics().widthPixels / 8;
        setClipToPadding(false);
        setClipChildren(false);
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
        setPageMargin(side / 4);
    }
}

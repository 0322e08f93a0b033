/*
 * Builds a filter bar from three stacked parts: a row of equal-width single-line tabs, a one-pixel
 * line, and a frame that holds the caller's content, a mask and a panel container, bottom to top.
 * setDropDownMenu creates the mask and the panel container, so it has to run before any tab can
 * open. switchMenu runs only from a tab click: it shows the panel at the tab's index and colours
 * that tab, and closeMenu undoes both. mCurrentTab is the only state these methods share, and it
 * also tells isShowing and setTabText whether a panel is open.
 */
package com.fenbetor.library.widget.dropdown;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of filter tabs above a content view. Tapping a tab opens its panel over the content (with
 * a dimmed mask below it); tapping the open tab or the mask closes it.
 */
public class DropDownMenu extends LinearLayout {

    private static final int COLOR_TAB = Color.parseColor("#333333");
    private static final int COLOR_TAB_OPEN = Color.parseColor("#2E8BEF");

    private final LinearLayout mTabBar;
    private final FrameLayout mContainer;
    private FrameLayout mPopupContainer;
    private View mMask;
    /**
     * Index of the tab whose panel is open, -1 while closed.
     */
    private int mCurrentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabBar = new LinearLayout(context);
        mTabBar.setOrientation(HORIZONTAL);
        mTabBar.setBackgroundColor(Color.WHITE);
        addView(mTabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Converts density-independent pixels to pixels and drops any fraction, so 44 at density 2.5
     * is 110.0 and gives 110.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One tab per header, opening the panel at the same index of popupViews.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        mTabBar.removeAllViews();
        mContainer.removeAllViews();
        // Every tab and panel is rebuilt here, so no tab can still be open.
        mCurrentTab = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            // Each tab's listener keeps its own index, and popupViews is matched by that index, so
            // panel i belongs to tab i.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextColor(COLOR_TAB);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(position);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the bar.
            mTabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Index 0 puts the content at the bottom of the frame. The mask and the panel container
        // are added after it, so they draw above it, and the mask catches taps meant for the
        // content while a panel is open.
        mContainer.addView(contentView, 0);

        mMask = new View(getContext());
        mMask.setBackgroundColor(0x88888888);
        mMask.setVisibility(GONE);
        mMask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        mContainer.addView(mMask, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mPopupContainer = new FrameLayout(getContext());
        mPopupContainer.setBackgroundColor(Color.WHITE);
        mPopupContainer.setVisibility(GONE);
        for (View popupView : popupViews) {
            // Panels start hidden, and switchMenu shows one at a time.
            popupView.setVisibility(GONE);
            mPopupContainer.addView(popupView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mContainer.addView(mPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void switchMenu(int position) {
        // A tap on the tab that is already open closes it instead of opening it again.
        if (position == mCurrentTab) {
            closeMenu();
            return;
        }
        // This loop hides the previous panel while it shows the new one, so going straight from
        // tab 0 to tab 2 needs no close in between.
        for (int i = 0; i < mPopupContainer.getChildCount(); i++) {
            mPopupContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            ((TextView) mTabBar.getChildAt(i)).setTextColor(i == position ? COLOR_TAB_OPEN : COLOR_TAB);
        }
        mCurrentTab = position;
        mPopupContainer.setVisibility(VISIBLE);
        mMask.setVisibility(VISIBLE);
    }

    public void closeMenu() {
        // When nothing is open, or setDropDownMenu has not run yet, there is nothing to reset, and
        // returning here keeps the method from reaching the mask before it exists.
        if (mCurrentTab == -1) {
            return;
        }
        ((TextView) mTabBar.getChildAt(mCurrentTab)).setTextColor(COLOR_TAB);
        mPopupContainer.setVisibility(GONE);
        mMask.setVisibility(GONE);
        // Back to -1, so the next tap on any tab, this one included, opens that tab.
        mCurrentTab = -1;
    }

    public boolean isShowing() {
        return mCurrentTab != -1;
    }

    /**
     * Sets the text of the open tab; does nothing while the menu is closed.
     */
    public void setTabText(String text) {
        if (mCurrentTab != -1) {
            setTabText(text, mCurrentTab);
        }
    }

    /**
     * position must be the index of a tab built by setDropDownMenu. Only the text on screen
     * changes; the list given to setDropDownMenu is not touched.
     */
    public void setTabText(String text, int position) {
        ((TextView) mTabBar.getChildAt(position)).setText(text);
    }
}

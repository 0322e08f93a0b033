/*
 * Builds a segmented selector. setText makes the tabs, and setSelectedTab records the chosen index
 * and recolours every tab. A tab click calls setSelectedTab and then the listener, but code that
 * calls setSelectedTab directly never reaches the listener. The setters return the view, so calls
 * can be chained.
 */
package com.fenbetor.library.widget.multibutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs of which one is selected (white text on blue, the others blue on white).
 * Tapping another tab selects it and tells the OnSwitchListener.
 */
public class SwitchMultiButton extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#2E8BEF");
    private static final int COLOR_NORMAL = Color.WHITE;

    private int mSelectedTab;
    private OnSwitchListener mListener;

    public SwitchMultiButton(Context context) {
        this(context, null);
    }

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A 1dp padding over the selected-colour background leaves a thin frame of that colour
        // around the tabs.
        int padding = dp(1);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(COLOR_SELECTED);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Builds one tab per text and selects the first.
     */
    public SwitchMultiButton setText(List<String> tabTexts) {
        removeAllViews();
        // Each tab's click handler keeps its own index, which matches the tab's child position.
        for (int i = 0; i < tabTexts.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(dp(8), dp(6), dp(8), dp(6));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the tab that is already selected does nothing, so the listener
                    // hears only real changes.
                    if (position != mSelectedTab) {
                        setSelectedTab(position);
                        if (mListener != null) {
                            // The selection is updated before the listener runs, and the listener
                            // gets the tab's text as shown.
                            mListener.onSwitch(position, ((TextView) v).getText().toString());
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // This runs after all tabs are added, so the first tab gets the selected colours. With an
        // empty list there are no tabs, and mSelectedTab is just 0.
        setSelectedTab(0);
        return this;
    }

    /**
     * Selects a tab without telling the listener.
     */
    public SwitchMultiButton setSelectedTab(int position) {
        mSelectedTab = position;
        // A position outside the tabs leaves every tab in the unselected colours.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setBackgroundColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTextColor(i == position ? COLOR_NORMAL : COLOR_SELECTED);
        }
        return this;
    }

    public SwitchMultiButton setOnSwitchListener(OnSwitchListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }
}

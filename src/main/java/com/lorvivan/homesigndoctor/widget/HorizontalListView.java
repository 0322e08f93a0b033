/*
 * One LinearLayout inside the scroll view holds one child per adapter item. setAdapter moves the
 * observer from the old adapter to the new one and rebuilds the row. Any change or invalidation
 * the adapter reports rebuilds it too. Each rebuild offers the adapter the child at the same
 * position and then trims the surplus.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling row of the adapter's views. The row is rebuilt whenever the adapter
 * reports a change; the adapter's own views handle their clicks.
 */
public class HorizontalListView extends HorizontalScrollView {

    private LinearLayout mRow;
    private ListAdapter mAdapter;
    /**
     * Held as a field, so the same observer can be unregistered from the old adapter.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        // A wrap-content width lets the row grow past the screen, which is what the scroll view
        // scrolls.
        addView(mRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        fillRow();
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    private void fillRow() {
        // A null adapter counts as empty, so the loop is skipped and the trim below removes every
        // child.
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // The view already in slot i is handed back to the adapter for reuse.
            View old = i < mRow.getChildCount() ? mRow.getChildAt(i) : null;
            View view = mAdapter.getView(i, old, mRow);
            if (view != old) {
                if (old != null) {
                    // The replaced child is removed before the new one goes in at the same index,
                    // so later children stay aligned with adapter positions.
                    mRow.removeViewAt(i);
                }
                mRow.addView(view, i);
            }
        }
        // Children left from a longer list are removed; e.g. with 5 children and 3 items, indexes
        // 3 and 4 go.
        while (mRow.getChildCount() > count) {
            mRow.removeViewAt(count);
        }
    }
}

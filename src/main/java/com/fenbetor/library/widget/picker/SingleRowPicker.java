/*
 * Shows one wheel of texts with a label after it. The setters only store values, and
 * makeCenterView reads them when it builds the wheel. onSubmit maps the wheel's index back to a
 * text, keeps it as the new selection and passes it on.
 */
package com.fenbetor.library.widget.picker;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.popup.ConfirmPopup;

/**
 * A bottom picker with one wheel over a list of texts (and a label after it) that hands the
 * picked text to the OnPickListener.
 */
public class SingleRowPicker extends ConfirmPopup<LinearLayout> {

    private List<String> mItems = new ArrayList<>();
    private String mSelectedItem;
    private String mRowLabel = "";
    private OnPickListener mListener;
    private NumberPicker mWheel;

    public SingleRowPicker(Activity activity) {
        super(activity);
    }

    public void setRang(List<String> items) {
        mItems = items;
    }

    public void setSelectedItem(String item) {
        mSelectedItem = item;
    }

    public void setRowLabel(String label) {
        mRowLabel = label;
    }

    public void setOnPickListener(OnPickListener listener) {
        mListener = listener;
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        // indexOf gives -1 for a null or unknown selection, and max turns that into 0, the first
        // row.
        mWheel = makeWheel(mItems.toArray(new String[0]), Math.max(0, mItems.indexOf(mSelectedItem)));
        layout.addView(mWheel);
        layout.addView(makeLabel(mRowLabel));
        return layout;
    }

    @Override
    protected void onSubmit() {
        // With no rows there is nothing to pick, so neither the selection nor the listener is
        // touched.
        if (!mItems.isEmpty()) {
            // The wheel's value is an index into mItems. Keeping the result as the selection means
            // a rebuilt wheel starts on it.
            mSelectedItem = mItems.get(mWheel.getValue());
            if (mListener != null) {
                mListener.onPicked(mSelectedItem);
            }
        }
    }

    public interface OnPickListener {
        void onPicked(String item);
    }
}

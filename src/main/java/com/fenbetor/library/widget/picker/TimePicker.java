/*
 * Shows an hour wheel and a minute wheel, each followed by its label. makeCenterView sets both
 * wheels to the current time each time the view is built. onSubmit turns the wheel indexes back
 * into the same two-digit texts and passes them to the listener, if one is set.
 */
package com.fenbetor.library.widget.picker;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import cn.qqtheme.framework.popup.ConfirmPopup;

/**
 * A bottom picker of an hour (00–23) and a minute (00–59), starting at the current time, that
 * hands both as two-digit texts to the OnTimePickListener.
 */
public class TimePicker extends ConfirmPopup<LinearLayout> {

    private String mHourLabel = "";
    private String mMinuteLabel = "";
    private OnTimePickListener mListener;
    private NumberPicker mHourWheel;
    private NumberPicker mMinuteWheel;

    public TimePicker(Activity activity) {
        super(activity);
    }

    public void setLabel(String hourLabel, String minuteLabel) {
        mHourLabel = hourLabel;
        mMinuteLabel = minuteLabel;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        mListener = listener;
    }

    /**
     * Each index maps to its own number as text, with a leading zero below 10: a count of 24 gives
     * "00" to "23", and 7 becomes "07".
     */
    private static String[] twoDigits(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = i < 10 ? "0" + i : String.valueOf(i);
        }
        return values;
    }

    @Override
    protected LinearLayout makeCenterView() {
        Calendar now = Calendar.getInstance();
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        // HOUR_OF_DAY runs from 0 to 23 and MINUTE from 0 to 59, so both are valid indexes into
        // their arrays.
        mHourWheel = makeWheel(twoDigits(24), now.get(Calendar.HOUR_OF_DAY));
        mMinuteWheel = makeWheel(twoDigits(60), now.get(Calendar.MINUTE));
        layout.addView(mHourWheel);
        layout.addView(makeLabel(mHourLabel));
        layout.addView(mMinuteWheel);
        layout.addView(makeLabel(mMinuteLabel));
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (mListener != null) {
            // The arrays are rebuilt to look up the texts, so an hour index of 9 and a minute
            // index of 5 give "09" and "05".
            mListener.onTimePicked(twoDigits(24)[mHourWheel.getValue()], twoDigits(60)[mMinuteWheel.getValue()]);
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}

/*
 * Stand-in for the Android-PickerView library's TimePickerView (not served by any registry): a
 * bottom dialog with one wheel for each date/time field that setType turns on (year, month, day,
 * hours, minutes, seconds), each followed by its label, starting at setDate. The picked moment
 * goes to the OnTimeSelectListener as a Date; fields that are off keep the start date's values.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final Calendar date;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    private TimePickerView(Builder builder) {
        super(builder.context, false);
        this.builder = builder;
        date = (Calendar) builder.date.clone();
    }

    /**
     * Wheel ranges: year 1900 to 2100, month 1 to 12, day 1 to 31 (clamped to the month on
     * submit), hours 0 to 23, minutes and seconds 0 to 59.
     */
    private static int min(int i) {
        return i == 0 ? 1900 : (i == 1 || i == 2) ? 1 : 0;
    }

    private static int max(int i) {
        return i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? 31 : i == 3 ? 23 : 59;
    }

    @Override
    protected View makeWheels() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(builder.gravity);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            String[] values = new String[max(i) - min(i) + 1];
            for (int v = 0; v < values.length; v++) {
                values[v] = String.format(Locale.US, i == 0 ? "%d" : "%02d", min(i) + v);
            }
            int current = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i] = makeWheel(values, current - min(i));
            layout.addView(wheels[i]);
            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            label.setGravity(Gravity.CENTER);
            layout.addView(label);
        }
        return layout;
    }

    @Override
    protected void onSubmit() {
        Calendar picked = (Calendar) date.clone();
        picked.setLenient(true);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                int value = min(i) + wheels[i].getValue() - (i == 1 ? 1 : 0);
                if (i == 2) {
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                    value = Math.min(value, picked.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                picked.set(FIELDS[i], value);
            }
        }
        date.setTime(picked.getTime());
        if (builder.listener != null) {
            builder.listener.onTimeSelect(picked.getTime(), null);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date = Calendar.getInstance();
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int gravity = Gravity.CENTER;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}

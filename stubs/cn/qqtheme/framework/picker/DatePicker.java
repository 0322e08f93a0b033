/*
 * Stand-in for the AndroidPicker library's DatePicker (not served by any registry): a bottom
 * dialog with year/month/day wheels (year-month or month-day in the other modes) that hands the
 * picked date, zero-padded ("2018", "03", "09"), to the listener for its mode.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.popup.ConfirmPopup;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends ConfirmPopup<LinearLayout> {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;

    private final int mode;
    private int startYear = 1900;
    private int endYear = 2100;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private OnDatePickListener onDatePickListener;
    /**
     * These wheels are the platform's NumberPicker views, while the library's DatePicker draws its
     * own WheelView, so the library's wheel styling, such as text and line colors, has no
     * counterpart here.
     */
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /**
     * Month is 1 to 12.
     */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        applySelection();
    }

    /**
     * Year and month, or month and day in MONTH_DAY mode.
     */
    public void setSelectedItem(int yearOrMonth, int monthOrDay) {
        if (mode == MONTH_DAY) {
            selectedMonth = yearOrMonth;
            selectedDay = monthOrDay;
        } else {
            selectedYear = yearOrMonth;
            selectedMonth = monthOrDay;
        }
        applySelection();
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        if (mode != MONTH_DAY) {
            String[] years = new String[Math.max(1, endYear - startYear + 1)];
            for (int i = 0; i < years.length; i++) {
                years[i] = String.valueOf(startYear + i);
            }
            yearWheel = makeWheel(years, 0);
            layout.addView(yearWheel);
            layout.addView(makeLabel("年"));
        }
        monthWheel = makeWheel(numbers(12), 0);
        layout.addView(monthWheel);
        layout.addView(makeLabel("月"));
        if (mode != YEAR_MONTH) {
            dayWheel = makeWheel(numbers(31), 0);
            layout.addView(dayWheel);
            layout.addView(makeLabel("日"));
            NumberPicker.OnValueChangeListener updateDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDayWheel(dayWheel.getValue() + 1);
                }
            };
            monthWheel.setOnValueChangedListener(updateDays);
            if (yearWheel != null) {
                yearWheel.setOnValueChangedListener(updateDays);
            }
        }
        applySelection();
        return layout;
    }

    private void applySelection() {
        if (monthWheel == null) {
            return;
        }
        if (yearWheel != null) {
            yearWheel.setValue(Math.max(0, Math.min(selectedYear - startYear, yearWheel.getMaxValue())));
        }
        monthWheel.setValue(Math.max(0, Math.min(selectedMonth - 1, 11)));
        if (dayWheel != null) {
            updateDayWheel(selectedDay);
        }
    }

    private void updateDayWheel(int day) {
        int days = daysInMonth(wheelYear(), monthWheel.getValue() + 1);
        setWheelValues(dayWheel, numbers(days));
        dayWheel.setValue(Math.max(0, Math.min(day, days) - 1));
    }

    private int wheelYear() {
        return yearWheel == null ? selectedYear : startYear + yearWheel.getValue();
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String[] numbers(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = pad(i + 1);
        }
        return values;
    }

    private static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    protected void onSubmit() {
        selectedYear = wheelYear();
        selectedMonth = monthWheel.getValue() + 1;
        if (dayWheel != null) {
            selectedDay = dayWheel.getValue() + 1;
        }
        String year = String.valueOf(selectedYear);
        String month = pad(selectedMonth);
        String day = pad(selectedDay);
        if (mode == YEAR_MONTH && onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(year, month);
        } else if (mode == MONTH_DAY && onDatePickListener instanceof OnMonthDayPickListener) {
            ((OnMonthDayPickListener) onDatePickListener).onDatePicked(month, day);
        } else if (mode == YEAR_MONTH_DAY && onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(year, month, day);
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String month, String day);
    }
}

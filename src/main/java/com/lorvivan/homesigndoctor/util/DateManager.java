package com.lorvivan.homesigndoctor.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Dates for the appointment screens: the four-week grid that starts on this week's Monday, the
 * week of days from today, and format conversions.
 */
public class DateManager {
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final int GRID_DAYS = 28;
    private static final int STRIP_DAYS = 7;

    /**
     * Rewrites a date text from one pattern to another, e.g. ("20240610", "yyyyMMdd",
     * "yyyy-MM-dd") gives "2024-06-10". An empty text gives "", and one that does not match the
     * source pattern is returned unchanged.
     */
    public static String StrToStr(String str, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.CHINA);
            from.setLenient(false);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(from.parse(str));
        } catch (ParseException e) {
            return str;
        }
    }

    /**
     * The 28 grid dates as "yyyy-MM-dd", Monday of this week first.
     */
    public static List<String> getDate2() {
        return formatGrid("yyyy-MM-dd");
    }

    /**
     * The day of month of each grid date, in the order of getDate2, e.g. "10".
     */
    public static List<String> getDate() {
        return formatGrid("d");
    }

    /**
     * Today and the six days after it as "yyyy-MM-dd".
     */
    public static List<String> getDate3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < STRIP_DAYS; i++) {
            dates.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * Today's weekday, "周一" to "周日".
     */
    public static String getWeek() {
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static List<String> formatGrid(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Days back to Monday: Sunday (1) is six days after it.
        int back = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -back);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < GRID_DAYS; i++) {
            dates.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}

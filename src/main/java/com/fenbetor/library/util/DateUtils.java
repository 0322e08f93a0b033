package com.fenbetor.library.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. PATTERN is the shared format that the methods without a pattern argument read
 * and write dates in; callers set it before use.
 */
public class DateUtils {
    public static String PATTERN = "yyyy-MM-dd";

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static SimpleDateFormat formatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /**
     * Today in PATTERN.
     */
    public static String getCurrentDate() {
        return formatter(PATTERN).format(new Date());
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getCurrentTime() {
        return formatter("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * A date in PATTERN; null for an empty or unreadable text.
     */
    public static Date getDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return formatter(PATTERN).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToString(Date date) {
        return formatter(PATTERN).format(date);
    }

    /**
     * Rewrites a date read in PATTERN into the given pattern, e.g. "20170305" under yyyyMMdd
     * gives "2017-03-05" for yyyy-MM-dd. Empty or unreadable text gives "".
     */
    public static String format(String date, String pattern) {
        Date d = getDate(date);
        return d == null ? "" : formatter(pattern).format(d);
    }

    /**
     * A date in PATTERN written again in PATTERN, so only valid dates pass.
     */
    public static String format(String date) {
        return format(date, PATTERN);
    }

    private static Calendar calendar(String date) {
        Calendar calendar = Calendar.getInstance();
        Date d = getDate(date);
        if (d != null) {
            calendar.setTime(d);
        }
        return calendar;
    }

    /**
     * The year of a date in PATTERN (of today when it cannot be read).
     */
    public static int getYear(String date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /**
     * The month of a date in PATTERN, counted from 0 like Calendar.MONTH.
     */
    public static int getMonth(String date) {
        return calendar(date).get(Calendar.MONTH);
    }

    public static int getDay(String date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The date in PATTERN that lies the given number of days after (or before, when negative).
     */
    public static String addDay(String date, int days) {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatter(PATTERN).format(calendar.getTime());
    }

    public static String addMonth(String date, int months) {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.MONTH, months);
        return formatter(PATTERN).format(calendar.getTime());
    }

    /**
     * Two digits, e.g. 8 gives "08".
     */
    public static String fillZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Drops the seconds of "yyyy-MM-dd HH:mm:ss", giving "yyyy-MM-dd HH:mm". Other text is kept.
     */
    public static String cutDateNoSec(String time) {
        if (time != null && time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.*")) {
            return time.substring(0, 16);
        }
        return time;
    }

    /**
     * Shows a "yyyy-MM-dd HH:mm:ss" text the way getTimestampString does. Other text is kept.
     */
    public static String convertDate(String time) {
        if (time == null) {
            return null;
        }
        try {
            return getTimestampString(formatter("yyyy-MM-dd HH:mm").parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * A short time stamp: "HH:mm" for today, "昨天 HH:mm" for yesterday, "M月d日 HH:mm" within this
     * year and "yyyy年M月d日" before it. Null gives "".
     */
    public static String getTimestampString(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy年M月d日";
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "M月d日 HH:mm";
        }
        return formatter(pattern).format(date);
    }

    /**
     * The weekday, e.g. "星期一", of a text starting with yyyy-MM-dd; "" when it has none.
     */
    public static String getWeekDay(String time) {
        if (time == null || time.length() < 10) {
            return "";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(formatter("yyyy-MM-dd").parse(time.substring(0, 10)));
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * True for a real date written yyyy-M-d, with or without leading zeros.
     */
    public static boolean isDataFormat(String date) {
        if (date == null || !date.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            return false;
        }
        try {
            formatter("yyyy-M-d").parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when the day exists in that month of that year.
     */
    public static boolean dayConsistentInMonth(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return day >= 1 && day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}

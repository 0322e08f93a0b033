/*
 * Stand-in for the AndroidPicker library's DateUtils (not served by any registry): the one helper
 * the app calls, padding a number below 10 with a leading zero.
 */
package cn.qqtheme.framework.util;

public class DateUtils {

    /**
     * 8 gives "08", 12 gives "12".
     */
    public static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}

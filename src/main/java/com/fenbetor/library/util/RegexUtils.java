package com.fenbetor.library.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input checks by regular expression.
 */
public class RegexUtils {
    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    /**
     * A fixed-line number with an optional area code and extension, e.g. 0591-87654321.
     */
    private static final String PHONE = "^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$";
    /**
     * "name 时间:date", the form the health file stores a dated entry in.
     */
    private static final Pattern NAME_AND_DATE = Pattern.compile("^(.*) 时间:(.*)$");

    /**
     * True when the whole string matches; a null string never matches.
     */
    public static boolean check(String regex, String str) {
        return str != null && Pattern.matches(regex, str);
    }

    public static boolean checkMobile(String mobile) {
        return check(MOBILE, mobile);
    }

    public static boolean checkMobileOrPhone(String number) {
        return checkMobile(number) || check(PHONE, number);
    }

    /**
     * Splits "name 时间:date" into {name, date}; null when the text is not in that form.
     */
    public static String[] getNameAndDate(String str) {
        if (str == null) {
            return null;
        }
        Matcher matcher = NAME_AND_DATE.matcher(str);
        if (!matcher.matches()) {
            return null;
        }
        return new String[]{matcher.group(1), matcher.group(2)};
    }
}

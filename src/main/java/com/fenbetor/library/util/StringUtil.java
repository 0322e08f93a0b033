package com.fenbetor.library.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.Collator;
import java.util.Arrays;
import java.util.Locale;

/**
 * String checks and conversions.
 */
public class StringUtil {

    /**
     * True for null, "" and the text "null" that some servers send for a missing value.
     */
    public static boolean isNull(String str) {
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str);
    }

    /**
     * The value, or defaultValue when isNull holds for it.
     */
    public static String checkNull(String str, String defaultValue) {
        return isNull(str) ? defaultValue : str;
    }

    /**
     * True when a code field holds no usable code: empty, not a whole number, or negative.
     */
    public static boolean isErrorDefaultInt(String value) {
        if (isNull(value)) {
            return true;
        }
        try {
            return Integer.parseInt(value.trim()) < 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * True when a text code field holds no usable code.
     */
    public static boolean isErrorDefaultStr(String value) {
        return isNull(value) || TextUtils.isEmpty(value.trim());
    }

    public static boolean isContainNumber(String str) {
        return str != null && str.matches(".*\\d.*");
    }

    /** 0 when the text is empty or not a number. */
    public static int toInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 0 when the text is empty or not a number. */
    public static long toLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /** 0 when the text is empty or not a number. */
    public static float toFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * Masks an ID number for display: the first six and the last four characters stay, the ones
     * between become "*". Null gives "", and numbers too short to mask are returned as they are.
     */
    public static String strengthenIdCard(String idCard) {
        if (idCard == null) {
            return "";
        }
        if (idCard.length() <= 10) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 6));
        for (int i = 6; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * A sorted copy, in the order of the pinyin of each text (Chinese collation).
     */
    public static String[] oderByPinyinFirst(String[] values) {
        String[] sorted = Arrays.copyOf(values, values.length);
        Arrays.sort(sorted, Collator.getInstance(Locale.CHINA));
        return sorted;
    }

    /**
     * Applies the authorization rule to a key. The rule is a string of digits; the i-th character
     * of the key is shifted forward by the (i mod rule length)-th digit, digits within 0-9 and
     * letters within their case, and other characters are kept. A null key or a rule without
     * digits leaves the key as it is.
     */
    public static String convertByRules(String rule, String key) {
        if (key == null || rule == null) {
            return key;
        }
        String digits = rule.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return key;
        }
        StringBuilder sb = new StringBuilder(key.length());
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            int shift = digits.charAt(i % digits.length()) - '0';
            if (c >= '0' && c <= '9') {
                c = (char) ('0' + (c - '0' + shift) % 10);
            } else if (c >= 'a' && c <= 'z') {
                c = (char) ('a' + (c - 'a' + shift) % 26);
            } else if (c >= 'A' && c <= 'Z') {
                c = (char) ('A' + (c - 'A' + shift) % 26);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * An input filter that drops emoji and tells the user so.
     */
    public static InputFilter getEmojiFilter(final Context context) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                boolean dropped = false;
                for (int i = start; i < end; ) {
                    int codePoint = Character.codePointAt(source, i);
                    int count = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        dropped = true;
                    } else {
                        sb.append(source, i, i + count);
                    }
                    i += count;
                }
                if (!dropped) {
                    return null;
                }
                Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return sb.toString();
            }
        };
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}

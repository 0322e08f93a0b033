package jiguang.chat.utils;

import android.widget.TextView;

/**
 * Stand-in for the IM chat kit's SimpleCommonUtils. The kit's emoticon images are not part of the
 * stand-in, so emoticon codes stay as plain text.
 */
public final class SimpleCommonUtils {

    private SimpleCommonUtils() {
    }

    public static void spannableEmoticonFilter(TextView textView, String content) {
        textView.setText(content);
    }
}

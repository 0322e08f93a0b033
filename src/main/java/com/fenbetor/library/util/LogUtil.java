package com.fenbetor.library.util;

import android.util.Log;

import com.fenbetor.library.application.BaseApplication;

/**
 * Logs under one tag: the application's package name once init has run.
 */
public class LogUtil {
    private static String sTag = "LogUtil";

    public static void init() {
        if (BaseApplication.getInstance() != null) {
            sTag = BaseApplication.getInstance().getPackageName();
        }
    }

    public static void d(Object msg) {
        Log.d(sTag, String.valueOf(msg));
    }

    public static void w(Object msg) {
        Log.w(sTag, String.valueOf(msg));
    }

    /**
     * A Throwable is logged with its stack trace.
     */
    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(sTag, String.valueOf(((Throwable) msg).getMessage()), (Throwable) msg);
        } else {
            Log.e(sTag, String.valueOf(msg));
        }
    }
}

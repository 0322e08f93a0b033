package com.fenbetor.library.util;

import com.fenbetor.library.entity.DataEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts DataEvents on the default EventBus.
 */
public class EventBusUtil {

    public static void sendEvent(String eventCode) {
        sendEvent(eventCode, null);
    }

    public static void sendEvent(String eventCode, Object result) {
        EventBus.getDefault().post(new DataEvent(eventCode, result));
    }

    public static void sendErrEvent(String eventCode, String errMessage) {
        EventBus.getDefault().post(new DataEvent(eventCode, false, errMessage));
    }

    /**
     * The request failed at the network level: no answer in time or an HTTP error status.
     */
    public static void sendTimeOutEvent(String eventCode) {
        sendErrEvent(eventCode, "网络连接超时，请检查网络后重试");
    }

    /**
     * The request failed inside the app, e.g. an answer that could not be read.
     */
    public static void sendSystemErrEvent(String eventCode) {
        sendErrEvent(eventCode, "系统异常，请稍后重试");
    }
}

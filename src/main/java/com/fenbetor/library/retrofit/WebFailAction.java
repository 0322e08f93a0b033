/*
 * Rx error action that logs each failure and sorts it into server-reported, network or other
 * errors. It then runs the matching overridable hook and posts an event tagged with the given
 * code. A server error whose message signals an expired login also posts a separate login-timeout
 * event first.
 */
package com.fenbetor.library.retrofit;

import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;

import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

/**
 * 服务器请求失败行为类
 */

public class WebFailAction implements Action1<Throwable> {

    private String eventCode;

    public WebFailAction(String code) {
        this.eventCode = code;
    }

    @Override
    public void call(Throwable throwable) {
        LogUtil.e(throwable);
        if (throwable instanceof ResponseCodeError) {
            onFail();
            String errorMsg = throwable.getMessage();
            // Exact string match; any other wording skips the login event, but the tagged error
            // event below is still sent.
            if (errorMsg.equals("请重新登入系统!") || errorMsg.equals("用户未登录!") || errorMsg.equals("用户未登入!")) {//登录超时
                EventBusUtil.sendErrEvent("event_login_overtime", throwable.getMessage());
            }
            EventBusUtil.sendErrEvent(eventCode, throwable.getMessage());
        } else if (throwable instanceof HttpException) {
            onHttpError();
            EventBusUtil.sendTimeOutEvent(eventCode);
        } else if (throwable instanceof SocketTimeoutException) {
            onHttpError();
            EventBusUtil.sendTimeOutEvent(eventCode);
        } else {
            onSystemError();
            EventBusUtil.sendSystemErrEvent(eventCode);
        }
    }

    /**
     * The three hooks are empty; a subclass overrides one to react before the matching event is
     * posted.
     */
    public void onFail() {
    }


    public void onHttpError() {
    }


    public void onSystemError() {
    }
}

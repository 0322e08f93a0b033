package com.lorvivan.homesigndoctor.jpush;

import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

public class JPush {
    public static final int MSG_SET_ALIAS = 1001;

    private static JPush mInstance = new JPush();

    private JPush() {
    }

    public static JPush getInstance() {
        return mInstance;
    }

    /***
     * 关联手机号
     *
     * @param mobile
     * @param handler
     */
    public void setAlias(String mobile, Handler handler) {
        handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, mobile));
    }

    /**
     * 是否关联别名
     *
     * @param mobile
     * @return
     */
    public boolean isAvailableAlias(String mobile) {
        String alias = SharedPreferencesUtil.getInstance().getString(mobile, null);
        return !TextUtils.isEmpty(alias);
    }

    /**
     * 停止推送
     */
    public void stopJpush() {
        if (!JPushInterface.isPushStopped(AppApplication.getInstance())) {
            JPushInterface.stopPush(AppApplication.getInstance());
        }
    }

    /**
     * 恢复推送
     */
    public void resumeJpush() {
        if (JPushInterface.isPushStopped(AppApplication.getInstance())) {
            JPushInterface.resumePush(AppApplication.getInstance());
        }
    }

    /**
     * 推送是否停止
     *
     * @return
     */
    public boolean isPushStopped() {
        return JPushInterface.isPushStopped(AppApplication.getInstance());
    }

    /**
     * 获取当前的RegistrationID
     * @return
     */
    public String getRegistrationID(){
        return JPushInterface.getRegistrationID(AppApplication.getInstance());
    }
}

package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * Stand-in for the IM SDK's LoginStateChangeEvent: the server ended the login of this client, for
 * a reason, e.g. user_logout when the account logged in on another device.
 */
public class LoginStateChangeEvent {

    public enum Reason {
        user_logout
    }

    private final Reason mReason;
    private final UserInfo mMyInfo;

    public LoginStateChangeEvent(Reason reason, UserInfo myInfo) {
        mReason = reason;
        mMyInfo = myInfo;
    }

    public Reason getReason() {
        return mReason;
    }

    public UserInfo getMyInfo() {
        return mMyInfo;
    }
}

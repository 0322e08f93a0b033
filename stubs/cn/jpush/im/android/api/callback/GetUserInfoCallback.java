package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * Stand-in for the IM SDK's GetUserInfoCallback: a user looked up, or an error code and its text
 * with no user. The stand-in answers on the main thread.
 */
public abstract class GetUserInfoCallback {

    public abstract void gotResult(int responseCode, String responseMessage, UserInfo info);
}

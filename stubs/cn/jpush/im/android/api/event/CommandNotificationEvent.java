package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * Stand-in for the IM SDK's CommandNotificationEvent: a transparent command (text that is not a
 * chat message) sent to the logged-in user, and who sent it.
 */
public class CommandNotificationEvent {

    private final UserInfo mSender;
    private final String mMsg;

    public CommandNotificationEvent(UserInfo sender, String msg) {
        mSender = sender;
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }

    public void getSenderUserInfo(final GetUserInfoCallback callback) {
        ImServer.onMainThread(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(ImServer.OK, "ok", mSender);
            }
        });
    }
}

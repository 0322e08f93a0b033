package cn.jpush.im.android.api.model;

import java.io.File;

import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for the IM SDK's UserInfo: an account, by user name and app key, its nickname, and
 * whether the logged-in user muted its notifications (1) or not (0). No avatar is ever uploaded to
 * the stand-in, so there is no avatar file.
 */
public class UserInfo {

    private final String mUserName;
    private final String mAppKey;
    private final String mNickname;
    private int mNoDisturb;

    UserInfo(String userName, String appKey, String nickname) {
        mUserName = userName;
        mAppKey = appKey;
        mNickname = nickname;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getAppKey() {
        return mAppKey;
    }

    /** The nickname the account was registered with, else the user name. */
    public String getDisplayName() {
        return mNickname == null || mNickname.isEmpty() ? mUserName : mNickname;
    }

    public File getAvatarFile() {
        return null;
    }

    public int getNoDisturb() {
        return mNoDisturb;
    }

    public void setNoDisturb(final int noDisturb, final BasicCallback callback) {
        final boolean loggedIn = ImServer.myInfo() != null;
        if (loggedIn) {
            mNoDisturb = noDisturb;
        }
        ImServer.onMainThread(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(loggedIn ? ImServer.OK : ImServer.ERROR_NOT_LOGGED_IN,
                        loggedIn ? "ok" : "not logged in");
            }
        });
    }
}

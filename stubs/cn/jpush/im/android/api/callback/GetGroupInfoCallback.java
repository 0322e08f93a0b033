package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.GroupInfo;

/**
 * Stand-in for the IM SDK's GetGroupInfoCallback: a group looked up, or an error code and its
 * text with no group. The stand-in answers every callback on the main thread, whatever thread
 * choice is passed in.
 */
public abstract class GetGroupInfoCallback {

    public GetGroupInfoCallback(boolean isRunInUIThread) {
    }

    public abstract void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo);
}

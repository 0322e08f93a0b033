package cn.jpush.im.android.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for the IM SDK's JMessageClient (an IM server), working in-process on ImServer: login
 * state, the logged-in user's single and group conversations and the messages sent in them, user
 * and group look-ups, and transparent commands. Only this process is connected, so what is sent
 * reaches no other device; a command sent to the logged-in user's own name comes back to this
 * client as a CommandNotificationEvent. Events go to the registered receivers as ImServer says.
 * No notifications are shown.
 */
public final class JMessageClient {

    private JMessageClient() {
    }

    public static void init(Context context, boolean msgRoaming) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setNotificationFlag(int flag) {
    }

    public static void login(String username, String password, BasicCallback callback) {
        answer(callback, ImServer.login(username, password));
    }

    public static void logout() {
        ImServer.logout();
    }

    public static void registerEventReceiver(Object receiver) {
        ImServer.register(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ImServer.unregister(receiver);
    }

    /** The logged-in user's conversations, latest first; null when logged out. */
    public static List<Conversation> getConversationList() {
        return ImServer.conversations();
    }

    public static int getAllUnReadMsgCount() {
        int count = 0;
        List<Conversation> conversations = ImServer.conversations();
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                count += conversation.getUnReadMsgCnt();
            }
        }
        return count;
    }

    public static Conversation getSingleConversation(String username, String appKey) {
        return ImServer.singleConversation(username, appKey, false);
    }

    public static Conversation getGroupConversation(long groupId) {
        return ImServer.groupConversation(groupId, false);
    }

    public static boolean deleteSingleConversation(String username, String appKey) {
        return ImServer.deleteSingleConversation(username, appKey);
    }

    public static boolean deleteGroupConversation(long groupId) {
        return ImServer.deleteGroupConversation(groupId);
    }

    public static void getUserInfo(String username, String appKey, final GetUserInfoCallback callback) {
        final int code = ImServer.myInfo() == null ? ImServer.ERROR_NOT_LOGGED_IN
                : TextUtils.isEmpty(username) ? ImServer.ERROR_INVALID_ARGUMENT : ImServer.OK;
        final UserInfo user = code == ImServer.OK ? ImServer.user(username, appKey) : null;
        ImServer.onMainThread(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, describe(code), user);
            }
        });
    }

    /** A group's info for one of its members; not found for anyone else. */
    public static void getGroupInfo(long groupId, final GetGroupInfoCallback callback) {
        final GroupInfo group = ImServer.myGroup(groupId);
        final int code = ImServer.myInfo() == null ? ImServer.ERROR_NOT_LOGGED_IN
                : group == null ? ImServer.ERROR_NOT_FOUND : ImServer.OK;
        ImServer.onMainThread(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, code == ImServer.ERROR_NOT_FOUND ? "group not found" : describe(code), group);
            }
        });
    }

    public static void sendSingleTransCommand(String username, String appKey, String text, BasicCallback callback) {
        UserInfo me = ImServer.myInfo();
        int code = me == null ? ImServer.ERROR_NOT_LOGGED_IN
                : TextUtils.isEmpty(username) ? ImServer.ERROR_INVALID_ARGUMENT : ImServer.OK;
        answer(callback, code);
        if (code == ImServer.OK && ImServer.user(username, appKey) == me) {
            ImServer.post(new CommandNotificationEvent(me, text));
        }
    }

    public static void sendMessage(Message message, MessageSendingOptions options) {
        ImServer.send(message);
    }

    private static String describe(int code) {
        switch (code) {
            case ImServer.OK:
                return "ok";
            case ImServer.ERROR_NOT_LOGGED_IN:
                return "not logged in";
            case ImServer.ERROR_WRONG_PASSWORD:
                return "wrong password";
            default:
                return "invalid argument";
        }
    }

    private static void answer(final BasicCallback callback, final int code) {
        if (callback != null) {
            ImServer.onMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(code, describe(code));
                }
            });
        }
    }
}

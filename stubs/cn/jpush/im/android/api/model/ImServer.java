package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Not a class of the IM SDK: the in-process IM server and local store behind the stand-in
 * JMessageClient. Accounts are made on first use, since the app's own back end registers them out
 * of the stand-in's sight; an account then logs in only with the password of its first login.
 * The logged-in user's conversations keep the messages sent in them, the latest conversation
 * first. Callbacks and events are answered on the main thread.
 */
public final class ImServer {

    public static final int OK = 0;
    public static final int ERROR_NOT_LOGGED_IN = 1;
    public static final int ERROR_INVALID_ARGUMENT = 2;
    public static final int ERROR_WRONG_PASSWORD = 3;
    public static final int ERROR_NOT_FOUND = 4;

    private static final Map<String, UserInfo> sUsers = new HashMap<>();
    private static final Map<String, String> sPasswords = new HashMap<>();
    private static final Map<UserInfo, List<Conversation>> sConversations = new HashMap<>();
    private static UserInfo sMyInfo;
    private static Handler sMainHandler;

    private ImServer() {
    }

    private static String key(String username, String appKey) {
        return (appKey == null ? "" : appKey) + "/" + username;
    }

    public static synchronized void onMainThread(Runnable runnable) {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        sMainHandler.post(runnable);
    }

    /** The account of a user name in an app (null: this app), made on first use. */
    public static synchronized UserInfo user(String username, String appKey) {
        String key = key(username, appKey);
        UserInfo user = sUsers.get(key);
        if (user == null) {
            user = new UserInfo(username, appKey == null ? "" : appKey);
            sUsers.put(key, user);
        }
        return user;
    }

    public static synchronized int login(String username, String password) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return ERROR_INVALID_ARGUMENT;
        }
        String known = sPasswords.get(key(username, null));
        if (known != null && !known.equals(password)) {
            return ERROR_WRONG_PASSWORD;
        }
        sPasswords.put(key(username, null), password);
        sMyInfo = user(username, null);
        return OK;
    }

    public static synchronized void logout() {
        sMyInfo = null;
    }

    public static synchronized UserInfo myInfo() {
        return sMyInfo;
    }

    /** The logged-in user's conversations, latest message first, or null when logged out. */
    public static synchronized List<Conversation> conversations() {
        if (sMyInfo == null) {
            return null;
        }
        List<Conversation> list = new ArrayList<>(ownConversations());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLatestTime(), a.getLatestTime());
            }
        });
        return list;
    }

    private static List<Conversation> ownConversations() {
        List<Conversation> list = sConversations.get(sMyInfo);
        if (list == null) {
            list = new ArrayList<>();
            sConversations.put(sMyInfo, list);
        }
        return list;
    }

    /** The logged-in user's chat with a user, made when create is set; null when logged out. */
    public static synchronized Conversation singleConversation(String username, String appKey, boolean create) {
        if (sMyInfo == null || TextUtils.isEmpty(username)) {
            return null;
        }
        UserInfo target = user(username, appKey);
        for (Conversation conversation : ownConversations()) {
            if (conversation.getTargetInfo() == target) {
                return conversation;
            }
        }
        if (!create) {
            return null;
        }
        Conversation conversation = new Conversation(target, sMyInfo);
        ownConversations().add(conversation);
        return conversation;
    }

    public static synchronized boolean deleteSingleConversation(String username, String appKey) {
        Conversation conversation = singleConversation(username, appKey, false);
        return conversation != null && ownConversations().remove(conversation);
    }

    /** Accepts a message the logged-in user created, keeping it in its conversation. */
    public static synchronized int send(Message message) {
        if (sMyInfo == null || message.getFromUser() != sMyInfo) {
            return ERROR_NOT_LOGGED_IN;
        }
        message.getConversation().add(message);
        return OK;
    }
}

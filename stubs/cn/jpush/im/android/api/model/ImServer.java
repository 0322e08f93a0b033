package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.event.MessageEvent;

/**
 * Not a class of the IM SDK: the in-process IM server and local store behind the stand-in
 * JMessageClient. Accounts are made on first use, since the app's own back end registers them out
 * of the stand-in's sight, with the nickname it registers them with; an account then logs in only
 * with the password of its first login.
 * Groups, which that back end makes too, are likewise made on first use, with the name it gives
 * them, and a user who opens a group's conversation is one of its members. Each user's conversations keep the messages sent in
 * them, the latest conversation first: a message is kept in the sender's conversation and in the
 * conversation of each receiver (the other user, or the group's other members), and one that
 * reaches the logged-in user comes to the registered receivers as a MessageEvent. Callbacks are
 * answered on the main thread; events go to each registered receiver's public onEvent (on a
 * background thread) and onEventMainThread (on the main thread) methods whose one parameter takes
 * the event.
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
    private static final Map<Long, GroupInfo> sGroups = new HashMap<>();
    private static final List<Object> sReceivers = new CopyOnWriteArrayList<>();
    private static UserInfo sMyInfo;
    private static Handler sMainHandler;
    private static ExecutorService sEventThread;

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
            user = new UserInfo(username, appKey == null ? "" : appKey, lookup("im.accounts", username));
            sUsers.put(key, user);
        }
        return user;
    }

    /**
     * The name that the app's server registered an account or a group with: the stub server, in
     * this process, publishes its lookups (user name -> name, group id -> name) as the system
     * properties "im.accounts" and "im.groups".
     */
    @SuppressWarnings("unchecked")
    private static String lookup(String property, String key) {
        Object names = System.getProperties().get(property);
        return names instanceof Function ? ((Function<String, String>) names).apply(key) : null;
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
        List<Conversation> list = new ArrayList<>(conversationsOf(sMyInfo));
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLatestTime(), a.getLatestTime());
            }
        });
        return list;
    }

    private static List<Conversation> conversationsOf(UserInfo owner) {
        List<Conversation> list = sConversations.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            sConversations.put(owner, list);
        }
        return list;
    }

    /** A user's conversation with a user or a group, made when create is set. */
    private static Conversation conversation(UserInfo owner, Object target, boolean create) {
        for (Conversation conversation : conversationsOf(owner)) {
            if (conversation.getTargetInfo() == target) {
                return conversation;
            }
        }
        if (!create) {
            return null;
        }
        Conversation conversation = new Conversation(target, owner);
        conversationsOf(owner).add(conversation);
        return conversation;
    }

    /** The logged-in user's chat with a user, made when create is set; null when logged out. */
    public static synchronized Conversation singleConversation(String username, String appKey, boolean create) {
        if (sMyInfo == null || TextUtils.isEmpty(username)) {
            return null;
        }
        return conversation(sMyInfo, user(username, appKey), create);
    }

    public static synchronized boolean deleteSingleConversation(String username, String appKey) {
        Conversation conversation = singleConversation(username, appKey, false);
        return conversation != null && conversationsOf(sMyInfo).remove(conversation);
    }

    /** A group by its id, made on first use. */
    private static GroupInfo group(long groupId) {
        GroupInfo group = sGroups.get(groupId);
        if (group == null) {
            group = new GroupInfo(groupId, lookup("im.groups", String.valueOf(groupId)));
            sGroups.put(groupId, group);
        }
        return group;
    }

    /** A group the logged-in user is a member of, or null. */
    public static synchronized GroupInfo myGroup(long groupId) {
        GroupInfo group = sGroups.get(groupId);
        return group != null && group.members().contains(sMyInfo) ? group : null;
    }

    /**
     * The logged-in user's conversation of a group; made when create is set, the user then being
     * one of the group's members. Null when logged out.
     */
    public static synchronized Conversation groupConversation(long groupId, boolean create) {
        if (sMyInfo == null) {
            return null;
        }
        GroupInfo group = group(groupId);
        if (create) {
            group.addMember(sMyInfo);
        }
        return conversation(sMyInfo, group, create);
    }

    public static synchronized boolean deleteGroupConversation(long groupId) {
        Conversation conversation = groupConversation(groupId, false);
        return conversation != null && conversationsOf(sMyInfo).remove(conversation);
    }

    /**
     * Accepts a message the logged-in user created, keeping it in its conversation and delivering
     * it to the other user or to the group's other members.
     */
    public static synchronized int send(Message message) {
        if (sMyInfo == null || message.getFromUser() != sMyInfo) {
            return ERROR_NOT_LOGGED_IN;
        }
        Conversation conversation = message.getConversation();
        conversation.add(message);
        Object target = conversation.getTargetInfo();
        if (target instanceof GroupInfo) {
            for (UserInfo member : ((GroupInfo) target).members()) {
                if (member != sMyInfo) {
                    deliver(member, target, sMyInfo, message.getContent());
                }
            }
        } else if (target != sMyInfo) {
            deliver((UserInfo) target, sMyInfo, sMyInfo, message.getContent());
        }
        return OK;
    }

    /**
     * Not an SDK call: the server takes a message that another user's client (on another device)
     * sent to the logged-in user, and delivers it as it delivers any message.
     */
    public static synchronized int receive(String username, String appKey, MessageContent content) {
        if (sMyInfo == null || TextUtils.isEmpty(username)) {
            return ERROR_NOT_LOGGED_IN;
        }
        UserInfo from = user(username, appKey);
        deliver(sMyInfo, from, from, content);
        return OK;
    }

    /** Keeps a message in a receiver's conversation; one that reaches the logged-in user is an event. */
    private static void deliver(UserInfo receiver, Object target, UserInfo from, MessageContent content) {
        Conversation conversation = conversation(receiver, target, true);
        Message message = new Message(conversation, from, content);
        conversation.add(message);
        if (receiver == sMyInfo) {
            post(new MessageEvent(message));
        }
    }

    public static void register(Object receiver) {
        if (!sReceivers.contains(receiver)) {
            sReceivers.add(receiver);
        }
    }

    public static void unregister(Object receiver) {
        sReceivers.remove(receiver);
    }

    private static synchronized ExecutorService eventThread() {
        if (sEventThread == null) {
            sEventThread = Executors.newSingleThreadExecutor();
        }
        return sEventThread;
    }

    /** Hands an event to each registered receiver's methods that take it. */
    public static void post(final Object event) {
        for (final Object receiver : sReceivers) {
            for (final Method method : receiver.getClass().getMethods()) {
                boolean onEvent = method.getName().equals("onEvent");
                if ((onEvent || method.getName().equals("onEventMainThread"))
                        && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    Runnable call = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                method.invoke(receiver, event);
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                Log.e("ImServer", "event receiver failed", e);
                            }
                        }
                    };
                    if (onEvent) {
                        eventThread().execute(call);
                    } else {
                        onMainThread(call);
                    }
                }
            }
        }
    }
}

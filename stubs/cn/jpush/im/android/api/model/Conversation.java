package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;

/**
 * Stand-in for the IM SDK's Conversation: the logged-in user's chat with one user (the app
 * creates no group), the messages sent in it and the count of unread ones.
 */
public class Conversation {

    private final UserInfo mTarget;
    private final UserInfo mOwner;
    private final List<Message> mMessages = new ArrayList<>();
    private int mUnreadCount;

    Conversation(UserInfo target, UserInfo owner) {
        mTarget = target;
        mOwner = owner;
    }

    /** The logged-in user's chat with the user, made if new; null when nobody is logged in. */
    public static Conversation createSingleConversation(String username, String appKey) {
        return ImServer.singleConversation(username, appKey, true);
    }

    public ConversationType getType() {
        return ConversationType.single;
    }

    public String getTitle() {
        return mTarget.getDisplayName();
    }

    public String getTargetId() {
        return mTarget.getUserName();
    }

    public String getTargetAppKey() {
        return mTarget.getAppKey();
    }

    public Object getTargetInfo() {
        return mTarget;
    }

    /** A message from the logged-in user with the content, to be handed to sendMessage. */
    public Message createSendMessage(MessageContent content) {
        return new Message(this, mOwner, content);
    }

    public synchronized Message getLatestMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    synchronized long getLatestTime() {
        return mMessages.isEmpty() ? 0 : getLatestMessage().getCreateTime();
    }

    synchronized void add(Message message) {
        mMessages.add(message);
        if (message.getFromUser() != mOwner) {
            mUnreadCount++;
        }
    }

    public synchronized int getUnReadMsgCnt() {
        return mUnreadCount;
    }

    public synchronized void resetUnreadCount() {
        mUnreadCount = 0;
    }
}

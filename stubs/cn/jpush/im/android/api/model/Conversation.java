package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;

/**
 * Stand-in for the IM SDK's Conversation: a user's chat with one user or in a group (the target,
 * a UserInfo or a GroupInfo), the messages sent in it and the count of unread ones. A group's
 * title is its name, else its members' names.
 */
public class Conversation {

    private final Object mTarget;
    private final UserInfo mOwner;
    private final List<Message> mMessages = new ArrayList<>();
    private int mUnreadCount;

    Conversation(Object target, UserInfo owner) {
        mTarget = target;
        mOwner = owner;
    }

    /** The logged-in user's chat with the user, made if new; null when nobody is logged in. */
    public static Conversation createSingleConversation(String username, String appKey) {
        return ImServer.singleConversation(username, appKey, true);
    }

    /** The logged-in user's conversation of the group, made if new; null when nobody is logged in. */
    public static Conversation createGroupConversation(long groupId) {
        return ImServer.groupConversation(groupId, true);
    }

    public ConversationType getType() {
        return mTarget instanceof GroupInfo ? ConversationType.group : ConversationType.single;
    }

    public String getTitle() {
        if (mTarget instanceof UserInfo) {
            return ((UserInfo) mTarget).getDisplayName();
        }
        String name = ((GroupInfo) mTarget).getGroupName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        StringBuilder title = new StringBuilder();
        for (UserInfo member : ((GroupInfo) mTarget).members()) {
            title.append(title.length() > 0 ? "," : "").append(member.getDisplayName());
        }
        return title.toString();
    }

    public String getTargetId() {
        return mTarget instanceof UserInfo ? ((UserInfo) mTarget).getUserName()
                : String.valueOf(((GroupInfo) mTarget).getGroupID());
    }

    public String getTargetAppKey() {
        return mTarget instanceof UserInfo ? ((UserInfo) mTarget).getAppKey() : "";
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

    /** The messages sent in the conversation, oldest first. */
    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(mMessages);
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

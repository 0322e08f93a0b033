package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;

/**
 * Stand-in for the IM SDK's Message: content sent by a user in a conversation, with the time it
 * was created (ms since the epoch). Its target is the conversation's.
 */
public class Message {

    private final Conversation mConversation;
    private final UserInfo mFromUser;
    private final MessageContent mContent;
    private final long mCreateTime = System.currentTimeMillis();

    Message(Conversation conversation, UserInfo fromUser, MessageContent content) {
        mConversation = conversation;
        mFromUser = fromUser;
        mContent = content;
    }

    Conversation getConversation() {
        return mConversation;
    }

    public UserInfo getFromUser() {
        return mFromUser;
    }

    public String getFromAppKey() {
        return mFromUser.getAppKey();
    }

    public MessageContent getContent() {
        return mContent;
    }

    public ContentType getContentType() {
        return mContent.getContentType();
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public String getTargetID() {
        return mConversation.getTargetId();
    }

    public ConversationType getTargetType() {
        return mConversation.getType();
    }
}

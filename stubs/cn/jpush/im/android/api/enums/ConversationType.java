package cn.jpush.im.android.api.enums;

/**
 * Stand-in for the IM SDK's ConversationType: a chat with one user or with a group.
 */
public enum ConversationType {
    single, group
}

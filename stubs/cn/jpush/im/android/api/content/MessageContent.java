package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * Stand-in for the IM SDK's MessageContent: what a message carries.
 */
public abstract class MessageContent {

    public abstract ContentType getContentType();
}

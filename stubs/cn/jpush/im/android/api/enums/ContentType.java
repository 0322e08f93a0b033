package cn.jpush.im.android.api.enums;

/**
 * Stand-in for the IM SDK's ContentType: the kinds of message content.
 */
public enum ContentType {
    text, image, voice, location, file, video
}

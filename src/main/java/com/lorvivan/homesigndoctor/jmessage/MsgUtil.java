/*
 * Small helpers over JMessageClient: they read the unread count and the newest message of the
 * first conversation, turn a message into a one-line preview, and send text messages or
 * transparent commands that carry a VideoBean as JSON. Read helpers return their value directly.
 * Command sends report through callbacks that only log failures under TAG, and text sends pass no
 * callback.
 */
package com.lorvivan.homesigndoctor.jmessage;

import android.text.TextUtils;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.lorvivan.homesigndoctor.yrtc.VideoBean;

import java.util.List;

public class MsgUtil {

    public static final String TAG = MsgUtil.class.getSimpleName();

    /**
     * 获取未读消息的数量
     *
     * @return 未读消息数量
     */
    public static int getUnreadMsgCount() {
        return JMessageClient.getAllUnReadMsgCount();
    }

    /**
     * 获取最后一条消息的内容
     */
    public static String getLastMsgContent() {
        // The first conversation the client returns is taken as the latest one; a null or empty
        // list gives an empty string.
        List<Conversation> convList = JMessageClient.getConversationList();
        if (convList != null && convList.size() > 0) {
            return getMessageContent(convList.get(0).getLatestMessage());
        }
        return "";
    }

    /**
     * 获取消息的内容
     */
    public static String getMessageContent(Message message) {
        // Builds "sender:content", with non-text types shown as a bracketed label. Example: text
        // "hi" from display name "A" gives "A:hi"; an image with no display name gives "[图片]". A
        // type not listed keeps content empty, so with a sender it gives "A:". A null message
        // gives "".
        String lastMsgContent = "";
        String fromName = "";
        if (message != null) {
            UserInfo userInfo = message.getFromUser();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getDisplayName())) {
                fromName = userInfo.getDisplayName();
            }
            // A text-type message is cast to TextContent to read its text.
            if (message.getContentType() == ContentType.text) {
                //文本消息
                lastMsgContent = ((TextContent) message.getContent()).getText();
            } else if (message.getContentType() == ContentType.image) {
                //图片消息
                lastMsgContent = "[图片]";
            } else if (message.getContentType() == ContentType.file) {
                //文件消息
                lastMsgContent = "[文件]";
            } else if (message.getContentType() == ContentType.location) {
                //位置消息
                lastMsgContent = "[位置]";
            } else if (message.getContentType() == ContentType.video) {
                //视频消息
                lastMsgContent = "[视频]";
            } else if (message.getContentType() == ContentType.voice) {
                //语音消息
                lastMsgContent = "[语音]";
            }
            if (!TextUtils.isEmpty(fromName)) {
                lastMsgContent = fromName + ":" + lastMsgContent;
            }
        }
        return lastMsgContent;
    }

    /**
     * 获取最后一条消息的时间
     */
    public static long getLastMsgTime() {
        List<Conversation> convList = JMessageClient.getConversationList();
        // Stays 0 when there is no conversation or the first one has no latest message.
        long latestMsgTime = 0;
        if (convList != null && convList.size() > 0) {
            Conversation conv = convList.get(0);
            if (conv != null && conv.getLatestMessage() != null) {
                latestMsgTime = conv.getLatestMessage().getCreateTime();
            }
        }
        return latestMsgTime;
    }

    public static void sendMessageStarted(String toChatUsername, String targetAppKey, boolean isVideo, String channel) {
        // Example: isVideo true gives order "0", type "1" and the given channel; false gives type
        // "2".
        VideoBean vb = new VideoBean();
        vb.setOrder("0");
        vb.setType(isVideo ? "1" : "2");
        vb.setChannel(channel);
        JMessageClient.sendSingleTransCommand(toChatUsername, targetAppKey, JacksonUtil.toJson(vb), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode != 0) {
                    Log.e(TAG, "sendMessageStarted failed: " + responseMessage);
                }
            }
        });
    }

    public static void sendMessageState(String toChatUsername, String targetAppKey, String orderType, String type) {
        VideoBean vb = new VideoBean();
        // orderType is stored as the bean's type and type as its order, so callers pass them in
        // that crossed order.
        vb.setType(orderType);
        vb.setOrder(type);
        JMessageClient.sendSingleTransCommand(toChatUsername, targetAppKey, JacksonUtil.toJson(vb), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode != 0) {
                    Log.e(TAG, "sendMessageState failed, state: " + type + " err: " + responseMessage);
                }
            }
        });
    }

    /**
     * 发送文本消息
     */
    public static void sendTextMessage(String toChatUsername, String targetAppKey, String inputText) {
        // Null or empty text sends nothing. No callback is passed, so the outcome is not seen
        // here.
        if (!TextUtils.isEmpty(inputText)) {
            //构造一个文本消息
            TextContent content = new TextContent(inputText);

            //创建单聊会话
            Conversation mConv;

            mConv = Conversation.createSingleConversation(toChatUsername, targetAppKey);

            //调用会话的createSendMessage生成消息
            Message msg = mConv.createSendMessage(content);

            MessageSendingOptions options = new MessageSendingOptions();
            // Asks for a read receipt on this message.
            options.setNeedReadReceipt(true);
            //调用sendMessage发送消息
            JMessageClient.sendMessage(msg, options);
        }
    }
}

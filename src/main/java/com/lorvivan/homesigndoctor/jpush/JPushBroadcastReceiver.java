package com.lorvivan.homesigndoctor.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvivan.homesigndoctor.activity.message.MessageListActivity;
import com.lorvivan.homesigndoctor.entity.JPushContent;
import com.lorvivan.homesigndoctor.entity.MessageBrief;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;

public class JPushBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.d("[JPushBroadcastReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.d("[JPushBroadcastReceiver] 接收到推送下来的通知");
                String content = bundle.getString("cn.jpush.android.EXTRA");
                MessageBrief messageBrief = getContent(content);
                if (messageBrief != null) {
                    saveMessage(messageBrief);

                    //收到通知，发送通知到达事件以更新未读提示
                    EventBusUtil.sendEvent("action_notification_received",messageBrief.getNoticeType());
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.d("[JPushBroadcastReceiver] 用户点击打开了通知");
                String content = bundle.getString("cn.jpush.android.EXTRA");
                MessageBrief messageBrief = getContent(content);
                LogUtil.d(JacksonUtil.toJson(messageBrief));
                if (messageBrief != null) {
                    Intent messageIntent = new Intent(context, MessageListActivity.class);
                    messageIntent.putExtra("intent_message_type", messageBrief.getNoticeType());
                    messageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(messageIntent);
                }

            } else {
                LogUtil.d("[JPushBroadcastReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存消息
     *
     * @param messageBrief
     */
    private void saveMessage(MessageBrief messageBrief) {
        if (messageBrief != null) {
            String key = messageBrief.getNoticeType();
            //消息数量加一
            int count = MessageManager.getInstance().getMessageCount(key) + 1;
            messageBrief.setNoticeUnReadCount(count);
            MessageManager.getInstance().saveMessage(key, messageBrief);
        }
    }

    /**
     * 获取Extra对应的值
     *
     * @param content
     * @return
     */
    private MessageBrief getContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            JPushContent jPushContent = JacksonUtil.fromJson(content, JPushContent.class);
            if (jPushContent != null ) {
                return JacksonUtil.fromJson(jPushContent.getContent(),MessageBrief.class);
            }
        }
        return null;
    }
}

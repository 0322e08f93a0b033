package com.lorvivan.homesigndoctor.jpush;

import android.text.TextUtils;

import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.MessageBrief;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.module.Module;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.MenuRole;

import java.util.ArrayList;
import java.util.List;

public class MessageManager {

    private static MessageManager mInstance;

    private MessageManager() {

    }

    public static MessageManager getInstance() {
        if (mInstance == null) {
            mInstance = new MessageManager();
        }
        return mInstance;
    }

    public void saveMessage(String key, String message) {
        String userId = MainController.getInstance().getCurrentUser().getId();
        SharedPreferencesUtil.getInstance().putString(userId + key, message);
    }

    public void saveMessage(String key, MessageBrief messageBrief) {
        saveMessage(key, JacksonUtil.toJson(messageBrief));
    }

    public MessageBrief getMessage(String key) {
        String userId = MainController.getInstance().getCurrentUser().getId();
        String json = SharedPreferencesUtil.getInstance().getString(userId + key, null);
        return !TextUtils.isEmpty(json) ? JacksonUtil.fromJson(json, MessageBrief.class) : null;
    }

    public void deleteMessage(String key) {
        String userId = MainController.getInstance().getCurrentUser().getId();
        SharedPreferencesUtil.getInstance().remove(userId + key);
    }

    public void updateMessage(String key, MessageBrief messageBrief) {
        updateMessage(key, JacksonUtil.toJson(messageBrief));
    }

    public void updateMessage(String key, String message) {
        String userId = MainController.getInstance().getCurrentUser().getId();
        SharedPreferencesUtil.getInstance().putString(userId + key, message);
    }

    /**
     * 清空消息
     *
     * @param key
     */
    public void clearMessageCount(String key) {
        MessageBrief messageBrief = getMessage(key);
        if (messageBrief != null) {
            messageBrief.setNoticeUnReadCount(0);
            MessageManager.getInstance().saveMessage(key, messageBrief);
        }
    }

    /**
     * 根据类型获取消息数量
     *
     * @param key
     * @return
     */
    public int getMessageCount(String key) {
        String userId = MainController.getInstance().getCurrentUser().getId();
        String json = SharedPreferencesUtil.getInstance().getString(userId + key, null);
        int count = 0;
        if (!TextUtils.isEmpty(json)) {
            MessageBrief messageBrief = JacksonUtil.fromJson(json, MessageBrief.class);
            count = messageBrief.getNoticeUnReadCount();
        }
        return count;
    }

    /**
     * 获取所有消息数量
     *
     * @return
     */
    public int getAllMessageCount() {
        List<MenuRole> menuList = Module.getMessageModule();
        int count = 0;
        for (MenuRole menu : menuList) {
            MessageBrief messageType = OptionsMap.getMessageTypeByMessageMenuRoleValue(menu.getMenuValue());
            if (messageType != null) {
                String key = messageType.getNoticeType();
                if(!"5".equals(key)){
                    count += getMessageCount(key);
                }
            }

        }
        return count;
    }

    /**
     * 获取所有消息
     *
     * @return
     */
    public List<MessageBrief> getAllMessage() {
        List<MessageBrief> messageBriefs = new ArrayList<>();
        List<MenuRole> menuList = Module.getMessageModule();
        for (MenuRole menu : menuList) {
            MessageBrief messageType = OptionsMap.getMessageTypeByMessageMenuRoleValue(menu.getMenuValue());
            if (messageType != null) {
                String key = messageType.getNoticeType();
                if(!"5".equals(key)){
                    MessageBrief messageBrief = getMessage(key);
                    if (messageBrief != null) {
                        messageBriefs.add(messageBrief);
                    }
                }
            }
        }
        return messageBriefs;
    }
}

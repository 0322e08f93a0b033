/*
 * Plain holder for a chat participant's display details, keyed by chat id; every field starts null
 * and is set and read through unchecked accessors.
 */
package com.lorvivan.homesigndoctor.jmessage;

/**
 * Who a chat id belongs to: name, avatar, gender ("2" female) and type ("2" doctor).
 */
public class ChatInfo {
    private String chatId;
    private String userName;
    private String userImageUrl;
    private String userGender;
    private String userType;

    public String getChatId() {
        return chatId;
    }

    /**
     * Stored as given, with no check for null, empty or duplicate ids.
     */
    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getUserGender() {
        return userGender;
    }

    /**
     * Gender and type are kept as text codes, so comparisons against them must be string
     * comparisons.
     */
    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}

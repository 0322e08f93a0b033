/*
 * Holds one message's userName, userSex, userAge, time and content as text, through plain getters
 * and setters.
 */
package com.lorvivan.homesigndoctor.entity;

public class ConsultMessage {

    private String userName;
    private String userSex;
    /**
     * userAge and time stay text, so any sort or comparison on them as strings goes by characters:
     * "9" sorts after "10".
     */
    private String userAge;
    private String time;
    private String content;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

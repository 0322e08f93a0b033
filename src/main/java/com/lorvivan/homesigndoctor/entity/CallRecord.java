/*
 * Describes one call with a video flag and three text fields, through plain getters and setters.
 */
package com.lorvivan.homesigndoctor.entity;

public class CallRecord {

    /**
     * A primitive boolean, so an unset record reads as false, not a video call, rather than null.
     */
    private boolean video;
    private String chatid;
    private String time;
    private String spend;

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getChatid() {
        return chatid;
    }

    public void setChatid(String chatid) {
        this.chatid = chatid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSpend() {
        return spend;
    }

    public void setSpend(String spend) {
        this.spend = spend;
    }
}

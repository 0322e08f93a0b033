/*
 * Holds five strings for one notice type, including its count.
 */
package com.lorvivan.homesigndoctor.entity;

public class MessageCount {

    private String noticeType;
    /**
     * Kept as a string, so using it as a number means parsing it, which fails on null or
     * non-numeric text; MessageBrief stores its unread count as an int instead.
     */
    private String noticeCount;
    private String content;
    private String title;
    private String time;

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(String noticeCount) {
        this.noticeCount = noticeCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

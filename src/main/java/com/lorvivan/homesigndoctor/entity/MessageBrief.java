/*
 * Holds a notice summary as eight strings and one int unread count, and implements Serializable,
 * so Java serialization writes all nine fields.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class MessageBrief implements Serializable {

    private String noticeState;
    /**
     * The only primitive field. It starts at 0 rather than null, so a brief whose count was never
     * set reads as zero unread. MessageCount keeps its count as a string instead.
     */
    private int noticeUnReadCount;
    private String noticeContent;
    private String noticeCreateTime;
    private String noticeForEginKey;
    private String noticeMtype;
    private String noticeTitle;
    private String createId;
    private String noticeType;

    /**
     * Leaves every string null and the count at 0. It has to be declared here because declaring
     * any constructor removes Java's implicit no-argument one.
     */
    public MessageBrief() {
    }

    /**
     * Sets only noticeType; the other string fields stay null and the unread count stays 0.
     */
    public MessageBrief(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeState() {
        return noticeState;
    }

    public void setNoticeState(String noticeState) {
        this.noticeState = noticeState;
    }

    public int getNoticeUnReadCount() {
        return noticeUnReadCount;
    }

    public void setNoticeUnReadCount(int noticeUnReadCount) {
        this.noticeUnReadCount = noticeUnReadCount;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeCreateTime() {
        return noticeCreateTime;
    }

    public void setNoticeCreateTime(String noticeCreateTime) {
        this.noticeCreateTime = noticeCreateTime;
    }

    public String getNoticeForEginKey() {
        return noticeForEginKey;
    }

    public void setNoticeForEginKey(String noticeForEginKey) {
        this.noticeForEginKey = noticeForEginKey;
    }

    public String getNoticeMtype() {
        return noticeMtype;
    }

    public void setNoticeMtype(String noticeMtype) {
        this.noticeMtype = noticeMtype;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }
}

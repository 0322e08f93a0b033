/*
 * Holds the fields of one consult as seven strings with plain getters and setters, with no checks
 * that tie any field to another.
 */
package com.lorvivan.homesigndoctor.entity;

public class Consult {

    private String createId;
    private String content;
    private String title;
    private String type;
    private String toUserId;
    /**
     * fileUrl and fileName are independent, so nothing here requires both to be set together or
     * either to be set at all; content, title and type are likewise unchecked and may stay null.
     */
    private String fileUrl;
    private String fileName;

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}

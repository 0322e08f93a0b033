/*
 * Holds one item's content, date, title and two type values as Strings, each passed through its
 * getter/setter pair unchanged. It is Serializable with only String fields and no declared
 * serialVersionUID.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class HealthIntervene implements Serializable {

    private String content;
    /**
     * date is a String, so no format is checked when it is set.
     */
    private String date;
    private String title;
    private String sickType;
    private String interveneType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSickType() {
        return sickType;
    }

    public void setSickType(String sickType) {
        this.sickType = sickType;
    }

    public String getInterveneType() {
        return interveneType;
    }

    public void setInterveneType(String interveneType) {
        this.interveneType = interveneType;
    }
}

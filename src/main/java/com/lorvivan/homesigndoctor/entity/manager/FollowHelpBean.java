/*
 * Holds a date and a title, both plain Strings stored as given and null until their setters run.
 */
package com.lorvivan.homesigndoctor.entity.manager;

public class FollowHelpBean {
    private String date;
    private String title;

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
}

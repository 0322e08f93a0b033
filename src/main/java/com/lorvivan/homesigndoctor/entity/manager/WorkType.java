package com.lorvivan.homesigndoctor.entity.manager;

/**
 * A work type of a team member: its title and its code.
 */
public class WorkType {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

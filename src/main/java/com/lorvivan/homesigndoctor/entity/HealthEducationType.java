/*
 * Pairs a value with a title on top of DataCheckable. The no-argument constructor leaves both
 * fields null. The one-argument constructor sets only title, so value stays null until setValue is
 * called.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class HealthEducationType extends DataCheckable implements Serializable {

    private String value;
    private String title;

    public HealthEducationType() {
    }

    public HealthEducationType(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One slice of the referral pie: a name, a title and its rate.
 */
public class ReferralPieData {
    private String name;
    private String title;
    private float value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}

/*
 * Holds one warning setting entirely as strings: a value and a switch for each of red, yellow and
 * green, along with firstDay, disType, id and openState. Nothing is parsed, checked or defaulted
 * here; each field is null until its setter runs. It is Serializable, so the whole setting can be
 * passed as one object.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class HbpGluWarnSet implements Serializable {

    private String firstDay;
    /**
     * Each level's value and its switch are separate fields with no link kept between them by the
     * setters, so a value can be present while its switch says otherwise.
     */
    private String red;
    private String yellow;
    private String green;
    private String disType;
    private String id;
    /**
     * The switches and openState are Strings, not booleans, so any test must compare against the
     * exact text the data uses and allow for null.
     */
    private String redSwitch;
    private String yellowSwitch;
    private String greenSwitch;
    private String openState;

    public String getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }

    public String getDisType() {
        return disType;
    }

    public void setDisType(String disType) {
        this.disType = disType;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getGreenSwitch() {
        return greenSwitch;
    }

    public void setGreenSwitch(String greenSwitch) {
        this.greenSwitch = greenSwitch;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenState() {
        return openState;
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }

    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getRedSwitch() {
        return redSwitch;
    }

    public void setRedSwitch(String redSwitch) {
        this.redSwitch = redSwitch;
    }

    public String getYellow() {
        return yellow;
    }

    public void setYellow(String yellow) {
        this.yellow = yellow;
    }

    public String getYellowSwitch() {
        return yellowSwitch;
    }

    public void setYellowSwitch(String yellowSwitch) {
        this.yellowSwitch = yellowSwitch;
    }
}

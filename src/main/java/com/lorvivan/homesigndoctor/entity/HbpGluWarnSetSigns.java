/*
 * Holds a warning setting tied to one patient by patientId: a value and a switch for red, yellow
 * and green, plus disType, allState, firstDay and openState, all as strings. It has the same level
 * and switch fields as HbpGluWarnSet but carries patientId and allState instead of id. The two
 * classes share no type, so values must be copied field by field between them. No field is parsed,
 * checked or defaulted.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

/**
 * Serializable, so a setting can travel whole in an Intent or Bundle; every field is a String,
 * which serializes without extra work.
 */
public class HbpGluWarnSetSigns implements Serializable{

    private String red;
    private String yellow;
    private String green;
    private String disType;
    /**
     * Switch fields are text, not booleans; compare against the exact strings the data uses, and
     * expect null until set.
     */
    private String redSwitch;
    private String yellowSwitch;
    private String greenSwitch;
    private String patientId;
    /**
     * allState and openState are separate fields with no rule here linking them, so setting one
     * leaves the other as it was.
     */
    private String allState;
    private String firstDay;
    private String openState;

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

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getAllState() {
        return allState;
    }

    public void setAllState(String allState) {
        this.allState = allState;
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

    public String getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }

    public String getOpenState() {
        return openState;
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }
}

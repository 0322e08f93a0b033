/*
 * Holds one blood pressure reading for a user as seven text fields with plain getters and setters,
 * so sys, dia and pul stay strings and callers do any numeric check or conversion.
 */
package com.lorvivan.homesigndoctor.entity;

public class BloodPressure {

    private String userId;
    private String time;
    /**
     * sys, dia and pul are not parsed here, so an empty string or text with no digits is stored
     * unchanged and only fails when a caller tries to use it as a number.
     */
    private String sys;
    private String dia;
    private String note;
    private String pul;
    private String symptom;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSys() {
        return sys;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPul() {
        return pul;
    }

    public void setPul(String pul) {
        this.pul = pul;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }
}

/*
 * Carries seven display strings for one patient row, with no logic beyond get and set. Age is held
 * as a String rather than a number, so sorting or arithmetic on it needs parsing first, and any
 * field not set reads as null.
 */
package com.lorvivan.homesigndoctor.entity;

public class Patient {

    private String patientName;
    private String id;
    private String patientAge;
    private String patientGender;
    private String patientImageurl;
    /**
     * labelTitle and labelColor are set and read separately; nothing ties them together, so a
     * title can be present with a null colour and the reader must handle that.
     */
    private String labelTitle;
    private String labelColor;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getPatientImageurl() {
        return patientImageurl;
    }

    public void setPatientImageurl(String patientImageurl) {
        this.patientImageurl = patientImageurl;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }
}

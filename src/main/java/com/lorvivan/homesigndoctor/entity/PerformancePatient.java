/*
 * Describes one patient row with eight String fields and one boolean flag. The strings are only
 * stored and returned; show is the only field that is not a reference, so it starts as false
 * rather than null.
 */
package com.lorvivan.homesigndoctor.entity;

public class PerformancePatient {

    /**
     * show defaults to false, so a new row reads as not shown until setShow(true) is called; its
     * getter is isShow, the JavaBean form for a boolean property.
     */
    private boolean show;
    /**
     * count is text, not an int, so a caller that adds or compares counts has to parse it and
     * handle null or non-numeric input.
     */
    private String count;
    private String signTypeName;
    private String fwType;
    private String patientAge;
    private String patientGender;
    private String patientId;
    private String patientIdNo;
    private String patientName;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSignTypeName() {
        return signTypeName;
    }

    public void setSignTypeName(String signTypeName) {
        this.signTypeName = signTypeName;
    }

    public String getFwType() {
        return fwType;
    }

    public void setFwType(String fwType) {
        this.fwType = fwType;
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

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientIdNo() {
        return patientIdNo;
    }

    public void setPatientIdNo(String patientIdNo) {
        this.patientIdNo = patientIdNo;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}

/*
 * Holds one person's row in a work plan: name, age, a label title and a phone number, all strings
 * set without checks.
 */
package com.lorvivan.homesigndoctor.entity;

public class WorkPlanPeople {

    private String patientName;
    /**
     * Age is text, so comparing two values as strings puts "9" after "10". Numeric order needs
     * parsing first.
     */
    private String patientAge;
    private String labelTitle;
    /**
     * The phone is text, so leading zeros and separators are kept as given.
     */
    private String patientTel;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public String getPatientTel() {
        return patientTel;
    }

    public void setPatientTel(String patientTel) {
        this.patientTel = patientTel;
    }
}

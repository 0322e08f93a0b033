/*
 * A plain holder for one resident's map entry. It stores a coordinate pair, name, age, phone,
 * address and a label title and colour, all as Strings read and written through getters and
 * setters with no checks.
 */
package com.lorvivan.homesigndoctor.entity;

public class DwellerDistribution {

    /**
     * Both coordinates are stored as text, and nothing here parses or range-checks them. A caller
     * must convert them, and handle null, before using them as numbers.
     */
    private String patientOrdinate;
    private String patientAbscissa;
    private String patientName;
    private String patientAge;
    private String patientTel;
    private String labelTitle;
    private String patientAddress;
    /**
     * The colour is kept as whatever string was set; its format is not checked here.
     */
    private String labelColor;

    public String getPatientOrdinate() {
        return patientOrdinate;
    }

    public void setPatientOrdinate(String patientOrdinate) {
        this.patientOrdinate = patientOrdinate;
    }

    public String getPatientAbscissa() {
        return patientAbscissa;
    }

    public void setPatientAbscissa(String patientAbscissa) {
        this.patientAbscissa = patientAbscissa;
    }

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

    public String getPatientTel() {
        return patientTel;
    }

    public void setPatientTel(String patientTel) {
        this.patientTel = patientTel;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }
}

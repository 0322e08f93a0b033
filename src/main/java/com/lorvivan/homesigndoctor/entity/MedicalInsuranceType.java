/*
 * Adds three string fields, stateName, codeValue and codeTitle, to what DataCheckable provides.
 * Each starts null and is stored and returned as given, with no check that the three values agree
 * with each other.
 */
package com.lorvivan.homesigndoctor.entity;

public class MedicalInsuranceType extends DataCheckable {

    private String stateName;
    private String codeValue;
    private String codeTitle;

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCodeTitle() {
        return codeTitle;
    }

    public void setCodeTitle(String codeTitle) {
        this.codeTitle = codeTitle;
    }
}

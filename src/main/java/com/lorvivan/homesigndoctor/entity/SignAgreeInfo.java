/*
 * Holds ten string fields describing one signing agreement, including form, group, type, archive
 * and doctor identifiers, each with a getter and setter. Nothing is parsed, defaulted or checked,
 * so any field left unset stays null.
 */
package com.lorvivan.homesigndoctor.entity;

public class SignAgreeInfo {

    /**
     * Ids are kept as Strings, so comparisons between them must use equals rather than ==.
     */
    private String signFormId;
    private String signPersGroup;
    /**
     * The group fields each hold a single String, not a list. The class itself does not split or
     * join several values.
     */
    private String signHealthGroup;
    private String labelGruops;
    private String signsJjType;
    private String patientjmda;
    private String patientjtda;
    /**
     * Both this id and signDrAssistantId are independent strings, and no check ties one to the
     * other.
     */
    private String drId;
    private String signlx;
    private String signDrAssistantId;

    public String getSignFormId() {
        return signFormId;
    }

    public void setSignFormId(String signFormId) {
        this.signFormId = signFormId;
    }

    public String getSignPersGroup() {
        return signPersGroup;
    }

    public void setSignPersGroup(String signPersGroup) {
        this.signPersGroup = signPersGroup;
    }

    public String getSignHealthGroup() {
        return signHealthGroup;
    }

    public void setSignHealthGroup(String signHealthGroup) {
        this.signHealthGroup = signHealthGroup;
    }

    public String getLabelGruops() {
        return labelGruops;
    }

    public void setLabelGruops(String labelGruops) {
        this.labelGruops = labelGruops;
    }

    public String getSignsJjType() {
        return signsJjType;
    }

    public void setSignsJjType(String signsJjType) {
        this.signsJjType = signsJjType;
    }

    public String getPatientjmda() {
        return patientjmda;
    }

    public void setPatientjmda(String patientjmda) {
        this.patientjmda = patientjmda;
    }

    public String getPatientjtda() {
        return patientjtda;
    }

    public void setPatientjtda(String patientjtda) {
        this.patientjtda = patientjtda;
    }

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getSignlx() {
        return signlx;
    }

    public void setSignlx(String signlx) {
        this.signlx = signlx;
    }

    public String getSignDrAssistantId() {
        return signDrAssistantId;
    }

    public void setSignDrAssistantId(String signDrAssistantId) {
        this.signDrAssistantId = signDrAssistantId;
    }
}

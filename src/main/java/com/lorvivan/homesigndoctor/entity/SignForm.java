/*
 * Carries one signing record, with patient details, team and hospital names, state strings and
 * date strings, and implements Serializable so it can be passed whole, for example in an Intent
 * extra. Every field is a String, so Java serialization handles the whole object with no custom
 * logic. The class declares no serialVersionUID, so Java derives one from the class structure, and
 * adding or removing fields changes that identifier.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class SignForm implements Serializable {

    /**
     * The state fields hold raw text, and the class maps no value to any meaning.
     */
    private String signState;
    private String teamHospName;
    private String teamName;
    /**
     * Dates are kept as text and never parsed, so ordering or range checks must be done by callers
     * after parsing.
     */
    private String signDate;
    private String payState;
    private String signOthnerReason;
    private String patientName;
    /**
     * Nothing here ensures that signFromDate comes before signToDate. They are two independent
     * strings.
     */
    private String signFromDate;
    private String signToDate;
    private String patientId;
    private String signFormId;
    private String patientImageurl;
    private String patientGender;
    /**
     * Age is a String, not a number, so sorting by it compares text: "9" sorts after "10".
     */
    private String patientAge;
    private String signRenewState;

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public String getTeamHospName() {
        return teamHospName;
    }

    public void setTeamHospName(String teamHospName) {
        this.teamHospName = teamHospName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getSignOthnerReason() {
        return signOthnerReason;
    }

    public void setSignOthnerReason(String signOthnerReason) {
        this.signOthnerReason = signOthnerReason;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getSignFromDate() {
        return signFromDate;
    }

    public void setSignFromDate(String signFromDate) {
        this.signFromDate = signFromDate;
    }

    public String getSignToDate() {
        return signToDate;
    }

    public void setSignToDate(String signToDate) {
        this.signToDate = signToDate;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getSignFormId() {
        return signFormId;
    }

    public void setSignFormId(String signFormId) {
        this.signFormId = signFormId;
    }

    public String getPatientImageurl() {
        return patientImageurl;
    }

    public void setPatientImageurl(String patientImageurl) {
        this.patientImageurl = patientImageurl;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getSignRenewState() {
        return signRenewState;
    }

    public void setSignRenewState(String signRenewState) {
        this.signRenewState = signRenewState;
    }
}

/*
 * Holds one transfer record as twelve string fields: the diagnosis, summary and reason; the
 * sending organization, doctor and phone; the community name; the receiving department, doctor and
 * phone; a register date; and jzrq00. The accessors copy values in and out with no validation, so
 * null or empty text passes through unchanged.
 */
package com.lorvivan.homesigndoctor.entity;

public class TransferHospitalRecord {

    /**
     * diagnose, summary and referralreason take free text of any length. No limit or trimming
     * applies here.
     */
    private String diagnose;
    private String summary;
    private String referralreason;
    /**
     * This orgname is independent of TransferHospitalItem.orgname. The two classes share no base
     * type, so nothing links their values.
     */
    private String orgname;
    private String referraldoctorname;
    /**
     * Phone numbers are plain strings, so leading zeros, spaces and separators are kept exactly as
     * set.
     */
    private String referraldoctorphone;
    private String commname;
    private String receivedeptname;
    private String receivedoctorname;
    /**
     * Spelled receivedoctoraphone, unlike referraldoctorphone. The accessors follow that spelling,
     * so getReceivedoctoraphone is the name to call.
     */
    private String receivedoctoraphone;
    /**
     * registerdate and jzrq00 are both free text. No format is enforced on either and no order
     * between them is checked.
     */
    private String registerdate;
    private String jzrq00;

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getReferralreason() {
        return referralreason;
    }

    public void setReferralreason(String referralreason) {
        this.referralreason = referralreason;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getReferraldoctorname() {
        return referraldoctorname;
    }

    public void setReferraldoctorname(String referraldoctorname) {
        this.referraldoctorname = referraldoctorname;
    }

    public String getReferraldoctorphone() {
        return referraldoctorphone;
    }

    public void setReferraldoctorphone(String referraldoctorphone) {
        this.referraldoctorphone = referraldoctorphone;
    }

    public String getCommname() {
        return commname;
    }

    public void setCommname(String commname) {
        this.commname = commname;
    }

    public String getReceivedeptname() {
        return receivedeptname;
    }

    public void setReceivedeptname(String receivedeptname) {
        this.receivedeptname = receivedeptname;
    }

    public String getReceivedoctorname() {
        return receivedoctorname;
    }

    public void setReceivedoctorname(String receivedoctorname) {
        this.receivedoctorname = receivedoctorname;
    }

    public String getReceivedoctoraphone() {
        return receivedoctoraphone;
    }

    public void setReceivedoctoraphone(String receivedoctoraphone) {
        this.receivedoctoraphone = receivedoctoraphone;
    }

    public String getRegisterdate() {
        return registerdate;
    }

    public void setRegisterdate(String registerdate) {
        this.registerdate = registerdate;
    }

    public String getJzrq00() {
        return jzrq00;
    }

    public void setJzrq00(String jzrq00) {
        this.jzrq00 = jzrq00;
    }
}

/*
 * Holds one report as seventeen independent String fields, each with a plain getter and setter
 * that store and return the reference unchanged. No constructor is declared, so the implicit
 * no-argument one leaves every field null until set. Nothing here checks format, length or
 * emptiness.
 */
package com.lorvivan.homesigndoctor.entity;

public class InfectionReport {

    /**
     * ghh000 and brdh00 end in zeros, while dfId and refIpName use mixed case. Accessor names
     * follow each field's spelling, so renaming a field means renaming its getter and setter with
     * it.
     */
    private String ghh000;
    private String referraldoctorphone;
    private String brzjbh;
    private String brdh00;
    private String dfId;
    private String jbmc00;
    private String refIpName;
    /**
     * The ten fields from here on share the im prefix but are not linked: setting one leaves the
     * rest as they were.
     */
    private String imCrblb;
    /**
     * imSickdate, imDiagnosedate and imLogdate are held as text, not as date types, so comparing
     * or sorting them here is by characters unless they are parsed first.
     */
    private String imSickdate;
    private String imDiagnosedate;
    private String imCureresult;
    private String imReportco;
    private String imCrbzdzt;
    private String imCrbfblb;
    private String imDoctor;
    private String imLogdate;
    private String imBeizhu;

    public String getGhh000() {
        return ghh000;
    }

    public void setGhh000(String ghh000) {
        this.ghh000 = ghh000;
    }

    public String getReferraldoctorphone() {
        return referraldoctorphone;
    }

    /**
     * Like every setter in this class, it accepts null or an empty string and stores it as given.
     */
    public void setReferraldoctorphone(String referraldoctorphone) {
        this.referraldoctorphone = referraldoctorphone;
    }

    public String getBrzjbh() {
        return brzjbh;
    }

    public void setBrzjbh(String brzjbh) {
        this.brzjbh = brzjbh;
    }

    public String getBrdh00() {
        return brdh00;
    }

    public void setBrdh00(String brdh00) {
        this.brdh00 = brdh00;
    }

    public String getDfId() {
        return dfId;
    }

    public void setDfId(String dfId) {
        this.dfId = dfId;
    }

    public String getJbmc00() {
        return jbmc00;
    }

    public void setJbmc00(String jbmc00) {
        this.jbmc00 = jbmc00;
    }

    public String getRefIpName() {
        return refIpName;
    }

    public void setRefIpName(String refIpName) {
        this.refIpName = refIpName;
    }

    public String getImCrblb() {
        return imCrblb;
    }

    public void setImCrblb(String imCrblb) {
        this.imCrblb = imCrblb;
    }

    public String getImSickdate() {
        return imSickdate;
    }

    public void setImSickdate(String imSickdate) {
        this.imSickdate = imSickdate;
    }

    public String getImDiagnosedate() {
        return imDiagnosedate;
    }

    public void setImDiagnosedate(String imDiagnosedate) {
        this.imDiagnosedate = imDiagnosedate;
    }

    public String getImCureresult() {
        return imCureresult;
    }

    public void setImCureresult(String imCureresult) {
        this.imCureresult = imCureresult;
    }

    public String getImReportco() {
        return imReportco;
    }

    public void setImReportco(String imReportco) {
        this.imReportco = imReportco;
    }

    public String getImCrbzdzt() {
        return imCrbzdzt;
    }

    public void setImCrbzdzt(String imCrbzdzt) {
        this.imCrbzdzt = imCrbzdzt;
    }

    public String getImCrbfblb() {
        return imCrbfblb;
    }

    public void setImCrbfblb(String imCrbfblb) {
        this.imCrbfblb = imCrbfblb;
    }

    public String getImDoctor() {
        return imDoctor;
    }

    public void setImDoctor(String imDoctor) {
        this.imDoctor = imDoctor;
    }

    public String getImLogdate() {
        return imLogdate;
    }

    public void setImLogdate(String imLogdate) {
        this.imLogdate = imLogdate;
    }

    public String getImBeizhu() {
        return imBeizhu;
    }

    public void setImBeizhu(String imBeizhu) {
        this.imBeizhu = imBeizhu;
    }
}

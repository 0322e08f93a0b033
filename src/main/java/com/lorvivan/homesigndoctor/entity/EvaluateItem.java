/*
 * A plain holder for one evaluation entry: the patient's name, gender and image URL, a date, three
 * ratings and a text content. All are Strings read and written through getters and setters with no
 * checks.
 */
package com.lorvivan.homesigndoctor.entity;

public class EvaluateItem {

    private String patientName;
    /**
     * The date is kept as text in whatever format was set; nothing here parses or validates it.
     */
    private String date;
    /**
     * The three ratings are Strings, so callers must parse them before comparing or averaging
     * them. An unset rating is null rather than 0.
     */
    private String serviceAttitude;
    private String professionalAbility;
    private String recoverySpeed;
    private String content;
    private String patientGender;
    /**
     * The image URL stays exactly as given; nothing here checks that it is well formed or
     * non-null.
     */
    private String strPatientImageUrl;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getServiceAttitude() {
        return serviceAttitude;
    }

    public void setServiceAttitude(String serviceAttitude) {
        this.serviceAttitude = serviceAttitude;
    }

    public String getProfessionalAbility() {
        return professionalAbility;
    }

    public void setProfessionalAbility(String professionalAbility) {
        this.professionalAbility = professionalAbility;
    }

    public String getRecoverySpeed() {
        return recoverySpeed;
    }

    public void setRecoverySpeed(String recoverySpeed) {
        this.recoverySpeed = recoverySpeed;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getStrPatientImageUrl() {
        return strPatientImageUrl;
    }

    public void setStrPatientImageUrl(String strPatientImageUrl) {
        this.strPatientImageUrl = strPatientImageUrl;
    }
}

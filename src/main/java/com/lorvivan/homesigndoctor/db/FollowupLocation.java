/*
 * A plain record of one follow-up point for the DAO layer, with one constructor taking no
 * arguments and another taking every field.
 */
package com.lorvivan.homesigndoctor.db;

/**
 * One point of a doctor's follow-up trip, stored in FOLLOWUP_LOCATION. sfX is the longitude and
 * sfY the latitude, both as text.
 */
public class FollowupLocation {

    /**
     * Boxed, so it can be null before the row has been stored.
     */
    private Long id;
    /** Not-null value. */
    private String drId;
    private String patientId;
    private String patientName;
    private String followTime;
    private String followType;
    /**
     * Stored as text, so it has to be parsed, for example with Double.parseDouble, before it can
     * be used as a number.
     */
    private String sfX;
    private String sfY;

    public FollowupLocation() {
    }

    /**
     * Arguments follow the field order, so swapping sfX and sfY still compiles but stores
     * longitude and latitude the wrong way round. A null id leaves the record without an id.
     */
    public FollowupLocation(Long id, String drId, String patientId, String patientName, String followTime,
                            String followType, String sfX, String sfY) {
        this.id = id;
        this.drId = drId;
        this.patientId = patientId;
        this.patientName = patientName;
        this.followTime = followTime;
        this.followType = followType;
        this.sfX = sfX;
        this.sfY = sfY;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getSfX() {
        return sfX;
    }

    public void setSfX(String sfX) {
        this.sfX = sfX;
    }

    public String getSfY() {
        return sfY;
    }

    public void setSfY(String sfY) {
        this.sfY = sfY;
    }
}

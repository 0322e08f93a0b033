/*
 * Holds one record of ids, a name, a time, a type and an sfX/sfY coordinate pair, all Strings, in
 * a Serializable bean. Its only logic is in the coordinate getters, which return "0" when
 * StringUtil.isNull flags the stored value. In that case readers see "0" while the fields
 * themselves keep what was set.
 */
package com.lorvivan.homesigndoctor.entity;

import com.fenbetor.library.util.StringUtil;

import java.io.Serializable;

public class FollowupLocation implements Serializable {
    private String drId;
    private String followTime;
    private String followType;
    private String id;
    private String patientId;
    private String patientName;
    private String sfX;
    private String sfY;

    public FollowupLocation() {
    }

    /**
     * Sets only the coordinate pair; the six other fields stay null.
     */
    public FollowupLocation(String sfX, String sfY) {
        this.sfX = sfX;
        this.sfY = sfY;
    }

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSfX() {
        // Only the getter falls back: with sfX never set, getSfX() returns "0" while the field
        // itself is still null.
        if(StringUtil.isNull(this.sfX)){
            return "0";
        }
        return sfX;
    }

    public void setSfX(String sfX) {
        this.sfX = sfX;
    }

    public String getSfY() {
        if(StringUtil.isNull(this.sfY)){
            return "0";
        }
        return sfY;
    }

    public void setSfY(String sfY) {
        this.sfY = sfY;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so an unset coordinate prints
        // as sfX='null' here even though getSfX() would return "0".
        return "FollowupLocation{" +
                "drId='" + drId + '\'' +
                ", followTime='" + followTime + '\'' +
                ", followType='" + followType + '\'' +
                ", id='" + id + '\'' +
                ", patientId='" + patientId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", sfX='" + sfX + '\'' +
                ", sfY='" + sfY + '\'' +
                '}';
    }
}

/*
 * Holds two Strings, id and sfFollowPatientid, through plain accessors. No constructor takes them,
 * so both start null and are set one at a time.
 */
package com.lorvivan.homesigndoctor.entity;

public class FollowupAdd {
    private String id;
    private String sfFollowPatientid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSfFollowPatientid() {
        return sfFollowPatientid;
    }

    public void setSfFollowPatientid(String sfFollowPatientid) {
        this.sfFollowPatientid = sfFollowPatientid;
    }
}

/*
 * Groups a list of FollowupInfo items with a state, a reason, a date and a drName value for one
 * follow-up record, each with a getter and setter.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class FollowupRecordPatient {

    private List<FollowupInfo> followInfo;
    private String followState;
    private String reason;
    private String followDate;
    private String drName;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this record. It
     * is null until set.
     */
    public List<FollowupInfo> getFollowInfo() {
        return followInfo;
    }

    public void setFollowInfo(List<FollowupInfo> followInfo) {
        this.followInfo = followInfo;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getFollowDate() {
        return followDate;
    }

    public void setFollowDate(String followDate) {
        this.followDate = followDate;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }
}

/*
 * Extends DataCheckable and adds eleven string fields for one team: its name, work type, doctor,
 * type, remarks and three teamEase group values. Each field has a getter and setter that store and
 * return the value with no checks.
 */
package com.lorvivan.homesigndoctor.entity;

public class Team extends DataCheckable {

    private String remarks;
    private String id;
    private String teamName;
    /**
     * This is a single String. It does not reference the separate TeamWorkType class, which holds
     * a member doctor id and name.
     */
    private String teamWorkType;
    /**
     * drId and drName are set independently, so nothing here keeps the name matched to the id.
     */
    private String drId;
    /**
     * type and typeName are separate fields. Setting one never updates the other, so callers have
     * to keep them consistent.
     */
    private String type;
    private String drName;
    private String typeName;
    /**
     * The three teamEase fields are stored separately. No code here ties the group id to the group
     * name or the room name, and any of them may stay null while the others are set.
     */
    private String teamEaseGroupId;
    private String teamEaseGroupName;
    private String teamEaseRoomName;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamWorkType() {
        return teamWorkType;
    }

    public void setTeamWorkType(String teamWorkType) {
        this.teamWorkType = teamWorkType;
    }

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTeamEaseGroupId() {
        return teamEaseGroupId;
    }

    public void setTeamEaseGroupId(String teamEaseGroupId) {
        this.teamEaseGroupId = teamEaseGroupId;
    }

    public String getTeamEaseGroupName() {
        return teamEaseGroupName;
    }

    public void setTeamEaseGroupName(String teamEaseGroupName) {
        this.teamEaseGroupName = teamEaseGroupName;
    }

    public String getTeamEaseRoomName() {
        return teamEaseRoomName;
    }

    public void setTeamEaseRoomName(String teamEaseRoomName) {
        this.teamEaseRoomName = teamEaseRoomName;
    }
}

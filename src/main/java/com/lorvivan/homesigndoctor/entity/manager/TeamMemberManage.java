/*
 * Holds one member of a doctor team: a row id, the doctor's id, name and gender, an ease id, a
 * state and a work type name. It uses plain getters and setters with no checks, so each field is
 * null until set.
 */
package com.lorvivan.homesigndoctor.entity.manager;

/**
 * A member of a doctor team.
 */
public class TeamMemberManage {
    /**
     * id and drId are independent fields; setting one never changes the other.
     */
    private String id;
    private String drId;
    private String drName;
    private String teamDrGender;
    private String easeId;
    private String state;
    private String workTypeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }

    public String getTeamDrGender() {
        return teamDrGender;
    }

    public void setTeamDrGender(String teamDrGender) {
        this.teamDrGender = teamDrGender;
    }

    public String getEaseId() {
        return easeId;
    }

    public void setEaseId(String easeId) {
        this.easeId = easeId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }
}

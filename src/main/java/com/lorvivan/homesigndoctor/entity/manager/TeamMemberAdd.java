package com.lorvivan.homesigndoctor.entity.manager;

/**
 * A member to add to a team: the doctor id and the member's work type.
 */
public class TeamMemberAdd {
    private String memId;
    private String workType;

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}

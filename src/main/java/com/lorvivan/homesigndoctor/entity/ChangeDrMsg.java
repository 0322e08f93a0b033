/*
 * Holds one record of fourteen String fields behind plain getter/setter pairs. There is no
 * constructor, validation or logic, so every field stays null until its setter runs. Values that
 * look numeric or temporal, such as count, num, time and agreeTime, are kept as text and never
 * parsed here; any conversion is left to callers.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * Unlike DeviceBpGlu, Family and several other entities here, this class does not implement
 * Serializable, so standard Java serialization of it fails.
 */
public class ChangeDrMsg {

    /**
     * The fields come in current/changed pairs: drId with changeDrId, teamId with changeTeamId,
     * strDr with strChangeDr and strTeam with strChangeTeam. Each member of a pair has its own
     * setter, so updating one never touches the other.
     */
    private String changeDrId;
    private String changeState;
    private String changeTeamId;
    private String count;
    private String drId;
    private String num;
    private String strChangeDr;
    private String strChangeTeam;
    private String strDr;
    private String strTeam;
    private String teamId;
    private String time;
    private String type;
    private String agreeTime;

    public String getChangeDrId() {
        return changeDrId;
    }

    public void setChangeDrId(String changeDrId) {
        this.changeDrId = changeDrId;
    }

    public String getChangeState() {
        return changeState;
    }

    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

    public String getChangeTeamId() {
        return changeTeamId;
    }

    public void setChangeTeamId(String changeTeamId) {
        this.changeTeamId = changeTeamId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getStrChangeDr() {
        return strChangeDr;
    }

    public void setStrChangeDr(String strChangeDr) {
        this.strChangeDr = strChangeDr;
    }

    public String getStrChangeTeam() {
        return strChangeTeam;
    }

    public void setStrChangeTeam(String strChangeTeam) {
        this.strChangeTeam = strChangeTeam;
    }

    public String getStrDr() {
        return strDr;
    }

    public void setStrDr(String strDr) {
        this.strDr = strDr;
    }

    public String getStrTeam() {
        return strTeam;
    }

    public void setStrTeam(String strTeam) {
        this.strTeam = strTeam;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAgreeTime() {
        return agreeTime;
    }

    public void setAgreeTime(String agreeTime) {
        this.agreeTime = agreeTime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}

/*
 * Holds the id and name pairs for an area, a hospital and a team, plus one float score, all behind
 * plain accessors with no logic.
 */
package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One row of the evaluation ranking: an area, hospital or team with its score.
 */
public class Evaluate {
    /**
     * All three id/name pairs exist on every row; only the setters that ran decide which are
     * filled, and the rest stay null.
     */
    private String areaCode;
    private String areaName;
    private String hospId;
    private String hospName;
    private String teamId;
    private String teamName;
    /**
     * scout is a primitive float, so a row whose score was never set reads 0.0 and cannot be told
     * apart from a real zero score.
     */
    private float scout;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public float getScout() {
        return scout;
    }

    public void setScout(float scout) {
        this.scout = scout;
    }
}

/*
 * Plain holder for one row of figures, with the name and code strings that say which team,
 * hospital or area the row belongs to beside three int counts. Callers fill it through the setters
 * and read it back through the getters. Nothing is checked, so a string stays null until it is
 * set.
 */
package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One row of sign and renewal figures for a team, hospital or area.
 */
public class SignAndRenewCityData {
    private String teamName;
    private String hospId;
    private String hospName;
    private String areaCode;
    private String areaName;
    /**
     * signCount, oldSignCount and renewCount are primitives, so a count that was never set reads
     * as 0 rather than as absent, and a row with no data cannot be told apart from one with real
     * zeros.
     */
    private int signCount;
    private int oldSignCount;
    private int renewCount;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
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

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getOldSignCount() {
        return oldSignCount;
    }

    public void setOldSignCount(int oldSignCount) {
        this.oldSignCount = oldSignCount;
    }

    public int getRenewCount() {
        return renewCount;
    }

    public void setRenewCount(int renewCount) {
        this.renewCount = renewCount;
    }
}

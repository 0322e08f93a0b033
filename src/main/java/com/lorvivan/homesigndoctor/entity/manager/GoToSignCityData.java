/*
 * Holds team, hospital and area id and name pairs beside two counts and one rate for a single row,
 * all behind plain accessors; nothing here is derived from anything else.
 */
package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One row of transfer-signing figures for a team, hospital or area.
 */
public class GoToSignCityData {
    /**
     * Which pairs are filled depends on the setters that ran; the others stay null.
     */
    private String teamId;
    private String teamDrName;
    private String hospId;
    private String hospName;
    private String areaCode;
    private String areaName;
    /**
     * The counts are primitive ints, so an unset count reads 0 rather than null.
     */
    private int goToCount;
    private int renewCount;
    /**
     * goToSignRate is stored, not computed: changing goToCount or renewCount leaves it untouched,
     * and its scale, such as 0.5 versus 50, is whatever the setter was given.
     */
    private float goToSignRate;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamDrName() {
        return teamDrName;
    }

    public void setTeamDrName(String teamDrName) {
        this.teamDrName = teamDrName;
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

    public int getGoToCount() {
        return goToCount;
    }

    public void setGoToCount(int goToCount) {
        this.goToCount = goToCount;
    }

    public int getRenewCount() {
        return renewCount;
    }

    public void setRenewCount(int renewCount) {
        this.renewCount = renewCount;
    }

    public float getGoToSignRate() {
        return goToSignRate;
    }

    public void setGoToSignRate(float goToSignRate) {
        this.goToSignRate = goToSignRate;
    }
}

/*
 * One row of renewal statistics for a team, hospital or area, with names and ids as strings and
 * counts as ints. Nothing is derived here: renewRate is stored as given and not computed from
 * renewCount and upSignCount, so the three agree only if the sender's values do. Unset int fields
 * read as 0, so a missing value looks the same as a real zero.
 */
package com.lorvivan.homesigndoctor.entity.manager;

public class RenewSignCityData {

    private String teamId;
    private String hospId;
    private String teamName;
    private String teamDrName;

    private String hospName;
    private String areaCode;
    private String areaName;
    private int upSignCount;
    /**
     * Held as an int, so any fraction must be rounded or scaled by whoever sets it; a value such
     * as 66.7 cannot be stored here.
     */
    private int renewRate;
    private int renewCount;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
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

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamDrName() {
        return teamDrName;
    }

    public void setTeamDrName(String teamDrName) {
        this.teamDrName = teamDrName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getRenewRate() {
        return renewRate;
    }

    public void setRenewRate(int renewRate) {
        this.renewRate = renewRate;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getUpSignCount() {
        return upSignCount;
    }

    public void setUpSignCount(int upSignCount) {
        this.upSignCount = upSignCount;
    }

    public int getRenewCount() {
        return renewCount;
    }

    public void setRenewCount(int renewCount) {
        this.renewCount = renewCount;
    }
}

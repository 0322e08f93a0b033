/*
 * One ranking row: an area name and integer rank, plus codeId, hospId and teamid strings. teamid
 * is declared after its accessors but is an ordinary field. The strings start null and areaRank
 * starts at 0, so an unset rank reads as 0.
 */
package com.lorvivan.homesigndoctor.entity.manager;

public class Rank {

    private String areaName;
    private int areaRank;
    private String codeId;


    private String hospId;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getAreaRank() {
        return areaRank;
    }

    public void setAreaRank(int areaRank) {
        this.areaRank = areaRank;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    private String teamid;
}

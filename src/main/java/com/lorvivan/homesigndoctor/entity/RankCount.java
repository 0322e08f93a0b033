/*
 * Carries one team name with its count, both as plain strings, with no parsing or checks.
 */
package com.lorvivan.homesigndoctor.entity;

public class RankCount {
    private String teamName;
    /**
     * The count is stored as text, so callers must parse it before comparing or ranking.
     */
    private String teamYCount;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamYCount() {
        return teamYCount;
    }

    public void setTeamYCount(String teamYCount) {
        this.teamYCount = teamYCount;
    }
}

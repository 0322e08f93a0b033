/*
 * Describes one team entry with a check flag and four text fields, through plain getters and
 * setters.
 */
package com.lorvivan.homesigndoctor.entity;

public class ChangeDrTeam {

    /**
     * check starts false; signCount and state are text, so this class does no arithmetic or state
     * checks on them.
     */
    private boolean check;
    private String id;
    private String teamName;
    private String signCount;
    private String state;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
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

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

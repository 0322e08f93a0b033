/*
 * Holds five workload counts as strings, each with a plain getter and setter and no parsing or
 * defaults, so any of them may be null until set. The fields are declared in two groups, and that
 * order has no effect.
 */
package com.lorvivan.homesigndoctor.entity.manager;

public class Workload {

    private String helpCount;

    private String wjfCount;
    public String getHelpCount() {
        return helpCount;
    }

    public void setHelpCount(String helpCount) {
        this.helpCount = helpCount;
    }

    public String getWjfCount() {
        return wjfCount;
    }

    public void setWjfCount(String wjfCount) {
        this.wjfCount = wjfCount;
    }

    /**
     * The accessors gethDCount and sethDCount keep the lower-case h, so name-based mapping depends
     * on this exact spelling staying the same in the field and in its accessors.
     */
    private String hDCount;
    private String sfCount;
    private String guideCount;
    public String gethDCount() {
        return hDCount;
    }

    public void sethDCount(String hDCount) {
        this.hDCount = hDCount;
    }

    public String getSfCount() {
        return sfCount;
    }

    public void setSfCount(String sfCount) {
        this.sfCount = sfCount;
    }

    public String getGuideCount() {
        return guideCount;
    }

    public void setGuideCount(String guideCount) {
        this.guideCount = guideCount;
    }

}

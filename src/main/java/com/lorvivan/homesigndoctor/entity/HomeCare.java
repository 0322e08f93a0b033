/*
 * Serializable holder for four lists of HomeCareDetail, each with its own getter and setter.
 * Setters store the given list reference without copying, so a caller that later changes its list
 * also changes what this object returns.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;
import java.util.List;

public class HomeCare implements Serializable{
    /**
     * Each list field stays null until its setter runs, because no empty default list is created.
     */
    private List<HomeCareDetail> lsColor;
    private List<HomeCareDetail> lsCycle;
    private List<HomeCareDetail> lsFrequency;
    private List<HomeCareDetail> lsMange;

    public List<HomeCareDetail> getLsCycle() {
        return lsCycle;
    }

    public void setLsCycle(List<HomeCareDetail> lsCycle) {
        this.lsCycle = lsCycle;
    }

    public List<HomeCareDetail> getLsMange() {
        return lsMange;
    }

    public void setLsMange(List<HomeCareDetail> lsMange) {
        this.lsMange = lsMange;
    }

    public List<HomeCareDetail> getLsFrequency() {
        return lsFrequency;
    }

    public void setLsFrequency(List<HomeCareDetail> lsFrequency) {
        this.lsFrequency = lsFrequency;
    }

    public List<HomeCareDetail> getLsColor() {
        return lsColor;
    }

    public void setLsColor(List<HomeCareDetail> lsColor) {
        this.lsColor = lsColor;
    }
}

/*
 * Bundles three lists into one object: HealthGroupType entries under healthCase, SickType entries
 * under illType, and ServeGroup entries.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class GroupType {

    /**
     * Each list is null until its setter runs, and each getter returns the stored list itself, so
     * callers should check for null before iterating.
     */
    private List<HealthGroupType> healthCase;
    private List<SickType> illType;
    private List<ServeGroup> serveGroups;

    public List<HealthGroupType> getHealthCase() {
        return healthCase;
    }

    public void setHealthCase(List<HealthGroupType> healthCase) {
        this.healthCase = healthCase;
    }

    public List<SickType> getIllType() {
        return illType;
    }

    public void setIllType(List<SickType> illType) {
        this.illType = illType;
    }

    public List<ServeGroup> getServeGroups() {
        return serveGroups;
    }

    public void setServeGroups(List<ServeGroup> serveGroups) {
        this.serveGroups = serveGroups;
    }
}

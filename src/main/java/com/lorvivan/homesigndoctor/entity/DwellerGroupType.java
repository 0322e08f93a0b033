/*
 * Bundles three lists: HealthGroupType under healthCase, SickType under illType and ServeGroupType
 * under serveGroups, with no logic of its own. Setters keep the reference they receive and getters
 * hand it back, so editing a returned list changes this object's contents; an unset list is null,
 * not empty.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class DwellerGroupType {

    private List<HealthGroupType> healthCase;
    private List<SickType> illType;
    private List<ServeGroupType> serveGroups;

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

    public List<ServeGroupType> getServeGroups() {
        return serveGroups;
    }

    public void setServeGroups(List<ServeGroupType> serveGroups) {
        this.serveGroups = serveGroups;
    }

}

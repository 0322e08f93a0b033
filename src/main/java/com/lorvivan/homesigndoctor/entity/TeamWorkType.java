/*
 * Holds one member doctor id and name as strings. The two are set independently, so nothing keeps
 * them matched.
 */
package com.lorvivan.homesigndoctor.entity;

public class TeamWorkType {

    private String memDrId;
    private String memDrName;

    public String getMemDrId() {
        return memDrId;
    }

    public void setMemDrId(String memDrId) {
        this.memDrId = memDrId;
    }

    public String getMemDrName() {
        return memDrName;
    }

    public void setMemDrName(String memDrName) {
        this.memDrName = memDrName;
    }
}

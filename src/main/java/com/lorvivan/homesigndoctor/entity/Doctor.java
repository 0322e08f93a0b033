/*
 * Pairs a drId with a drName as text; both start null, and the setters store values unchanged.
 */
package com.lorvivan.homesigndoctor.entity;

public class Doctor {

    private String drId;
    private String drName;

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }
}

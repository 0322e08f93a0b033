package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One row of the doctor picker for temporary logins: an area or hospital that may have a lower
 * level (state) or a doctor to log in as.
 */
public class AddressDrResult {
    private String id;
    private String name;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

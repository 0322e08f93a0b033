/*
 * Name and value pair for one workload figure; value is a String, so any number arrives as text
 * for callers to parse.
 */
package com.lorvivan.homesigndoctor.entity.manager;

/**
 * A workload count: its name and its number.
 */
public class WorkloadCount {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

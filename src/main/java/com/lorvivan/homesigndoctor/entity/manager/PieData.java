package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One pie slice: a group name and its number of people.
 */
public class PieData {
    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One point of the monthly evaluation line: name is the month number, value the score.
 */
public class EvaluateMonth {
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

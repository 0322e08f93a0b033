/*
 * Holds one selectable category with a type name, a count and a checked flag.
 */
package com.lorvivan.homesigndoctor.entity;

public class WorkPlanPeopleList {

    /**
     * A primitive boolean, so it starts false and can never be null, unlike the string fields.
     */
    private boolean checked;
    /**
     * count is text, so any arithmetic on it needs parsing first, which fails on empty or
     * non-numeric input.
     */
    private String count;
    private String typeName;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

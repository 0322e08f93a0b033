/*
 * Holds one row's label, value and arrow flag, set through either constructor and changed later by
 * setters; the class declares no no-argument constructor.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * One label/value row of a LeftRightItemAdapter list. showArrow shows the row's arrow.
 */
public class Item {

    private boolean showArrow;
    private String label;
    private String value;

    /**
     * This form leaves showArrow at false, so rows built this way show no arrow unless
     * setShowArrow(true) is called.
     */
    public Item(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public Item(String label, String value, boolean showArrow) {
        this.label = label;
        this.value = value;
        this.showArrow = showArrow;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

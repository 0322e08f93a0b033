/*
 * Pairs a label type with its count, both held as strings, so any arithmetic on count needs
 * parsing first.
 */
package com.lorvivan.homesigndoctor.entity;

public class LabelClassifyCount {

    private String labelType;
    private String count;

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}

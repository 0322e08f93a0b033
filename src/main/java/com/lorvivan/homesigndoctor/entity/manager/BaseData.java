package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One chart point: the label on the x axis and the value on the y axis.
 */
public class BaseData {
    private String labelX;
    private float valueY;

    public BaseData() {
    }

    public BaseData(String labelX, float valueY) {
        this.labelX = labelX;
        this.valueY = valueY;
    }

    public String getLabelX() {
        return labelX;
    }

    public void setLabelX(String labelX) {
        this.labelX = labelX;
    }

    public float getValueY() {
        return valueY;
    }

    public void setValueY(float valueY) {
        this.valueY = valueY;
    }
}

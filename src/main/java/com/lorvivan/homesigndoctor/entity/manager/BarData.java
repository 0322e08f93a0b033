package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One bar of the sign-count chart. extra1 and extra2 carry the area code and hospital id handed
 * back when the bar is tapped.
 */
public class BarData extends BaseData {
    private String extra1;
    private String extra2;

    public BarData() {
    }

    public BarData(String labelX, float valueY, String extra1, String extra2) {
        super(labelX, valueY);
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }
}

/*
 * A plain option holder with a check flag, a label title and a label value. Unlike EconomicType it
 * is not Parcelable, so it cannot be written to a Parcel as it stands.
 */
package com.lorvivan.homesigndoctor.entity;

public class EconomicTypeNew {

    private boolean check;
    private String labelTitle;
    private String labelValue;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }
}

/*
 * Holds a label color, value and title on top of DataCheckable's inherited check and enable flags,
 * and implements Parcelable. writeToParcel writes the two flags as bytes and then color, value and
 * title. The Parcel constructor reads them back in the same order through the inherited setters,
 * and CREATOR calls that constructor when the framework rebuilds an instance.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SickType extends DataCheckable implements Parcelable {

    private String labelColor;
    private String labelValue;
    private String labelTitle;

    public SickType() {
    }

    /**
     * Sets only title and value, so labelColor stays null until setLabelColor is called. That null
     * is parcelled and restored as null.
     */
    public SickType(String labelTitle, String labelValue) {
        this.labelTitle = labelTitle;
        this.labelValue = labelValue;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    /**
     * Reads check, then enable, then color, value and title. This is the exact order writeToParcel
     * uses, and a mismatch would shift every later string into the wrong field.
     */
    protected SickType(Parcel in) {
        setCheck(in.readByte() != 0);
        setEnable(in.readByte() != 0);
        labelColor = in.readString();
        labelValue = in.readString();
        labelTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isCheck() ? 1 : 0));
        dest.writeByte((byte) (isEnable() ? 1 : 0));
        // Color is written before value and title, matching the constructor's read order rather
        // than the order of the two-argument constructor.
        dest.writeString(labelColor);
        dest.writeString(labelValue);
        dest.writeString(labelTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SickType> CREATOR = new Creator<SickType>() {
        @Override
        public SickType createFromParcel(Parcel in) {
            return new SickType(in);
        }

        @Override
        public SickType[] newArray(int size) {
            return new SickType[size];
        }
    };
}

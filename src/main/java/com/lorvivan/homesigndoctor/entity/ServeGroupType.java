/*
 * Holds a label title and value on top of DataCheckable's inherited check and enable flags, and is
 * Parcelable so it can be passed between components. writeToParcel writes the two flags as bytes
 * and then the value and title. The Parcel constructor restores them in that order through the
 * inherited setters, and CREATOR calls it.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServeGroupType extends DataCheckable implements Parcelable {

    private String labelValue;
    private String labelTitle;

    public ServeGroupType() {
    }

    /**
     * The title comes first here, but the value is parcelled first. The argument order is not the
     * parcel order.
     */
    public ServeGroupType(String labelTitle, String labelValue) {
        this.labelTitle = labelTitle;
        this.labelValue = labelValue;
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
     * The two flag bytes must be read before the strings and in the same order writeToParcel uses
     * (check, then enable). Swapping them would restore a checked item as enabled instead.
     */
    protected ServeGroupType(Parcel in) {
        setCheck(in.readByte() != 0);
        setEnable(in.readByte() != 0);
        labelValue = in.readString();
        labelTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags go through the inherited isCheck and isEnable getters because the subclass does
        // not hold them itself.
        dest.writeByte((byte) (isCheck() ? 1 : 0));
        dest.writeByte((byte) (isEnable() ? 1 : 0));
        dest.writeString(labelValue);
        dest.writeString(labelTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Android framework, which finds it by name. newArray returns a null-filled
     * array of the requested size.
     */
    public static final Creator<ServeGroupType> CREATOR = new Creator<ServeGroupType>() {
        @Override
        public ServeGroupType createFromParcel(Parcel in) {
            return new ServeGroupType(in);
        }

        @Override
        public ServeGroupType[] newArray(int size) {
            return new ServeGroupType[size];
        }
    };
}

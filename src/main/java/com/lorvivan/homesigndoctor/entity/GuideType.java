/*
 * A selectable guide option with a value and a title. It extends DataCheckable for its check and
 * enable flags and is Parcelable, writing the two inherited flags before its own two strings.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideType extends DataCheckable implements Parcelable {

    private String value;
    private String title;

    public GuideType() {
    }

    /**
     * Sets only the title; the value stays null.
     */
    public GuideType(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Restores the inherited flags through setCheck and setEnable in the order writeToParcel
     * writes them, then reads the value and the title. A non-zero byte reads as true.
     */
    protected GuideType(Parcel in) {
        setCheck(in.readByte() != 0);
        setEnable(in.readByte() != 0);
        value = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isCheck() ? 1 : 0));
        dest.writeByte((byte) (isEnable() ? 1 : 0));
        dest.writeString(value);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuideType> CREATOR = new Creator<GuideType>() {
        @Override
        public GuideType createFromParcel(Parcel in) {
            return new GuideType(in);
        }

        @Override
        public GuideType[] newArray(int size) {
            return new GuideType[size];
        }
    };
}

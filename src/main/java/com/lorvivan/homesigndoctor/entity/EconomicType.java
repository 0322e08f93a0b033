/*
 * A Parcelable option with a title, a value and a check flag, so lists of options can move between
 * Android components. DwellerAgent rebuilds its jjlx list from these through CREATOR.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EconomicType implements Parcelable {

    private boolean check;
    private String title;
    private String value;

    public EconomicType() {
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Reads the flag byte first, then the title and the value, in the same order writeToParcel
     * writes them. Any non-zero byte gives true.
     */
    protected EconomicType(Parcel in) {
        check = in.readByte() != 0;
        title = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeString(title);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * DwellerAgent passes this CREATOR to createTypedArrayList, which calls it once per element.
     */
    public static final Creator<EconomicType> CREATOR = new Creator<EconomicType>() {
        @Override
        public EconomicType createFromParcel(Parcel in) {
            return new EconomicType(in);
        }

        @Override
        public EconomicType[] newArray(int size) {
            return new EconomicType[size];
        }
    };
}

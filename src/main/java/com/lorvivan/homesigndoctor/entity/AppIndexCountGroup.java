/*
 * Carries a name and a count, both as text, and lets Android pass the pair between components:
 * writeToParcel writes both into a Parcel, and CREATOR reads them back in the same order.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppIndexCountGroup implements Parcelable {

    private String name;
    private String count;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one keeps plain construction available.
     */
    public AppIndexCountGroup() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Reads name and then count, the order writeToParcel writes them; swapping the two reads would
     * put each value in the other field.
     */
    protected AppIndexCountGroup(Parcel in) {
        name = in.readString();
        count = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppIndexCountGroup> CREATOR = new Creator<AppIndexCountGroup>() {
        @Override
        public AppIndexCountGroup createFromParcel(Parcel in) {
            return new AppIndexCountGroup(in);
        }

        @Override
        public AppIndexCountGroup[] newArray(int size) {
            return new AppIndexCountGroup[size];
        }
    };
}

/*
 * Holds two strings, objectName and pkName, and implements Parcelable so it can travel on its own
 * or as an element of ServerMeal's group list. writeToParcel writes objectName then pkName, and
 * the Parcel constructor reads them in that order.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerMealGroup implements Parcelable {

    private String objectName;
    private String pkName;

    public ServerMealGroup() {
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getPkName() {
        return pkName;
    }

    public void setPkName(String pkName) {
        this.pkName = pkName;
    }

    /**
     * Reads objectName before pkName to match writeToParcel. ServerMeal's createTypedArrayList
     * calls this for each list element.
     */
    protected ServerMealGroup(Parcel in) {
        objectName = in.readString();
        pkName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these two writes without changing the constructor would swap the two names on
        // every element restored inside a ServerMeal.
        dest.writeString(objectName);
        dest.writeString(pkName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both direct unparcelling and ServerMeal's nested list reading go through this CREATOR.
     */
    public static final Creator<ServerMealGroup> CREATOR = new Creator<ServerMealGroup>() {
        @Override
        public ServerMealGroup createFromParcel(Parcel in) {
            return new ServerMealGroup(in);
        }

        @Override
        public ServerMealGroup[] newArray(int size) {
            return new ServerMealGroup[size];
        }
    };
}

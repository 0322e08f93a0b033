/*
 * Describes a service package with a name, fee, id, a checked flag and a list of ServerMealGroup
 * entries, and implements Parcelable. writeToParcel writes the flag byte, then name and fee, then
 * the list with writeTypedList, then the id. The Parcel constructor reads them back in that order
 * and rebuilds each list element through ServerMealGroup.CREATOR. Changing ServerMealGroup's own
 * parcel layout therefore affects ServerMeal as well.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServerMeal implements Parcelable {

    private boolean checked;
    private String serveName;
    /**
     * The fee is a String, so any arithmetic on it needs parsing first.
     */
    private String fee;
    /**
     * The getter returns this same list reference and the setter stores the given one, so changes
     * made through either are shared with the caller.
     */
    private List<ServerMealGroup> groupList;
    private String serveId;

    public ServerMeal() {
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getServeName() {
        return serveName;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public List<ServerMealGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<ServerMealGroup> groupList) {
        this.groupList = groupList;
    }

    public String getServeId() {
        return serveId;
    }

    public void setServeId(String serveId) {
        this.serveId = serveId;
    }

    /**
     * Order must mirror writeToParcel: flag, serveName, fee, group list, serveId. If the list read
     * is moved, serveId would be read from the list's bytes.
     */
    protected ServerMeal(Parcel in) {
        checked = in.readByte() != 0;
        serveName = in.readString();
        fee = in.readString();
        // Reads the list's length and each element, building every element with ServerMealGroup's
        // Parcel constructor.
        groupList = in.createTypedArrayList(ServerMealGroup.CREATOR);
        serveId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(serveName);
        dest.writeString(fee);
        // Writes the list length and each element's writeToParcel output. This is the form
        // createTypedArrayList expects on the reading side.
        dest.writeTypedList(groupList);
        dest.writeString(serveId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by name by the Android framework. The constructor it calls also relies on
     * ServerMealGroup.CREATOR for the nested list.
     */
    public static final Creator<ServerMeal> CREATOR = new Creator<ServerMeal>() {
        @Override
        public ServerMeal createFromParcel(Parcel in) {
            return new ServerMeal(in);
        }

        @Override
        public ServerMeal[] newArray(int size) {
            return new ServerMeal[size];
        }
    };
}

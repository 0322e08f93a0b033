/*
 * Carries orgId, jmdnh and a SignAgentServiceType in fwlx, and implements Android's Parcelable so
 * the object can be flattened into a Parcel and rebuilt. writeToParcel writes the three fields in
 * one order and CREATOR reads them back in that same order. Adding or reordering a field means
 * changing both, or later fields come back shifted.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DwellerJD implements Parcelable {
    private String orgId;
    private String jmdnh;
    private SignAgentServiceType fwlx;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgid) {
        this.orgId = orgid;
    }

    public String getJmdnh() {
        return jmdnh;
    }

    public void setJmdnh(String jmdnh) {
        this.jmdnh = jmdnh;
    }

    public SignAgentServiceType getFwlx() {
        return fwlx;
    }

    public void setFwlx(SignAgentServiceType fwlx) {
        this.fwlx = fwlx;
    }

    public static Parcelable.Creator<DwellerJD> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orgId);
        parcel.writeString(jmdnh);
        parcel.writeParcelable(fwlx,i);
    }

    public static final Parcelable.Creator<DwellerJD> CREATOR=new Parcelable.Creator<DwellerJD>(){
        @Override
        public DwellerJD createFromParcel(Parcel parcel) {
            DwellerJD item = new DwellerJD();
            item.orgId = parcel.readString();
            item.jmdnh = parcel.readString();
            // Passing the class loader of SignAgentServiceType lets the Parcel locate that class
            // when rebuilding the nested object.
            item.fwlx = parcel.readParcelable(SignAgentServiceType.class.getClassLoader());
            return item;
        }

        @Override
        public DwellerJD[] newArray(int i) {
            return new DwellerJD[i];
        }
    };
}

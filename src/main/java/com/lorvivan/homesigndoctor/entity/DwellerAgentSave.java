/*
 * Holds 20 text values and moves them between Android components as a Parcelable. The values
 * include group and label values, three ids, a package id, address parts, a patient id and signlx,
 * patientjmda and patientjtda. Values go in through setters, and Android rebuilds a copy by
 * calling CREATOR, which passes the Parcel to the protected constructor. Because every field is a
 * String, the Parcel carries only a run of strings with no field names. writeToParcel and the
 * constructor must therefore keep one order: a mismatch raises no error and simply puts values
 * into the wrong fields.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DwellerAgentSave implements Parcelable {

    /**
     * The group, label, vip and type values are kept as text. Nothing here parses or checks them,
     * so any code or number is carried exactly as set.
     */
    private String signPersGroup;
    private String signHealthGroup;
    private String labelGruops;
    private String vip;
    private String signsJjType;
    /**
     * These are three separate id fields, each written and read at its own fixed position in the
     * Parcel.
     */
    private String drId;
    private String signDrAssistantId;
    private String signDrSpecialistId;
    private String signpackageid;
    private String patientProvince;
    private String patientCity;
    private String patientArea;
    private String patientStreet;
    private String patientNeighborhoodCommittee;
    /**
     * patientAddress and address are independent fields: setting one does not touch the other, and
     * both are parcelled.
     */
    private String patientAddress;
    private String address;
    private String patientId;
    private String signlx;
    private String patientjmda;
    private String patientjtda;

    /**
     * Lets callers create an empty instance and fill it with setters; every field starts as null.
     */
    public DwellerAgentSave() {
    }

    public String getSignPersGroup() {
        return signPersGroup;
    }

    public void setSignPersGroup(String signPersGroup) {
        this.signPersGroup = signPersGroup;
    }

    public String getSignHealthGroup() {
        return signHealthGroup;
    }

    public void setSignHealthGroup(String signHealthGroup) {
        this.signHealthGroup = signHealthGroup;
    }

    public String getLabelGruops() {
        return labelGruops;
    }

    public void setLabelGruops(String labelGruops) {
        this.labelGruops = labelGruops;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getSignsJjType() {
        return signsJjType;
    }

    public void setSignsJjType(String signsJjType) {
        this.signsJjType = signsJjType;
    }

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getSignDrAssistantId() {
        return signDrAssistantId;
    }

    public void setSignDrAssistantId(String signDrAssistantId) {
        this.signDrAssistantId = signDrAssistantId;
    }

    public String getSignDrSpecialistId() {
        return signDrSpecialistId;
    }

    public void setSignDrSpecialistId(String signDrSpecialistId) {
        this.signDrSpecialistId = signDrSpecialistId;
    }

    public String getSignpackageid() {
        return signpackageid;
    }

    public void setSignpackageid(String signpackageid) {
        this.signpackageid = signpackageid;
    }

    public String getPatientProvince() {
        return patientProvince;
    }

    public void setPatientProvince(String patientProvince) {
        this.patientProvince = patientProvince;
    }

    public String getPatientCity() {
        return patientCity;
    }

    public void setPatientCity(String patientCity) {
        this.patientCity = patientCity;
    }

    public String getPatientArea() {
        return patientArea;
    }

    public void setPatientArea(String patientArea) {
        this.patientArea = patientArea;
    }

    public String getPatientStreet() {
        return patientStreet;
    }

    public void setPatientStreet(String patientStreet) {
        this.patientStreet = patientStreet;
    }

    public String getPatientNeighborhoodCommittee() {
        return patientNeighborhoodCommittee;
    }

    public void setPatientNeighborhoodCommittee(String patientNeighborhoodCommittee) {
        this.patientNeighborhoodCommittee = patientNeighborhoodCommittee;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getSignlx() {
        return signlx;
    }

    public void setSignlx(String signlx) {
        this.signlx = signlx;
    }

    public String getPatientjmda() {
        return patientjmda;
    }

    public void setPatientjmda(String patientjmda) {
        this.patientjmda = patientjmda;
    }

    public String getPatientjtda() {
        return patientjtda;
    }

    public void setPatientjtda(String patientjtda) {
        this.patientjtda = patientjtda;
    }

    /**
     * Reads the 20 strings in the order writeToParcel writes them. Swapping the reads of drId and
     * signDrAssistantId, for example, would raise no error but would give each field the other's
     * value. A null written for any field reads back as null.
     */
    protected DwellerAgentSave(Parcel in) {
        signPersGroup = in.readString();
        signHealthGroup = in.readString();
        labelGruops = in.readString();
        vip = in.readString();
        signsJjType = in.readString();
        drId = in.readString();
        signDrAssistantId = in.readString();
        signDrSpecialistId = in.readString();
        signpackageid = in.readString();
        patientProvince = in.readString();
        patientCity = in.readString();
        patientArea = in.readString();
        patientStreet = in.readString();
        patientNeighborhoodCommittee = in.readString();
        patientAddress = in.readString();
        address = in.readString();
        patientId = in.readString();
        signlx = in.readString();
        patientjmda = in.readString();
        patientjtda = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the constructor's reads, from signPersGroup first to
        // patientjtda last.
        dest.writeString(signPersGroup);
        dest.writeString(signHealthGroup);
        dest.writeString(labelGruops);
        dest.writeString(vip);
        dest.writeString(signsJjType);
        dest.writeString(drId);
        dest.writeString(signDrAssistantId);
        dest.writeString(signDrSpecialistId);
        dest.writeString(signpackageid);
        dest.writeString(patientProvince);
        dest.writeString(patientCity);
        dest.writeString(patientArea);
        dest.writeString(patientStreet);
        dest.writeString(patientNeighborhoodCommittee);
        dest.writeString(patientAddress);
        dest.writeString(address);
        dest.writeString(patientId);
        dest.writeString(signlx);
        dest.writeString(patientjmda);
        // The last write, matching the last read in the Parcel constructor.
        dest.writeString(patientjtda);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors are among the contents.
        return 0;
    }

    /**
     * Android looks up this public static field by name when unparceling. createFromParcel
     * delegates to the protected constructor, and newArray gives an array of null slots.
     */
    public static final Creator<DwellerAgentSave> CREATOR = new Creator<DwellerAgentSave>() {
        @Override
        public DwellerAgentSave createFromParcel(Parcel in) {
            return new DwellerAgentSave(in);
        }

        @Override
        public DwellerAgentSave[] newArray(int size) {
            return new DwellerAgentSave[size];
        }
    };
}

/*
 * Holds one follow-up record for a patient: its date, referral, image URL, patient details, group
 * and a list of SickType labels, plus two flags. It implements Parcelable so a record can be
 * passed between Android components. writeToParcel and the CREATOR must handle the fields in
 * exactly the same order: nine strings, then the typed list, then the two flags as bytes.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FollowupRecord implements Parcelable {

    private String followId;
    private String followDate;
    private String referral;
    private String imgurl;
    private String patientAge;
    private String patientGender;
    private String patientId;
    private String patientName;
    private String signPersGroup;
    /**
     * Starts as an empty list rather than null because createFromParcel fills this existing list
     * in place with readTypedList.
     */
    private List<SickType> labelType=new ArrayList<>();

    /**
     * Defaults to true for records built with the constructor; a record rebuilt from a Parcel
     * takes whatever value was written.
     */
    private boolean isShowDate=true;
    private boolean isCheck;



    public FollowupRecord() {

    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public String getFollowDate() {
        return followDate;
    }

    public void setFollowDate(String followDate) {
        this.followDate = followDate;
    }

    public String getReferral() {
        return referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getSignPersGroup() {
        return signPersGroup;
    }

    public void setSignPersGroup(String signPersGroup) {
        this.signPersGroup = signPersGroup;
    }

    /**
     * Returns the record's own list, not a copy, so changes the caller makes show up in this
     * record and in what writeToParcel writes.
     */
    public List<SickType> getLabelType() {
        return labelType;
    }

    /**
     * Replaces the list reference; whatever list is set here is what writeToParcel serializes.
     */
    public void setLabelType(List<SickType> labelType) {
        this.labelType = labelType;
    }

    public boolean isShowDate() {
        return isShowDate;
    }

    public void setShowDate(boolean showDate) {
        isShowDate = showDate;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.followId);
        dest.writeString(this.followDate);
        dest.writeString(this.referral);
        dest.writeString(this.imgurl);
        dest.writeString(this.patientAge);
        dest.writeString(this.patientGender);
        dest.writeString(this.patientId);
        dest.writeString(this.patientName);
        dest.writeString(this.signPersGroup);
        dest.writeTypedList(labelType);
        // Each flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isShowDate? 1 : 0));
        dest.writeByte((byte) (this.isCheck ? 1 : 0));
    }

    public static final Creator<FollowupRecord> CREATOR = new Creator<FollowupRecord>() {
        @Override
        public FollowupRecord createFromParcel(Parcel source) {

            // Built through the no-arg constructor, so labelType already holds an empty list for
            // readTypedList to fill.
            FollowupRecord mFollowupRecord = new FollowupRecord();
            mFollowupRecord.followId = source.readString();
            mFollowupRecord.followDate = source.readString();
            mFollowupRecord.referral = source.readString();
            mFollowupRecord.imgurl = source.readString();
            mFollowupRecord.patientAge = source.readString();
            mFollowupRecord.patientGender = source.readString();
            mFollowupRecord.patientId = source.readString();
            mFollowupRecord.patientName = source.readString();
            mFollowupRecord.signPersGroup = source.readString();
            source.readTypedList(
                    mFollowupRecord.labelType, SickType.CREATOR);
            // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
            mFollowupRecord.isShowDate = source.readByte() != 0;
            mFollowupRecord.isCheck = source.readByte() != 0;
            return mFollowupRecord;
        }

        @Override
        public FollowupRecord[] newArray(int size) {
            // Used by the framework when unparceling arrays; every slot starts as null.
            return new FollowupRecord[size];
        }
    };




}

/*
 * Holds one patient label record (label id, owning patient id and name, title, type, type name and
 * value string) and lets it pass between Android components as a Parcelable. writeToParcel writes
 * the seven String fields in a fixed order, and CREATOR reads them back in that same order into a
 * new instance, so the two sequences must be changed together. Only the fields declared here are
 * parcelled; nothing inherited from DataCheckable is written by this code.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthGroupType extends DataCheckable implements Parcelable {

    public static final Creator<HealthGroupType> CREATOR = new Creator<HealthGroupType>() {
        @Override
        public HealthGroupType createFromParcel(Parcel parcel) {
            // Starts from the implicit no-argument constructor and fills every field directly from
            // the parcel.
            HealthGroupType healthGroupType = new HealthGroupType();
            // Reads must mirror the write order in writeToParcel, id first and labelValue last;
            // swapping two reads would put, for example, the patient name into labelTitle without
            // any error.
            healthGroupType.id = parcel.readString();
            healthGroupType.labelPatientId = parcel.readString();
            healthGroupType.labelPatientName = parcel.readString();
            healthGroupType.labelTitle = parcel.readString();
            healthGroupType.labelType = parcel.readString();
            healthGroupType.labelTypeName = parcel.readString();
            healthGroupType.labelValue = parcel.readString();
            return healthGroupType;
        }

        @Override
        public HealthGroupType[] newArray(int size) {
            return new HealthGroupType[size];
        }
    };

    private String id; // 标签Id
    private String labelPatientId; // 所属用户Id
    private String labelPatientName; // 患者姓名
    private String labelTitle; // 名称
    private String labelType; // 类型
    private String labelTypeName;
    private String labelValue; // 标签字符串

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelPatientId() {
        return labelPatientId;
    }

    public void setLabelPatientId(String labelPatientId) {
        this.labelPatientId = labelPatientId;
    }

    public String getLabelPatientName() {
        return labelPatientName;
    }

    public void setLabelPatientName(String labelPatientName) {
        this.labelPatientName = labelPatientName;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getLabelTypeName() {
        return labelTypeName;
    }

    public void setLabelTypeName(String labelTypeName) {
        this.labelTypeName = labelTypeName;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    @Override
    public int describeContents() {
        // Returns 0 because all fields are plain Strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeString accepts null, so a null field comes back as null from readString.
        parcel.writeString(this.id);
        parcel.writeString(this.labelPatientId);
        parcel.writeString(this.labelPatientName);
        parcel.writeString(this.labelTitle);
        parcel.writeString(this.labelType);
        parcel.writeString(this.labelTypeName);
        parcel.writeString(this.labelValue);
    }

}

/*
 * Carries one resident's profile between Android components as a Parcelable: two flags, identity,
 * contact and address text, four lists of selectable types and one nested service type. Callers
 * can build it with the empty constructor and setters, or Android can rebuild it through CREATOR,
 * which hands the Parcel to the protected constructor. writeToParcel and that constructor together
 * form one layout: each handles the same 25 values in the same sequence. Nothing in the Parcel
 * names the fields, so the two lists of steps must always change together.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DwellerAgent implements Parcelable {

    /**
     * Each flag travels as one byte, 1 for true and 0 for false. A new instance starts with both
     * flags false.
     */
    private boolean archiving;
    private boolean only;
    private String jmdnh;
    private String orgId;
    private String medicalInsuranceType;
    private String patientGender;
    private String patientImageurl;
    private String patientName;
    private String patientAge;
    private String patientTel;
    private String jtdnh;
    private String patientIdno;
    private String patientCard;
    private String patientProvinceName;
    private String patientCityName;
    private String patientAreaName;
    private String patientStreetName;
    private String patientNeighborhoodCommitteeName;
    private String patientAddress;
    /**
     * Each list's element type is itself Parcelable and supplies the CREATOR used to rebuild the
     * list. A null list comes back as null, and an empty list comes back as a new empty list.
     */
    private List<EconomicType> jjlx;
    private List<HealthGroupType> jmbq;
    private List<SickType> jblx;
    private List<ServeGroupType> jmfw;
    /**
     * A single nested Parcelable that is written with its class name, so the reader can find the
     * right type. Unlike the lists, it is not rebuilt through a CREATOR named here.
     */
    private SignAgentServiceType fwlx;
    private String id;

    public DwellerAgent() {
    }

    public boolean isArchiving() {
        return archiving;
    }

    public void setArchiving(boolean archiving) {
        this.archiving = archiving;
    }

    public boolean isOnly() {
        return only;
    }

    public void setOnly(boolean only) {
        this.only = only;
    }

    public String getJmdnh() {
        return jmdnh;
    }

    public void setJmdnh(String jmdnh) {
        this.jmdnh = jmdnh;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getMedicalInsuranceType() {
        return medicalInsuranceType;
    }

    public void setMedicalInsuranceType(String medicalInsuranceType) {
        this.medicalInsuranceType = medicalInsuranceType;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getPatientImageurl() {
        return patientImageurl;
    }

    public void setPatientImageurl(String patientImageurl) {
        this.patientImageurl = patientImageurl;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientTel() {
        return patientTel;
    }

    public void setPatientTel(String patientTel) {
        this.patientTel = patientTel;
    }

    public String getJtdnh() {
        return jtdnh;
    }

    public void setJtdnh(String jtdnh) {
        this.jtdnh = jtdnh;
    }

    public String getPatientIdno() {
        return patientIdno;
    }

    public void setPatientIdno(String patientIdno) {
        this.patientIdno = patientIdno;
    }

    public String getPatientCard() {
        return patientCard;
    }

    public void setPatientCard(String patientCard) {
        this.patientCard = patientCard;
    }

    public String getPatientProvinceName() {
        return patientProvinceName;
    }

    public void setPatientProvinceName(String patientProvinceName) {
        this.patientProvinceName = patientProvinceName;
    }

    public String getPatientCityName() {
        return patientCityName;
    }

    public void setPatientCityName(String patientCityName) {
        this.patientCityName = patientCityName;
    }

    public String getPatientAreaName() {
        return patientAreaName;
    }

    public void setPatientAreaName(String patientAreaName) {
        this.patientAreaName = patientAreaName;
    }

    public String getPatientStreetName() {
        return patientStreetName;
    }

    public void setPatientStreetName(String patientStreetName) {
        this.patientStreetName = patientStreetName;
    }

    public String getPatientNeighborhoodCommitteeName() {
        return patientNeighborhoodCommitteeName;
    }

    public void setPatientNeighborhoodCommitteeName(String patientNeighborhoodCommitteeName) {
        this.patientNeighborhoodCommitteeName = patientNeighborhoodCommitteeName;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
    }

    public List<EconomicType> getJjlx() {
        return jjlx;
    }

    public void setJjlx(List<EconomicType> jjlx) {
        this.jjlx = jjlx;
    }

    public List<HealthGroupType> getJmbq() {
        return jmbq;
    }

    public void setJmbq(List<HealthGroupType> jmbq) {
        this.jmbq = jmbq;
    }

    public List<SickType> getJblx() {
        return jblx;
    }

    public void setJblx(List<SickType> jblx) {
        this.jblx = jblx;
    }

    public List<ServeGroupType> getJmfw() {
        return jmfw;
    }

    public void setJmfw(List<ServeGroupType> jmfw) {
        this.jmfw = jmfw;
    }

    public SignAgentServiceType getFwlx() {
        return fwlx;
    }

    public void setFwlx(SignAgentServiceType fwlx) {
        this.fwlx = fwlx;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reached through CREATOR; it reads the values in exactly the order writeToParcel writes them.
     * Moving or dropping one read shifts every later value. For example, swapping the two byte
     * reads would silently give archiving the value of only.
     */
    protected DwellerAgent(Parcel in) {
        // Any non-zero byte reads as true, so the 1 written for true comes back true and the 0
        // comes back false.
        archiving = in.readByte() != 0;
        only = in.readByte() != 0;
        // readString returns null where null was written, so unset text fields stay null after the
        // round trip.
        jmdnh = in.readString();
        orgId = in.readString();
        medicalInsuranceType = in.readString();
        patientGender = in.readString();
        patientImageurl = in.readString();
        patientName = in.readString();
        patientAge = in.readString();
        patientTel = in.readString();
        jtdnh = in.readString();
        patientIdno = in.readString();
        patientCard = in.readString();
        patientProvinceName = in.readString();
        patientCityName = in.readString();
        patientAreaName = in.readString();
        patientStreetName = in.readString();
        patientNeighborhoodCommitteeName = in.readString();
        patientAddress = in.readString();
        // Each list is rebuilt with its element type's CREATOR. That type must match the list
        // written at the same position in writeToParcel, or the bytes are misread.
        jjlx = in.createTypedArrayList(EconomicType.CREATOR);
        jmbq = in.createTypedArrayList(HealthGroupType.CREATOR);
        jblx = in.createTypedArrayList(SickType.CREATOR);
        jmfw = in.createTypedArrayList(ServeGroupType.CREATOR);
        // The class loader lets the Parcel load the class named in the data. A null fwlx is
        // written as null and reads back as null.
        fwlx = in.readParcelable(SignAgentServiceType.class.getClassLoader());
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing starts with the two flag bytes, in the same order as the first two reads in the
        // Parcel constructor.
        dest.writeByte((byte) (archiving ? 1 : 0));
        dest.writeByte((byte) (only ? 1 : 0));
        dest.writeString(jmdnh);
        dest.writeString(orgId);
        dest.writeString(medicalInsuranceType);
        dest.writeString(patientGender);
        dest.writeString(patientImageurl);
        dest.writeString(patientName);
        dest.writeString(patientAge);
        dest.writeString(patientTel);
        dest.writeString(jtdnh);
        dest.writeString(patientIdno);
        dest.writeString(patientCard);
        dest.writeString(patientProvinceName);
        dest.writeString(patientCityName);
        dest.writeString(patientAreaName);
        dest.writeString(patientStreetName);
        dest.writeString(patientNeighborhoodCommitteeName);
        dest.writeString(patientAddress);
        // writeTypedList writes the size, or -1 for a null list, followed by each element's own
        // writeToParcel output.
        dest.writeTypedList(jjlx);
        dest.writeTypedList(jmbq);
        dest.writeTypedList(jblx);
        dest.writeTypedList(jmfw);
        // Passes the caller's flags on to the nested object's own writeToParcel.
        dest.writeParcelable(fwlx, flags);
        // id is written last, matching the last read in the Parcel constructor.
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors are among the written values.
        return 0;
    }

    /**
     * Android finds this public static field by name when unparceling. createFromParcel delegates
     * to the protected constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<DwellerAgent> CREATOR = new Creator<DwellerAgent>() {
        @Override
        public DwellerAgent createFromParcel(Parcel in) {
            return new DwellerAgent(in);
        }

        @Override
        public DwellerAgent[] newArray(int size) {
            return new DwellerAgent[size];
        }
    };
}

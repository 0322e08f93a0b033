/*
 * Holds one record of mostly string fields plus three int counters, exposed through plain getters
 * and setters. It implements Parcelable so the record can be put in a Bundle or Intent and rebuilt
 * on the other side. writeToParcel and CREATOR.createFromParcel work as a pair: each writes or
 * reads the same 22 fields in the same fixed order, sorted by field name from assessId to
 * totalScore. Nothing validates or links the fields; every setter just stores its argument.
 */
package com.lorvivan.homesigndoctor.entity.performance;

import android.os.Parcel;
import android.os.Parcelable;

public class AppraiseDwellerInfo implements Parcelable {
    /**
     * String fields default to null. Parcel.writeString accepts null and readString gives it back
     * as null, so unset strings survive a round trip unchanged.
     */
    private String id;
    private String packageName;
    private String sersmName;
    private String rating;
    /**
     * The three int counters default to 0 and travel as writeInt/readInt, unlike the string
     * fields. A record whose counter was never set therefore looks the same as one with a count of
     * 0.
     */
    private int totalScore;
    private int detailNum;
    private int finishNum;
    /**
     * isFinish is a String, not a boolean, so callers compare its text; nothing here limits which
     * values it may hold.
     */
    private String isFinish;
    private String assessId;
    private String drId;
    private String hospId;
    private String teamId;
    private String patientName;
    private String signPatientId;
    private String signNum;
    private String signPatientAge;
    private String signPatientGender;
    private String signPatientIdNo;
    private String signDate;
    private String signFromDate;
    private String signToDate;
    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getSersmName() {
        return sersmName;
    }

    public void setSersmName(String sersmName) {
        this.sersmName = sersmName;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignFromDate() {
        return signFromDate;
    }

    public void setSignFromDate(String signFromDate) {
        this.signFromDate = signFromDate;
    }

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }

    public String getSignPatientAge() {
        return signPatientAge;
    }

    public void setSignPatientAge(String signPatientAge) {
        this.signPatientAge = signPatientAge;
    }

    public String getSignPatientGender() {
        return signPatientGender;
    }

    public void setSignPatientGender(String signPatientGender) {
        this.signPatientGender = signPatientGender;
    }

    public String getSignPatientId() {
        return signPatientId;
    }

    public void setSignPatientId(String signPatientId) {
        this.signPatientId = signPatientId;
    }

    public String getSignPatientIdNo() {
        return signPatientIdNo;
    }

    public void setSignPatientIdNo(String signPatientIdNo) {
        this.signPatientIdNo = signPatientIdNo;
    }

    public String getSignToDate() {
        return signToDate;
    }

    public void setSignToDate(String signToDate) {
        this.signToDate = signToDate;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getDetailNum() {
        return detailNum;
    }

    public void setDetailNum(int detailNum) {
        this.detailNum = detailNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public String getAssessId() {
        return assessId;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    /**
     * Reads fields back in exactly the order writeToParcel writes them. Parcel data carries no
     * field names, so a read out of step gives each later field its neighbour's value. An int read
     * where a string was written misaligns the rest of the stream.
     */
    public static final Creator<AppraiseDwellerInfo> CREATOR = new Creator<AppraiseDwellerInfo>() {
        @Override
        public AppraiseDwellerInfo createFromParcel(Parcel source) {
            // Uses the implicit no-arg constructor and assigns the private fields directly, which
            // the nested class is allowed to do, so no setter runs.
            AppraiseDwellerInfo ad = new AppraiseDwellerInfo();
            ad.assessId = source.readString();
            ad.detailNum = source.readInt();
            ad.drId = source.readString();
            ad.finishNum = source.readInt();
            ad.groupName = source.readString();
            ad.hospId = source.readString();
            ad.id = source.readString();
            ad.isFinish = source.readString();
            ad.packageName = source.readString();
            ad.patientName = source.readString();
            ad.rating = source.readString();
            ad.sersmName = source.readString();
            ad.signDate = source.readString();
            ad.signFromDate = source.readString();
            ad.signNum = source.readString();
            ad.signPatientAge = source.readString();
            ad.signPatientGender = source.readString();
            ad.signPatientId = source.readString();
            ad.signPatientIdNo = source.readString();
            ad.signToDate = source.readString();
            ad.teamId = source.readString();
            // totalScore is read last because it is written last. A new field must be added at the
            // same position in both methods.
            ad.totalScore = source.readInt();

            return ad;
        }

        @Override
        public AppraiseDwellerInfo[] newArray(int size) {
            return new AppraiseDwellerInfo[size];
        }
    };

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Returns the same static instance held in the CREATOR field, not a new one.
     */
    public static Creator<AppraiseDwellerInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and ints, and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assessId);
        dest.writeInt(detailNum);
        dest.writeString(drId);
        dest.writeInt(finishNum);
        dest.writeString(groupName);
        dest.writeString(hospId);
        dest.writeString(id);
        dest.writeString(isFinish);
        dest.writeString(packageName);
        dest.writeString(patientName);
        dest.writeString(rating);
        dest.writeString(sersmName);
        dest.writeString(signDate);
        dest.writeString(signFromDate);
        dest.writeString(signNum);
        dest.writeString(signPatientAge);
        dest.writeString(signPatientGender);
        dest.writeString(signPatientId);
        dest.writeString(signPatientIdNo);
        dest.writeString(signToDate);
        dest.writeString(teamId);
        dest.writeInt(totalScore);
    }
}

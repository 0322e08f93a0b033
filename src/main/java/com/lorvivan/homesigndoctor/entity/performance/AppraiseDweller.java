/*
 * Carries one resident's appraisal row (sign id, personal details, group, total score, sign period
 * and three state strings) across Android Parcels. writeToParcel writes the eleven fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Adding, removing or reordering a field therefore means changing both lists together.
 * totalScore is the only int; the rest are Strings.
 */
package com.lorvivan.homesigndoctor.entity.performance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A resident of the appraisal list. Parcelable so the list hands it to the detail screen.
 */
public class AppraiseDweller implements Parcelable {
    private String signId;
    private String name;
    private String sex;
    private String age;
    private String groupName;
    private int totalScore;
    private String signFromDate;
    private String signToDate;
    private String assessState;
    private String isReview;
    private String isFinish;

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel delegates to
     * the protected Parcel constructor, and newArray only allocates an array of the given size
     * filled with nulls.
     */
    public static final Creator<AppraiseDweller> CREATOR = new Creator<AppraiseDweller>() {
        @Override
        public AppraiseDweller createFromParcel(Parcel in) {
            return new AppraiseDweller(in);
        }

        @Override
        public AppraiseDweller[] newArray(int size) {
            return new AppraiseDweller[size];
        }
    };

    /**
     * No-argument constructor for callers that fill the object through setters; the Strings stay
     * null and totalScore stays 0 until they are set.
     */
    public AppraiseDweller() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AppraiseDweller(Parcel in) {
        // readString returns null for a value written as null, so unset fields survive the round
        // trip as null.
        signId = in.readString();
        name = in.readString();
        sex = in.readString();
        age = in.readString();
        groupName = in.readString();
        // totalScore is read with readInt to match writeInt; reading it any other way would shift
        // every later field, so signFromDate would receive the wrong data.
        totalScore = in.readInt();
        signFromDate = in.readString();
        signToDate = in.readString();
        assessState = in.readString();
        isReview = in.readString();
        isFinish = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(signId);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(groupName);
        // The sixth value written is the int score; its position must stay matched to the sixth
        // read in the constructor.
        dest.writeInt(totalScore);
        dest.writeString(signFromDate);
        dest.writeString(signToDate);
        dest.writeString(assessState);
        dest.writeString(isReview);
        dest.writeString(isFinish);
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getSignFromDate() {
        return signFromDate;
    }

    public void setSignFromDate(String signFromDate) {
        this.signFromDate = signFromDate;
    }

    public String getSignToDate() {
        return signToDate;
    }

    public void setSignToDate(String signToDate) {
        this.signToDate = signToDate;
    }

    public String getAssessState() {
        return assessState;
    }

    public void setAssessState(String assessState) {
        this.assessState = assessState;
    }

    public String getIsReview() {
        return isReview;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }
}

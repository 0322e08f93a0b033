/*
 * Record for one entry of the jktj_fmygh list in HealthExaminationReport. It can be passed between
 * Android components as a Parcelable and sorted by its jzrq string. The Parcel constructor and
 * writeToParcel must handle the same eight string fields in the same order. Because id is left out
 * of the parcel, a copy rebuilt through CREATOR has a null id.
 */
package com.lorvivan.homesigndoctor.entity.examination;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Jktj_fmygh implements Parcelable, Comparable<Jktj_fmygh> {
    private Long id;
    private String fmyghid;
    private String ymmc;
    private String jzrq;
    private String jzyy;
    private String yyid00;
    private String df_id;
    /**
     * 健康体检次数
     */
    private String jktjcs;
    /**
     * Starts as an empty string, but a copy read from a parcel takes whatever was written, which
     * is null if the source held null.
     */
    private String fh_id = "";

    public Jktj_fmygh() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or swapping one field here
     * without the matching change there shifts every later value into the wrong field.
     */
    public Jktj_fmygh(Parcel in) {
        fmyghid = in.readString();
        ymmc = in.readString();
        jzrq = in.readString();
        jzyy = in.readString();
        yyid00 = in.readString();
        df_id = in.readString();
        jktjcs = in.readString();
        fh_id = in.readString();
    }

    public String getFh_id() {
        return fh_id;
    }

    public void setFh_id(String fh_id) {
        this.fh_id = fh_id;
    }

    public String getFmyghid() {
        return fmyghid;
    }

    public void setFmyghid(String fmyghid) {
        this.fmyghid = fmyghid;
    }

    public String getYmmc() {
        return ymmc;
    }

    public void setYmmc(String ymmc) {
        this.ymmc = ymmc;
    }

    public String getJzrq() {
        return jzrq;
    }

    public void setJzrq(String jzrq) {
        this.jzrq = jzrq;
    }

    public String getJzyy() {
        return jzyy;
    }

    public void setJzyy(String jzyy) {
        this.jzyy = jzyy;
    }

    public String getYyid00() {
        return yyid00;
    }

    public void setYyid00(String yyid00) {
        this.yyid00 = yyid00;
    }

    public String getDf_id() {
        return df_id;
    }

    public void setDf_id(String df_id) {
        this.df_id = df_id;
    }

    public String getJktjcs() {
        return jktjcs;
    }

    public void setJktjcs(String jktjcs) {
        this.jktjcs = jktjcs;
    }

    public static final Creator<Jktj_fmygh> CREATOR = new Creator<Jktj_fmygh>() {
        @Override
        public Jktj_fmygh createFromParcel(Parcel in) {
            return new Jktj_fmygh(in);
        }

        @Override
        public Jktj_fmygh[] newArray(int size) {
            return new Jktj_fmygh[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the string fields; id is skipped, so it does not survive a parcel round
        // trip.
        parcel.writeString(fmyghid);
        parcel.writeString(ymmc);
        parcel.writeString(jzrq);
        parcel.writeString(jzyy);
        parcel.writeString(yyid00);
        parcel.writeString(df_id);
        parcel.writeString(jktjcs);
        parcel.writeString(fh_id);
    }

    @Override
    public int compareTo(Jktj_fmygh t) {
        // TextUtils.isEmpty treats null and "" alike; when the other entry has no jzrq, this one
        // sorts after it, so entries lacking jzrq end up first. The argument must be non-null.
        if (TextUtils.isEmpty(t.getJzrq())) {
            return 1;
        }
        if (TextUtils.isEmpty(jzrq)) {
            return -1;
        }
        // Compares the other's jzrq to this one's, reversing natural order: this "a" against other
        // "b" gives "b".compareTo("a") > 0, so this sorts after, giving descending string order.
        return t.getJzrq().compareTo(jzrq);
    }
}

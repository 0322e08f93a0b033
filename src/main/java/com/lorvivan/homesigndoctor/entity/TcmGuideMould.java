/*
 * Carries one filled guidance form as twelve nullable strings that can pass between Android
 * components as a Parcelable or through Java serialization. The Parcel constructor and
 * writeToParcel exchange the fields in one fixed order, so the two must change together. The
 * two-argument constructor fills only the type code and its display name. isNullObject lets
 * callers tell a form with no content from one that holds data.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TcmGuideMould implements Parcelable, java.io.Serializable {


    /**
     * Reads fields in exactly the order writeToParcel writes them: createId, createTime, id, qjts,
     * qt, qzts, strTzlx, tzlx, xwbj, ydbj, ysty, createName. A field added to one side but not the
     * other shifts every later value into the wrong field.
     */
    public TcmGuideMould(Parcel in) {
        createId = in.readString();
        createTime = in.readString();
        id = in.readString();
        qjts = in.readString();
        qt = in.readString();
        qzts = in.readString();
        strTzlx = in.readString();
        tzlx = in.readString();
        xwbj = in.readString();
        ydbj = in.readString();
        ysty = in.readString();
        createName = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR, which hands the Parcel
     * to the Parcel constructor; newArray only creates an empty array of the requested size.
     */
    public static final Creator<TcmGuideMould> CREATOR = new Creator<TcmGuideMould>() {
        @Override
        public TcmGuideMould createFromParcel(Parcel in) {
            return new TcmGuideMould(in);
        }

        @Override
        public TcmGuideMould[] newArray(int size) {
            return new TcmGuideMould[size];
        }
    };

    /**
     * Sets only tzlx from result and strTzlx from resultName, and every other field stays null.
     */
    public TcmGuideMould(String result, String resultName) {
        this.tzlx = result;
        this.strTzlx = resultName;
    }

    public TcmGuideMould() {
    }

    private String createId;
    private String createTime;
    private String id;
    private String qjts;
    private String qt;
    private String qzts;
    private String strTzlx;
    private String tzlx;

    private String createName;

    public String getCreateId() {
        return this.createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQjts() {
        return this.qjts;
    }

    public void setQjts(String qjts) {
        this.qjts = qjts;
    }

    public String getQt() {
        return this.qt;
    }

    public void setQt(String qt) {
        this.qt = qt;
    }

    public String getQzts() {
        return this.qzts;
    }

    public void setQzts(String qzts) {
        this.qzts = qzts;
    }

    public String getStrTzlx() {
        return this.strTzlx;
    }

    public void setStrTzlx(String strTzlx) {
        this.strTzlx = strTzlx;
    }

    public String getTzlx() {
        return this.tzlx;
    }

    public void setTzlx(String tzlx) {
        this.tzlx = tzlx;
    }

    public String getXwbj() {
        return xwbj;
    }

    public void setXwbj(String xwbj) {
        this.xwbj = xwbj;
    }

    private String xwbj;

    private String ydbj;

    public String getYdbj() {
        return ydbj;
    }

    public void setYdbj(String ydbj) {
        this.ydbj = ydbj;
    }



    public String getYsty() {
        return ysty;
    }

    public void setYsty(String ysty) {
        this.ysty = ysty;
    }

    private String ysty;

    /**
     * Returns 0 because no field holds a file descriptor, and every value is written as a plain
     * string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createId);
        dest.writeString(createTime);
        dest.writeString(id);
        dest.writeString(qjts);
        dest.writeString(qt);
        dest.writeString(qzts);
        dest.writeString(strTzlx);
        dest.writeString(tzlx);
        dest.writeString(xwbj);
        dest.writeString(ydbj);
        dest.writeString(ysty);
        dest.writeString(createName);
    }

    /**
     * Returns true when all ten content fields are null or empty strings, since TextUtils.isEmpty
     * treats both alike. strTzlx and tzlx are left out of the check, so an object built with the
     * two-argument constructor, for example with type "A" and name "B", still returns true.
     */
    public boolean isNullObject() {
        if (TextUtils.isEmpty(createId) && TextUtils.isEmpty(createTime) && TextUtils.isEmpty(id) && TextUtils.isEmpty(qjts) && TextUtils.isEmpty(qt) &&
                TextUtils.isEmpty(qzts) && TextUtils.isEmpty(xwbj) && TextUtils.isEmpty(ydbj) && TextUtils.isEmpty(ysty) && TextUtils.isEmpty(createName)) {
            return true;
        }
        return false;
    }

     public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }


}

/*
 * Holds a person's profile strings and a checked flag, and can pass them between Android
 * components as a Parcelable. writeToParcel writes the flag as one byte and then twelve strings in
 * a fixed order. The Parcel constructor reads them back in that same order, and CREATOR calls that
 * constructor when the framework rebuilds an instance. Any field that is added, removed or
 * reordered must change both methods the same way, or later strings land in the wrong fields.
 */
package com.lorvivan.homesigndoctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReferralPeople implements Parcelable {

    /**
     * Defaults to false. It travels through the Parcel as a single byte because the class writes
     * booleans with writeByte rather than a boolean write call.
     */
    private boolean checked;
    private String signId;
    private String address;
    private String sex;
    private String imageUrl;
    private String name;
    private String age;
    private String labelTitle;
    private String labelColor;
    private String idno;
    private String card;
    private String tel;
    private String id;

    public ReferralPeople() {
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Must read in exactly the order that writeToParcel writes: the flag byte first, then signId
     * through id. Strings are read by position, not by name.
     */
    protected ReferralPeople(Parcel in) {
        // Any non-zero byte counts as true. writeToParcel only ever writes 1 or 0, so checked ==
        // true round-trips as 1 and then true.
        checked = in.readByte() != 0;
        signId = in.readString();
        address = in.readString();
        sex = in.readString();
        imageUrl = in.readString();
        name = in.readString();
        age = in.readString();
        labelTitle = in.readString();
        labelColor = in.readString();
        idno = in.readString();
        card = in.readString();
        tel = in.readString();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for checked and 0 otherwise, which is the byte the Parcel constructor compares
        // against zero.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(signId);
        dest.writeString(address);
        dest.writeString(sex);
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeString(age);
        dest.writeString(labelTitle);
        dest.writeString(labelColor);
        dest.writeString(idno);
        dest.writeString(card);
        dest.writeString(tel);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the instance writes only a byte and strings and holds no file
        // descriptors.
        return 0;
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<ReferralPeople> CREATOR = new Creator<ReferralPeople>() {
        @Override
        public ReferralPeople createFromParcel(Parcel in) {
            return new ReferralPeople(in);
        }

        @Override
        public ReferralPeople[] newArray(int size) {
            return new ReferralPeople[size];
        }
    };
}

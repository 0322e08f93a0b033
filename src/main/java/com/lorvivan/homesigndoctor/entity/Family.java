/*
 * Holds one Serializable record of eleven String fields with plain getters and setters. Age,
 * gender and birthday are each stored as given; nothing derives strPatientAge from
 * strPatientBirthday, so setting one leaves the other as it was. Two patient ids are kept side by
 * side, mfFmPatientId and mfMyPatientId, and no code here links or compares them.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class Family implements Serializable {
    private String id;
    private String mfFmIdno;
    private String mfFmName;
    /**
     * mfFmNickCode and mfFmNickName are independent fields: setting the name does not look up or
     * change the code, and the reverse holds too.
     */
    private String mfFmNickCode;
    private String mfFmNickName;
    private String mfFmPatientId;
    private String mfMyPatientId;
    /**
     * mfFmPatientCard sits apart from mfFmIdno and mfFmPatientId. All three are free text with no
     * format check, so an empty or null value is stored unchanged.
     */
    private String mfFmPatientCard;
    private String strPatientAge;
    private String strPatientGender;
    private String strPatientBirthday;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMfFmIdno() {
        return mfFmIdno;
    }

    public void setMfFmIdno(String mfFmIdno) {
        this.mfFmIdno = mfFmIdno;
    }

    public String getMfFmName() {
        return mfFmName;
    }

    public void setMfFmName(String mfFmName) {
        this.mfFmName = mfFmName;
    }

    public String getMfFmNickCode() {
        return mfFmNickCode;
    }

    public void setMfFmNickCode(String mfFmNickCode) {
        this.mfFmNickCode = mfFmNickCode;
    }

    public String getMfFmNickName() {
        return mfFmNickName;
    }

    public void setMfFmNickName(String mfFmNickName) {
        this.mfFmNickName = mfFmNickName;
    }

    public String getMfFmPatientId() {
        return mfFmPatientId;
    }

    public void setMfFmPatientId(String mfFmPatientId) {
        this.mfFmPatientId = mfFmPatientId;
    }

    public String getMfMyPatientId() {
        return mfMyPatientId;
    }

    public void setMfMyPatientId(String mfMyPatientId) {
        this.mfMyPatientId = mfMyPatientId;
    }

    public String getMfFmPatientCard() {
        return mfFmPatientCard;
    }

    public void setMfFmPatientCard(String mfFmPatientCard) {
        this.mfFmPatientCard = mfFmPatientCard;
    }

    public String getStrPatientGender() {
        return strPatientGender;
    }

    public void setStrPatientGender(String strPatientGender) {
        this.strPatientGender = strPatientGender;
    }

    public String getStrPatientAge() {
        return strPatientAge;
    }

    public void setStrPatientAge(String strPatientAge) {
        this.strPatientAge = strPatientAge;
    }

    public String getStrPatientBirthday() {
        return strPatientBirthday;
    }

    public void setStrPatientBirthday(String strPatientBirthday) {
        this.strPatientBirthday = strPatientBirthday;
    }
}

/*
 * Holds four independent strings (state, drId, drAccount and hospName), each null until set and
 * returned exactly as stored. No constructor is declared, so the implicit no-argument one is used.
 */
package com.lorvivan.homesigndoctor.entity;

public class MultiUserInfo {

    private String state;
    private String drId;
    private String drAccount;
    private String hospName;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getDrAccount() {
        return drAccount;
    }

    public void setDrAccount(String drAccount) {
        this.drAccount = drAccount;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }
}

/*
 * Holds a hospital name, a sign id and a sign state as plain strings with getters and setters. The
 * state is stored as text with no interpretation, and unset fields stay null.
 */
package com.lorvivan.homesigndoctor.entity;

public class SignStatus {

    private String hospName;
    private String signId;
    private String signState;

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }
}

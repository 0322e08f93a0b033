/*
 * Holds one selectable hospital entry made of a name, an id and a check flag. The flag is a plain
 * boolean, so a new instance starts unchecked until setCheck(true) is called.
 */
package com.lorvivan.homesigndoctor.entity;

public class ReferralHosp {

    private boolean check;
    private String hospName;
    private String hospId;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }
}

/*
 * Holds one selectable department entry with a name and an id. The check flag defaults to false
 * and changes only through setCheck, and nothing here validates the strings.
 */
package com.lorvivan.homesigndoctor.entity;

public class ReferralHospDept {

    private boolean check;
    private String deptName;
    private String id;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

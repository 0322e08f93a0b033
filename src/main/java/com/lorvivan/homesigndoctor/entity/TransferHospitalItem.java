/*
 * Holds one list entry with an organization id, a register date and an organization name, all
 * strings. The date is kept as given text, and no parsing or ordering is done on it here.
 */
package com.lorvivan.homesigndoctor.entity;

public class TransferHospitalItem {

    private String orgid;
    private String registerdate;
    private String orgname;

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getRegisterdate() {
        return registerdate;
    }

    public void setRegisterdate(String registerdate) {
        this.registerdate = registerdate;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }
}

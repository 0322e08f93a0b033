/*
 * Plain holder of four string fields, sf_id0000, ccsffl, sfys and sfrq00, each with a getter and
 * setter and no logic of its own. Every field is null until its setter runs, and no checks or
 * conversion are done on the values stored.
 */
package com.lorvivan.homesigndoctor.entity;

public class FollowupRecordHbp {

    private String sf_id0000;
    private String ccsffl;
    private String sfys;
    private String sfrq00;

    public String getSf_id0000() {
        return sf_id0000;
    }

    public void setSf_id0000(String sf_id0000) {
        this.sf_id0000 = sf_id0000;
    }

    public String getCcsffl() {
        return ccsffl;
    }

    public void setCcsffl(String ccsffl) {
        this.ccsffl = ccsffl;
    }

    public String getSfys() {
        return sfys;
    }

    public void setSfys(String sfys) {
        this.sfys = sfys;
    }

    public String getSfrq00() {
        return sfrq00;
    }

    public void setSfrq00(String sfrq00) {
        this.sfrq00 = sfrq00;
    }
}

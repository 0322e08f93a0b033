/*
 * Holds one detail record as thirty-four String fields plus yyqkList, a list of MedicalUsage
 * entries, each behind a plain getter and setter. No constructor is declared, so every field
 * starts null. Nothing validates or links the values: a setter stores what it is given and the
 * matching getter returns it. Eight field names also appear in MentalDiseaseInfo and five in
 * Neonate, yet the classes share no supertype, so moving data between them means copying field by
 * field.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

/**
 * Unlike Neonate, this class does not implement Serializable, and neither does MedicalUsage, so
 * Java object serialization of this record would throw NotSerializableException.
 */
public class MentalDiseaseDetail {

    /**
     * sfrq00 is the only field name found in all three record classes here: this one,
     * MentalDiseaseInfo and Neonate.
     */
    private String sfrq00;
    private String sffs00;
    private String wxxing;
    private String jwszz0;
    private String qtzz00;
    private String zzlqk0;
    private String smqk00;
    private String ysqk00;
    private String grshll;
    private String jwld00;
    private String scldgz;
    private String xxnl00;
    private String shjwqk;
    private String zyqk00;
    private String mccysj;
    private String sysjc0;
    private String fyycx0;
    private String ywblfy;
    private String zlxg00;
    private String zzqk00;
    /**
     * This run of five fields, qdzscs through zswscs, appears with the same names and order in
     * MentalDiseaseInfo; changing one class does not change the other.
     */
    private String qdzscs;
    private String zhscs0;
    private String zhhcs0;
    private String zscs00;
    private String zswscs;
    /**
     * The only non-String field. It holds whatever list the setter received, so the record and its
     * caller share one list object. It is null until set, and it may be empty.
     */
    private List<MedicalUsage> yyqkList;
    /**
     * Fields from here on follow the list in the declaration. xcsfrq, zzyy00 and zzjgks also
     * appear in Neonate, as does zzqk00 above.
     */
    private String bcsffl;
    private String xcsfrq;
    private String zzyy00;
    private String zzjgks;
    private String blfyms;
    private String shldnl;
    private String zyxlqk;
    private String xxnlqk;
    private String qtqk00;

    public String getSfrq00() {
        return sfrq00;
    }

    public void setSfrq00(String sfrq00) {
        this.sfrq00 = sfrq00;
    }

    public String getSffs00() {
        return sffs00;
    }

    public void setSffs00(String sffs00) {
        this.sffs00 = sffs00;
    }

    public String getWxxing() {
        return wxxing;
    }

    public void setWxxing(String wxxing) {
        this.wxxing = wxxing;
    }

    public String getJwszz0() {
        return jwszz0;
    }

    public void setJwszz0(String jwszz0) {
        this.jwszz0 = jwszz0;
    }

    public String getQtzz00() {
        return qtzz00;
    }

    public void setQtzz00(String qtzz00) {
        this.qtzz00 = qtzz00;
    }

    public String getZzlqk0() {
        return zzlqk0;
    }

    public void setZzlqk0(String zzlqk0) {
        this.zzlqk0 = zzlqk0;
    }

    public String getSmqk00() {
        return smqk00;
    }

    public void setSmqk00(String smqk00) {
        this.smqk00 = smqk00;
    }

    public String getYsqk00() {
        return ysqk00;
    }

    public void setYsqk00(String ysqk00) {
        this.ysqk00 = ysqk00;
    }

    public String getGrshll() {
        return grshll;
    }

    public void setGrshll(String grshll) {
        this.grshll = grshll;
    }

    public String getJwld00() {
        return jwld00;
    }

    public void setJwld00(String jwld00) {
        this.jwld00 = jwld00;
    }

    public String getScldgz() {
        return scldgz;
    }

    public void setScldgz(String scldgz) {
        this.scldgz = scldgz;
    }

    public String getXxnl00() {
        return xxnl00;
    }

    public void setXxnl00(String xxnl00) {
        this.xxnl00 = xxnl00;
    }

    public String getShjwqk() {
        return shjwqk;
    }

    public void setShjwqk(String shjwqk) {
        this.shjwqk = shjwqk;
    }

    public String getZyqk00() {
        return zyqk00;
    }

    public void setZyqk00(String zyqk00) {
        this.zyqk00 = zyqk00;
    }

    public String getMccysj() {
        return mccysj;
    }

    public void setMccysj(String mccysj) {
        this.mccysj = mccysj;
    }

    public String getSysjc0() {
        return sysjc0;
    }

    public void setSysjc0(String sysjc0) {
        this.sysjc0 = sysjc0;
    }

    public String getFyycx0() {
        return fyycx0;
    }

    public void setFyycx0(String fyycx0) {
        this.fyycx0 = fyycx0;
    }

    public String getYwblfy() {
        return ywblfy;
    }

    public void setYwblfy(String ywblfy) {
        this.ywblfy = ywblfy;
    }

    public String getZlxg00() {
        return zlxg00;
    }

    public void setZlxg00(String zlxg00) {
        this.zlxg00 = zlxg00;
    }

    public String getZzqk00() {
        return zzqk00;
    }

    public void setZzqk00(String zzqk00) {
        this.zzqk00 = zzqk00;
    }

    public String getQdzscs() {
        return qdzscs;
    }

    public void setQdzscs(String qdzscs) {
        this.qdzscs = qdzscs;
    }

    public String getZhscs0() {
        return zhscs0;
    }

    public void setZhscs0(String zhscs0) {
        this.zhscs0 = zhscs0;
    }

    public String getZhhcs0() {
        return zhhcs0;
    }

    public void setZhhcs0(String zhhcs0) {
        this.zhhcs0 = zhhcs0;
    }

    public String getZscs00() {
        return zscs00;
    }

    public void setZscs00(String zscs00) {
        this.zscs00 = zscs00;
    }

    public String getZswscs() {
        return zswscs;
    }

    public void setZswscs(String zswscs) {
        this.zswscs = zswscs;
    }

    /**
     * Returns the stored list itself, not a copy: adding to or clearing the returned list changes
     * this record, and a null result means the list was never set.
     */
    public List<MedicalUsage> getYyqkList() {
        return yyqkList;
    }

    /**
     * Keeps the given reference without copying, so later changes the caller makes to that list
     * show through getYyqkList; passing null clears it.
     */
    public void setYyqkList(List<MedicalUsage> yyqkList) {
        this.yyqkList = yyqkList;
    }

    public String getBcsffl() {
        return bcsffl;
    }

    public void setBcsffl(String bcsffl) {
        this.bcsffl = bcsffl;
    }

    public String getXcsfrq() {
        return xcsfrq;
    }

    public void setXcsfrq(String xcsfrq) {
        this.xcsfrq = xcsfrq;
    }

    public String getZzyy00() {
        return zzyy00;
    }

    public void setZzyy00(String zzyy00) {
        this.zzyy00 = zzyy00;
    }

    public String getZzjgks() {
        return zzjgks;
    }

    public void setZzjgks(String zzjgks) {
        this.zzjgks = zzjgks;
    }

    public String getBlfyms() {
        return blfyms;
    }

    public void setBlfyms(String blfyms) {
        this.blfyms = blfyms;
    }

    public String getShldnl() {
        return shldnl;
    }

    public void setShldnl(String shldnl) {
        this.shldnl = shldnl;
    }

    public String getZyxlqk() {
        return zyxlqk;
    }

    public void setZyxlqk(String zyxlqk) {
        this.zyxlqk = zyxlqk;
    }

    public String getXxnlqk() {
        return xxnlqk;
    }

    public void setXxnlqk(String xxnlqk) {
        this.xxnlqk = xxnlqk;
    }

    public String getQtqk00() {
        return qtqk00;
    }

    /**
     * As with every setter here, null and empty strings are stored as given, and no setter in this
     * class affects any field but its own.
     */
    public void setQtqk00(String qtqk00) {
        this.qtqk00 = qtqk00;
    }
}

/*
 * Holds one record as seventy-one String fields, each with a plain getter and setter that assign
 * and return the value as given, with no validation, trimming or links between fields. No
 * constructor is declared, so the implicit no-argument one leaves every field null. The class
 * implements Serializable, so Java serialization writes all seventy-one fields. It declares no
 * serialVersionUID, so the runtime computes one from the class shape. Adding, removing or renaming
 * a field changes that value, and bytes saved under the old shape then no longer read back.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

/**
 * Among these records only this class and MessageBrief implement Serializable; MentalDiseaseDetail
 * and MentalDiseaseInfo do not.
 */
public class Neonate implements Serializable {
    /**
     * These thirteen fields, tgfypj through etsc00, are declared ahead of the rest, but their
     * getters and setters sit together at the end of the class rather than in declaration order.
     */
    private String tgfypj;
    private String glbzz0;
    private String glbtz0;
    private String xhdb00;
    private String hwhdqk;
    private String wss000;
    private String fypgqk;
    /**
     * hbqk00 and the four fields after it (hbqkfy, hbqkfx, hbqkws and hbqkqt) share a prefix yet
     * are separate values: setting one never sets or clears the others.
     */
    private String hbqk00;
    private String hbqkfy;
    private String hbqkfx;
    private String hbqkws;
    private String hbqkqt;
    /**
     * Last of the first group. The blank lines after it only separate the declarations, and Java
     * serialization matches fields by name, so moving declarations does not alter what it reads
     * back.
     */
    private String etsc00;


    /**
     * Start of the second group of fifty-eight fields, whose accessors follow in this same order
     * from getXm0000 onward.
     */
    private String xm0000;
    private String xb0000;
    /**
     * csrq00, fqcsrq and mqcsrq hold text like every other field. No type or format is enforced,
     * so two records can hold the same value written differently and compare as unequal strings.
     */
    private String csrq00;
    private String etsfzh;
    private String homeaddress;
    /**
     * fqxm00, fqzy00 and fqcsrq form one run, and mqxm00, mqzy00 and mqcsrq form a matching run
     * after it; the two are filled separately and never copied into each other.
     */
    private String fqxm00;
    private String fqzy00;
    private String fqcsrq;
    private String mqxm00;
    private String mqzy00;
    private String mqcsrq;
    private String csyz00;
    private String mqhbqk;
    private String zcjg00;
    private String csqk00;
    private String xsezz0;
    private String sfyjx0;
    private String tlsc00;
    private String jbsc00;
    private String cstz00;
    private String ettz00;
    private String cssc00;
    private String wyfs00;
    private String cnl000;
    private String cncs00;
    private String ot0000;
    private String db0000;
    private String dbcs00;
    private String tw0000;
    private String xl0000;
    private String hxpl00;
    private String msqk00;
    /**
     * qcqk00 is followed by qcone0 and qctwo0, three distinct fields with no rule here tying the
     * latter two to the first.
     */
    private String hhbw00;
    private String qcqk00;
    private String qcone0;
    private String qctwo0;
    private String eyeqk0;
    private String earqk0;
    private String szhdqk;
    private String jbbkqk;
    private String kqqk00;
    private String noseqk;
    private String skinqk;
    private String gmqk00;
    private String fbcz00;
    private String xftz00;
    private String jzqk00;
    private String wszqqk;
    private String qdqk00;
    /**
     * zzqk00, zzyy00, zzjgks, sfrq00 and xcsfrq also exist in MentalDiseaseDetail, and sfrq00 in
     * MentalDiseaseInfo. The classes share no supertype, so values move between them only by
     * copying each field.
     */
    private String zzqk00;
    private String zzyy00;
    private String zzjgks;
    private String sfrq00;
    private String xcsfdd;
    /**
     * Like sfrq00, xcsfrq is a plain string; nothing here orders it against other fields or
     * requires it to be set.
     */
    private String xcsfrq;
    private String sfys00;
    private String zdqk00;
    private String xmxl00;

    /**
     * Getters here return the stored String reference; because String is immutable, a caller
     * cannot change this record through a returned value.
     */
    public String getXm0000() {
        return xm0000;
    }

    /**
     * Setters accept null and empty text and store them as given, so a field set to null cannot be
     * told apart from one that was never set.
     */
    public void setXm0000(String xm0000) {
        this.xm0000 = xm0000;
    }

    public String getXb0000() {
        return xb0000;
    }

    public void setXb0000(String xb0000) {
        this.xb0000 = xb0000;
    }

    public String getCsrq00() {
        return csrq00;
    }

    public void setCsrq00(String csrq00) {
        this.csrq00 = csrq00;
    }

    public String getEtsfzh() {
        return etsfzh;
    }

    public void setEtsfzh(String etsfzh) {
        this.etsfzh = etsfzh;
    }

    public String getHomeaddress() {
        return homeaddress;
    }

    public void setHomeaddress(String homeaddress) {
        this.homeaddress = homeaddress;
    }

    public String getFqxm00() {
        return fqxm00;
    }

    public void setFqxm00(String fqxm00) {
        this.fqxm00 = fqxm00;
    }

    public String getFqzy00() {
        return fqzy00;
    }

    public void setFqzy00(String fqzy00) {
        this.fqzy00 = fqzy00;
    }

    public String getFqcsrq() {
        return fqcsrq;
    }

    public void setFqcsrq(String fqcsrq) {
        this.fqcsrq = fqcsrq;
    }

    public String getMqxm00() {
        return mqxm00;
    }

    public void setMqxm00(String mqxm00) {
        this.mqxm00 = mqxm00;
    }

    public String getMqzy00() {
        return mqzy00;
    }

    public void setMqzy00(String mqzy00) {
        this.mqzy00 = mqzy00;
    }

    public String getMqcsrq() {
        return mqcsrq;
    }

    public void setMqcsrq(String mqcsrq) {
        this.mqcsrq = mqcsrq;
    }

    public String getCsyz00() {
        return csyz00;
    }

    public void setCsyz00(String csyz00) {
        this.csyz00 = csyz00;
    }

    public String getMqhbqk() {
        return mqhbqk;
    }

    public void setMqhbqk(String mqhbqk) {
        this.mqhbqk = mqhbqk;
    }

    public String getZcjg00() {
        return zcjg00;
    }

    public void setZcjg00(String zcjg00) {
        this.zcjg00 = zcjg00;
    }

    public String getCsqk00() {
        return csqk00;
    }

    public void setCsqk00(String csqk00) {
        this.csqk00 = csqk00;
    }

    public String getXsezz0() {
        return xsezz0;
    }

    public void setXsezz0(String xsezz0) {
        this.xsezz0 = xsezz0;
    }

    public String getSfyjx0() {
        return sfyjx0;
    }

    public void setSfyjx0(String sfyjx0) {
        this.sfyjx0 = sfyjx0;
    }

    public String getTlsc00() {
        return tlsc00;
    }

    public void setTlsc00(String tlsc00) {
        this.tlsc00 = tlsc00;
    }

    public String getJbsc00() {
        return jbsc00;
    }

    public void setJbsc00(String jbsc00) {
        this.jbsc00 = jbsc00;
    }

    public String getCstz00() {
        return cstz00;
    }

    public void setCstz00(String cstz00) {
        this.cstz00 = cstz00;
    }

    public String getEttz00() {
        return ettz00;
    }

    public void setEttz00(String ettz00) {
        this.ettz00 = ettz00;
    }

    public String getCssc00() {
        return cssc00;
    }

    public void setCssc00(String cssc00) {
        this.cssc00 = cssc00;
    }

    public String getWyfs00() {
        return wyfs00;
    }

    public void setWyfs00(String wyfs00) {
        this.wyfs00 = wyfs00;
    }

    public String getCnl000() {
        return cnl000;
    }

    public void setCnl000(String cnl000) {
        this.cnl000 = cnl000;
    }

    public String getCncs00() {
        return cncs00;
    }

    public void setCncs00(String cncs00) {
        this.cncs00 = cncs00;
    }

    /**
     * Names such as ot0000, db0000 and tw0000 are padded with zeros, and each accessor repeats
     * that spelling, so renaming a field means renaming its getter and setter as well.
     */
    public String getOt0000() {
        return ot0000;
    }

    public void setOt0000(String ot0000) {
        this.ot0000 = ot0000;
    }

    public String getDb0000() {
        return db0000;
    }

    public void setDb0000(String db0000) {
        this.db0000 = db0000;
    }

    public String getDbcs00() {
        return dbcs00;
    }

    public void setDbcs00(String dbcs00) {
        this.dbcs00 = dbcs00;
    }

    public String getTw0000() {
        return tw0000;
    }

    public void setTw0000(String tw0000) {
        this.tw0000 = tw0000;
    }

    public String getXl0000() {
        return xl0000;
    }

    public void setXl0000(String xl0000) {
        this.xl0000 = xl0000;
    }

    public String getHxpl00() {
        return hxpl00;
    }

    public void setHxpl00(String hxpl00) {
        this.hxpl00 = hxpl00;
    }

    public String getMsqk00() {
        return msqk00;
    }

    public void setMsqk00(String msqk00) {
        this.msqk00 = msqk00;
    }

    public String getHhbw00() {
        return hhbw00;
    }

    public void setHhbw00(String hhbw00) {
        this.hhbw00 = hhbw00;
    }

    public String getQcqk00() {
        return qcqk00;
    }

    public void setQcqk00(String qcqk00) {
        this.qcqk00 = qcqk00;
    }

    public String getQcone0() {
        return qcone0;
    }

    public void setQcone0(String qcone0) {
        this.qcone0 = qcone0;
    }

    public String getQctwo0() {
        return qctwo0;
    }

    public void setQctwo0(String qctwo0) {
        this.qctwo0 = qctwo0;
    }

    public String getEyeqk0() {
        return eyeqk0;
    }

    public void setEyeqk0(String eyeqk0) {
        this.eyeqk0 = eyeqk0;
    }

    public String getEarqk0() {
        return earqk0;
    }

    public void setEarqk0(String earqk0) {
        this.earqk0 = earqk0;
    }

    public String getSzhdqk() {
        return szhdqk;
    }

    public void setSzhdqk(String szhdqk) {
        this.szhdqk = szhdqk;
    }

    public String getJbbkqk() {
        return jbbkqk;
    }

    public void setJbbkqk(String jbbkqk) {
        this.jbbkqk = jbbkqk;
    }

    public String getKqqk00() {
        return kqqk00;
    }

    public void setKqqk00(String kqqk00) {
        this.kqqk00 = kqqk00;
    }

    public String getNoseqk() {
        return noseqk;
    }

    public void setNoseqk(String noseqk) {
        this.noseqk = noseqk;
    }

    public String getSkinqk() {
        return skinqk;
    }

    public void setSkinqk(String skinqk) {
        this.skinqk = skinqk;
    }

    public String getGmqk00() {
        return gmqk00;
    }

    public void setGmqk00(String gmqk00) {
        this.gmqk00 = gmqk00;
    }

    public String getFbcz00() {
        return fbcz00;
    }

    public void setFbcz00(String fbcz00) {
        this.fbcz00 = fbcz00;
    }

    public String getXftz00() {
        return xftz00;
    }

    public void setXftz00(String xftz00) {
        this.xftz00 = xftz00;
    }

    public String getJzqk00() {
        return jzqk00;
    }

    public void setJzqk00(String jzqk00) {
        this.jzqk00 = jzqk00;
    }

    public String getWszqqk() {
        return wszqqk;
    }

    public void setWszqqk(String wszqqk) {
        this.wszqqk = wszqqk;
    }

    public String getQdqk00() {
        return qdqk00;
    }

    public void setQdqk00(String qdqk00) {
        this.qdqk00 = qdqk00;
    }

    public String getZzqk00() {
        return zzqk00;
    }

    public void setZzqk00(String zzqk00) {
        this.zzqk00 = zzqk00;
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

    public String getSfrq00() {
        return sfrq00;
    }

    public void setSfrq00(String sfrq00) {
        this.sfrq00 = sfrq00;
    }

    public String getXcsfdd() {
        return xcsfdd;
    }

    public void setXcsfdd(String xcsfdd) {
        this.xcsfdd = xcsfdd;
    }

    public String getXcsfrq() {
        return xcsfrq;
    }

    public void setXcsfrq(String xcsfrq) {
        this.xcsfrq = xcsfrq;
    }

    public String getSfys00() {
        return sfys00;
    }

    public void setSfys00(String sfys00) {
        this.sfys00 = sfys00;
    }

    public String getZdqk00() {
        return zdqk00;
    }

    public void setZdqk00(String zdqk00) {
        this.zdqk00 = zdqk00;
    }

    /**
     * getXmxl00 and setXmxl00 close the second group's accessors; the accessors for the first
     * thirteen fields follow.
     */
    public String getXmxl00() {
        return xmxl00;
    }

    public void setXmxl00(String xmxl00) {
        this.xmxl00 = xmxl00;
    }
    /**
     * Accessors for the first group start here, in the same order as those fields were declared.
     */
    public String getTgfypj() {
        return tgfypj;
    }

    public void setTgfypj(String tgfypj) {
        this.tgfypj = tgfypj;
    }

    public String getGlbzz0() {
        return glbzz0;
    }

    public void setGlbzz0(String glbzz0) {
        this.glbzz0 = glbzz0;
    }

    public String getGlbtz0() {
        return glbtz0;
    }

    public void setGlbtz0(String glbtz0) {
        this.glbtz0 = glbtz0;
    }

    public String getXhdb00() {
        return xhdb00;
    }

    public void setXhdb00(String xhdb00) {
        this.xhdb00 = xhdb00;
    }

    public String getHwhdqk() {
        return hwhdqk;
    }

    public void setHwhdqk(String hwhdqk) {
        this.hwhdqk = hwhdqk;
    }

    public String getWss000() {
        return wss000;
    }

    public void setWss000(String wss000) {
        this.wss000 = wss000;
    }

    public String getFypgqk() {
        return fypgqk;
    }

    public void setFypgqk(String fypgqk) {
        this.fypgqk = fypgqk;
    }

    /**
     * Each of the five hbqk accessors reads or writes only its own field.
     */
    public String getHbqk00() {
        return hbqk00;
    }

    public void setHbqk00(String hbqk00) {
        this.hbqk00 = hbqk00;
    }

    public String getHbqkfy() {
        return hbqkfy;
    }

    public void setHbqkfy(String hbqkfy) {
        this.hbqkfy = hbqkfy;
    }

    public String getHbqkfx() {
        return hbqkfx;
    }

    public void setHbqkfx(String hbqkfx) {
        this.hbqkfx = hbqkfx;
    }

    public String getHbqkws() {
        return hbqkws;
    }

    public void setHbqkws(String hbqkws) {
        this.hbqkws = hbqkws;
    }

    public String getHbqkqt() {
        return hbqkqt;
    }

    public void setHbqkqt(String hbqkqt) {
        this.hbqkqt = hbqkqt;
    }

    /**
     * The last field's accessors. A new field needs its own getter and setter added, since nothing
     * in the class reads or writes fields generically.
     */
    public String getEtsc00() {
        return etsc00;
    }

    public void setEtsc00(String etsc00) {
        this.etsc00 = etsc00;
    }
}

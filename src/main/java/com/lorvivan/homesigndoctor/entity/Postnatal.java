/*
 * Holds one record as 20 Strings with plain getters and setters and no logic; each starts null,
 * and setters store whatever they get. Names such as sfrq00, xyssy0, fl0000, zd0000, xcsfrq,
 * zzyy00 and zzjgks also appear in Prenatal, but the classes share no parent type, so code that
 * copies or compares them must do so field by field.
 */
package com.lorvivan.homesigndoctor.entity;

public class Postnatal {

    /**
     * sfrq00, fmrq00 and cyrq00 are three separate strings; the class never compares or orders
     * them, so any check between them is left to the caller.
     */
    private String sfrq00;
    private String fmrq00;
    private String cyrq00;
    private String tiwen0;
    private String ybjkqk;
    private String ybxlzk;
    private String xyssy0;
    /**
     * xyssy0 and xyszy0 are set and read separately; a value built from both must allow either to
     * be null while the other is set.
     */
    private String xyszy0;
    /**
     * rf0000 through qt0000 are eight fields padded with zeros so that, like every name in this
     * class, each is six characters long; the padding is part of each accessor name, as in
     * getRf0000.
     */
    private String rf0000;
    private String el0000;
    private String zg0000;
    private String sk0000;
    private String fl0000;
    private String zd0000;
    /**
     * zz0000, zzyy00 and zzjgks share a prefix, but setting one never changes the others, so a
     * caller that clears one must clear the rest itself.
     */
    private String zz0000;
    private String qt0000;
    private String xcsfrq;
    private String ywys00;
    private String zzyy00;
    private String zzjgks;

    public String getSfrq00() {
        return sfrq00;
    }

    public void setSfrq00(String sfrq00) {
        this.sfrq00 = sfrq00;
    }

    public String getFmrq00() {
        return fmrq00;
    }

    public void setFmrq00(String fmrq00) {
        this.fmrq00 = fmrq00;
    }

    public String getCyrq00() {
        return cyrq00;
    }

    public void setCyrq00(String cyrq00) {
        this.cyrq00 = cyrq00;
    }

    public String getTiwen0() {
        return tiwen0;
    }

    public void setTiwen0(String tiwen0) {
        this.tiwen0 = tiwen0;
    }

    public String getYbjkqk() {
        return ybjkqk;
    }

    public void setYbjkqk(String ybjkqk) {
        this.ybjkqk = ybjkqk;
    }

    public String getYbxlzk() {
        return ybxlzk;
    }

    public void setYbxlzk(String ybxlzk) {
        this.ybxlzk = ybxlzk;
    }

    public String getXyssy0() {
        return xyssy0;
    }

    public void setXyssy0(String xyssy0) {
        this.xyssy0 = xyssy0;
    }

    public String getXyszy0() {
        return xyszy0;
    }

    public void setXyszy0(String xyszy0) {
        this.xyszy0 = xyszy0;
    }

    public String getRf0000() {
        return rf0000;
    }

    public void setRf0000(String rf0000) {
        this.rf0000 = rf0000;
    }

    public String getEl0000() {
        return el0000;
    }

    public void setEl0000(String el0000) {
        this.el0000 = el0000;
    }

    public String getZg0000() {
        return zg0000;
    }

    public void setZg0000(String zg0000) {
        this.zg0000 = zg0000;
    }

    public String getSk0000() {
        return sk0000;
    }

    public void setSk0000(String sk0000) {
        this.sk0000 = sk0000;
    }

    public String getFl0000() {
        return fl0000;
    }

    public void setFl0000(String fl0000) {
        this.fl0000 = fl0000;
    }

    public String getZd0000() {
        return zd0000;
    }

    public void setZd0000(String zd0000) {
        this.zd0000 = zd0000;
    }

    public String getZz0000() {
        return zz0000;
    }

    public void setZz0000(String zz0000) {
        this.zz0000 = zz0000;
    }

    public String getQt0000() {
        return qt0000;
    }

    public void setQt0000(String qt0000) {
        this.qt0000 = qt0000;
    }

    public String getXcsfrq() {
        return xcsfrq;
    }

    public void setXcsfrq(String xcsfrq) {
        this.xcsfrq = xcsfrq;
    }

    public String getYwys00() {
        return ywys00;
    }

    public void setYwys00(String ywys00) {
        this.ywys00 = ywys00;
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
}

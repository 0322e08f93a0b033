/*
 * Holds one birth record as twenty-six text fields. Each field has a plain getter and setter, with
 * no checks, parsing or defaults, so it accepts any string, including an empty one. The class
 * implements neither Serializable nor Parcelable, so it cannot go into an Intent extra or a Bundle
 * as it is.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * Has no constructor of its own, so Java supplies the public no-argument one, and every field
 * starts as null.
 */
public class BirthCertificate {

    /**
     * Every field is a String, so any count or measure in the record is kept as text, and callers
     * do any comparing or parsing; a null here means the value was never set.
     */
    private String ysxm00;
    private String xb0000;
    private String csrq00;
    private String csyz00;
    private String tz0000;
    private String sc0000;
    private String jsjg00;
    /**
     * The mq group of seven fields begins here; the fq group, starting at fqzjlx, repeats the same
     * seven suffixes in the same order, so the two groups line up field for field.
     */
    private String mqzjlx;
    private String mqsfz0;
    private String mqbh00;
    private String mqnl00;
    private String mqgj00;
    private String mqmz00;
    private String mqhkd0;
    private String fqzjlx;
    private String fqsfz0;
    private String fqbh00;
    private String fqnl00;
    private String fqgj00;
    private String fqmz00;
    private String fqhkd0;
    private String qfdw00;
    private String ffrq00;
    /**
     * The last three fields share the csd prefix and differ only in the endings xia, shi and she.
     */
    private String csdxia;
    private String csdshi;
    private String csdshe;

    /**
     * Returns the stored reference itself, with no copy or trimming; the other getters here work
     * the same way.
     */
    public String getYsxm00() {
        return ysxm00;
    }

    /**
     * Setters store the argument as given, so passing null clears a field, and an empty string is
     * kept as empty rather than treated as missing.
     */
    public void setYsxm00(String ysxm00) {
        this.ysxm00 = ysxm00;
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

    public String getCsyz00() {
        return csyz00;
    }

    public void setCsyz00(String csyz00) {
        this.csyz00 = csyz00;
    }

    public String getTz0000() {
        return tz0000;
    }

    public void setTz0000(String tz0000) {
        this.tz0000 = tz0000;
    }

    public String getSc0000() {
        return sc0000;
    }

    public void setSc0000(String sc0000) {
        this.sc0000 = sc0000;
    }

    public String getJsjg00() {
        return jsjg00;
    }

    public void setJsjg00(String jsjg00) {
        this.jsjg00 = jsjg00;
    }

    public String getMqzjlx() {
        return mqzjlx;
    }

    public void setMqzjlx(String mqzjlx) {
        this.mqzjlx = mqzjlx;
    }

    public String getMqsfz0() {
        return mqsfz0;
    }

    public void setMqsfz0(String mqsfz0) {
        this.mqsfz0 = mqsfz0;
    }

    public String getMqbh00() {
        return mqbh00;
    }

    public void setMqbh00(String mqbh00) {
        this.mqbh00 = mqbh00;
    }

    public String getMqnl00() {
        return mqnl00;
    }

    public void setMqnl00(String mqnl00) {
        this.mqnl00 = mqnl00;
    }

    public String getMqgj00() {
        return mqgj00;
    }

    public void setMqgj00(String mqgj00) {
        this.mqgj00 = mqgj00;
    }

    public String getMqmz00() {
        return mqmz00;
    }

    public void setMqmz00(String mqmz00) {
        this.mqmz00 = mqmz00;
    }

    public String getMqhkd0() {
        return mqhkd0;
    }

    public void setMqhkd0(String mqhkd0) {
        this.mqhkd0 = mqhkd0;
    }

    public String getFqzjlx() {
        return fqzjlx;
    }

    public void setFqzjlx(String fqzjlx) {
        this.fqzjlx = fqzjlx;
    }

    public String getFqsfz0() {
        return fqsfz0;
    }

    public void setFqsfz0(String fqsfz0) {
        this.fqsfz0 = fqsfz0;
    }

    public String getFqbh00() {
        return fqbh00;
    }

    public void setFqbh00(String fqbh00) {
        this.fqbh00 = fqbh00;
    }

    public String getFqnl00() {
        return fqnl00;
    }

    public void setFqnl00(String fqnl00) {
        this.fqnl00 = fqnl00;
    }

    public String getFqgj00() {
        return fqgj00;
    }

    public void setFqgj00(String fqgj00) {
        this.fqgj00 = fqgj00;
    }

    public String getFqmz00() {
        return fqmz00;
    }

    public void setFqmz00(String fqmz00) {
        this.fqmz00 = fqmz00;
    }

    public String getFqhkd0() {
        return fqhkd0;
    }

    public void setFqhkd0(String fqhkd0) {
        this.fqhkd0 = fqhkd0;
    }

    public String getQfdw00() {
        return qfdw00;
    }

    public void setQfdw00(String qfdw00) {
        this.qfdw00 = qfdw00;
    }

    public String getFfrq00() {
        return ffrq00;
    }

    public void setFfrq00(String ffrq00) {
        this.ffrq00 = ffrq00;
    }

    public String getCsdxia() {
        return csdxia;
    }

    public void setCsdxia(String csdxia) {
        this.csdxia = csdxia;
    }

    public String getCsdshi() {
        return csdshi;
    }

    public void setCsdshi(String csdshi) {
        this.csdshi = csdshi;
    }

    public String getCsdshe() {
        return csdshe;
    }

    public void setCsdshe(String csdshe) {
        this.csdshe = csdshe;
    }
}

/*
 * Holds ten string fields of one report section with a plain getter and setter each. Nothing is
 * parsed or validated, so each value reads back exactly as it was set, null included.
 */
package com.lorvivan.homesigndoctor.entity.examination;

/**
 * Health evaluation (健康评价) part of a health examination report.
 */
public class Jktj_jkpj {
    /**
     * jkpj_tjsfyc has no link in code to the numbered jkpj_tjyc fields. A value in one neither
     * forces nor fills any other.
     */
    private String jkpj_tjsfyc;
    private String jkzd;
    /**
     * wxyskz and the three wxyskz_ fields are stored independently. Setting wxyskz does not clear
     * or fill wxyskz_ymjz, wxyskz_jtzmb or wxyskz_qt, so callers must keep them consistent.
     */
    private String wxyskz;
    private String wxyskz_ymjz;
    private String wxyskz_jtzmb;
    private String wxyskz_qt;
    /**
     * jkpj_tjyc1 to jkpj_tjyc4 are four separate strings, not a list. Adding a fifth means a new
     * field with its own getter and setter, and nothing iterates over them here.
     */
    private String jkpj_tjyc1;
    private String jkpj_tjyc2;
    private String jkpj_tjyc3;
    private String jkpj_tjyc4;

    public String getJkpj_tjsfyc() {
        return jkpj_tjsfyc;
    }

    public void setJkpj_tjsfyc(String jkpj_tjsfyc) {
        this.jkpj_tjsfyc = jkpj_tjsfyc;
    }

    public String getJkzd() {
        return jkzd;
    }

    public void setJkzd(String jkzd) {
        this.jkzd = jkzd;
    }

    public String getWxyskz() {
        return wxyskz;
    }

    public void setWxyskz(String wxyskz) {
        this.wxyskz = wxyskz;
    }

    public String getWxyskz_ymjz() {
        return wxyskz_ymjz;
    }

    public void setWxyskz_ymjz(String wxyskz_ymjz) {
        this.wxyskz_ymjz = wxyskz_ymjz;
    }

    public String getWxyskz_jtzmb() {
        return wxyskz_jtzmb;
    }

    public void setWxyskz_jtzmb(String wxyskz_jtzmb) {
        this.wxyskz_jtzmb = wxyskz_jtzmb;
    }

    public String getWxyskz_qt() {
        return wxyskz_qt;
    }

    public void setWxyskz_qt(String wxyskz_qt) {
        this.wxyskz_qt = wxyskz_qt;
    }

    public String getJkpj_tjyc1() {
        return jkpj_tjyc1;
    }

    public void setJkpj_tjyc1(String jkpj_tjyc1) {
        this.jkpj_tjyc1 = jkpj_tjyc1;
    }

    public String getJkpj_tjyc2() {
        return jkpj_tjyc2;
    }

    public void setJkpj_tjyc2(String jkpj_tjyc2) {
        this.jkpj_tjyc2 = jkpj_tjyc2;
    }

    public String getJkpj_tjyc3() {
        return jkpj_tjyc3;
    }

    public void setJkpj_tjyc3(String jkpj_tjyc3) {
        this.jkpj_tjyc3 = jkpj_tjyc3;
    }

    public String getJkpj_tjyc4() {
        return jkpj_tjyc4;
    }

    public void setJkpj_tjyc4(String jkpj_tjyc4) {
        this.jkpj_tjyc4 = jkpj_tjyc4;
    }
}

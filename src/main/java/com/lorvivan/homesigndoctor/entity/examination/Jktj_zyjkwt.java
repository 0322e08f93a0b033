/*
 * Holds twelve text values of one examination record, all prefixed zyjkwt_, behind plain getters
 * and setters; nothing is derived, validated or shared, and an unset field reads as null.
 */
package com.lorvivan.homesigndoctor.entity.examination;

/**
 * Main health problems (主要健康问题) part of a health examination report.
 */
public class Jktj_zyjkwt {
    /**
     * sjxtjb and qtxtjb have no qt partner; like the rest they are stored exactly as given, empty
     * text included.
     */
    private String zyjkwt_sjxtjb;
    private String zyjkwt_qtxtjb;
    private String zyjkwt_nxg;
    private String zyjkwt_sz;
    private String zyjkwt_xzwfx;
    private String zyjkwt_xgwfx;
    private String zyjkwt_ybwfx;
    /**
     * Five fields end in qt and share a stem with an earlier field (nxg, sz, xz, xg, yb); each
     * pair is two unrelated Strings here, so setting one never fills or clears the other.
     */
    private String zyjkwt_nxgqt;
    private String zyjkwt_szqt;
    private String zyjkwt_xzqt;
    private String zyjkwt_xgqt;
    private String zyjkwt_ybqt;

    /**
     * Accessor names repeat the field name with its underscore, so the bean property name equals
     * the field name, for example zyjkwt_sjxtjb; keep both sides in step when renaming.
     */
    public String getZyjkwt_sjxtjb() {
        return zyjkwt_sjxtjb;
    }

    public void setZyjkwt_sjxtjb(String zyjkwt_sjxtjb) {
        this.zyjkwt_sjxtjb = zyjkwt_sjxtjb;
    }

    public String getZyjkwt_qtxtjb() {
        return zyjkwt_qtxtjb;
    }

    public void setZyjkwt_qtxtjb(String zyjkwt_qtxtjb) {
        this.zyjkwt_qtxtjb = zyjkwt_qtxtjb;
    }

    public String getZyjkwt_nxg() {
        return zyjkwt_nxg;
    }

    public void setZyjkwt_nxg(String zyjkwt_nxg) {
        this.zyjkwt_nxg = zyjkwt_nxg;
    }

    public String getZyjkwt_sz() {
        return zyjkwt_sz;
    }

    public void setZyjkwt_sz(String zyjkwt_sz) {
        this.zyjkwt_sz = zyjkwt_sz;
    }

    public String getZyjkwt_xzwfx() {
        return zyjkwt_xzwfx;
    }

    public void setZyjkwt_xzwfx(String zyjkwt_xzwfx) {
        this.zyjkwt_xzwfx = zyjkwt_xzwfx;
    }

    public String getZyjkwt_xgwfx() {
        return zyjkwt_xgwfx;
    }

    public void setZyjkwt_xgwfx(String zyjkwt_xgwfx) {
        this.zyjkwt_xgwfx = zyjkwt_xgwfx;
    }

    public String getZyjkwt_ybwfx() {
        return zyjkwt_ybwfx;
    }

    public void setZyjkwt_ybwfx(String zyjkwt_ybwfx) {
        this.zyjkwt_ybwfx = zyjkwt_ybwfx;
    }

    public String getZyjkwt_nxgqt() {
        return zyjkwt_nxgqt;
    }

    public void setZyjkwt_nxgqt(String zyjkwt_nxgqt) {
        this.zyjkwt_nxgqt = zyjkwt_nxgqt;
    }

    public String getZyjkwt_szqt() {
        return zyjkwt_szqt;
    }

    public void setZyjkwt_szqt(String zyjkwt_szqt) {
        this.zyjkwt_szqt = zyjkwt_szqt;
    }

    public String getZyjkwt_xzqt() {
        return zyjkwt_xzqt;
    }

    public void setZyjkwt_xzqt(String zyjkwt_xzqt) {
        this.zyjkwt_xzqt = zyjkwt_xzqt;
    }

    public String getZyjkwt_xgqt() {
        return zyjkwt_xgqt;
    }

    public void setZyjkwt_xgqt(String zyjkwt_xgqt) {
        this.zyjkwt_xgqt = zyjkwt_xgqt;
    }

    /**
     * Like every getter here it returns the stored reference, which is null until its setter has
     * run.
     */
    public String getZyjkwt_ybqt() {
        return zyjkwt_ybqt;
    }

    public void setZyjkwt_ybqt(String zyjkwt_ybqt) {
        this.zyjkwt_ybqt = zyjkwt_ybqt;
    }
}

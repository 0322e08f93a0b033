/*
 * Holds twelve independent text values of one examination record behind plain getters and setters,
 * with no computation, checks or links between fields; an unset field reads back as null.
 */
package com.lorvivan.homesigndoctor.entity.examination;

/**
 * Organ function (脏器功能) part of a health examination report.
 */
public class Jktj_zqgn {
    /**
     * Every field carries the jktj_zqgn_ prefix, and its accessors keep that prefix after get or
     * set, for example getJktj_zqgn_kqkc, whose bean property name is jktj_zqgn_kqkc; renaming one
     * side without the other breaks name-based property lookup.
     */
    private String jktj_zqgn_kqkc;
    private String jktj_zqgn_kqcl;
    /**
     * quechi and quchi0 are separate fields with different spellings; each has its own accessor
     * pair, so a value set through one is never visible through the other.
     */
    private String jktj_zqgn_quechi;
    private String jktj_zqgn_quchi0;
    private String jktj_zqgn_yichi0;
    private String jktj_zqgn_kqyb;
    /**
     * The slzy/slyy and jzslzy/jzslyy pairs are four separate Strings; no code keeps them in step,
     * so filling one leaves its neighbours null.
     */
    private String jktj_zqgn_slzy;
    private String jktj_zqgn_slyy;
    private String jktj_zqgn_jzslzy;
    private String jktj_zqgn_jzslyy;
    private String jktj_zqgn_tl;
    private String jktj_zqgn_ydgn;

    /**
     * Values are passed through untouched: no trimming, parsing or default replaces null or empty
     * text.
     */
    public String getJktj_zqgn_kqkc() {
        return jktj_zqgn_kqkc;
    }

    public void setJktj_zqgn_kqkc(String jktj_zqgn_kqkc) {
        this.jktj_zqgn_kqkc = jktj_zqgn_kqkc;
    }

    public String getJktj_zqgn_kqcl() {
        return jktj_zqgn_kqcl;
    }

    public void setJktj_zqgn_kqcl(String jktj_zqgn_kqcl) {
        this.jktj_zqgn_kqcl = jktj_zqgn_kqcl;
    }

    public String getJktj_zqgn_quechi() {
        return jktj_zqgn_quechi;
    }

    public void setJktj_zqgn_quechi(String jktj_zqgn_quechi) {
        this.jktj_zqgn_quechi = jktj_zqgn_quechi;
    }

    public String getJktj_zqgn_quchi0() {
        return jktj_zqgn_quchi0;
    }

    public void setJktj_zqgn_quchi0(String jktj_zqgn_quchi0) {
        this.jktj_zqgn_quchi0 = jktj_zqgn_quchi0;
    }

    public String getJktj_zqgn_yichi0() {
        return jktj_zqgn_yichi0;
    }

    public void setJktj_zqgn_yichi0(String jktj_zqgn_yichi0) {
        this.jktj_zqgn_yichi0 = jktj_zqgn_yichi0;
    }

    public String getJktj_zqgn_kqyb() {
        return jktj_zqgn_kqyb;
    }

    public void setJktj_zqgn_kqyb(String jktj_zqgn_kqyb) {
        this.jktj_zqgn_kqyb = jktj_zqgn_kqyb;
    }

    public String getJktj_zqgn_slzy() {
        return jktj_zqgn_slzy;
    }

    public void setJktj_zqgn_slzy(String jktj_zqgn_slzy) {
        this.jktj_zqgn_slzy = jktj_zqgn_slzy;
    }

    public String getJktj_zqgn_slyy() {
        return jktj_zqgn_slyy;
    }

    public void setJktj_zqgn_slyy(String jktj_zqgn_slyy) {
        this.jktj_zqgn_slyy = jktj_zqgn_slyy;
    }

    public String getJktj_zqgn_jzslzy() {
        return jktj_zqgn_jzslzy;
    }

    public void setJktj_zqgn_jzslzy(String jktj_zqgn_jzslzy) {
        this.jktj_zqgn_jzslzy = jktj_zqgn_jzslzy;
    }

    public String getJktj_zqgn_jzslyy() {
        return jktj_zqgn_jzslyy;
    }

    public void setJktj_zqgn_jzslyy(String jktj_zqgn_jzslyy) {
        this.jktj_zqgn_jzslyy = jktj_zqgn_jzslyy;
    }

    public String getJktj_zqgn_tl() {
        return jktj_zqgn_tl;
    }

    public void setJktj_zqgn_tl(String jktj_zqgn_tl) {
        this.jktj_zqgn_tl = jktj_zqgn_tl;
    }

    public String getJktj_zqgn_ydgn() {
        return jktj_zqgn_ydgn;
    }

    public void setJktj_zqgn_ydgn(String jktj_zqgn_ydgn) {
        this.jktj_zqgn_ydgn = jktj_zqgn_ydgn;
    }
}

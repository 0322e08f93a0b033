/*
 * Groups the sections of one health examination report into a single object. Each section is held
 * either as its own typed record or as a list where a section can hold several entries. There is
 * no logic or validation. Every getter returns the stored reference and every setter replaces it,
 * so any field that was never set stays null.
 */
package com.lorvivan.homesigndoctor.entity.examination;

import java.util.List;

public class HealthExaminationReport {

    private Jktj_zqgn jktj_zqgn;
    private Jktj_fzjc jktj_fzjc;
    /**
     * 在用药物情况
     */
    private List<T_mxjb_sf_yyqk> t_mxjb_sf_yyqk;
    /**
     * 家庭病床史
     */
    private List<Jktj_jtbcs> jktj_jtbcs;
    /**
     * 健康评价
     */
    private Jktj_jkpj jktj_jkpj;
    private Jktj_ybzk jktj_ybzk;
    /**
     * A list-valued section like the medication, home sickbed and hospitalization ones, so it may
     * hold zero or more entries; null (never set) and an empty list are different states.
     */
    private List<Jktj_fmygh> jktj_fmygh;
    /**
     * 主要健康问题
     */
    private Jktj_zyjkwt jktj_zyjkwt;
    /**
     * 住院情况
     */
    private List<T_elderlyinhospital> t_elderlyinhospital;
    private T_elderlyzytzbs t_elderlyzytzbs;
    private T_elderly_zybszd t_elderly_zybszd;

    private Jktj_shfs jktj_shfs;

    /**
     * Returns the stored object itself rather than a copy, so changes made to the result show up
     * in this report.
     */
    public Jktj_zqgn getJktj_zqgn() {
        return jktj_zqgn;
    }

    public void setJktj_zqgn(Jktj_zqgn jktj_zqgn) {
        this.jktj_zqgn = jktj_zqgn;
    }

    public Jktj_fzjc getJktj_fzjc() {
        return jktj_fzjc;
    }

    public void setJktj_fzjc(Jktj_fzjc jktj_fzjc) {
        this.jktj_fzjc = jktj_fzjc;
    }

    public List<T_mxjb_sf_yyqk> getT_mxjb_sf_yyqk() {
        return t_mxjb_sf_yyqk;
    }

    /**
     * Keeps the caller's list instance, so later additions or removals on that list change this
     * report too.
     */
    public void setT_mxjb_sf_yyqk(List<T_mxjb_sf_yyqk> t_mxjb_sf_yyqk) {
        this.t_mxjb_sf_yyqk = t_mxjb_sf_yyqk;
    }

    public List<Jktj_jtbcs> getJktj_jtbcs() {
        return jktj_jtbcs;
    }

    public void setJktj_jtbcs(List<Jktj_jtbcs> jktj_jtbcs) {
        this.jktj_jtbcs = jktj_jtbcs;
    }

    public Jktj_jkpj getJktj_jkpj() {
        return jktj_jkpj;
    }

    public void setJktj_jkpj(Jktj_jkpj jktj_jkpj) {
        this.jktj_jkpj = jktj_jkpj;
    }

    public Jktj_ybzk getJktj_ybzk() {
        return jktj_ybzk;
    }

    public void setJktj_ybzk(Jktj_ybzk jktj_ybzk) {
        this.jktj_ybzk = jktj_ybzk;
    }

    public List<Jktj_fmygh> getJktj_fmygh() {
        return jktj_fmygh;
    }

    public void setJktj_fmygh(List<Jktj_fmygh> jktj_fmygh) {
        this.jktj_fmygh = jktj_fmygh;
    }

    public Jktj_zyjkwt getJktj_zyjkwt() {
        return jktj_zyjkwt;
    }

    public void setJktj_zyjkwt(Jktj_zyjkwt jktj_zyjkwt) {
        this.jktj_zyjkwt = jktj_zyjkwt;
    }

    public List<T_elderlyinhospital> getT_elderlyinhospital() {
        return t_elderlyinhospital;
    }

    public void setT_elderlyinhospital(List<T_elderlyinhospital> t_elderlyinhospital) {
        this.t_elderlyinhospital = t_elderlyinhospital;
    }

    /**
     * Declared among the accessors rather than with the other fields, but it is an ordinary field
     * like the rest and also starts as null.
     */
    private Jktj_ct jktj_ct;
    public Jktj_ct getJktj_ct() {
        return jktj_ct;
    }

    public void setJktj_ct(Jktj_ct jktj_ct) {
        this.jktj_ct = jktj_ct;
    }

    public T_elderlyzytzbs getT_elderlyzytzbs() {
        return t_elderlyzytzbs;
    }

    public void setT_elderlyzytzbs(T_elderlyzytzbs t_elderlyzytzbs) {
        this.t_elderlyzytzbs = t_elderlyzytzbs;
    }

    public T_elderly_zybszd getT_elderly_zybszd() {
        return t_elderly_zybszd;
    }

    public void setT_elderly_zybszd(T_elderly_zybszd t_elderly_zybszd) {
        this.t_elderly_zybszd = t_elderly_zybszd;
    }

    public Jktj_shfs getJktj_shfs() {
        return jktj_shfs;
    }

    public void setJktj_shfs(Jktj_shfs jktj_shfs) {
        this.jktj_shfs = jktj_shfs;
    }
}

/*
 * Holds one SignPerformanceCount per service category in sixteen fields, and getPerformance picks
 * one of them by a string key. The plain getters and setters fill and read the fields directly.
 * Nothing is set at construction, so each field stays null until its setter runs. getPerformance
 * returns whatever that setter last stored. PerformanceManage repeats the same key table for its
 * own type.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * @Description: 任务绩效
 */
public class Performance {

    /**
     * Each field is read either by its own getter or by key through getPerformance; a field
     * nothing has set is null.
     */
    private  SignPerformanceCount  chfs   ;
    private  SignPerformanceCount  ettj   ;
    private  SignPerformanceCount  etxsfs ;
    private  SignPerformanceCount  ggfw   ;
    private  SignPerformanceCount  gxy    ;//高血压
    private  SignPerformanceCount  jhb    ;
    private  SignPerformanceCount  jkjy   ;//健康教育
    private  SignPerformanceCount  jktj   ;
    private  SignPerformanceCount  jkzd   ;//健康指导
    private  SignPerformanceCount  jkzx   ;
    private  SignPerformanceCount  tnb    ;//糖尿病
    private  SignPerformanceCount  yqbjfw ;
    private  SignPerformanceCount  yyzd   ;
    private  SignPerformanceCount  yzjczi ;
    private  SignPerformanceCount  zytzbs ;
    private  SignPerformanceCount  zyyjkzd;



    /**
     * Looks the key up by exact string match, so "6" returns gxy while " 6" or "06" match nothing.
     * A null signType throws NullPointerException at the switch. A matched key returns the field
     * as stored, which is null if its setter never ran. It is also the same object the caller set,
     * so changes made to it show through this holder.
     */
    public SignPerformanceCount getPerformance(String signType) {
        // This starting value is kept only when no case matches. An unlisted key such as "12" or
        // "18" therefore yields a freshly constructed SignPerformanceCount rather than null.
        SignPerformanceCount scc=new SignPerformanceCount();
        switch (signType){
            case "1":
                scc=this.getJkjy()    ;break;
            case "2":
                scc=this.getJkzd()    ;break;
            case "3":
                scc=this.getJkzx()    ;break;
            case "4":
                scc=this.getEtxsfs()  ;break;
            case "5":
                scc=this.getEttj()    ;break;
            case "6":
                scc=this.getGxy()     ;break;
            case "7":
                scc=this.getTnb()     ;break;
            case "8":
                scc=this.getYzjczi()  ;break;
            case "9":
                scc=this.getJhb()     ;break;
            case "10":
                scc=this.getYqbjfw()  ;break;
            case "11":
                scc=this.getChfs()    ;break;
            case "13":
                scc=this.getZyyjkzd() ;break;
            case "14":
                scc=this.getJktj()    ;break;
            case "15":
                scc=this.getZytzbs()  ;break;
            case "16":
                scc=this.getYyzd()    ;break;
            case "17":
                scc=this.getGgfw()    ;break;
            default:break;
        }
        return scc;
    }
    /**
     * The setters below store the reference they receive. getPerformance reaches each field
     * through these getters, so changing a getter also changes what its key returns.
     */
    public SignPerformanceCount getZytzbs() {
        return zytzbs;
    }

    public void setZytzbs(SignPerformanceCount zytzbs) {
        this.zytzbs = zytzbs;
    }

    public SignPerformanceCount getChfs() {
        return chfs;
    }

    public void setChfs(SignPerformanceCount chfs) {
        this.chfs = chfs;
    }

    public SignPerformanceCount getYqbjfw() {
        return yqbjfw;
    }

    public void setYqbjfw(SignPerformanceCount yqbjfw) {
        this.yqbjfw = yqbjfw;
    }

    public SignPerformanceCount getJkzx() {
        return jkzx;
    }

    public void setJkzx(SignPerformanceCount jkzx) {
        this.jkzx = jkzx;
    }

    public SignPerformanceCount getJkzd() {
        return jkzd;
    }

    public void setJkzd(SignPerformanceCount jkzd) {
        this.jkzd = jkzd;
    }

    public SignPerformanceCount getJkjy() {
        return jkjy;
    }

    public void setJkjy(SignPerformanceCount jkjy) {
        this.jkjy = jkjy;
    }

    public SignPerformanceCount getYyzd() {
        return yyzd;
    }

    public void setYyzd(SignPerformanceCount yyzd) {
        this.yyzd = yyzd;
    }

    public SignPerformanceCount getGxy() {
        return gxy;
    }

    public void setGxy(SignPerformanceCount gxy) {
        this.gxy = gxy;
    }

    public SignPerformanceCount getTnb() {
        return tnb;
    }

    public void setTnb(SignPerformanceCount tnb) {
        this.tnb = tnb;
    }

    public SignPerformanceCount getYzjczi() {
        return yzjczi;
    }

    public void setYzjczi(SignPerformanceCount yzjczi) {
        this.yzjczi = yzjczi;
    }

    public SignPerformanceCount getJhb() {
        return jhb;
    }

    public void setJhb(SignPerformanceCount jhb) {
        this.jhb = jhb;
    }

    public SignPerformanceCount getZyyjkzd() {
        return zyyjkzd;
    }

    public void setZyyjkzd(SignPerformanceCount zyyjkzd) {
        this.zyyjkzd = zyyjkzd;
    }

    public SignPerformanceCount getEttj() {
        return ettj;
    }

    public void setEttj(SignPerformanceCount ettj) {
        this.ettj = ettj;
    }

    public SignPerformanceCount getEtxsfs() {
        return etxsfs;
    }

    public void setEtxsfs(SignPerformanceCount etxsfs) {
        this.etxsfs = etxsfs;
    }

    public SignPerformanceCount getJktj() {
        return jktj;
    }

    public void setJktj(SignPerformanceCount jktj) {
        this.jktj = jktj;
    }

    public SignPerformanceCount getGgfw() {
        return ggfw;
    }

    public void setGgfw(SignPerformanceCount ggfw) {
        this.ggfw = ggfw;
    }
}

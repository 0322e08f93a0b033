/*
 * Holds one SignPerformanceCountManage per service category and returns one by string key through
 * getPerformance. It mirrors Performance field for field and key for key, but with the
 * SignPerformanceCountManage type. The sixteen fields start null and are filled only through the
 * setters, and getPerformance reads them back through the getters. Editing the key table in one of
 * the two classes leaves the other unchanged. To keep a key selecting the same category in both,
 * edit both tables together.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * @Description: 任务绩效
 */
public class PerformanceManage {

    /**
     * Each field holds the reference passed to its setter; a field never set stays null.
     */
    private SignPerformanceCountManage chfs;
    private SignPerformanceCountManage ettj;
    private SignPerformanceCountManage etxsfs;
    private SignPerformanceCountManage ggfw;
    private SignPerformanceCountManage gxy;//高血压
    private SignPerformanceCountManage jhb;
    private SignPerformanceCountManage jkjy;//健康教育
    private SignPerformanceCountManage jktj;
    private SignPerformanceCountManage jkzd;//健康指导
    private SignPerformanceCountManage jkzx;
    private SignPerformanceCountManage tnb;//糖尿病
    private SignPerformanceCountManage yqbjfw;
    private SignPerformanceCountManage yyzd;
    private SignPerformanceCountManage yzjczi;
    private SignPerformanceCountManage zytzbs;
    private SignPerformanceCountManage zyyjkzd;



    /**
     * Matches the key exactly, so "7" returns tnb and "13" returns zyyjkzd, while "7 " or an
     * unlisted "12" reach the default. A null signType throws NullPointerException at the switch
     * itself. A listed key returns the stored field even when it is null. Callers therefore need a
     * null check on listed keys, not on unknown ones.
     */
    public SignPerformanceCountManage getPerformance(String signType) {
        // Kept only when no case matches, so an unknown key gives a new SignPerformanceCountManage
        // and never null.
        SignPerformanceCountManage spcm=new SignPerformanceCountManage();
        switch (signType){
            case "1":
                spcm=this.getJkjy();break;
            case "2":
                spcm=this.getJkzd();break;
            case "3":
                spcm=this.getJkzx();break;
            case "4":
                spcm=this.getEtxsfs();break;
            case "5":
                spcm=this.getEttj()   ;break;
            case "6":
                spcm=this.getGxy()    ;break;
            case "7":
                spcm=this.getTnb()    ;break;
            case "8":
                spcm=this.getYzjczi();break;
            case "9":
                spcm=this.getJhb() ;break;
            case "10":
                spcm=this.getYqbjfw();break;
            case "11":
                spcm=this.getChfs() ;break;
            case "13":
                spcm=this.getZyyjkzd() ;break;
            case "14":
                spcm=this.getJktj() ;break;
            case "15":
                spcm=this.getZytzbs() ;break;
            case "16":
                spcm=this.getYyzd() ;break;
            case "17":
                spcm=this.getGgfw() ;break;
            default:break;
        }
        return spcm;
    }
    /**
     * These are plain accessors. getPerformance goes through these getters, so a change made in a
     * getter also changes what its key returns.
     */
    public SignPerformanceCountManage getZytzbs() {
        return zytzbs;
    }

    public void setZytzbs(SignPerformanceCountManage zytzbs) {
        this.zytzbs = zytzbs;
    }


    public SignPerformanceCountManage getChfs() {
        return chfs;
    }

    public void setChfs(SignPerformanceCountManage chfs) {
        this.chfs = chfs;
    }

    public SignPerformanceCountManage getYqbjfw() {
        return yqbjfw;
    }

    public void setYqbjfw(SignPerformanceCountManage yqbjfw) {
        this.yqbjfw = yqbjfw;
    }

    public SignPerformanceCountManage getJkzx() {
        return jkzx;
    }

    public void setJkzx(SignPerformanceCountManage jkzx) {
        this.jkzx = jkzx;
    }

    public SignPerformanceCountManage getJkzd() {
        return jkzd;
    }

    public void setJkzd(SignPerformanceCountManage jkzd) {
        this.jkzd = jkzd;
    }

    public SignPerformanceCountManage getJkjy() {
        return jkjy;
    }

    public void setJkjy(SignPerformanceCountManage jkjy) {
        this.jkjy = jkjy;
    }

    public SignPerformanceCountManage getYyzd() {
        return yyzd;
    }

    public void setYyzd(SignPerformanceCountManage yyzd) {
        this.yyzd = yyzd;
    }

    public SignPerformanceCountManage getGxy() {
        return gxy;
    }

    public void setGxy(SignPerformanceCountManage gxy) {
        this.gxy = gxy;
    }

    public SignPerformanceCountManage getTnb() {
        return tnb;
    }

    public void setTnb(SignPerformanceCountManage tnb) {
        this.tnb = tnb;
    }

    public SignPerformanceCountManage getYzjczi() {
        return yzjczi;
    }

    public void setYzjczi(SignPerformanceCountManage yzjczi) {
        this.yzjczi = yzjczi;
    }

    public SignPerformanceCountManage getJhb() {
        return jhb;
    }

    public void setJhb(SignPerformanceCountManage jhb) {
        this.jhb = jhb;
    }

    public SignPerformanceCountManage getZyyjkzd() {
        return zyyjkzd;
    }

    public void setZyyjkzd(SignPerformanceCountManage zyyjkzd) {
        this.zyyjkzd = zyyjkzd;
    }

    public SignPerformanceCountManage getEttj() {
        return ettj;
    }

    public void setEttj(SignPerformanceCountManage ettj) {
        this.ettj = ettj;
    }

    public SignPerformanceCountManage getEtxsfs() {
        return etxsfs;
    }

    public void setEtxsfs(SignPerformanceCountManage etxsfs) {
        this.etxsfs = etxsfs;
    }

    public SignPerformanceCountManage getJktj() {
        return jktj;
    }

    public void setJktj(SignPerformanceCountManage jktj) {
        this.jktj = jktj;
    }

    public SignPerformanceCountManage getGgfw() {
        return ggfw;
    }

    public void setGgfw(SignPerformanceCountManage ggfw) {
        this.ggfw = ggfw;
    }
}

/*
 * One row of referral figures for an area or for a hospital, with every value held as a string.
 * Most field comments say a value is left null when the sender does not pass it. The class applies
 * no defaults or checks, so any getter can return null and callers must allow for that before
 * parsing a number or rate.
 */
package com.lorvivan.homesigndoctor.entity.manager;

public class ReferralCount {


    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 可分诊量(不传就让它为null)
     */
    private String kfzcl;
    /**
     * 地区code(不传就让它为null)
     */
    private String areaCode;
    /**
     * 可分诊占比(不传就让它为null)
     */
    private String kfzb;
    /**
     * 总转出率(不传就让它为null)
     */
    private String zzcl;
    /**
     * 总转入率(不传就让它为null)
     */
    private String zzrl;
    /**
     * 医院等级(不传就让它为null)
     */
    private String level;
    /**
     * 医院id(不传就让它为null)
     */
    private String hospId;
    /**
     * 医院名称(不传就让它为null)
     */
    private String hospName;
    /**
     * areaName has no null note in its comment, but nothing here gives it a default either, so it
     * is also null until set.
     */
    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    public String getKfzcl() {
        return kfzcl;
    }

    public void setKfzcl(String kfzcl) {
        this.kfzcl = kfzcl;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getKfzb() {
        return kfzb;
    }

    public void setKfzb(String kfzb) {
        this.kfzb = kfzb;
    }

    /**
     * Returned exactly as the sender gave it; no conversion between rate and count takes place
     * here.
     */
    public String getZzcl() {
        return zzcl;
    }

    public void setZzcl(String zzcl) {
        this.zzcl = zzcl;
    }

    public String getZzrl() {
        return zzrl;
    }

    public void setZzrl(String zzrl) {
        this.zzrl = zzrl;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * hospId and hospName are stored independently, and setting one does not fill or check the
     * other.
     */
    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }
}

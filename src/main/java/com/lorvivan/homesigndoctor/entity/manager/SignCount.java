/*
 * One row of signing statistics for an area, hospital or team, with every value held as a string,
 * counts and completion rates alike. The class only stores and returns them. No rate is computed
 * from the counts beside it, and no format is checked. Callers must parse each value and handle
 * null for any field the sender left out, and field order here has no effect on mapping.
 */
package com.lorvivan.homesigndoctor.entity.manager;

public class SignCount {

    /**
     * economic and areaEconomic are separate fields with their own accessors, and neither is
     * filled from the other.
     */
    private String economic;
    /**
     * 地区code
     */
    private String areaCode;
    /**
     * No logic here reads or derives zdrqwcl; it is returned exactly as set.
     */
    private String zdrqwcl;
    /**
     * 已签约数
     */
    private String yqy;
    /**
     * synqys is stored on its own, and nothing compares it with yqy or xqs.
     */
    private String synqys;
    /**
     * xqs is not tied to xql: setting one leaves the other as it was.
     */
    private String xqs;
    /**
     * 地区经济指标
     */
    private String areaEconomic;
    /**
     * A string, like the other rates, so any percent sign or decimal format is whatever the sender
     * used.
     */
    private String xql;
    /**
     * zdrqmbwcl and zdrqwcl are two independent strings with no link kept between them.
     */
    private String zdrqmbwcl;
    /**
     * 地区经济指标完成率
     */
    private String economicRate;
    /**
     * 地区名称
     */
    private String areaName;
    /**
     * 未签约数
     */
    private String wqys;
    /**
     * 医院名称
     */
    private String hospName;
    /**
     * The spelling areaFoucs is kept in the field and in its accessors, so renaming either one
     * changes the property name that name-based mapping looks for.
     */
    private String areaFoucs;
    /**
     * zdrqyqy is stored and returned unchanged, like the other zdrq fields above.
     */
    private String zdrqyqy;
    /**
     * Shares the areaFoucs spelling, and the same naming rule applies to its accessors.
     */
    private String areaFoucsTarget;
    /**
     * 经济目标完成率
     */
    private String economicTargetRate;
    /**
     * 年度签约目标完成率
     */
    private String mbwcl;
    /**
     * 地区签约指标
     */
    private String areaReg;
    /**
     * 医院id
     */
    private String hospId;
    /**
     * 完成率
     */
    private String qywcl;
    /**
     * 地区签约目标完成率
     */
    private String areaRegTarget;
    /**
     * 团队名称
     */
    private String teamName;
    /**
     * 地区经济目标完成率
     */
    private String areaEconomicTarget;

    public String getZdrqyqy() {
        return zdrqyqy;
    }

    public void setZdrqyqy(String zdrqyqy) {
        this.zdrqyqy = zdrqyqy;
    }

    public String getAreaReg() {
        return areaReg;
    }

    public void setAreaReg(String areaReg) {
        this.areaReg = areaReg;
    }

    public String getYqy() {
        return yqy;
    }

    public void setYqy(String yqy) {
        this.yqy = yqy;
    }

    public String getWqys() {
        return wqys;
    }

    public void setWqys(String wqys) {
        this.wqys = wqys;
    }

    public String getZdrqmbwcl() {
        return zdrqmbwcl;
    }

    public void setZdrqmbwcl(String zdrqmbwcl) {
        this.zdrqmbwcl = zdrqmbwcl;
    }

    public String getAreaFoucsTarget() {
        return areaFoucsTarget;
    }

    public void setAreaFoucsTarget(String areaFoucsTarget) {
        this.areaFoucsTarget = areaFoucsTarget;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * mbwcl, qywcl and areaRegTarget each hold their own completion figure, and none is derived
     * from another here.
     */
    public String getMbwcl() {
        return mbwcl;
    }

    public void setMbwcl(String mbwcl) {
        this.mbwcl = mbwcl;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaRegTarget() {
        return areaRegTarget;
    }

    public void setAreaRegTarget(String areaRegTarget) {
        this.areaRegTarget = areaRegTarget;
    }

    public String getZdrqwcl() {
        return zdrqwcl;
    }

    public void setZdrqwcl(String zdrqwcl) {
        this.zdrqwcl = zdrqwcl;
    }


    public String getQywcl() {
        return qywcl;
    }

    public void setQywcl(String qywcl) {
        this.qywcl = qywcl;
    }

    public String getAreaFoucs() {
        return areaFoucs;
    }

    public void setAreaFoucs(String areaFoucs) {
        this.areaFoucs = areaFoucs;
    }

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


    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getXql() {
        return xql;
    }

    public void setXql(String xql) {
        this.xql = xql;
    }

    public String getXqs() {
        return xqs;
    }

    public void setXqs(String xqs) {
        this.xqs = xqs;
    }

    public String getSynqys() {
        return synqys;
    }

    public void setSynqys(String synqys) {
        this.synqys = synqys;
    }

    /**
     * economicRate, economicTargetRate and areaEconomicTarget carry similar comments but are three
     * distinct fields, so each must be set on its own.
     */
    public String getEconomicRate() {
        return economicRate;
    }

    public void setEconomicRate(String economicRate) {
        this.economicRate = economicRate;
    }

    public String getEconomicTargetRate() {
        return economicTargetRate;
    }

    public void setEconomicTargetRate(String economicTargetRate) {
        this.economicTargetRate = economicTargetRate;
    }

    public String getAreaEconomicTarget() {
        return areaEconomicTarget;
    }

    public void setAreaEconomicTarget(String areaEconomicTarget) {
        this.areaEconomicTarget = areaEconomicTarget;
    }

    public String getEconomic() {
        return economic;
    }

    public void setEconomic(String economic) {
        this.economic = economic;
    }

    public String getAreaEconomic() {
        return areaEconomic;
    }

    public void setAreaEconomic(String areaEconomic) {
        this.areaEconomic = areaEconomic;
    }
}

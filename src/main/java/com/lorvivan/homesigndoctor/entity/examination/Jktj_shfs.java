/*
 * Holds twenty-eight string fields of one report section, each with a plain getter and setter.
 * Codes, counts, ages and labels are all kept as text, and no accessor decodes, splits, joins or
 * checks them, so every value reads back exactly as set.
 */
package com.lorvivan.homesigndoctor.entity.examination;

/**
 * Life style (生活方式) part of a health examination report, shown by LifeWayFragment.
 */
public class Jktj_shfs {
    /**
     * Fields start null and are never given a default, so an unset field (null) and a field set to
     * "" stay distinguishable.
     */
    private String shfs_dlpl; // 锻炼频率 (exerciseFrequencyMap code)
    private String shfs_mcdlsj; // 每次锻炼时间
    private String shfs_jcdlsj; // 坚持锻炼时间
    private String shfs_dlfs; // 锻炼方式 (label)
    private String shfs_ysxg; // 饮食习惯, codes 1-6 joined by ; or ,
    private String shfs_xyzk; // 吸烟状况 (smokeStatusMap code)
    /**
     * shfs_rxyl, shfs_ksxynl and shfs_jynl are set independently of shfs_xyzk. A code meaning no
     * smoking can sit beside a filled daily amount, and no rule here keeps them consistent.
     */
    private String shfs_rxyl; // 日吸烟量
    private String shfs_ksxynl; // 开始吸烟年龄
    private String shfs_jynl; // 戒烟年龄
    private String shfs_yjpl; // 饮酒频率 (drinkingFrequencyMap code)
    /**
     * shfs_ryjl, shfs_ksyjnl and shfs_yjzl are set apart from shfs_yjpl and shfs_sfjj, so a code
     * for no drinking does not clear an amount or a start age already stored.
     */
    private String shfs_ryjl; // 日饮酒量
    private String shfs_sfjj; // 是否戒酒 (abstinenceMap code)
    private String shfs_ksyjnl; // 开始饮酒年龄
    private String shfs_sfzj; // 近一年内是否曾醉酒 (0 否, 1 是)
    private String shfs_yjzl; // 饮酒种类
    /**
     * Each hazard field below is paired with its own protection field: shfs_hxp with shfs_hxpfhcs,
     * shfs_dw with shfs_dwfhcs, and so on. The pairs are independent, and setting shfs_zybwhys to
     * its no-exposure code does not clear them.
     */
    private String shfs_zybwhys; // 职业病危害因素接触史 (0 无, 1 有)
    private String shfs_gz; // 工种
    private String shfs_cysj; // 从业时间
    private String shfs_hxp; // 化学物质
    private String shfs_hxpfhcs; // 化学物质防护措施 (0 无, 1 有)
    private String shfs_dw; // 毒物
    private String shfs_dwfhcs; // 毒物防护措施
    private String shfs_sx; // 放射物质
    private String shfs_sxfhcs; // 放射物质防护措施
    private String shfs_fc; // 粉尘
    private String shfs_fcfhcs; // 粉尘防护措施
    private String shfs_qt; // 其他
    private String shfs_qtfhcs; // 其他防护措施

    /**
     * Returns the stored code text, not a label. This class holds no mapping from code to display
     * text, and an unknown or empty code is returned unchanged.
     */
    public String getShfs_dlpl() {
        return shfs_dlpl;
    }

    public void setShfs_dlpl(String shfs_dlpl) {
        this.shfs_dlpl = shfs_dlpl;
    }

    public String getShfs_mcdlsj() {
        return shfs_mcdlsj;
    }

    public void setShfs_mcdlsj(String shfs_mcdlsj) {
        this.shfs_mcdlsj = shfs_mcdlsj;
    }

    public String getShfs_jcdlsj() {
        return shfs_jcdlsj;
    }

    public void setShfs_jcdlsj(String shfs_jcdlsj) {
        this.shfs_jcdlsj = shfs_jcdlsj;
    }

    public String getShfs_dlfs() {
        return shfs_dlfs;
    }

    public void setShfs_dlfs(String shfs_dlfs) {
        this.shfs_dlfs = shfs_dlfs;
    }

    /**
     * Returns the stored text as is, with no splitting here. "1;3" and "1,3" therefore come back
     * as different strings even though they list the same codes.
     */
    public String getShfs_ysxg() {
        return shfs_ysxg;
    }

    public void setShfs_ysxg(String shfs_ysxg) {
        this.shfs_ysxg = shfs_ysxg;
    }

    public String getShfs_xyzk() {
        return shfs_xyzk;
    }

    public void setShfs_xyzk(String shfs_xyzk) {
        this.shfs_xyzk = shfs_xyzk;
    }

    public String getShfs_rxyl() {
        return shfs_rxyl;
    }

    public void setShfs_rxyl(String shfs_rxyl) {
        this.shfs_rxyl = shfs_rxyl;
    }

    public String getShfs_ksxynl() {
        return shfs_ksxynl;
    }

    public void setShfs_ksxynl(String shfs_ksxynl) {
        this.shfs_ksxynl = shfs_ksxynl;
    }

    /**
     * Ages are text, so comparing start and quit ages needs parsing first. As strings, "9" sorts
     * after "18".
     */
    public String getShfs_jynl() {
        return shfs_jynl;
    }

    public void setShfs_jynl(String shfs_jynl) {
        this.shfs_jynl = shfs_jynl;
    }

    public String getShfs_yjpl() {
        return shfs_yjpl;
    }

    public void setShfs_yjpl(String shfs_yjpl) {
        this.shfs_yjpl = shfs_yjpl;
    }

    public String getShfs_ryjl() {
        return shfs_ryjl;
    }

    public void setShfs_ryjl(String shfs_ryjl) {
        this.shfs_ryjl = shfs_ryjl;
    }

    public String getShfs_sfjj() {
        return shfs_sfjj;
    }

    public void setShfs_sfjj(String shfs_sfjj) {
        this.shfs_sfjj = shfs_sfjj;
    }

    public String getShfs_ksyjnl() {
        return shfs_ksyjnl;
    }

    public void setShfs_ksyjnl(String shfs_ksyjnl) {
        this.shfs_ksyjnl = shfs_ksyjnl;
    }

    /**
     * The value is text, so a check has to compare it against the string "1". The integer 1 or the
     * string "01" would not match under equals.
     */
    public String getShfs_sfzj() {
        return shfs_sfzj;
    }

    public void setShfs_sfzj(String shfs_sfzj) {
        this.shfs_sfzj = shfs_sfzj;
    }

    public String getShfs_yjzl() {
        return shfs_yjzl;
    }

    public void setShfs_yjzl(String shfs_yjzl) {
        this.shfs_yjzl = shfs_yjzl;
    }

    public String getShfs_zybwhys() {
        return shfs_zybwhys;
    }

    public void setShfs_zybwhys(String shfs_zybwhys) {
        this.shfs_zybwhys = shfs_zybwhys;
    }

    public String getShfs_gz() {
        return shfs_gz;
    }

    public void setShfs_gz(String shfs_gz) {
        this.shfs_gz = shfs_gz;
    }

    public String getShfs_cysj() {
        return shfs_cysj;
    }

    public void setShfs_cysj(String shfs_cysj) {
        this.shfs_cysj = shfs_cysj;
    }

    public String getShfs_hxp() {
        return shfs_hxp;
    }

    public void setShfs_hxp(String shfs_hxp) {
        this.shfs_hxp = shfs_hxp;
    }

    public String getShfs_hxpfhcs() {
        return shfs_hxpfhcs;
    }

    public void setShfs_hxpfhcs(String shfs_hxpfhcs) {
        this.shfs_hxpfhcs = shfs_hxpfhcs;
    }

    public String getShfs_dw() {
        return shfs_dw;
    }

    public void setShfs_dw(String shfs_dw) {
        this.shfs_dw = shfs_dw;
    }

    public String getShfs_dwfhcs() {
        return shfs_dwfhcs;
    }

    public void setShfs_dwfhcs(String shfs_dwfhcs) {
        this.shfs_dwfhcs = shfs_dwfhcs;
    }

    public String getShfs_sx() {
        return shfs_sx;
    }

    public void setShfs_sx(String shfs_sx) {
        this.shfs_sx = shfs_sx;
    }

    public String getShfs_sxfhcs() {
        return shfs_sxfhcs;
    }

    public void setShfs_sxfhcs(String shfs_sxfhcs) {
        this.shfs_sxfhcs = shfs_sxfhcs;
    }

    public String getShfs_fc() {
        return shfs_fc;
    }

    public void setShfs_fc(String shfs_fc) {
        this.shfs_fc = shfs_fc;
    }

    public String getShfs_fcfhcs() {
        return shfs_fcfhcs;
    }

    public void setShfs_fcfhcs(String shfs_fcfhcs) {
        this.shfs_fcfhcs = shfs_fcfhcs;
    }

    public String getShfs_qt() {
        return shfs_qt;
    }

    public void setShfs_qt(String shfs_qt) {
        this.shfs_qt = shfs_qt;
    }

    public String getShfs_qtfhcs() {
        return shfs_qtfhcs;
    }

    public void setShfs_qtfhcs(String shfs_qtfhcs) {
        this.shfs_qtfhcs = shfs_qtfhcs;
    }
}

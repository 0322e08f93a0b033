/*
 * Carries one set of referral statistics as strings, plus a list of ReferralCount rows and a list
 * of Dweller records. Every member is a plain getter or setter with no parsing, checks or
 * defaults, so counts and rates go in and come out as text and the caller does any arithmetic.
 * Nothing here is derived from anything else: a rate field is not recomputed when the counts
 * beside it change. Fields start as null and the two lists are kept by reference.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import com.lorvivan.homesigndoctor.entity.Dweller;

import java.util.ArrayList;
import java.util.List;

public class ReferralBarLineData {

    /**
     * Read and written only through getResult and setResult; nothing in this class looks at its
     * value.
     */
    private String result;
    /**
     * 可分诊量
     */
    private String kfzcl;
    /**
     * 实际转入量
     */
    private String sjzrl;
    /**
     * 可分诊比
     */
    private String kfzb;
    /**
     * 检出转出量
     */
    private String jczcl;
    /**
     * 总转出量
     */
    private String zzcl;
    /**
     * 检出转出人数
     */
    private String jczcrs;
    /**
     * 实际转入人数
     */
    private String sjzrrs;
    /**
     * 签约总数
     */
    private String qyzs;
    /**
     * 检出转出总数
     */
    private String jczczs;
    /**
     * 检出可分诊率
     */
    private String jckfzhl;
    /**
     * 实际其他转出人数
     */
    private String sjqtzcrs;
    /**
     * 实际其他转出量
     */
    private String sjqtzcl;
    /**
     * 实际可分诊转出量
     */
    private String sjkfzczl;
    /**
     * 实际可分诊转入率
     */
    private String sjkfzhl;
    /**
     * 实际其他转出率
     */
    private String sjqtzhl;
    /**
     * 检出可分诊转成人数
     */
    private String jckfzhrs;
    /**
     * 检测转出率
     */
    private String jczhl;
    /**
     * 总转入率
     */
    private String zzrl;
    /**
     * 总转出量
     */
    private String zzzl;
    /**
     * 实际转入量
     */
    private String sjCount;
    /**
     * 检出转出量
     */
    private String jcCount;
    /**
     * 实际可分诊转出人数
     */
    private String sjkfzcrs;
    /**
     * 其他转出量
     */
    private String qtzcl;
    /**
     * 可分诊总量
     */
    private String kfzzzl;

    /**
     * 总转入人数
     */
    private String zzrs;

    /**
     * 可分诊总人数
     */
    private String kfzzrs;

    /**
     * 其他转出总数
     */
    private String qtzcs;

    /**
     * Rows of ReferralCount, each naming an area or a hospital with its own figures. The list is
     * stored by reference, so later changes to that list object show through getZqList.
     */
    private List<ReferralCount> zqList;

    /**
     * Typed as ArrayList rather than List, so setZzlist only accepts that concrete class, while
     * zqList accepts any List.
     */
    private ArrayList<Dweller> zzlist;

    public ArrayList<Dweller> getZzlist() {
        return zzlist;
    }

    /**
     * Stores the given list as is, with no copy and no null check; a null passed here is what
     * getZzlist returns.
     */
    public void setZzlist(ArrayList<Dweller> zzlist) {
        this.zzlist = zzlist;
    }

    public List<ReferralCount> getZqList() {
        return zqList;
    }

    /**
     * Stores the caller's list object itself, so the caller and this object share one list from
     * then on.
     */
    public void setZqList(List<ReferralCount> zqList) {
        this.zqList = zqList;
    }

    public String getJczcrs() {
        return jczcrs;
    }

    public void setJczcrs(String jczcrs) {
        this.jczcrs = jczcrs;
    }


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getKfzcl() {
        return kfzcl;
    }

    public void setKfzcl(String kfzcl) {
        this.kfzcl = kfzcl;
    }

    public String getSjzrl() {
        return sjzrl;
    }

    public void setSjzrl(String sjzrl) {
        this.sjzrl = sjzrl;
    }

    /**
     * kfzb, like every other rate here, is a string, so this class fixes no format such as a
     * percent sign or a count of decimal places.
     */
    public String getKfzb() {
        return kfzb;
    }

    public void setKfzb(String kfzb) {
        this.kfzb = kfzb;
    }

    public String getJczcl() {
        return jczcl;
    }

    public void setJczcl(String jczcl) {
        this.jczcl = jczcl;
    }

    /**
     * zzcl and zzzl carry the same descriptive comment but are two separate fields with their own
     * setters, so filling one leaves the other null.
     */
    public String getZzcl() {
        return zzcl;
    }

    public void setZzcl(String zzcl) {
        this.zzcl = zzcl;
    }

    public String getSjzrrs() {
        return sjzrrs;
    }

    public void setSjzrrs(String sjzrrs) {
        this.sjzrrs = sjzrrs;
    }

    public String getQyzs() {
        return qyzs;
    }

    public void setQyzs(String qyzs) {
        this.qyzs = qyzs;
    }

    public String getJczczs() {
        return jczczs;
    }

    public void setJczczs(String jczczs) {
        this.jczczs = jczczs;
    }

    /**
     * Each rate string is stored separately from the counts it might come from, so jckfzhl is not
     * updated when jczczs or jckfzhrs is set.
     */
    public String getJckfzhl() {
        return jckfzhl;
    }

    public void setJckfzhl(String jckfzhl) {
        this.jckfzhl = jckfzhl;
    }

    public String getSjqtzcrs() {
        return sjqtzcrs;
    }

    public void setSjqtzcrs(String sjqtzcrs) {
        this.sjqtzcrs = sjqtzcrs;
    }

    public String getSjqtzcl() {
        return sjqtzcl;
    }

    public void setSjqtzcl(String sjqtzcl) {
        this.sjqtzcl = sjqtzcl;
    }

    public String getSjkfzczl() {
        return sjkfzczl;
    }

    public void setSjkfzczl(String sjkfzczl) {
        this.sjkfzczl = sjkfzczl;
    }

    /**
     * sjCount carries the same descriptive comment as sjzrl, yet the two are independent, and
     * setting one does not change the other.
     */
    public String getSjCount() {
        return sjCount;
    }

    public void setSjCount(String sjCount) {
        this.sjCount = sjCount;
    }

    public String getJczhl() {
        return jczhl;
    }

    public void setJczhl(String jczhl) {
        this.jczhl = jczhl;
    }

    public String getJckfzhrs() {
        return jckfzhrs;
    }

    public void setJckfzhrs(String jckfzhrs) {
        this.jckfzhrs = jckfzhrs;
    }

    public String getZzrl() {
        return zzrl;
    }

    public void setZzrl(String zzrl) {
        this.zzrl = zzrl;
    }

    /**
     * jcCount carries the same descriptive comment as jczcl, and the two are stored and returned
     * separately.
     */
    public String getJcCount() {
        return jcCount;
    }

    public void setJcCount(String jcCount) {
        this.jcCount = jcCount;
    }

    public String getSjkfzcrs() {
        return sjkfzcrs;
    }

    public void setSjkfzcrs(String sjkfzcrs) {
        this.sjkfzcrs = sjkfzcrs;
    }

    public String getSjkfzhl() {
        return sjkfzhl;
    }

    public void setSjkfzhl(String sjkfzhl) {
        this.sjkfzhl = sjkfzhl;
    }

    public String getSjqtzhl() {
        return sjqtzhl;
    }

    public void setSjqtzhl(String sjqtzhl) {
        this.sjqtzhl = sjqtzhl;
    }

    /**
     * Counterpart of getZzcl under another field name; check which of the two the sender fills
     * before reading.
     */
    public String getZzzl() {
        return zzzl;
    }

    public void setZzzl(String zzzl) {
        this.zzzl = zzzl;
    }

    public String getQtzcl() {
        return qtzcl;
    }

    public void setQtzcl(String qtzcl) {
        this.qtzcl = qtzcl;
    }

    public String getKfzzzl() {
        return kfzzzl;
    }

    public void setKfzzzl(String kfzzzl) {
        this.kfzzzl = kfzzzl;
    }

    /**
     * zzrs, kfzzrs and qtzcs are headcount or total values kept as text, and, like the rest, they
     * read as null until set.
     */
    public String getZzrs() {
        return zzrs;
    }

    public void setZzrs(String zzrs) {
        this.zzrs = zzrs;
    }

    public String getKfzzrs() {
        return kfzzrs;
    }

    public void setKfzzrs(String kfzzrs) {
        this.kfzzrs = kfzzrs;
    }

    public String getQtzcs() {
        return qtzcs;
    }

    public void setQtzcs(String qtzcs) {
        this.qtzcs = qtzcs;
    }
}

/*
 * Holds one detail record as String fields plus a list of MedicalUsage entries, each reached
 * through a getter/setter pair that stores and returns the value unchanged. Nothing is validated,
 * parsed or defaulted, so every field is null until set, and numbers and dates are carried as
 * text. The class declares no equals, hashCode or toString, so instances compare by identity, and
 * setters can run in any order because none reads another field.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class HypDiaDetails {

    /**
     * The trailing digits in sfrq00 stay in getSfrq00 and setSfrq00, so the JavaBeans property
     * name is sfrq00. The same holds for the other fields here that end in 0 or 00.
     */
    private String sfrq00;
    private String sffs00;
    /**
     * dy, ds and dn are three separate Strings, and no relation between them is enforced.
     */
    private String dy;
    private String ds;
    private String dn;
    private String slmh;
    private String gl;
    private String szfm;
    private String xzfz;
    /**
     * ssy and szy are stored as text, so any arithmetic or comparison between them needs parsing
     * by the caller.
     */
    private String ssy;
    private String szy;
    /**
     * tzone and tzzs00 are set independently, and nothing here derives one from the other.
     */
    private String tzone;
    private String tzzs00;
    private String zbdmpd;
    private String qttz00;
    /**
     * The fields ending in one, from rxylone to zsqkone, keep that suffix in their accessors. For
     * example, getRxylone maps to the property rxylone.
     */
    private String rxylone;
    private String ryjlone;
    private String ydzcone;
    private String ydrcone;
    private String zsqkone;
    private String xltzqk;
    private String zyxwqk;
    private String kfxtz0;
    private String thxhdb;
    private String qtfzjc;
    private String jcrq00;
    /**
     * fyycx0, ywblfy and blfyms are independent Strings, so setting one neither clears nor checks
     * the others.
     */
    private String fyycx0;
    private String ywblfy;
    private String blfyms;
    private String dxtfy;
    private String ccsffl;
    private String zzqk00;
    /**
     * yyqkList is the only field that is not a String. It is null until setYyqkList is called, so
     * callers iterating it must handle null.
     */
    private List<MedicalUsage> yyqkList;
    /**
     * yds000 and ydsyf0 are separate Strings, each with its own accessor pair.
     */
    private String yds000;
    private String ydsyf0;
    private String tqzz;
    /**
     * xcsfrq, like sfrq00 and jcrq00, is a String, so no format or ordering between these values
     * is enforced.
     */
    private String xcsfrq;
    private String sfysxm;
    private String zzyy00;
    private String zzjgks;
    private String ttty;
    /**
     * exot, yhem, hxkn and ttty are plain Strings with no allowed values enforced.
     */
    private String exot;
    private String yhem;
    private String hxkn;
    private String xjxm;
    private String bccxbz;
    private String xzsz;
    /**
     * xlone and syqkone keep the one suffix in their accessor names, like the rxylone group.
     */
    private String xlone;
    private String syqkone;

    public String getSfrq00() {
        return sfrq00;
    }

    public void setSfrq00(String sfrq00) {
        this.sfrq00 = sfrq00;
    }

    public String getSffs00() {
        return sffs00;
    }

    public void setSffs00(String sffs00) {
        this.sffs00 = sffs00;
    }

    public String getDy() {
        return dy;
    }

    public void setDy(String dy) {
        this.dy = dy;
    }

    public String getDs() {
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public String getSlmh() {
        return slmh;
    }

    public void setSlmh(String slmh) {
        this.slmh = slmh;
    }

    public String getGl() {
        return gl;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public String getSzfm() {
        return szfm;
    }

    public void setSzfm(String szfm) {
        this.szfm = szfm;
    }

    public String getXzfz() {
        return xzfz;
    }

    public void setXzfz(String xzfz) {
        this.xzfz = xzfz;
    }

    public String getSsy() {
        return ssy;
    }

    public void setSsy(String ssy) {
        this.ssy = ssy;
    }

    public String getSzy() {
        return szy;
    }

    public void setSzy(String szy) {
        this.szy = szy;
    }

    public String getTzone() {
        return tzone;
    }

    public void setTzone(String tzone) {
        this.tzone = tzone;
    }

    public String getTzzs00() {
        return tzzs00;
    }

    public void setTzzs00(String tzzs00) {
        this.tzzs00 = tzzs00;
    }

    public String getZbdmpd() {
        return zbdmpd;
    }

    public void setZbdmpd(String zbdmpd) {
        this.zbdmpd = zbdmpd;
    }

    public String getQttz00() {
        return qttz00;
    }

    public void setQttz00(String qttz00) {
        this.qttz00 = qttz00;
    }

    public String getRxylone() {
        return rxylone;
    }

    public void setRxylone(String rxylone) {
        this.rxylone = rxylone;
    }

    public String getRyjlone() {
        return ryjlone;
    }

    public void setRyjlone(String ryjlone) {
        this.ryjlone = ryjlone;
    }

    public String getYdzcone() {
        return ydzcone;
    }

    public void setYdzcone(String ydzcone) {
        this.ydzcone = ydzcone;
    }

    public String getYdrcone() {
        return ydrcone;
    }

    public void setYdrcone(String ydrcone) {
        this.ydrcone = ydrcone;
    }

    public String getZsqkone() {
        return zsqkone;
    }

    public void setZsqkone(String zsqkone) {
        this.zsqkone = zsqkone;
    }

    public String getXltzqk() {
        return xltzqk;
    }

    public void setXltzqk(String xltzqk) {
        this.xltzqk = xltzqk;
    }

    public String getZyxwqk() {
        return zyxwqk;
    }

    public void setZyxwqk(String zyxwqk) {
        this.zyxwqk = zyxwqk;
    }

    public String getKfxtz0() {
        return kfxtz0;
    }

    public void setKfxtz0(String kfxtz0) {
        this.kfxtz0 = kfxtz0;
    }

    public String getThxhdb() {
        return thxhdb;
    }

    public void setThxhdb(String thxhdb) {
        this.thxhdb = thxhdb;
    }

    public String getQtfzjc() {
        return qtfzjc;
    }

    public void setQtfzjc(String qtfzjc) {
        this.qtfzjc = qtfzjc;
    }

    public String getJcrq00() {
        return jcrq00;
    }

    public void setJcrq00(String jcrq00) {
        this.jcrq00 = jcrq00;
    }

    public String getFyycx0() {
        return fyycx0;
    }

    public void setFyycx0(String fyycx0) {
        this.fyycx0 = fyycx0;
    }

    public String getYwblfy() {
        return ywblfy;
    }

    public void setYwblfy(String ywblfy) {
        this.ywblfy = ywblfy;
    }

    public String getBlfyms() {
        return blfyms;
    }

    public void setBlfyms(String blfyms) {
        this.blfyms = blfyms;
    }

    public String getDxtfy() {
        return dxtfy;
    }

    public void setDxtfy(String dxtfy) {
        this.dxtfy = dxtfy;
    }

    public String getCcsffl() {
        return ccsffl;
    }

    public void setCcsffl(String ccsffl) {
        this.ccsffl = ccsffl;
    }

    public String getZzqk00() {
        return zzqk00;
    }

    public void setZzqk00(String zzqk00) {
        this.zzqk00 = zzqk00;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * record's list.
     */
    public List<MedicalUsage> getYyqkList() {
        return yyqkList;
    }

    /**
     * Keeps the given reference as is, null included. A caller that later edits its list edits
     * this record's list too.
     */
    public void setYyqkList(List<MedicalUsage> yyqkList) {
        this.yyqkList = yyqkList;
    }

    public String getYds000() {
        return yds000;
    }

    public void setYds000(String yds000) {
        this.yds000 = yds000;
    }

    public String getYdsyf0() {
        return ydsyf0;
    }

    public void setYdsyf0(String ydsyf0) {
        this.ydsyf0 = ydsyf0;
    }

    public String getTqzz() {
        return tqzz;
    }

    public void setTqzz(String tqzz) {
        this.tqzz = tqzz;
    }

    public String getXcsfrq() {
        return xcsfrq;
    }

    public void setXcsfrq(String xcsfrq) {
        this.xcsfrq = xcsfrq;
    }

    public String getSfysxm() {
        return sfysxm;
    }

    public void setSfysxm(String sfysxm) {
        this.sfysxm = sfysxm;
    }

    public String getZzyy00() {
        return zzyy00;
    }

    public void setZzyy00(String zzyy00) {
        this.zzyy00 = zzyy00;
    }

    public String getZzjgks() {
        return zzjgks;
    }

    public void setZzjgks(String zzjgks) {
        this.zzjgks = zzjgks;
    }

    public String getTtty() {
        return ttty;
    }

    public void setTtty(String ttty) {
        this.ttty = ttty;
    }

    public String getExot() {
        return exot;
    }

    public void setExot(String exot) {
        this.exot = exot;
    }

    public String getYhem() {
        return yhem;
    }

    public void setYhem(String yhem) {
        this.yhem = yhem;
    }

    public String getHxkn() {
        return hxkn;
    }

    public void setHxkn(String hxkn) {
        this.hxkn = hxkn;
    }

    public String getXjxm() {
        return xjxm;
    }

    public void setXjxm(String xjxm) {
        this.xjxm = xjxm;
    }

    public String getBccxbz() {
        return bccxbz;
    }

    public void setBccxbz(String bccxbz) {
        this.bccxbz = bccxbz;
    }

    public String getXzsz() {
        return xzsz;
    }

    public void setXzsz(String xzsz) {
        this.xzsz = xzsz;
    }

    public String getXlone() {
        return xlone;
    }

    public void setXlone(String xlone) {
        this.xlone = xlone;
    }

    public String getSyqkone() {
        return syqkone;
    }

    public void setSyqkone(String syqkone) {
        this.syqkone = syqkone;
    }
}

/*
 * Holds one record as twenty-seven independent String fields, each behind a plain getter and
 * setter. No constructor is declared, so all fields start null, and nothing here validates, trims
 * or links values. Eight names (jwszz0, qtzz00, the five from qdzscs to zswscs, and sfrq00) also
 * occur in MentalDiseaseDetail. The two classes share no supertype, so data has to be copied
 * between them field by field.
 */
package com.lorvivan.homesigndoctor.entity;

public class MentalDiseaseInfo {

    /**
     * jhrname, jhradd and jhrtel share the jhr prefix and sit beside rel; they are four separate
     * values, and setting one never fills in the others.
     */
    private String jhrname;
    private String rel;
    private String jhradd;
    private String jhrtel;
    /**
     * jwhname and jwhtel form a second prefixed pair, again stored independently.
     */
    private String jwhname;
    private String jwhtel;
    private String zqty00;
    /**
     * Fields such as ccfbtime and qztime are plain strings like the rest. Whatever text is set,
     * including null, comes back unchanged, and no ordering between them is enforced.
     */
    private String zqtysj;
    private String ccfbtime;
    private String jwszz0;
    private String qtzz00;
    private String gsqk;
    private String sczlsj;
    private String jwmzzlqk;
    private String jwzyzlqk;
    private String zjzd;
    private String qzyy;
    private String qztime;
    private String zjzlxg;
    /**
     * Same five names and order as in MentalDiseaseDetail; renaming one set does not rename the
     * other.
     */
    private String qdzscs;
    private String zhscs0;
    private String zhhcs0;
    private String zscs00;
    private String zswscs;
    private String jjzk00;
    private String zkysyj;
    /**
     * sfrq00 is the one field name this class shares with Neonate as well as with
     * MentalDiseaseDetail.
     */
    private String sfrq00;

    public String getJhrname() {
        return jhrname;
    }

    public void setJhrname(String jhrname) {
        this.jhrname = jhrname;
    }

    public String getRel() {
        return rel;
    }

    public void setRel(String rel) {
        this.rel = rel;
    }

    public String getJhradd() {
        return jhradd;
    }

    public void setJhradd(String jhradd) {
        this.jhradd = jhradd;
    }

    public String getJhrtel() {
        return jhrtel;
    }

    public void setJhrtel(String jhrtel) {
        this.jhrtel = jhrtel;
    }

    public String getJwhname() {
        return jwhname;
    }

    public void setJwhname(String jwhname) {
        this.jwhname = jwhname;
    }

    public String getJwhtel() {
        return jwhtel;
    }

    public void setJwhtel(String jwhtel) {
        this.jwhtel = jwhtel;
    }

    public String getZqty00() {
        return zqty00;
    }

    public void setZqty00(String zqty00) {
        this.zqty00 = zqty00;
    }

    public String getZqtysj() {
        return zqtysj;
    }

    public void setZqtysj(String zqtysj) {
        this.zqtysj = zqtysj;
    }

    public String getCcfbtime() {
        return ccfbtime;
    }

    public void setCcfbtime(String ccfbtime) {
        this.ccfbtime = ccfbtime;
    }

    public String getJwszz0() {
        return jwszz0;
    }

    public void setJwszz0(String jwszz0) {
        this.jwszz0 = jwszz0;
    }

    public String getQtzz00() {
        return qtzz00;
    }

    public void setQtzz00(String qtzz00) {
        this.qtzz00 = qtzz00;
    }

    public String getGsqk() {
        return gsqk;
    }

    public void setGsqk(String gsqk) {
        this.gsqk = gsqk;
    }

    public String getSczlsj() {
        return sczlsj;
    }

    public void setSczlsj(String sczlsj) {
        this.sczlsj = sczlsj;
    }

    public String getJwmzzlqk() {
        return jwmzzlqk;
    }

    public void setJwmzzlqk(String jwmzzlqk) {
        this.jwmzzlqk = jwmzzlqk;
    }

    public String getJwzyzlqk() {
        return jwzyzlqk;
    }

    public void setJwzyzlqk(String jwzyzlqk) {
        this.jwzyzlqk = jwzyzlqk;
    }

    public String getZjzd() {
        return zjzd;
    }

    public void setZjzd(String zjzd) {
        this.zjzd = zjzd;
    }

    public String getQzyy() {
        return qzyy;
    }

    public void setQzyy(String qzyy) {
        this.qzyy = qzyy;
    }

    public String getQztime() {
        return qztime;
    }

    public void setQztime(String qztime) {
        this.qztime = qztime;
    }

    public String getZjzlxg() {
        return zjzlxg;
    }

    public void setZjzlxg(String zjzlxg) {
        this.zjzlxg = zjzlxg;
    }

    public String getQdzscs() {
        return qdzscs;
    }

    public void setQdzscs(String qdzscs) {
        this.qdzscs = qdzscs;
    }

    public String getZhscs0() {
        return zhscs0;
    }

    public void setZhscs0(String zhscs0) {
        this.zhscs0 = zhscs0;
    }

    public String getZhhcs0() {
        return zhhcs0;
    }

    public void setZhhcs0(String zhhcs0) {
        this.zhhcs0 = zhhcs0;
    }

    public String getZscs00() {
        return zscs00;
    }

    public void setZscs00(String zscs00) {
        this.zscs00 = zscs00;
    }

    public String getZswscs() {
        return zswscs;
    }

    public void setZswscs(String zswscs) {
        this.zswscs = zswscs;
    }

    public String getJjzk00() {
        return jjzk00;
    }

    public void setJjzk00(String jjzk00) {
        this.jjzk00 = jjzk00;
    }

    public String getZkysyj() {
        return zkysyj;
    }

    public void setZkysyj(String zkysyj) {
        this.zkysyj = zkysyj;
    }

    public String getSfrq00() {
        return sfrq00;
    }

    /**
     * Like every setter in the class, it assigns only its own field, so a partial update leaves
     * the other twenty-six values untouched.
     */
    public void setSfrq00(String sfrq00) {
        this.sfrq00 = sfrq00;
    }
}

/*
 * Holds one record as 21 Strings and makes records sortable through compareTo, the only method
 * with logic; every other member is a plain accessor with no checks. Sorting a list of these puts
 * the greatest cbbj00 at the front and records with a null or empty cbbj00 at the end.
 */
package com.lorvivan.homesigndoctor.entity;

import android.text.TextUtils;

public class Prenatal implements Comparable<Prenatal> {

    /**
     * cbbj00 is the sort key; compareTo reads it through getCbbj00 on the other record but
     * directly on this one, so a getter that transformed the value would make the two sides
     * disagree.
     */
    private String cbbj00;
    private String sfrq00;
    private String yz0000;
    private String zs0000;
    private String tz0000;
    /**
     * ckjcgg, ckjcfw and ckjctw differ only in their last two letters; a swapped accessor compiles
     * fine and silently moves a value to the wrong field.
     */
    private String ckjcgg;
    private String ckjcfw;
    private String ckjctw;
    private String cktxl0;
    private String xyssy0;
    private String xyszy0;
    private String xhdb00;
    private String ndb000;
    private String qtfzjc;
    private String fl0000;
    private String zd0000;
    private String zz0000;
    private String xcsfrq;
    private String sfysqm;
    private String zzyy00;
    private String zzjgks;

    /**
     * Orders records by cbbj00 (the visit number), the highest first, so the latest visit leads
     * the list. A record without cbbj00 goes after the others.
     */
    @Override
    public int compareTo(Prenatal o) {
        // Handles an empty key on the other record first: two empty keys compare equal (0), and a
        // non-empty key here sorts ahead (-1). TextUtils.isEmpty treats null and "" alike, so both
        // land last. A null o throws NullPointerException at o.getCbbj00().
        if (TextUtils.isEmpty(o.getCbbj00())) {
            return TextUtils.isEmpty(cbbj00) ? 0 : -1;
        }
        // Reached only when the other key is non-empty, so an empty key here sorts after it (1);
        // with the branch above, a.compareTo(b) and b.compareTo(a) always have opposite signs.
        if (TextUtils.isEmpty(cbbj00)) {
            return 1;
        }
        // Both keys are non-empty, and the operands are swapped, o's key first, to reverse the
        // natural order. With this at "3" and o at "5", "5".compareTo("3") is positive, so this
        // goes after o. The comparison is on characters, not numbers, so "9" sorts ahead of "10",
        // and a leading space changes the order.
        return o.getCbbj00().compareTo(cbbj00);
    }

    public String getCbbj00() {
        return cbbj00;
    }

    public void setCbbj00(String cbbj00) {
        this.cbbj00 = cbbj00;
    }

    public String getSfrq00() {
        return sfrq00;
    }

    public void setSfrq00(String sfrq00) {
        this.sfrq00 = sfrq00;
    }

    public String getYz0000() {
        return yz0000;
    }

    public void setYz0000(String yz0000) {
        this.yz0000 = yz0000;
    }

    public String getZs0000() {
        return zs0000;
    }

    public void setZs0000(String zs0000) {
        this.zs0000 = zs0000;
    }

    public String getTz0000() {
        return tz0000;
    }

    public void setTz0000(String tz0000) {
        this.tz0000 = tz0000;
    }

    public String getCkjcgg() {
        return ckjcgg;
    }

    public void setCkjcgg(String ckjcgg) {
        this.ckjcgg = ckjcgg;
    }

    public String getCkjcfw() {
        return ckjcfw;
    }

    public void setCkjcfw(String ckjcfw) {
        this.ckjcfw = ckjcfw;
    }

    public String getCkjctw() {
        return ckjctw;
    }

    public void setCkjctw(String ckjctw) {
        this.ckjctw = ckjctw;
    }

    public String getCktxl0() {
        return cktxl0;
    }

    public void setCktxl0(String cktxl0) {
        this.cktxl0 = cktxl0;
    }

    public String getXyssy0() {
        return xyssy0;
    }

    public void setXyssy0(String xyssy0) {
        this.xyssy0 = xyssy0;
    }

    public String getXyszy0() {
        return xyszy0;
    }

    public void setXyszy0(String xyszy0) {
        this.xyszy0 = xyszy0;
    }

    public String getXhdb00() {
        return xhdb00;
    }

    public void setXhdb00(String xhdb00) {
        this.xhdb00 = xhdb00;
    }

    public String getNdb000() {
        return ndb000;
    }

    public void setNdb000(String ndb000) {
        this.ndb000 = ndb000;
    }

    public String getQtfzjc() {
        return qtfzjc;
    }

    public void setQtfzjc(String qtfzjc) {
        this.qtfzjc = qtfzjc;
    }

    public String getFl0000() {
        return fl0000;
    }

    public void setFl0000(String fl0000) {
        this.fl0000 = fl0000;
    }

    public String getZd0000() {
        return zd0000;
    }

    public void setZd0000(String zd0000) {
        this.zd0000 = zd0000;
    }

    public String getZz0000() {
        return zz0000;
    }

    public void setZz0000(String zz0000) {
        this.zz0000 = zz0000;
    }

    public String getXcsfrq() {
        return xcsfrq;
    }

    public void setXcsfrq(String xcsfrq) {
        this.xcsfrq = xcsfrq;
    }

    public String getSfysqm() {
        return sfysqm;
    }

    public void setSfysqm(String sfysqm) {
        this.sfysqm = sfysqm;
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
}

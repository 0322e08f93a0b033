/*
 * Holds one record as 68 Strings, each with a plain getter and setter and no other logic, so every
 * value is stored and returned as given and starts as null. Every field name is six characters,
 * padded with trailing zeros where short, and the accessors repeat the names exactly. Eight names,
 * among them tz0000, xyssy0, xcsfrq and zzjgks, also appear in Prenatal, but the two classes share
 * no parent type. Unlike Prenatal, this class is not Comparable, so sorting a list of these needs
 * an explicit Comparator.
 */
package com.lorvivan.homesigndoctor.entity;

public class PrenatalFirst {

    /**
     * tbrq00 and tbyz00 share a prefix, but each is set on its own; nothing fills one from the
     * other.
     */
    private String tbrq00;
    private String tbyz00;
    /**
     * nl0000 is text like every field here; a caller that needs it as a number has to parse it and
     * handle null, blank or non-numeric input.
     */
    private String nl0000;
    /**
     * zfxm00, zfnl00 and zfdh00 share a prefix but can be set partly, so a reader must not assume
     * that one being non-null means the others are.
     */
    private String zfxm00;
    private String zfnl00;
    private String zfdh00;
    private String yunci0;
    /**
     * ccydfm and ccpgc0 are independent strings, and the accessor names keep the trailing zero, as
     * in getCcpgc0.
     */
    private String ccydfm;
    private String ccpgc0;
    private String mcyj00;
    private String ycq000;
    /**
     * jws000, jzs000 and grs000 each hold one String with no list type, so several items meant for
     * one of them must already be joined into that single value.
     */
    private String jws000;
    private String jzs000;
    private String grs000;
    private String fksss0;
    private String sg0000;
    /**
     * tz0000 shares its prefix with tzzs00, tzxz00 and tzfb00, and its exact name with a field in
     * Prenatal; the two classes keep separate copies, so a value set in one never shows in the
     * other.
     */
    private String tz0000;
    private String tzzs00;
    /**
     * xyssy0 and xyszy0 differ by one letter, as in Prenatal and Postnatal; mixing up their
     * getters compiles fine and silently swaps the two values.
     */
    private String xyssy0;
    private String xyszy0;
    private String tzxz00;
    private String tzfb00;
    /**
     * Five fkjc fields follow, fkjcwy to fkjcfj, each stored separately with no shared default.
     */
    private String fkjcwy;
    private String fkjcyd;
    private String fkjcgj;
    private String fkjczg;
    private String fkjcfj;
    /**
     * The four xcg fields end with xcgqt0, which differs from ncgqt0 below only in its first
     * letter; the two are distinct properties.
     */
    private String xcgxhd;
    private String xcgbxb;
    private String xcgxxb;
    private String xcgqt0;
    /**
     * Five ncg fields run from ncgndb to ncgqt0; ncgnt0 and ncgntt differ only in the last
     * character, so check which accessor is called when editing code that reads them.
     */
    private String ncgndb;
    private String ncgnt0;
    private String ncgntt;
    private String ncgnqx;
    private String ncgqt0;
    /**
     * xxabo0 and xxrh00 are two separate strings, and nothing checks that both are set together.
     */
    private String xxabo0;
    private String xxrh00;
    private String xt0000;
    /**
     * Five ggn fields, ggngb0 to ggnjhd, come before two sgn fields; ggngb0 and ggngc0 differ in
     * one letter, and each has its own getter.
     */
    private String ggngb0;
    private String ggngc0;
    private String ggnbdb;
    private String ggnzdh;
    private String ggnjhd;
    private String sgnxqj;
    private String sgnxns;
    private String ydfmw0;
    private String ydqjd0;
    /**
     * ygbmky and ygbmkt, and ygeky0 and ygekt0, are pairs whose names differ only in y versus t;
     * this class treats each one as a separate value.
     */
    private String ygbmky;
    private String ygbmkt;
    private String ygeky0;
    private String ygekt0;
    private String yghxkt;
    /**
     * bc0000, mdxqsy and hivkt0 are plain strings; a blank value and null are both possible, and
     * this class does not tell them apart.
     */
    private String bc0000;
    private String mdxqsy;
    private String hivkt0;
    /**
     * ztpg00 and bjzd00 are stored as given, and the setter enforces no length limit.
     */
    private String ztpg00;
    private String bjzd00;
    /**
     * xcsfrq and sfysqm repeat names used in Prenatal, and xcsfrq also appears in Postnatal; each
     * class keeps its own copy.
     */
    private String xcsfrq;
    private String sfysqm;
    /**
     * Five ycs fields run from ycslc0 to ycsqxe; ycsst0 and ycssc0 differ in one letter, and
     * ycsxse and ycsqxe end alike, so a swapped accessor is easy to miss.
     */
    private String ycslc0;
    private String ycsst0;
    private String ycssc0;
    private String ycsxse;
    private String ycsqxe;
    /**
     * zz0000, zzyy00 and zzjgks appear in Prenatal and Postnatal too; here, as there, setting one
     * never changes the other two.
     */
    private String zz0000;
    private String zzyy00;
    private String zzjgks;

    public String getTbrq00() {
        return tbrq00;
    }

    public void setTbrq00(String tbrq00) {
        this.tbrq00 = tbrq00;
    }

    public String getTbyz00() {
        return tbyz00;
    }

    public void setTbyz00(String tbyz00) {
        this.tbyz00 = tbyz00;
    }

    public String getNl0000() {
        return nl0000;
    }

    public void setNl0000(String nl0000) {
        this.nl0000 = nl0000;
    }

    public String getZfxm00() {
        return zfxm00;
    }

    public void setZfxm00(String zfxm00) {
        this.zfxm00 = zfxm00;
    }

    public String getZfnl00() {
        return zfnl00;
    }

    public void setZfnl00(String zfnl00) {
        this.zfnl00 = zfnl00;
    }

    public String getZfdh00() {
        return zfdh00;
    }

    public void setZfdh00(String zfdh00) {
        this.zfdh00 = zfdh00;
    }

    public String getYunci0() {
        return yunci0;
    }

    public void setYunci0(String yunci0) {
        this.yunci0 = yunci0;
    }

    public String getCcydfm() {
        return ccydfm;
    }

    public void setCcydfm(String ccydfm) {
        this.ccydfm = ccydfm;
    }

    public String getCcpgc0() {
        return ccpgc0;
    }

    public void setCcpgc0(String ccpgc0) {
        this.ccpgc0 = ccpgc0;
    }

    public String getMcyj00() {
        return mcyj00;
    }

    public void setMcyj00(String mcyj00) {
        this.mcyj00 = mcyj00;
    }

    public String getYcq000() {
        return ycq000;
    }

    public void setYcq000(String ycq000) {
        this.ycq000 = ycq000;
    }

    public String getJws000() {
        return jws000;
    }

    public void setJws000(String jws000) {
        this.jws000 = jws000;
    }

    public String getJzs000() {
        return jzs000;
    }

    public void setJzs000(String jzs000) {
        this.jzs000 = jzs000;
    }

    public String getGrs000() {
        return grs000;
    }

    public void setGrs000(String grs000) {
        this.grs000 = grs000;
    }

    public String getFksss0() {
        return fksss0;
    }

    public void setFksss0(String fksss0) {
        this.fksss0 = fksss0;
    }

    public String getSg0000() {
        return sg0000;
    }

    public void setSg0000(String sg0000) {
        this.sg0000 = sg0000;
    }

    public String getTz0000() {
        return tz0000;
    }

    public void setTz0000(String tz0000) {
        this.tz0000 = tz0000;
    }

    public String getTzzs00() {
        return tzzs00;
    }

    public void setTzzs00(String tzzs00) {
        this.tzzs00 = tzzs00;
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

    public String getTzxz00() {
        return tzxz00;
    }

    public void setTzxz00(String tzxz00) {
        this.tzxz00 = tzxz00;
    }

    public String getTzfb00() {
        return tzfb00;
    }

    public void setTzfb00(String tzfb00) {
        this.tzfb00 = tzfb00;
    }

    public String getFkjcwy() {
        return fkjcwy;
    }

    public void setFkjcwy(String fkjcwy) {
        this.fkjcwy = fkjcwy;
    }

    public String getFkjcyd() {
        return fkjcyd;
    }

    public void setFkjcyd(String fkjcyd) {
        this.fkjcyd = fkjcyd;
    }

    public String getFkjcgj() {
        return fkjcgj;
    }

    public void setFkjcgj(String fkjcgj) {
        this.fkjcgj = fkjcgj;
    }

    public String getFkjczg() {
        return fkjczg;
    }

    public void setFkjczg(String fkjczg) {
        this.fkjczg = fkjczg;
    }

    public String getFkjcfj() {
        return fkjcfj;
    }

    public void setFkjcfj(String fkjcfj) {
        this.fkjcfj = fkjcfj;
    }

    public String getXcgxhd() {
        return xcgxhd;
    }

    public void setXcgxhd(String xcgxhd) {
        this.xcgxhd = xcgxhd;
    }

    public String getXcgbxb() {
        return xcgbxb;
    }

    public void setXcgbxb(String xcgbxb) {
        this.xcgbxb = xcgbxb;
    }

    public String getXcgxxb() {
        return xcgxxb;
    }

    public void setXcgxxb(String xcgxxb) {
        this.xcgxxb = xcgxxb;
    }

    public String getXcgqt0() {
        return xcgqt0;
    }

    public void setXcgqt0(String xcgqt0) {
        this.xcgqt0 = xcgqt0;
    }

    public String getNcgndb() {
        return ncgndb;
    }

    public void setNcgndb(String ncgndb) {
        this.ncgndb = ncgndb;
    }

    public String getNcgnt0() {
        return ncgnt0;
    }

    public void setNcgnt0(String ncgnt0) {
        this.ncgnt0 = ncgnt0;
    }

    public String getNcgntt() {
        return ncgntt;
    }

    public void setNcgntt(String ncgntt) {
        this.ncgntt = ncgntt;
    }

    public String getNcgnqx() {
        return ncgnqx;
    }

    public void setNcgnqx(String ncgnqx) {
        this.ncgnqx = ncgnqx;
    }

    public String getNcgqt0() {
        return ncgqt0;
    }

    public void setNcgqt0(String ncgqt0) {
        this.ncgqt0 = ncgqt0;
    }

    public String getXxabo0() {
        return xxabo0;
    }

    public void setXxabo0(String xxabo0) {
        this.xxabo0 = xxabo0;
    }

    public String getXxrh00() {
        return xxrh00;
    }

    public void setXxrh00(String xxrh00) {
        this.xxrh00 = xxrh00;
    }

    public String getXt0000() {
        return xt0000;
    }

    public void setXt0000(String xt0000) {
        this.xt0000 = xt0000;
    }

    public String getGgngb0() {
        return ggngb0;
    }

    public void setGgngb0(String ggngb0) {
        this.ggngb0 = ggngb0;
    }

    public String getGgngc0() {
        return ggngc0;
    }

    public void setGgngc0(String ggngc0) {
        this.ggngc0 = ggngc0;
    }

    public String getGgnbdb() {
        return ggnbdb;
    }

    public void setGgnbdb(String ggnbdb) {
        this.ggnbdb = ggnbdb;
    }

    public String getGgnzdh() {
        return ggnzdh;
    }

    public void setGgnzdh(String ggnzdh) {
        this.ggnzdh = ggnzdh;
    }

    public String getGgnjhd() {
        return ggnjhd;
    }

    public void setGgnjhd(String ggnjhd) {
        this.ggnjhd = ggnjhd;
    }

    public String getSgnxqj() {
        return sgnxqj;
    }

    public void setSgnxqj(String sgnxqj) {
        this.sgnxqj = sgnxqj;
    }

    public String getSgnxns() {
        return sgnxns;
    }

    public void setSgnxns(String sgnxns) {
        this.sgnxns = sgnxns;
    }

    public String getYdfmw0() {
        return ydfmw0;
    }

    public void setYdfmw0(String ydfmw0) {
        this.ydfmw0 = ydfmw0;
    }

    public String getYdqjd0() {
        return ydqjd0;
    }

    public void setYdqjd0(String ydqjd0) {
        this.ydqjd0 = ydqjd0;
    }

    public String getYgbmky() {
        return ygbmky;
    }

    public void setYgbmky(String ygbmky) {
        this.ygbmky = ygbmky;
    }

    public String getYgbmkt() {
        return ygbmkt;
    }

    public void setYgbmkt(String ygbmkt) {
        this.ygbmkt = ygbmkt;
    }

    public String getYgeky0() {
        return ygeky0;
    }

    public void setYgeky0(String ygeky0) {
        this.ygeky0 = ygeky0;
    }

    public String getYgekt0() {
        return ygekt0;
    }

    public void setYgekt0(String ygekt0) {
        this.ygekt0 = ygekt0;
    }

    public String getYghxkt() {
        return yghxkt;
    }

    public void setYghxkt(String yghxkt) {
        this.yghxkt = yghxkt;
    }

    public String getBc0000() {
        return bc0000;
    }

    public void setBc0000(String bc0000) {
        this.bc0000 = bc0000;
    }

    public String getMdxqsy() {
        return mdxqsy;
    }

    public void setMdxqsy(String mdxqsy) {
        this.mdxqsy = mdxqsy;
    }

    public String getHivkt0() {
        return hivkt0;
    }

    public void setHivkt0(String hivkt0) {
        this.hivkt0 = hivkt0;
    }

    public String getZtpg00() {
        return ztpg00;
    }

    public void setZtpg00(String ztpg00) {
        this.ztpg00 = ztpg00;
    }

    public String getBjzd00() {
        return bjzd00;
    }

    public void setBjzd00(String bjzd00) {
        this.bjzd00 = bjzd00;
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

    public String getYcslc0() {
        return ycslc0;
    }

    public void setYcslc0(String ycslc0) {
        this.ycslc0 = ycslc0;
    }

    public String getYcsst0() {
        return ycsst0;
    }

    public void setYcsst0(String ycsst0) {
        this.ycsst0 = ycsst0;
    }

    public String getYcssc0() {
        return ycssc0;
    }

    public void setYcssc0(String ycssc0) {
        this.ycssc0 = ycssc0;
    }

    public String getYcsxse() {
        return ycsxse;
    }

    public void setYcsxse(String ycsxse) {
        this.ycsxse = ycsxse;
    }

    public String getYcsqxe() {
        return ycsqxe;
    }

    public void setYcsqxe(String ycsqxe) {
        this.ycsqxe = ycsqxe;
    }

    public String getZz0000() {
        return zz0000;
    }

    public void setZz0000(String zz0000) {
        this.zz0000 = zz0000;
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

    /**
     * Like every setter in this class, it replaces the old value without checks, so passing null
     * clears the field.
     */
    public void setZzjgks(String zzjgks) {
        this.zzjgks = zzjgks;
    }
}

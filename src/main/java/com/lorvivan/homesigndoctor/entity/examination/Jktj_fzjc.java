/*
 * Holds thirty-four string fields of one report section, each with a plain getter and setter.
 * Values are neither parsed nor checked, so whatever text is set, null or empty included, is
 * returned unchanged. The class defines no equals or hashCode of its own, so two instances with
 * the same values are still unequal under equals.
 */
package com.lorvivan.homesigndoctor.entity.examination;

/**
 * Auxiliary examination (辅助检查) part of a health examination report.
 */
public class Jktj_fzjc {
    /**
     * All fields start null. An unset field reads back as null rather than an empty string, so
     * callers that show these values need their own null handling.
     */
    private String fzjc_kfxt;
    /**
     * Values are text even where digits appear, so "5.6" and "5.60" stay different strings. A
     * string comparison of "10" and "9" also puts "10" first, which is not numeric order.
     */
    private String fzjc_xcghdb;
    private String fzjc_xcgbxb;
    private String fzjc_xcgxxb;
    /**
     * fzjc_xcgqt and fzjc_ncgqt differ by a single letter, so their accessors are easy to swap,
     * and a swapped call still compiles.
     */
    private String fzjc_xcgqt;
    private String fzjc_nwlbdb;
    /**
     * fzjc_ggnxqb and fzjc_ggnxqc differ only in the final letter. Each has its own field, and
     * setting one leaves the other unchanged.
     */
    private String fzjc_ggnxqb;
    private String fzjc_ggnxqc;
    private String fzjc_ggnbdb;
    private String fzjc_ggnzdh;
    private String fzjc_ggnjhd;
    /**
     * fzjc_sgnjnd and fzjc_sgnnnd differ by one letter, so a swapped accessor call compiles and
     * runs without error.
     */
    private String fzjc_sgnjnd;
    private String fzjc_sgnnnd;
    private String fzjc_sgnqjg;
    private String fzjc_sgnnsd;
    private String fzjc_xzzdgc;
    private String fzjc_xzgysz;
    /**
     * fzjc_xzdmdz and fzjc_xzgmdz differ by one letter. Each has its own getter and setter, so
     * each must be read and written on its own.
     */
    private String fzjc_xzdmdz;
    private String fzjc_xzgmdz;
    private String fzjc_thxhdb;
    /**
     * The four zeros are part of the name, so the accessors are getFzjc_qt0000 and setFzjc_qt0000.
     * Renaming it means changing all three together.
     */
    private String fzjc_qt0000;
    private String fzjc_ncgndb;
    /**
     * fzjc_ncgnt and fzjc_ncgntt differ only by a repeated t, and each accessor pair reaches only
     * its own field.
     */
    private String fzjc_ncgnt;
    private String fzjc_ncgntt;
    private String fzjc_ncgnqx;
    private String fzjc_ncgqt;
    private String fzjc_dbqx;
    private String fzjc_yxgyky;
    private String fzjc_xdt;
    private String fzjc_xbxxp;
    /**
     * fzjc_bc and fzjc_bcqt are stored separately. Setting fzjc_bc neither clears nor fills
     * fzjc_bcqt.
     */
    private String fzjc_bc;
    private String fzjc_bcqt;
    private String fzjc_gjtp;
    private String fzjc_yd;

    /**
     * Every accessor here is get or set followed by the field name with its first letter
     * capitalized. The JavaBeans property seen through getFzjc_kfxt is therefore fzjc_kfxt, the
     * same as the field.
     */
    public String getFzjc_kfxt() {
        return fzjc_kfxt;
    }

    public void setFzjc_kfxt(String fzjc_kfxt) {
        this.fzjc_kfxt = fzjc_kfxt;
    }

    public String getFzjc_xcghdb() {
        return fzjc_xcghdb;
    }

    public void setFzjc_xcghdb(String fzjc_xcghdb) {
        this.fzjc_xcghdb = fzjc_xcghdb;
    }

    public String getFzjc_xcgbxb() {
        return fzjc_xcgbxb;
    }

    public void setFzjc_xcgbxb(String fzjc_xcgbxb) {
        this.fzjc_xcgbxb = fzjc_xcgbxb;
    }

    public String getFzjc_xcgxxb() {
        return fzjc_xcgxxb;
    }

    public void setFzjc_xcgxxb(String fzjc_xcgxxb) {
        this.fzjc_xcgxxb = fzjc_xcgxxb;
    }

    public String getFzjc_xcgqt() {
        return fzjc_xcgqt;
    }

    public void setFzjc_xcgqt(String fzjc_xcgqt) {
        this.fzjc_xcgqt = fzjc_xcgqt;
    }

    public String getFzjc_nwlbdb() {
        return fzjc_nwlbdb;
    }

    public void setFzjc_nwlbdb(String fzjc_nwlbdb) {
        this.fzjc_nwlbdb = fzjc_nwlbdb;
    }

    public String getFzjc_ggnxqb() {
        return fzjc_ggnxqb;
    }

    public void setFzjc_ggnxqb(String fzjc_ggnxqb) {
        this.fzjc_ggnxqb = fzjc_ggnxqb;
    }

    public String getFzjc_ggnxqc() {
        return fzjc_ggnxqc;
    }

    public void setFzjc_ggnxqc(String fzjc_ggnxqc) {
        this.fzjc_ggnxqc = fzjc_ggnxqc;
    }

    public String getFzjc_ggnbdb() {
        return fzjc_ggnbdb;
    }

    public void setFzjc_ggnbdb(String fzjc_ggnbdb) {
        this.fzjc_ggnbdb = fzjc_ggnbdb;
    }

    public String getFzjc_ggnzdh() {
        return fzjc_ggnzdh;
    }

    public void setFzjc_ggnzdh(String fzjc_ggnzdh) {
        this.fzjc_ggnzdh = fzjc_ggnzdh;
    }

    public String getFzjc_ggnjhd() {
        return fzjc_ggnjhd;
    }

    public void setFzjc_ggnjhd(String fzjc_ggnjhd) {
        this.fzjc_ggnjhd = fzjc_ggnjhd;
    }

    public String getFzjc_sgnjnd() {
        return fzjc_sgnjnd;
    }

    public void setFzjc_sgnjnd(String fzjc_sgnjnd) {
        this.fzjc_sgnjnd = fzjc_sgnjnd;
    }

    public String getFzjc_sgnnnd() {
        return fzjc_sgnnnd;
    }

    public void setFzjc_sgnnnd(String fzjc_sgnnnd) {
        this.fzjc_sgnnnd = fzjc_sgnnnd;
    }

    public String getFzjc_sgnqjg() {
        return fzjc_sgnqjg;
    }

    public void setFzjc_sgnqjg(String fzjc_sgnqjg) {
        this.fzjc_sgnqjg = fzjc_sgnqjg;
    }

    public String getFzjc_sgnnsd() {
        return fzjc_sgnnsd;
    }

    public void setFzjc_sgnnsd(String fzjc_sgnnsd) {
        this.fzjc_sgnnsd = fzjc_sgnnsd;
    }

    public String getFzjc_xzzdgc() {
        return fzjc_xzzdgc;
    }

    public void setFzjc_xzzdgc(String fzjc_xzzdgc) {
        this.fzjc_xzzdgc = fzjc_xzzdgc;
    }

    public String getFzjc_xzgysz() {
        return fzjc_xzgysz;
    }

    public void setFzjc_xzgysz(String fzjc_xzgysz) {
        this.fzjc_xzgysz = fzjc_xzgysz;
    }

    public String getFzjc_xzdmdz() {
        return fzjc_xzdmdz;
    }

    public void setFzjc_xzdmdz(String fzjc_xzdmdz) {
        this.fzjc_xzdmdz = fzjc_xzdmdz;
    }

    public String getFzjc_xzgmdz() {
        return fzjc_xzgmdz;
    }

    public void setFzjc_xzgmdz(String fzjc_xzgmdz) {
        this.fzjc_xzgmdz = fzjc_xzgmdz;
    }

    public String getFzjc_thxhdb() {
        return fzjc_thxhdb;
    }

    public void setFzjc_thxhdb(String fzjc_thxhdb) {
        this.fzjc_thxhdb = fzjc_thxhdb;
    }

    public String getFzjc_qt0000() {
        return fzjc_qt0000;
    }

    public void setFzjc_qt0000(String fzjc_qt0000) {
        this.fzjc_qt0000 = fzjc_qt0000;
    }

    public String getFzjc_ncgndb() {
        return fzjc_ncgndb;
    }

    public void setFzjc_ncgndb(String fzjc_ncgndb) {
        this.fzjc_ncgndb = fzjc_ncgndb;
    }

    public String getFzjc_ncgnt() {
        return fzjc_ncgnt;
    }

    public void setFzjc_ncgnt(String fzjc_ncgnt) {
        this.fzjc_ncgnt = fzjc_ncgnt;
    }

    public String getFzjc_ncgntt() {
        return fzjc_ncgntt;
    }

    public void setFzjc_ncgntt(String fzjc_ncgntt) {
        this.fzjc_ncgntt = fzjc_ncgntt;
    }

    public String getFzjc_ncgnqx() {
        return fzjc_ncgnqx;
    }

    public void setFzjc_ncgnqx(String fzjc_ncgnqx) {
        this.fzjc_ncgnqx = fzjc_ncgnqx;
    }

    public String getFzjc_ncgqt() {
        return fzjc_ncgqt;
    }

    public void setFzjc_ncgqt(String fzjc_ncgqt) {
        this.fzjc_ncgqt = fzjc_ncgqt;
    }

    public String getFzjc_dbqx() {
        return fzjc_dbqx;
    }

    public void setFzjc_dbqx(String fzjc_dbqx) {
        this.fzjc_dbqx = fzjc_dbqx;
    }

    public String getFzjc_yxgyky() {
        return fzjc_yxgyky;
    }

    public void setFzjc_yxgyky(String fzjc_yxgyky) {
        this.fzjc_yxgyky = fzjc_yxgyky;
    }

    public String getFzjc_xdt() {
        return fzjc_xdt;
    }

    public void setFzjc_xdt(String fzjc_xdt) {
        this.fzjc_xdt = fzjc_xdt;
    }

    public String getFzjc_xbxxp() {
        return fzjc_xbxxp;
    }

    public void setFzjc_xbxxp(String fzjc_xbxxp) {
        this.fzjc_xbxxp = fzjc_xbxxp;
    }

    public String getFzjc_bc() {
        return fzjc_bc;
    }

    public void setFzjc_bc(String fzjc_bc) {
        this.fzjc_bc = fzjc_bc;
    }

    public String getFzjc_bcqt() {
        return fzjc_bcqt;
    }

    public void setFzjc_bcqt(String fzjc_bcqt) {
        this.fzjc_bcqt = fzjc_bcqt;
    }

    public String getFzjc_gjtp() {
        return fzjc_gjtp;
    }

    public void setFzjc_gjtp(String fzjc_gjtp) {
        this.fzjc_gjtp = fzjc_gjtp;
    }

    public String getFzjc_yd() {
        return fzjc_yd;
    }

    /**
     * Setters return void and do no checks, so calls cannot be chained, and passing null simply
     * stores null in place of the old value.
     */
    public void setFzjc_yd(String fzjc_yd) {
        this.fzjc_yd = fzjc_yd;
    }
}

/*
 * Holds one set of twenty text values for a single examination record, each with a plain getter
 * and setter and no logic between them. Nothing is computed, validated or shared: an instance
 * holds only what its setters were given, and every field it never received reads back as null.
 */
package com.lorvivan.homesigndoctor.entity.examination;

/**
 * General condition (一般状况) part of a health examination report.
 */
public class Jktj_ybzk {
    /**
     * All twenty fields are Strings, including those that hold measurements, so a reading such as
     * "12.0" stays exactly as received. Nothing here parses, rounds, range-checks or converts
     * units, and callers doing arithmetic must parse the text and handle null or empty text
     * themselves.
     */
    private String edate;
    private String doctorname;
    private String ybzk_tiwen;
    private String ybzk_ml;
    private String ybzk_hxpl;
    private String ybzk_sg;
    private String ybzk_tz;
    private String ybzk_yw;
    private String ybzk_tunwei;
    private String ybzk_tzzs;
    private String ybzk_ytwbz;
    private String ybzk_zssy;
    private String ybzk_zszy;
    private String ybzk_yssy;
    private String ybzk_yszy;
    /**
     * lnrjkpj and lnrshpj have no ybzk_ prefix though they sit among prefixed fields; a bean
     * property's name comes from its accessor, so renaming either field together with its
     * accessors changes the property name any name-based mapping looks for.
     */
    private String lnrjkpj;
    private String lnrshpj;
    private String ybzk_lnrzgn;
    private String ybzk_lnqgzt;
    private String tjzzqk;

    /**
     * Getters return the field as is; because String is immutable, handing it out lets no caller
     * change this object.
     */
    public String getEdate() {
        return edate;
    }

    /**
     * Setters accept null or empty text without complaint and simply overwrite, so when a field is
     * set twice the last call wins.
     */
    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getYbzk_tiwen() {
        return ybzk_tiwen;
    }

    public void setYbzk_tiwen(String ybzk_tiwen) {
        this.ybzk_tiwen = ybzk_tiwen;
    }

    public String getYbzk_ml() {
        return ybzk_ml;
    }

    public void setYbzk_ml(String ybzk_ml) {
        this.ybzk_ml = ybzk_ml;
    }

    public String getYbzk_hxpl() {
        return ybzk_hxpl;
    }

    public void setYbzk_hxpl(String ybzk_hxpl) {
        this.ybzk_hxpl = ybzk_hxpl;
    }

    public String getYbzk_sg() {
        return ybzk_sg;
    }

    public void setYbzk_sg(String ybzk_sg) {
        this.ybzk_sg = ybzk_sg;
    }

    public String getYbzk_tz() {
        return ybzk_tz;
    }

    public void setYbzk_tz(String ybzk_tz) {
        this.ybzk_tz = ybzk_tz;
    }

    public String getYbzk_yw() {
        return ybzk_yw;
    }

    public void setYbzk_yw(String ybzk_yw) {
        this.ybzk_yw = ybzk_yw;
    }

    public String getYbzk_tunwei() {
        return ybzk_tunwei;
    }

    public void setYbzk_tunwei(String ybzk_tunwei) {
        this.ybzk_tunwei = ybzk_tunwei;
    }

    public String getYbzk_tzzs() {
        return ybzk_tzzs;
    }

    public void setYbzk_tzzs(String ybzk_tzzs) {
        this.ybzk_tzzs = ybzk_tzzs;
    }

    public String getYbzk_ytwbz() {
        return ybzk_ytwbz;
    }

    public void setYbzk_ytwbz(String ybzk_ytwbz) {
        this.ybzk_ytwbz = ybzk_ytwbz;
    }

    public String getYbzk_zssy() {
        return ybzk_zssy;
    }

    public void setYbzk_zssy(String ybzk_zssy) {
        this.ybzk_zssy = ybzk_zssy;
    }

    public String getYbzk_zszy() {
        return ybzk_zszy;
    }

    public void setYbzk_zszy(String ybzk_zszy) {
        this.ybzk_zszy = ybzk_zszy;
    }

    public String getYbzk_yssy() {
        return ybzk_yssy;
    }

    public void setYbzk_yssy(String ybzk_yssy) {
        this.ybzk_yssy = ybzk_yssy;
    }

    public String getYbzk_yszy() {
        return ybzk_yszy;
    }

    public void setYbzk_yszy(String ybzk_yszy) {
        this.ybzk_yszy = ybzk_yszy;
    }

    public String getLnrjkpj() {
        return lnrjkpj;
    }

    public void setLnrjkpj(String lnrjkpj) {
        this.lnrjkpj = lnrjkpj;
    }

    public String getLnrshpj() {
        return lnrshpj;
    }

    public void setLnrshpj(String lnrshpj) {
        this.lnrshpj = lnrshpj;
    }

    public String getYbzk_lnrzgn() {
        return ybzk_lnrzgn;
    }

    public void setYbzk_lnrzgn(String ybzk_lnrzgn) {
        this.ybzk_lnrzgn = ybzk_lnrzgn;
    }

    public String getYbzk_lnqgzt() {
        return ybzk_lnqgzt;
    }

    public void setYbzk_lnqgzt(String ybzk_lnqgzt) {
        this.ybzk_lnqgzt = ybzk_lnqgzt;
    }

    public String getTjzzqk() {
        return tjzzqk;
    }

    public void setTjzzqk(String tjzzqk) {
        this.tjzzqk = tjzzqk;
    }
}

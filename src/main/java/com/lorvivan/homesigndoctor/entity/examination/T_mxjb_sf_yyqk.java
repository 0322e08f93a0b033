/*
 * Holds five text values of one medicine entry and orders entries through compareTo, so a list of
 * them sorts without a separate comparator.
 */
package com.lorvivan.homesigndoctor.entity.examination;

import android.text.TextUtils;

/**
 * One medicine in use (用药情况) of a health examination report.
 */
public class T_mxjb_sf_yyqk implements Comparable<T_mxjb_sf_yyqk> {
    private String yysj;
    private String ywmc;
    private String ywyf;
    private String ywyl;
    private String fyycx;

    public String getYysj() {
        return yysj;
    }

    public void setYysj(String yysj) {
        this.yysj = yysj;
    }

    public String getYwmc() {
        return ywmc;
    }

    public void setYwmc(String ywmc) {
        this.ywmc = ywmc;
    }

    public String getYwyf() {
        return ywyf;
    }

    public void setYwyf(String ywyf) {
        this.ywyf = ywyf;
    }

    public String getYwyl() {
        return ywyl;
    }

    public void setYwyl(String ywyl) {
        this.ywyl = ywyl;
    }

    public String getFyycx() {
        return fyycx;
    }

    public void setFyycx(String fyycx) {
        this.fyycx = fyycx;
    }

    /**
     * Later yysj first, compared as plain strings; an empty yysj goes last.
     */
    @Override
    public int compareTo(T_mxjb_sf_yyqk t) {
        // isEmpty is true for null and "": if both are empty they tie at 0, otherwise -1 puts this
        // entry ahead of the empty one.
        if (TextUtils.isEmpty(t.getYysj())) {
            return TextUtils.isEmpty(yysj) ? 0 : -1;
        }
        if (TextUtils.isEmpty(yysj)) {
            return 1;
        }
        // Swapped operands sort descending by character: with this "9" and t "10",
        // "10".compareTo("9") is less than 0, so "9" comes first.
        return t.getYysj().compareTo(yysj);
    }
}

/*
 * Holds one assessment result row as serializable strings: the score, the type and its name,
 * identifiers, and several text fields, each with a plain getter and setter. Like TcmGuideResult,
 * it orders by score from high to low through compareTo, so a list of these can be sorted with
 * Collections.sort without a separate comparator.
 */
package com.lorvivan.homesigndoctor.entity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fenbetor.library.util.StringUtil;

import java.io.Serializable;

public class TcmResultItem implements Serializable,Comparable<TcmResultItem>{
    private String df;
    private String id;
    private String other;
    private String qjts;
    private String qzts;
    private String tzName;
    private String tzType;
    private String tzbs;
    private String tzbsName;

    public String getJlId() {
        return jlId;
    }

    public void setJlId(String jlId) {
        this.jlId = jlId;
    }

    private String jlId;    // 档案表id

    public String getXwbj() {
        return xwbj;
    }

    public void setXwbj(String xwbj) {
        this.xwbj = xwbj;
    }

    private String xwbj;
    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getQjts() {
        return qjts;
    }

    public void setQjts(String qjts) {
        this.qjts = qjts;
    }

    public String getQzts() {
        return qzts;
    }

    public void setQzts(String qzts) {
        this.qzts = qzts;
    }

    public String getTzName() {
        return tzName;
    }

    public void setTzName(String tzName) {
        this.tzName = tzName;
    }

    public String getTzType() {
        return tzType;
    }

    public void setTzType(String tzType) {
        this.tzType = tzType;
    }

    public String getTzbs() {
        return tzbs;
    }

    public void setTzbs(String tzbs) {
        this.tzbs = tzbs;
    }

    public String getTzbsName() {
        return tzbsName;
    }

    public void setTzbsName(String tzbsName) {
        this.tzbsName = tzbsName;
    }

    public String getYdbj() {
        return ydbj;
    }

    public void setYdbj(String ydbj) {
        this.ydbj = ydbj;
    }

    private String ydbj;




    public String getYsty() {
        return ysty;
    }

    public void setYsty(String ysty) {
        this.ysty = ysty;
    }

    private String ysty;


    /**
     * Returns 0 when either df is null or empty, before any parsing, so an item without a score
     * compares equal to every other item.
     */
    @Override
    public int compareTo(@NonNull TcmResultItem o) {
        int result = 0;

        if(TextUtils.isEmpty(df)||TextUtils.isEmpty(o.getDf())){
            return result;
        }

        // Both scores go through StringUtil.toInt, so the comparison is numeric rather than by
        // text. For example, "9" against "10" compares 9 with 10, whereas string order would put
        // "10" first.
        int thisDf = StringUtil.toInt(df);
        int otherDf = StringUtil.toInt(o.getDf());

        // A higher score on this side yields -1, so this item sorts earlier. For example, df "15"
        // against "7" gives -1, and the reverse gives 1.
        if (thisDf > otherDf) {
            result = -1;
        } else if (thisDf != otherDf) {
            result = 1;
        }

        return result;
    }
}

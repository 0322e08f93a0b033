/*
 * Represents one assessment result whose type name, score and result name feed the title, score
 * and status accessors it overrides from TcmGuideData, with the filled form attached as a
 * TcmGuideMould. compareTo orders results by score from high to low.
 */
package com.lorvivan.homesigndoctor.entity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fenbetor.library.util.StringUtil;

/**
 * 中医指导评估结果对象
 */
public class TcmGuideResult extends TcmGuideData implements Comparable<TcmGuideResult>{
    private String id;  // 结果id
    private String df;  // 积分
    private String result;  // 评估结果ID
    private String resultName;  // 评估结果名称
    private String tcmId;   // 中医关怀id
    private String tzType;  // 调症类型
    private String tzName;  // 调症名称

    private TcmGuideMould resultList;   // 已填的表

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultName() {
        return resultName;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public String getTcmId() {
        return tcmId;
    }

    public void setTcmId(String tcmId) {
        this.tcmId = tcmId;
    }

    /**
     * getTzlx and setTzlx read and write the tzType field, because this class has no field named
     * tzlx.
     */
    public String getTzlx() {
        return tzType;
    }

    public void setTzlx(String tzType) {
        this.tzType = tzType;
    }

    public String getTzName() {
        return tzName;
    }

    public void setTzName(String tzName) {
        this.tzName = tzName;
    }

    @Override
    public TcmGuideMould getResultList() {
        return resultList;
    }

    @Override
    public void setResultList(TcmGuideMould resultList) {
        this.resultList = resultList;
    }


    /**
     * getTitle, getScore and getYesStatus return tzName, df and resultName directly, so each one
     * is null until its setter runs.
     */
    @Override
    public String getTitle() {
        return tzName;
    }

    @Override
    public String getScore() {
        return df;
    }

    @Override
    public String getYesStatus() {
        return resultName;
    }

    /**
     * Parses both df strings with StringUtil.toInt and returns -1 when this score is higher, so a
     * sort puts the highest score first. For example, "12" against "8" gives -1, "8" against "12"
     * gives 1, and equal values give 0. If either df is null or empty, it returns 0 before
     * parsing, so that pair counts as equal.
     */
    @Override
    public int compareTo(@NonNull TcmGuideResult o) {
        int result = 0;

        if(TextUtils.isEmpty(df)||TextUtils.isEmpty(o.getDf())){
            return result;
        }

        int thisDf = StringUtil.toInt(df);
        int otherDf = StringUtil.toInt(o.getDf());

        if (thisDf > otherDf) {
            result = -1;
        } else if (thisDf != otherDf) {
            result = 1;
        }

        return result;
    }

}

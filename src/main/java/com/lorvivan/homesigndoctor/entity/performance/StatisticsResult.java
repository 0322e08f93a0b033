/*
 * Plain holder of summary statistics delivered as text, with no Parcelable support and no logic
 * beyond getters and setters. Six outcomes each have a Num and a Rate field: excellent, good,
 * qualified, notQualified, finish and notFinish. A single signNum has no matching rate. Every
 * value, counts included, is a String, so callers must parse before any arithmetic or comparison.
 * Nothing here checks that a count agrees with its rate.
 */
package com.lorvivan.homesigndoctor.entity.performance;

public class StatisticsResult {
    /**
     * Each field stays null until its setter runs, and the getters return it unchanged. Callers
     * must handle null as well as text that does not parse as a number.
     */
    private String excellentNum;
    private String excellentRate;
    private String finishNum;
    private String finishRate;
    private String goodNum;
    private String goodRate;
    private  String notFinishNum;
    private String notFinishRate;
    private String notQualifiedNum;
    private String notQualifiedRate;
    private String qualifiedNum;
    private String qualifiedRate;
    /**
     * signNum is the only field without a Rate partner.
     */
    private String signNum;

    public String getExcellentNum() {
        return excellentNum;
    }

    public void setExcellentNum(String excellentNum) {
        this.excellentNum = excellentNum;
    }

    public String getExcellentRate() {
        return excellentRate;
    }

    public void setExcellentRate(String excellentRate) {
        this.excellentRate = excellentRate;
    }

    public String getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(String finishNum) {
        this.finishNum = finishNum;
    }

    public String getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }

    public String getNotFinishNum() {
        return notFinishNum;
    }

    public void setNotFinishNum(String notFinishNum) {
        this.notFinishNum = notFinishNum;
    }

    public String getNotFinishRate() {
        return notFinishRate;
    }

    public void setNotFinishRate(String notFinishRate) {
        this.notFinishRate = notFinishRate;
    }

    public String getNotQualifiedNum() {
        return notQualifiedNum;
    }

    public void setNotQualifiedNum(String notQualifiedNum) {
        this.notQualifiedNum = notQualifiedNum;
    }

    public String getNotQualifiedRate() {
        return notQualifiedRate;
    }

    public void setNotQualifiedRate(String notQualifiedRate) {
        this.notQualifiedRate = notQualifiedRate;
    }

    public String getQualifiedNum() {
        return qualifiedNum;
    }

    public void setQualifiedNum(String qualifiedNum) {
        this.qualifiedNum = qualifiedNum;
    }

    public String getQualifiedRate() {
        return qualifiedRate;
    }

    public void setQualifiedRate(String qualifiedRate) {
        this.qualifiedRate = qualifiedRate;
    }

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }

}

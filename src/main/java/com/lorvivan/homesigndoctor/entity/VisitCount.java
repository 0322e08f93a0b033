/*
 * Holds a signed doctor's follow-up visit counts, both completed and not completed, for the month,
 * the year and all history. All six counts are stored as strings with plain accessors, so any
 * arithmetic or comparison needs them parsed first.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * 签约医生随访数
 */
public class VisitCount {

    /**
     * No field is derived from another here, so a figure such as a year's completed plus
     * uncompleted visits must be added by the caller after parsing.
     */
    private String weicYear;    // 未完成年随访数
    private String wcYear;  // 完成年随访数
    private String wcHis;   // 完成历史随访数
    private String weicMonth;   // 未完成月随访数
    private String weicHis; // 未完成历史随访数
    private String wcMonth; // 完成月随访数

    public String getWeicYear() {
        return weicYear;
    }

    public void setWeicYear(String weicYear) {
        this.weicYear = weicYear;
    }

    public String getWcYear() {
        return wcYear;
    }

    public void setWcYear(String wcYear) {
        this.wcYear = wcYear;
    }

    public String getWcHis() {
        return wcHis;
    }

    public void setWcHis(String wcHis) {
        this.wcHis = wcHis;
    }

    public String getWeicMonth() {
        return weicMonth;
    }

    public void setWeicMonth(String weicMonth) {
        this.weicMonth = weicMonth;
    }

    public String getWeicHis() {
        return weicHis;
    }

    public void setWeicHis(String weicHis) {
        this.weicHis = weicHis;
    }

    public String getWcMonth() {
        return wcMonth;
    }

    public void setWcMonth(String wcMonth) {
        this.wcMonth = wcMonth;
    }
}

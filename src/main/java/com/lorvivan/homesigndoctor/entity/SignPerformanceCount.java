/*
 * Holds personal signing-performance figures for a month, a year and the history, each next to its
 * target count, exactly as strings received. Nothing here adds, compares or parses them, so any
 * percentage or gap between done and target has to be computed by the caller after converting to
 * numbers.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * 计算个人绩效实体
 */

public class SignPerformanceCount {
    private String countMonth; // '签约月绩效'
    /**
     * The lower-case y in countyear also shapes the accessor names getCountyear and setCountyear.
     */
    private String countyear;//	  '签约年绩效'
    private String countHistory;//  '年内历史签约',
    private String countShouldMonth;//  '月应完成签约数',
    private String countShouldYear;//  '年应完成签约数',
    private String countHistoryShouldYear;//     '历史年应完成签约数',

    public String getCountMonth() {
        return countMonth;
    }

    public void setCountMonth(String countMonth) {
        this.countMonth = countMonth;
    }

    public String getCountyear() {
        return countyear;
    }

    public void setCountyear(String countyear) {
        this.countyear = countyear;
    }

    public String getCountHistory() {
        return countHistory;
    }

    public void setCountHistory(String countHistory) {
        this.countHistory = countHistory;
    }

    public String getCountShouldMonth() {
        return countShouldMonth;
    }

    public void setCountShouldMonth(String countShouldMonth) {
        this.countShouldMonth = countShouldMonth;
    }

    public String getCountShouldYear() {
        return countShouldYear;
    }

    public void setCountShouldYear(String countShouldYear) {
        this.countShouldYear = countShouldYear;
    }

    public String getCountHistoryShouldYear() {
        return countHistoryShouldYear;
    }

    public void setCountHistoryShouldYear(String countHistoryShouldYear) {
        this.countHistoryShouldYear = countHistoryShouldYear;
    }
}

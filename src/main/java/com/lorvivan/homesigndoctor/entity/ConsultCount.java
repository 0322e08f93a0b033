/*
 * Carries three counts, named his, month and year, each as a String. The setters store whatever
 * text arrives, and nothing here sums, compares or parses them, so a null stays null.
 */
package com.lorvivan.homesigndoctor.entity;

public class ConsultCount {
    private String hisCount;
    private String monthCount;
    private String yearCount;

    public String getHisCount() {
        return hisCount;
    }

    public void setHisCount(String hisCount) {
        this.hisCount = hisCount;
    }

    public String getYearCount() {
        return yearCount;
    }

    public void setYearCount(String yearCount) {
        this.yearCount = yearCount;
    }

    public String getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }

}

/*
 * Holds five Strings for one entry (title, month, year, history and type) with plain accessors and
 * no checks. Any field not set reads as null, and a caller that needs a number from one of them
 * must parse it.
 */
package com.lorvivan.homesigndoctor.entity;

public class PerformanceData {

    private String title;
    private String month;
    private String year;
    private String history;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

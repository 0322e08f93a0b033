/*
 * Carries three string values, healthHis, healthYear and healthMonth, with plain getters and
 * setters. No parsing or checking is done, so the caller must handle any number conversion and
 * null or non-numeric text.
 */
package com.lorvivan.homesigndoctor.entity;

public class HealthCount {

    private String healthHis;
    private String healthYear;
    private String healthMonth;

    public String getHealthHis() {
        return healthHis;
    }

    public void setHealthHis(String healthHis) {
        this.healthHis = healthHis;
    }

    public String getHealthYear() {
        return healthYear;
    }

    public void setHealthYear(String healthYear) {
        this.healthYear = healthYear;
    }

    public String getHealthMonth() {
        return healthMonth;
    }

    public void setHealthMonth(String healthMonth) {
        this.healthMonth = healthMonth;
    }
}

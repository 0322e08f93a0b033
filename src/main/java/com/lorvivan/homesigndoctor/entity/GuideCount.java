/*
 * Carries three string values, guideHis, guideYear and guideMonth, with plain getters and setters.
 * Nothing is parsed or checked here, so converting them to numbers is left to the caller, along
 * with handling null or non-numeric text.
 */
package com.lorvivan.homesigndoctor.entity;

public class GuideCount {

    private String guideHis;
    private String guideYear;
    private String guideMonth;

    public String getGuideHis() {
        return guideHis;
    }

    public void setGuideHis(String guideHis) {
        this.guideHis = guideHis;
    }

    public String getGuideYear() {
        return guideYear;
    }

    public void setGuideYear(String guideYear) {
        this.guideYear = guideYear;
    }

    public String getGuideMonth() {
        return guideMonth;
    }

    public void setGuideMonth(String guideMonth) {
        this.guideMonth = guideMonth;
    }
}

/*
 * Holds the appraisal list request as eleven Strings: assessment flag, hospital, patient name and
 * ID number, group, state, rating, a sign start date range, and paging. It offers plain getters
 * and setters only. Any field left unset stays null.
 */
package com.lorvivan.homesigndoctor.entity.performance;

/**
 * The filter and page of the appraisal list request. Every value is sent as given.
 */
public class PerformanceAppraisalFilter {
    private String isAssess;
    private String hospId;
    private String patientName;
    private String patientIdNo;
    private String group;
    private String state;
    private String rating;
    /**
     * signFromDateStart and signFromDateEnd bound the sign start date; this class does not parse
     * them or compare them, so their format and order are up to the caller.
     */
    private String signFromDateStart;
    private String signFromDateEnd;
    /**
     * pageStartNo and pageSize are kept as text, so any paging arithmetic happens outside: moving
     * to another page means parsing pageStartNo, changing it, and setting the new text back.
     */
    private String pageStartNo;
    private String pageSize;

    public String getIsAssess() {
        return isAssess;
    }

    public void setIsAssess(String isAssess) {
        this.isAssess = isAssess;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientIdNo() {
        return patientIdNo;
    }

    public void setPatientIdNo(String patientIdNo) {
        this.patientIdNo = patientIdNo;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSignFromDateStart() {
        return signFromDateStart;
    }

    public void setSignFromDateStart(String signFromDateStart) {
        this.signFromDateStart = signFromDateStart;
    }

    public String getSignFromDateEnd() {
        return signFromDateEnd;
    }

    public void setSignFromDateEnd(String signFromDateEnd) {
        this.signFromDateEnd = signFromDateEnd;
    }

    public String getPageStartNo() {
        return pageStartNo;
    }

    public void setPageStartNo(String pageStartNo) {
        this.pageStartNo = pageStartNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}

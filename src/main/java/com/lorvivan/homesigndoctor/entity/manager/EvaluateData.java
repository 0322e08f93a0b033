/*
 * Groups one text result with two lists of rows. The getters return the stored list references, so
 * changes made through them show up in this object, and an unset list reads as null.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import java.util.List;

/**
 * Evaluation analysis: the overall score, the ranking and the monthly scores.
 */
public class EvaluateData {
    private String result;
    private List<Evaluate> total;
    private List<EvaluateMonth> assessList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<Evaluate> getTotal() {
        return total;
    }

    public void setTotal(List<Evaluate> total) {
        this.total = total;
    }

    public List<EvaluateMonth> getAssessList() {
        return assessList;
    }

    public void setAssessList(List<EvaluateMonth> assessList) {
        this.assessList = assessList;
    }
}

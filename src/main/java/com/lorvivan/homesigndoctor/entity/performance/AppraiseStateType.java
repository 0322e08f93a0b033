package com.lorvivan.homesigndoctor.entity.performance;

import com.lorvivan.homesigndoctor.entity.DataCheckable;

/**
 * A choice of the appraisal state filter: its title and the state code sent to the server.
 */
public class AppraiseStateType extends DataCheckable {
    private String labelTitle;
    private String labelValue;

    public AppraiseStateType() {
    }

    public AppraiseStateType(String labelTitle, String labelValue) {
        this.labelTitle = labelTitle;
        this.labelValue = labelValue;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }
}

package com.lorvivan.homesigndoctor.entity.performance;

import com.lorvivan.homesigndoctor.entity.DataCheckable;

/**
 * A choice of the agreement level filter: its title and the level code sent to the server.
 */
public class AgreementLevelType extends DataCheckable {
    private String labelTitle;
    private String labelValue;

    public AgreementLevelType() {
    }

    public AgreementLevelType(String labelTitle, String labelValue) {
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

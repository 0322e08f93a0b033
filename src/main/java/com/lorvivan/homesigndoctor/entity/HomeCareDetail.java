/*
 * Holds a codeTitle, codeGroup and codeValue triple as Strings with plain getter/setter pairs and
 * no validation, so any of the three may be null until set.
 */
package com.lorvivan.homesigndoctor.entity;

public class HomeCareDetail {

    private String codeTitle;
    private String codeGroup;
    private String codeValue;

    public String getCodeTitle() {
        return codeTitle;
    }

    public void setCodeTitle(String codeTitle) {
        this.codeTitle = codeTitle;
    }

    public String getCodeGroup() {
        return codeGroup;
    }

    public void setCodeGroup(String codeGroup) {
        this.codeGroup = codeGroup;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }
}

/*
 * A plain holder for one follow-up item, each field with a getter and setter and no logic. It
 * stores an id, a type code and its name, a number and a visitThisType value, all as Strings.
 */
package com.lorvivan.homesigndoctor.entity;

public class FollowupInfo {

    private String followId;
    private String followType;
    /**
     * followNum is text, so it must be parsed before it is used as a count. An unset value is
     * null, not 0.
     */
    private String followNum;
    private String followTypeName;
    private String visitThisType;

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getFollowTypeName() {
        return followTypeName;
    }

    public void setFollowTypeName(String followTypeName) {
        this.followTypeName = followTypeName;
    }

    public String getVisitThisType() {
        return visitThisType;
    }

    public void setVisitThisType(String visitThisType) {
        this.visitThisType = visitThisType;
    }
}

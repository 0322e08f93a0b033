/*
 * Extends HealthEducation with hedId, a target user's id and name, drType and isEnshrine, all held
 * as strings. It declares its own transmit field and overrides both accessors for it, so transmit
 * values are stored in this subclass's field.
 */
package com.lorvivan.homesigndoctor.entity;

public class HealthEducationRecord extends HealthEducation{

    private String hedId;
    private String toUserId;
    private String toUserName;
    private String drType;
    /**
     * Kept as a String rather than a boolean, so callers must compare against the exact text the
     * data uses.
     */
    private String isEnshrine;
    /**
     * Because getTransmit and setTransmit are both overridden, they read and write this field even
     * when called through a HealthEducation reference.
     */
    private String transmit;


    public String getDrType() {
        return drType;
    }

    public void setDrType(String drType) {
        this.drType = drType;
    }

    public String getIsEnshrine() {
        return isEnshrine;
    }

    public void setIsEnshrine(String isEnshrine) {
        this.isEnshrine = isEnshrine;
    }

    @Override
    public String getTransmit() {
        return transmit;
    }

    @Override
    public void setTransmit(String transmit) {
        this.transmit = transmit;
    }

    public String getHedId() {
        return hedId;
    }

    public void setHedId(String hedId) {
        this.hedId = hedId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}

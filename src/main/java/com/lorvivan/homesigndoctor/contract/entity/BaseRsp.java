package com.lorvivan.homesigndoctor.contract.entity;

/**
 * Common part of every reply of the appointment service. eventCode is not in the reply: the
 * request sets it so the presenter knows which call the reply answers.
 */
public class BaseRsp {
    private boolean success;
    private String message;
    private String eventCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }
}

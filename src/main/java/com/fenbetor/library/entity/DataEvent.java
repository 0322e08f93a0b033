package com.fenbetor.library.entity;

/**
 * The one event type posted on the EventBus. The event code tells subscribers which request or
 * action it answers; on success the payload is in result, on failure the message is in errMessage.
 */
public class DataEvent {
    private String eventCode;
    private boolean success;
    private String errMessage;
    private Object result;

    public DataEvent(String eventCode, Object result) {
        this.eventCode = eventCode;
        this.success = true;
        this.result = result;
    }

    public DataEvent(String eventCode, boolean success, String errMessage) {
        this.eventCode = eventCode;
        this.success = success;
        this.errMessage = errMessage;
    }

    public String getEventCode() {
        return eventCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public Object getResult() {
        return result;
    }
}

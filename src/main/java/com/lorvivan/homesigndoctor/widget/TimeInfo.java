/*
 * Holds a start time and an end time as two longs behind plain getters and setters.
 */
package com.lorvivan.homesigndoctor.widget;

public class TimeInfo {
    /**
     * Nothing keeps startTime at or below endTime.
     */
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}

/*
 * Holds one work schedule entry: a shift, a closing time, a night time, a list of week entries and
 * an id, each with a plain getter and setter.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class WorkTime {

    /**
     * The three time values are plain strings. No check ties the closing time or night time to the
     * shift, and no format is enforced.
     */
    private String wsWorkShift;
    private String wsClosingTime;
    private String wsNightTime;
    /**
     * The list is stored by reference and stays null until set. An empty list and null are both
     * kept exactly as given.
     */
    private List<String> wsWeek;
    private String id;

    public String getWsWorkShift() {
        return wsWorkShift;
    }

    public void setWsWorkShift(String wsWorkShift) {
        this.wsWorkShift = wsWorkShift;
    }

    public String getWsClosingTime() {
        return wsClosingTime;
    }

    public void setWsClosingTime(String wsClosingTime) {
        this.wsClosingTime = wsClosingTime;
    }

    public String getWsNightTime() {
        return wsNightTime;
    }

    public void setWsNightTime(String wsNightTime) {
        this.wsNightTime = wsNightTime;
    }

    public List<String> getWsWeek() {
        return wsWeek;
    }

    public void setWsWeek(List<String> wsWeek) {
        this.wsWeek = wsWeek;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

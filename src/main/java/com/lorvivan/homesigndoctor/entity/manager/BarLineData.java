package com.lorvivan.homesigndoctor.entity.manager;

import java.util.List;

/**
 * Sign counts for the combined bar and line chart. state is "1" when the counts were asked for
 * an area and "2" otherwise.
 */
public class BarLineData {
    private List<SignCount> total;
    private String state;

    public List<SignCount> getTotal() {
        return total;
    }

    public void setTotal(List<SignCount> total) {
        this.total = total;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

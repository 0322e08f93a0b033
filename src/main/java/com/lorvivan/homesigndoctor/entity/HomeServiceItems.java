/*
 * Pairs a list of String flags with a jmdah value. setFlagList keeps the caller's list itself
 * rather than a copy, so later changes to that list show through getFlagList.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class HomeServiceItems {

    private List<String> flagList;
    private String jmdah;

    public List<String> getFlagList() {
        return flagList;
    }

    public void setFlagList(List<String> flagList) {
        this.flagList = flagList;
    }

    public String getJmdah() {
        return jmdah;
    }

    public void setJmdah(String jmdah) {
        this.jmdah = jmdah;
    }
}

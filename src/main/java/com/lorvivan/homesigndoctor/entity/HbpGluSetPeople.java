/*
 * Holds two int counts, tnbCount and gxyCount, and two lists of HbpGluWarnSetPeople, gxyList and
 * tnbList. Nothing ties a count to the size of a list: each is set separately, so they can
 * disagree.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the object be written out whole. Java serialization of the lists
 * succeeds only if each list and every HbpGluWarnSetPeople in it are serializable as well.
 */
public class HbpGluSetPeople implements Serializable{

    private int tnbCount;
    private int gxyCount;
    private List<HbpGluWarnSetPeople> gxyList;
    private List<HbpGluWarnSetPeople> tnbList;

    public int getTnbCount() {
        return tnbCount;
    }

    public void setTnbCount(int tnbCount) {
        this.tnbCount = tnbCount;
    }

    public int getGxyCount() {
        return gxyCount;
    }

    public void setGxyCount(int gxyCount) {
        this.gxyCount = gxyCount;
    }

    public List<HbpGluWarnSetPeople> getGxyList() {
        return gxyList;
    }

    public void setGxyList(List<HbpGluWarnSetPeople> gxyList) {
        this.gxyList = gxyList;
    }

    public List<HbpGluWarnSetPeople> getTnbList() {
        return tnbList;
    }

    public void setTnbList(List<HbpGluWarnSetPeople> tnbList) {
        this.tnbList = tnbList;
    }
}

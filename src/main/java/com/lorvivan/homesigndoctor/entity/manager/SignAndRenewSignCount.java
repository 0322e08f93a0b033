/*
 * Parent row of an expandable list: it holds a name and three totals. Through the
 * ExpandableListItem interface, it offers srList as its children and mExpand as its open or closed
 * state. A new instance starts collapsed. The totals are stored as given and are not summed from
 * srList.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

import java.util.List;

public class SignAndRenewSignCount implements ExpandableListItem {

    private String name;
    private int renewCount;
    private int signCount;
    private int oldSignCount;

    private boolean mExpand = false;//控制展开收起

    /**
     * srList is declared below its accessors, which Java allows; it is the same list that
     * getChildItemList hands back.
     */
    public List<SignAndRenewCityData> getSrList() {
        return srList;
    }

    public void setSrList(List<SignAndRenewCityData> srList) {
        this.srList = srList;
    }

    private List<SignAndRenewCityData> srList;

    public int getRenewCount() {
        return renewCount;
    }

    public void setRenewCount(int renewCount) {
        this.renewCount = renewCount;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getOldSignCount() {
        return oldSignCount;
    }

    public void setOldSignCount(int oldSignCount) {
        this.oldSignCount = oldSignCount;
    }

    /**
     * Returns srList itself, not a copy, and returns null when no list was set.
     */
    @Override
    public List<?> getChildItemList() {
        return srList;
    }

    @Override
    public boolean isExpanded() {
        return mExpand;
    }

    /**
     * Only records the flag; this class does no redraw or child handling of its own.
     */
    @Override
    public void setExpanded(boolean isExpanded) {
        this.mExpand = isExpanded;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

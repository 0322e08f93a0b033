/*
 * Groups ChangeDrDweller rows under a typeName, with a text count, a check flag and an int
 * position, through plain getters and setters.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class ChangeDrDwellerClassify {

    private boolean check;
    private int position;
    /**
     * The list given to setPeopleList is stored by reference and returned as that same list, so a
     * caller's edits show up here; count is separate text and is not derived from the list's size.
     */
    private List<ChangeDrDweller> peopleList;
    private String count;
    private String typeName;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<ChangeDrDweller> getPeopleList() {
        return peopleList;
    }

    public void setPeopleList(List<ChangeDrDweller> peopleList) {
        this.peopleList = peopleList;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

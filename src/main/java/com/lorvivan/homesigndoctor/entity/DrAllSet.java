/*
 * Bundles a list of HbpGluWarnSet and a list of HbpGluWarnSetPeople in one Serializable object.
 * Under Java serialization, the list objects and their elements must also be serializable, or
 * writing this object throws NotSerializableException.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;
import java.util.List;

public class DrAllSet implements Serializable {
    private List<HbpGluWarnSet> setVo;
    private List<HbpGluWarnSetPeople> peopleList;

    public List<HbpGluWarnSet> getSetVo() {
        return setVo;
    }

    public void setSetVo(List<HbpGluWarnSet> setVo) {
        this.setVo = setVo;
    }

    public List<HbpGluWarnSetPeople> getPeopleList() {
        return peopleList;
    }

    public void setPeopleList(List<HbpGluWarnSetPeople> peopleList) {
        this.peopleList = peopleList;
    }
}

/*
 * Holds four series: two lists of BarData (targetList, achieveList) and two lists of LineData
 * (targetRateList, achieveRateList). Nothing in this class ties the lists together, so keeping
 * matching lengths or order between a list and its rate list is up to whoever fills them.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import java.util.List;

public class DataSet {
    private List<BarData> targetList;
    private List<BarData> achieveList;
    private List<LineData> targetRateList;
    private List<LineData> achieveRateList;

    public List<BarData> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<BarData> targetList) {
        this.targetList = targetList;
    }

    public List<BarData> getAchieveList() {
        return achieveList;
    }

    public void setAchieveList(List<BarData> achieveList) {
        this.achieveList = achieveList;
    }

    public List<LineData> getTargetRateList() {
        return targetRateList;
    }

    public void setTargetRateList(List<LineData> targetRateList) {
        this.targetRateList = targetRateList;
    }

    public List<LineData> getAchieveRateList() {
        return achieveRateList;
    }

    public void setAchieveRateList(List<LineData> achieveRateList) {
        this.achieveRateList = achieveRateList;
    }
}

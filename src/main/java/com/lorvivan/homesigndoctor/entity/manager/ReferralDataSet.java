/*
 * Groups the series behind one referral chart: three lists of ReferralBarData bars and two lists
 * of LineData rate points. The class only stores and returns the lists, so nothing checks that
 * they have equal lengths. Any pairing of a bar with a rate point by index is left to the code
 * that fills and draws them.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import java.util.List;

public class ReferralDataSet {

    private List<ReferralBarData> renewList;
    private List<ReferralBarData> targetList;
    private List<ReferralBarData> achieveList;
    /**
     * The two rate series use LineData, not ReferralBarData, and either one may be null if it was
     * never set.
     */
    private List<LineData> targetRateList;
    private List<LineData> achieveRateList;

    public List<ReferralBarData> getRenewList() {
        return renewList;
    }

    public void setRenewList(List<ReferralBarData> renewList) {
        this.renewList = renewList;
    }

    public List<ReferralBarData> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<ReferralBarData> targetList) {
        this.targetList = targetList;
    }

    public List<ReferralBarData> getAchieveList() {
        return achieveList;
    }

    public void setAchieveList(List<ReferralBarData> achieveList) {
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

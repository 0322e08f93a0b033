/*
 * Holds per-doctor signing figures for performance management and loss-rate statistics as strings:
 * the target, done and not-done counts, plus a type and drId.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * 签约绩效管理、流失率统计实体类
 */

public class SignPerformanceCountManage {
    private String countShouldBecompleted; //	应完成签约数
    private String countyear; //	已完成签约数
    /**
     * Stored as its own value, not derived: the class never subtracts countyear from
     * countShouldBecompleted, so the three counts agree only if the source sent matching numbers.
     */
    private String countYearNotDone; //	未完成签约数
    private String type;
    private String drId;

    public String getCountShouldBecompleted() {
        return countShouldBecompleted;
    }

    public void setCountShouldBecompleted(String countShouldBecompleted) {
        this.countShouldBecompleted = countShouldBecompleted;
    }

    public String getCountyear() {
        return countyear;
    }

    public void setCountyear(String countyear) {
        this.countyear = countyear;
    }

    public String getCountYearNotDone() {
        return countYearNotDone;
    }

    public void setCountYearNotDone(String countYearNotDone) {
        this.countYearNotDone = countYearNotDone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }
}

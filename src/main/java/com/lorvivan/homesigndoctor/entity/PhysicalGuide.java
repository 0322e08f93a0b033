/*
 * Groups six Strings under short coded names, each with a plain getter and setter and no checks,
 * so any field not set reads as null. PhysicalType holds one of these as its guide.
 */
package com.lorvivan.homesigndoctor.entity;

public class PhysicalGuide {

    /**
     * All six fields are independent; the class neither requires any of them nor keeps them in
     * step.
     */
    private String tzmc;
    private String qzts;
    private String ysty;
    private String qjts;
    private String ydbj;
    private String xwbj;

    public String getTzmc() {
        return tzmc;
    }

    public void setTzmc(String tzmc) {
        this.tzmc = tzmc;
    }

    public String getQzts() {
        return qzts;
    }

    public void setQzts(String qzts) {
        this.qzts = qzts;
    }

    public String getYsty() {
        return ysty;
    }

    public void setYsty(String ysty) {
        this.ysty = ysty;
    }

    public String getQjts() {
        return qjts;
    }

    public void setQjts(String qjts) {
        this.qjts = qjts;
    }

    public String getYdbj() {
        return ydbj;
    }

    public void setYdbj(String ydbj) {
        this.ydbj = ydbj;
    }

    public String getXwbj() {
        return xwbj;
    }

    public void setXwbj(String xwbj) {
        this.xwbj = xwbj;
    }
}

/*
 * Holds a set of counts plus a rate, a result string and a list of GoToSignCityData. It is plain
 * storage: no field is derived from another here, so goToSignRate is kept as given rather than
 * computed from goToCount or the other counters.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import java.util.List;

public class GoToSignCount {

    /**
     * The int counters are primitives, so any counter never set reads 0 and cannot be told apart
     * from a real zero.
     */
    private int renewCount;
    private int zydbg;
    private int czdbg;
    private int fwtdc;
    private int zxhfm;
    private int whdg;
    private int qt;
    private int goToCount;
    /**
     * One of only two reference fields, with result; it is null, not empty, until set.
     */
    private List<GoToSignCityData> zqList;


    private String result;
    /**
     * The old and now values for team, hosp and area are stored independently; nothing here checks
     * or computes a difference between a pair.
     */
    private int oldTeam;
    private int oldHosp;
    private int nowTeam;
    private int nowArea;
    private int oldArea;
    /**
     * The only float field; it defaults to 0f and keeps float precision, so callers formatting it
     * as a percentage must round it themselves.
     */
    private float goToSignRate;
    private int nowHosp;

    public int getOldTeam() {
        return oldTeam;
    }

    public void setOldTeam(int oldTeam) {
        this.oldTeam = oldTeam;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getOldHosp() {
        return oldHosp;
    }

    public void setOldHosp(int oldHosp) {
        this.oldHosp = oldHosp;
    }

    public int getRenewCount() {
        return renewCount;
    }

    public void setRenewCount(int renewCount) {
        this.renewCount = renewCount;
    }

    public int getZydbg() {
        return zydbg;
    }

    public void setZydbg(int zydbg) {
        this.zydbg = zydbg;
    }

    public int getCzdbg() {
        return czdbg;
    }

    public void setCzdbg(int czdbg) {
        this.czdbg = czdbg;
    }

    public int getFwtdc() {
        return fwtdc;
    }

    public void setFwtdc(int fwtdc) {
        this.fwtdc = fwtdc;
    }

    public int getZxhfm() {
        return zxhfm;
    }

    public void setZxhfm(int zxhfm) {
        this.zxhfm = zxhfm;
    }

    public int getWhdg() {
        return whdg;
    }

    public void setWhdg(int whdg) {
        this.whdg = whdg;
    }

    public int getQt() {
        return qt;
    }

    public void setQt(int qt) {
        this.qt = qt;
    }

    public int getGoToCount() {
        return goToCount;
    }

    public void setGoToCount(int goToCount) {
        this.goToCount = goToCount;
    }

    public List<GoToSignCityData> getZqList() {
        return zqList;
    }

    public void setZqList(List<GoToSignCityData> zqList) {
        this.zqList = zqList;
    }

    public int getNowTeam() {
        return nowTeam;
    }

    public void setNowTeam(int nowTeam) {
        this.nowTeam = nowTeam;
    }

    public int getNowArea() {
        return nowArea;
    }

    public void setNowArea(int nowArea) {
        this.nowArea = nowArea;
    }

    public int getOldArea() {
        return oldArea;
    }

    public void setOldArea(int oldArea) {
        this.oldArea = oldArea;
    }

    public float getGoToSignRate() {
        return goToSignRate;
    }

    public void setGoToSignRate(float goToSignRate) {
        this.goToSignRate = goToSignRate;
    }

    public int getNowHosp() {
        return nowHosp;
    }

    public void setNowHosp(int nowHosp) {
        this.nowHosp = nowHosp;
    }

}

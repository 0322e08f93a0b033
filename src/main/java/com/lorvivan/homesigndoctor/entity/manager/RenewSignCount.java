/*
 * Totals of sign-up renewals, split over ten per-group int counters, plus an overall renewCount
 * and upSignCount, a list of RenewSignCityData rows and one RenewSignCountMonth value. Every
 * member is a plain stored value. No total is computed from the group counters, so renewCount need
 * not equal their sum. Unset ints read as 0 and unset references read as null.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import java.util.List;

public class RenewSignCount  {

    private int wzRenewCount;
    private int jsbRenewCount;
    private int tnbRenewCount;
    private int etRenewCount;
    private int cjRenewCount;
    private int gxyRenewCount;
    private int ycfRenewCount;
    private int jhbRenewCount;
    private int ptRenewCount;
    private int lnrRenewCount;
    private int upSignCount;
    private int renewCount;

    /**
     * Per-team, per-hospital or per-area rows kept by reference, so getXqLists returns the very
     * list that setXqLists received.
     */
    private List<RenewSignCityData> xqLists;

    /**
     * The accessors use a lower-case m after get and set, matching the field name mList, so
     * name-based bean mapping sees the property as mList.
     */
    public RenewSignCountMonth getmList() {
        return mList;
    }

    public void setmList(RenewSignCountMonth mList) {
        this.mList = mList;
    }

    /**
     * Declared after its accessors, which has no effect in Java. It holds a single
     * RenewSignCountMonth object.
     */
    private RenewSignCountMonth mList;


    public int getWzRenewCount() {
        return wzRenewCount;
    }

    public void setWzRenewCount(int wzRenewCount) {
        this.wzRenewCount = wzRenewCount;
    }

    public int getJsbRenewCount() {
        return jsbRenewCount;
    }

    public void setJsbRenewCount(int jsbRenewCount) {
        this.jsbRenewCount = jsbRenewCount;
    }

    public int getTnbRenewCount() {
        return tnbRenewCount;
    }

    public void setTnbRenewCount(int tnbRenewCount) {
        this.tnbRenewCount = tnbRenewCount;
    }

    public int getEtRenewCount() {
        return etRenewCount;
    }

    public void setEtRenewCount(int etRenewCount) {
        this.etRenewCount = etRenewCount;
    }

    public int getCjRenewCount() {
        return cjRenewCount;
    }

    public void setCjRenewCount(int cjRenewCount) {
        this.cjRenewCount = cjRenewCount;
    }

    public int getGxyRenewCount() {
        return gxyRenewCount;
    }

    public void setGxyRenewCount(int gxyRenewCount) {
        this.gxyRenewCount = gxyRenewCount;
    }

    public int getYcfRenewCount() {
        return ycfRenewCount;
    }

    public void setYcfRenewCount(int ycfRenewCount) {
        this.ycfRenewCount = ycfRenewCount;
    }

    public int getJhbRenewCount() {
        return jhbRenewCount;
    }

    public void setJhbRenewCount(int jhbRenewCount) {
        this.jhbRenewCount = jhbRenewCount;
    }

    public int getPtRenewCount() {
        return ptRenewCount;
    }

    public void setPtRenewCount(int ptRenewCount) {
        this.ptRenewCount = ptRenewCount;
    }

    public int getLnrRenewCount() {
        return lnrRenewCount;
    }

    public void setLnrRenewCount(int lnrRenewCount) {
        this.lnrRenewCount = lnrRenewCount;
    }

    public int getUpSignCount() {
        return upSignCount;
    }

    /**
     * upSignCount and renewCount are set separately from the ten group counters above, and no
     * setter here keeps them in step.
     */
    public void setUpSignCount(int upSignCount) {
        this.upSignCount = upSignCount;
    }

    public int getRenewCount() {
        return renewCount;
    }

    public void setRenewCount(int renewCount) {
        this.renewCount = renewCount;
    }

    public List<RenewSignCityData> getXqLists() {
        return xqLists;
    }

    public void setXqLists(List<RenewSignCityData> xqLists) {
        this.xqLists = xqLists;
    }
}

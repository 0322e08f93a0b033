/*
 * Groups two sets of device-binding data in one Serializable bean. A bp-prefixed set has two
 * users, four clock values and two device times; a bg-prefixed set has one patient id, one device
 * time and one bind time. Every field is a String with a plain getter and setter, so nothing
 * converts, checks or links values, and whatever a caller leaves unset stays null. Because all
 * fields are Strings, standard Java serialization of the whole object needs nothing beyond the
 * Serializable marker.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class DeviceBpGlu implements Serializable {
    /**
     * bindTimeOne and bindTimeTwo line up with the other One/Two fields: bpDevTimeOne/Two,
     * bpUserOne/Two and userOneName/userTwoName. They are separate fields, so changing one slot's
     * user does not clear or update that slot's time or name.
     */
    private String bindTimeOne;
    private String bindTimeTwo;
    /**
     * The four clock fields use the suffixes One, Two, Thr and Four and are declared in
     * alphabetical rather than numeric order, which changes nothing since each has its own
     * accessor.
     */
    private String bpClockFour;
    private String bpClockOne;
    private String bpClockThr;
    private String bpClockTwo;
    private String bpCreateTime;
    private String bpDevId;
    private String bpDevTimeOne;
    private String bpDevTimeTwo;
    private String bpDrId;
    private String bpIccid;
    private String bpPhone;
    private String bpTeamId;
    private String bpType;
    private String bpUserOne;
    private String bpUserTwo;

    /**
     * id and the two user names sit between the bp and bg groups and carry neither prefix; setting
     * a bp or bg field never fills them in.
     */
    private String id;
    private String userOneName;
    private String userTwoName;

    /**
     * The bg group has single fields where the bp group has pairs: one bgDevTime, one bgPaientId,
     * and an unsuffixed bindTime alongside bindTimeOne and bindTimeTwo.
     */
    private String bgCreateTime;
    private String bgDevId;
    private String bgDevTime;
    private String bgDrId;
    private String bgPaientId;
    private String bgTeamId;
    private String bgType;
    private String bindTime;

    /**
     * These are stored apart from bgCreateTime and bpCreateTime, and no setter derives one from
     * the other, so setting bpCreateTime leaves strBpCreateTime unchanged and the reverse holds
     * too.
     */
    private String strBgCreateTime;
    private String strBpCreateTime;

    public String getBindTimeOne() {
        return bindTimeOne;
    }

    public void setBindTimeOne(String bindTimeOne) {
        this.bindTimeOne = bindTimeOne;
    }

    public String getBindTimeTwo() {
        return bindTimeTwo;
    }

    public void setBindTimeTwo(String bindTimeTwo) {
        this.bindTimeTwo = bindTimeTwo;
    }

    public String getBpClockFour() {
        return bpClockFour;
    }

    public void setBpClockFour(String bpClockFour) {
        this.bpClockFour = bpClockFour;
    }

    public String getBpClockOne() {
        return bpClockOne;
    }

    public void setBpClockOne(String bpClockOne) {
        this.bpClockOne = bpClockOne;
    }

    public String getBpClockThr() {
        return bpClockThr;
    }

    public void setBpClockThr(String bpClockThr) {
        this.bpClockThr = bpClockThr;
    }

    public String getBpClockTwo() {
        return bpClockTwo;
    }

    public void setBpClockTwo(String bpClockTwo) {
        this.bpClockTwo = bpClockTwo;
    }

    public String getBpCreateTime() {
        return bpCreateTime;
    }

    public void setBpCreateTime(String bpCreateTime) {
        this.bpCreateTime = bpCreateTime;
    }

    public String getBpDevId() {
        return bpDevId;
    }

    public void setBpDevId(String bpDevId) {
        this.bpDevId = bpDevId;
    }

    public String getBpDevTimeOne() {
        return bpDevTimeOne;
    }

    public void setBpDevTimeOne(String bpDevTimeOne) {
        this.bpDevTimeOne = bpDevTimeOne;
    }

    public String getBpDevTimeTwo() {
        return bpDevTimeTwo;
    }

    public void setBpDevTimeTwo(String bpDevTimeTwo) {
        this.bpDevTimeTwo = bpDevTimeTwo;
    }

    public String getBpDrId() {
        return bpDrId;
    }

    public void setBpDrId(String bpDrId) {
        this.bpDrId = bpDrId;
    }

    public String getBpIccid() {
        return bpIccid;
    }

    public void setBpIccid(String bpIccid) {
        this.bpIccid = bpIccid;
    }

    public String getBpPhone() {
        return bpPhone;
    }

    public void setBpPhone(String bpPhone) {
        this.bpPhone = bpPhone;
    }

    public String getBpTeamId() {
        return bpTeamId;
    }

    public void setBpTeamId(String bpTeamId) {
        this.bpTeamId = bpTeamId;
    }

    public String getBpType() {
        return bpType;
    }

    public void setBpType(String bpType) {
        this.bpType = bpType;
    }

    public String getBpUserOne() {
        return bpUserOne;
    }

    public void setBpUserOne(String bpUserOne) {
        this.bpUserOne = bpUserOne;
    }

    public String getBpUserTwo() {
        return bpUserTwo;
    }

    public void setBpUserTwo(String bpUserTwo) {
        this.bpUserTwo = bpUserTwo;
    }

    /**
     * Like every getter in this class, these return the stored reference as is, null until the
     * matching setter runs.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserOneName() {
        return userOneName;
    }

    public void setUserOneName(String userOneName) {
        this.userOneName = userOneName;
    }

    public String getUserTwoName() {
        return userTwoName;
    }

    public void setUserTwoName(String userTwoName) {
        this.userTwoName = userTwoName;
    }

    public String getBgCreateTime() {
        return bgCreateTime;
    }

    public void setBgCreateTime(String bgCreateTime) {
        this.bgCreateTime = bgCreateTime;
    }

    public String getBgDevId() {
        return bgDevId;
    }

    public void setBgDevId(String bgDevId) {
        this.bgDevId = bgDevId;
    }

    public String getBgDevTime() {
        return bgDevTime;
    }

    public void setBgDevTime(String bgDevTime) {
        this.bgDevTime = bgDevTime;
    }

    public String getBgDrId() {
        return bgDrId;
    }

    public void setBgDrId(String bgDrId) {
        this.bgDrId = bgDrId;
    }

    public String getBgPaientId() {
        return bgPaientId;
    }

    public void setBgPaientId(String bgPaientId) {
        this.bgPaientId = bgPaientId;
    }

    public String getBgTeamId() {
        return bgTeamId;
    }

    public void setBgTeamId(String bgTeamId) {
        this.bgTeamId = bgTeamId;
    }

    public String getBgType() {
        return bgType;
    }

    public void setBgType(String bgType) {
        this.bgType = bgType;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getStrBgCreateTime() {
        return strBgCreateTime;
    }

    public void setStrBgCreateTime(String strBgCreateTime) {
        this.strBgCreateTime = strBgCreateTime;
    }

    public String getStrBpCreateTime() {
        return strBpCreateTime;
    }

    public void setStrBpCreateTime(String strBpCreateTime) {
        this.strBpCreateTime = strBpCreateTime;
    }
}

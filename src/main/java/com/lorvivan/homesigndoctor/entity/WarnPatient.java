/*
 * Holds one warning raised for a signed patient: the patient, the responsible doctor and team, the
 * disease, the warning label, its dates, the repeat day count and the state. Every value is a
 * string passed in and out through plain accessors, with no parsing, validation or defaults, so an
 * unset field reads as null.
 */
package com.lorvivan.homesigndoctor.entity;

// 签约病人预警
public class WarnPatient {
    private String drName;  // 预警签约人
    private String drWorkName;  // 责任医生
    private String hsCreateDate;
    private String hsUpdateTime;    // 随访答复时间
    private String id;
    private String patientName; // 病人名称
    private String srtCode; // 标签编码
    private String srtContent;  //  标签内容
    /**
     * Dates and times such as this one stay strings, so their format is whatever the source
     * supplied, and ordering them needs parsing.
     */
    private String srtCreateTime;   // 标签生成日期
    /**
     * Stored as text like every other field, so numeric checks need parsing first; compared as
     * strings, "10" sorts before "9".
     */
    private String srtDayNum;   // 重复预警标签天数
    private String srtDisName;  // 疾病名称
    private String srtDisType;  // 疾病类型
    /**
     * srtDrId holds the responsible doctor's identifier and is kept apart from drWorkName, which
     * holds that doctor's name.
     */
    private String srtDrId; // 责任医生ID
    private String srtPatientId;    // 病人ID
    /**
     * The state is kept exactly as received, and no set of allowed values is defined or checked
     * here.
     */
    private String srtState;    // 预警状态
    private String srtTeamId;   // 责任团队ID

    /**
     * Each getter and setter below reads or writes its field directly, without trimming, null
     * checks or format conversion.
     */
    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }

    public String getDrWorkName() {
        return drWorkName;
    }

    public void setDrWorkName(String drWorkName) {
        this.drWorkName = drWorkName;
    }

    public String getHsCreateDate() {
        return hsCreateDate;
    }

    public void setHsCreateDate(String hsCreateDate) {
        this.hsCreateDate = hsCreateDate;
    }

    public String getHsUpdateTime() {
        return hsUpdateTime;
    }

    public void setHsUpdateTime(String hsUpdateTime) {
        this.hsUpdateTime = hsUpdateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getSrtCode() {
        return srtCode;
    }

    public void setSrtCode(String srtCode) {
        this.srtCode = srtCode;
    }

    public String getSrtContent() {
        return srtContent;
    }

    public void setSrtContent(String srtContent) {
        this.srtContent = srtContent;
    }

    public String getSrtCreateTime() {
        return srtCreateTime;
    }

    public void setSrtCreateTime(String srtCreateTime) {
        this.srtCreateTime = srtCreateTime;
    }

    public String getSrtDayNum() {
        return srtDayNum;
    }

    public void setSrtDayNum(String srtDayNum) {
        this.srtDayNum = srtDayNum;
    }

    public String getSrtDisName() {
        return srtDisName;
    }

    public void setSrtDisName(String srtDisName) {
        this.srtDisName = srtDisName;
    }

    public String getSrtDisType() {
        return srtDisType;
    }

    public void setSrtDisType(String srtDisType) {
        this.srtDisType = srtDisType;
    }

    public String getSrtDrId() {
        return srtDrId;
    }

    public void setSrtDrId(String srtDrId) {
        this.srtDrId = srtDrId;
    }

    public String getSrtPatientId() {
        return srtPatientId;
    }

    public void setSrtPatientId(String srtPatientId) {
        this.srtPatientId = srtPatientId;
    }

    public String getSrtState() {
        return srtState;
    }

    public void setSrtState(String srtState) {
        this.srtState = srtState;
    }

    public String getSrtTeamId() {
        return srtTeamId;
    }

    public void setSrtTeamId(String srtTeamId) {
        this.srtTeamId = srtTeamId;
    }
}

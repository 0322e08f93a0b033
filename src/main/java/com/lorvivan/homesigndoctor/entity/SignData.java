/*
 * Gathers what is entered while signing a resident: personal and contract details as strings, the
 * chosen service packages and their ids, and the selected tag, disease, economic and service-time
 * options as lists. It is a plain holder with getters and setters and no logic. The list getters
 * hand out the stored list objects themselves, so screens that add or remove items through them
 * change this object directly. Most lists start empty, while drList, fwb and fwlx start null until
 * a setter assigns them.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.ArrayList;
import java.util.List;

public class SignData {

    //签约人性别（从身份证上获取）
    private String gender;
//	 签约唯一编号(后期生成后全部传到后台的字段)

    private String id;

    //签约地址(后期生成后全部传到后台的字段)

    private String signAddr;

    //签约人年龄
    private String signAge;

//	 签约人绑定的医保卡号(后期生成后全部传到后台的字段)

    private String signCard;

    //	 签约时赠送答谢礼品(后期生成后全部传到后台的字段)

    private String signFee;

    //	 签约人身份证号(后期生成后全部传到后台的字段)
    private String signIdNo;

    //	 签约人证件照(后期生成后全部传到后台的字段)
    private String signImage;

    //	 签约者姓名(后期生成后全部传到后台的字段)
    private String signName;
    /**
     * Kept separate from id; the class never copies one into the other.
     */
    private String signId;

    //	 签约支付方式(后期生成后全部传到后台的字段)
    private String signPayType;

    //	 签约支付方式文字描述(后期生成后全部传到后台的字段)
    private String signPayTypeName;

    //	 签约时为签约者分配的团队(后期生成后全部传到后台的字段)
    private String signTeamId;

    //	 签约时分配的团队名称(后期生成后全部传到后台的字段)
    private String signTeamName;

    //	 签约人联系电话(后期生成后全部传到后台的字段)
    private String signTel;

    //	 服务完成时间(后期生成后全部传到后台的字段)
    private String signTime;

    //	签约人个人档案(后期生成后全部传到后台的字段)
    private String patientjmda;

    //	 签约人家庭档案(后期生成后全部传到后台的字段)
    private String patientjtda;

    //	 签约类型：01 居民  02代理人(后期生成后全部传到后台的字段)
    private String singlx;

    //	 兼职带班状态：'1'为待兼职对象，'2'为兼职带班后的本人下家庭医生，'3'为兼职带班._(后期生成后全部传到后台的字段)
    private String signWorkType;

    /*
	 * 服务包- 预约时需要的字段
	 */
    private List<String> drList;//备注：drList  如果是服务包的话：存放套餐的主键；
    //如果是普通项目组的话：存放主文档的主键
    private List<SignType> fwb;//服务包

	/*
     * 其他  - 预约时需要的字段
	 */

    //	健康标签（服务项目）(对应patient_tags标签库属性名称)
    //	selector标签
    private ArrayList<ServeGroupType> jmfw = new ArrayList<>();

    //	健康标签（居民标签）(对应patient_tags标签库属性名称)
    //	selector标签
    private List<HealthGroupType> jmbq = new ArrayList<>();

    //	 (疾病类型)Checkbox 多选 病种表
    private List<SickType> jblx = new ArrayList<>();

    //	 服务类型
    private SignAgentServiceType fwlx;

    //	 经济类型
    private List<EconomicTypeNew> jjlx = new ArrayList<>();

    //	  服务时间  (存放的是选择的服务时间的字典)
    private List<ServeGroupType> fwrq = new ArrayList<>();

    /**
     * Starts as an empty list so callers can add packages without a null check; a later
     * setServeList(null) would undo that.
     */
    private List<ServerMeal> serveList = new ArrayList<>();   //存放选择的服务包的列表
    /**
     * A primitive boolean, so it is false until setArchiving(true) is called.
     */
    private boolean isArchiving;  //是否进行归档(归档的时候是true,其他时候是false)


    /**
     * Typed as ArrayList rather than List, unlike the other list fields, so setJmfw accepts only
     * an ArrayList.
     */
    public ArrayList<ServeGroupType> getJmfw() {
        return jmfw;
    }

    /**
     * Replaces the whole list reference; references that callers already hold keep pointing at the
     * old list.
     */
    public void setJmfw(ArrayList<ServeGroupType> jmfw) {
        this.jmfw = jmfw;
    }

    public List<HealthGroupType> getJmbq() {
        return jmbq;
    }

    public void setJmbq(List<HealthGroupType> jmbq) {
        this.jmbq = jmbq;
    }

    public List<SickType> getJblx() {
        return jblx;
    }

    public void setJblx(List<SickType> jblx) {
        this.jblx = jblx;
    }

    /**
     * Returns null until setFwlx is called; no default SignAgentServiceType is created.
     */
    public SignAgentServiceType getFwlx() {
        return fwlx;
    }

    public void setFwlx(SignAgentServiceType fwlx) {
        this.fwlx = fwlx;
    }

    public List<EconomicTypeNew> getJjlx() {
        return jjlx;
    }

    public void setJjlx(List<EconomicTypeNew> jjlx) {
        this.jjlx = jjlx;
    }

    /**
     * Returns null until setDrList is called, because this field, unlike most list fields here,
     * has no initial value; callers have to check before iterating.
     */
    public List<String> getDrList() {
        return drList;
    }

    public void setDrList(List<String> drList) {
        this.drList = drList;
    }

    /**
     * Like drList, this is null until setFwb assigns a list.
     */
    public List<SignType> getFwb() {
        return fwb;
    }

    public void setFwb(List<SignType> fwb) {
        this.fwb = fwb;
    }

    public List<ServeGroupType> getFwrq() {
        return fwrq;
    }

    public void setFwrq(List<ServeGroupType> fwrq) {
        this.fwrq = fwrq;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignAddr() {
        return signAddr;
    }

    public void setSignAddr(String signAddr) {
        this.signAddr = signAddr;
    }

    public String getSignAge() {
        return signAge;
    }

    public void setSignAge(String signAge) {
        this.signAge = signAge;
    }

    public String getSignCard() {
        return signCard;
    }

    public void setSignCard(String signCard) {
        this.signCard = signCard;
    }

    public String getSignFee() {
        return signFee;
    }

    public void setSignFee(String signFee) {
        this.signFee = signFee;
    }

    public String getSignIdNo() {
        return signIdNo;
    }

    public void setSignIdNo(String signIdNo) {
        this.signIdNo = signIdNo;
    }

    public String getSignImage() {
        return signImage;
    }

    public void setSignImage(String signImage) {
        this.signImage = signImage;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }
    public String getSignPayType() {
        return signPayType;
    }

    public void setSignPayType(String signPayType) {
        this.signPayType = signPayType;
    }

    public String getSignPayTypeName() {
        return signPayTypeName;
    }

    public void setSignPayTypeName(String signPayTypeName) {
        this.signPayTypeName = signPayTypeName;
    }

    public String getSignTeamId() {
        return signTeamId;
    }

    public void setSignTeamId(String signTeamId) {
        this.signTeamId = signTeamId;
    }

    public String getSignTeamName() {
        return signTeamName;
    }

    public void setSignTeamName(String signTeamName) {
        this.signTeamName = signTeamName;
    }

    public String getSignTel() {
        return signTel;
    }

    public void setSignTel(String signTel) {
        this.signTel = signTel;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getPatientjmda() {
        return patientjmda;
    }

    public void setPatientjmda(String patientjmda) {
        this.patientjmda = patientjmda;
    }

    public String getPatientjtda() {
        return patientjtda;
    }

    public void setPatientjtda(String patientjtda) {
        this.patientjtda = patientjtda;
    }

    public String getSinglx() {
        return singlx;
    }

    public void setSinglx(String singlx) {
        this.singlx = singlx;
    }

    public String getSignWorkType() {
        return signWorkType;
    }

    public void setSignWorkType(String signWorkType) {
        this.signWorkType = signWorkType;
    }

    /**
     * Returns the stored list itself, so adding a package through it updates this SignData without
     * calling setServeList.
     */
    public List<ServerMeal> getServeList() {
        return serveList;
    }

    public void setServeList(List<ServerMeal> serveList) {
        // Accepts any List, including null, and stores it without copying.
        this.serveList = serveList;
    }

    /**
     * The getter isArchiving and the setter setArchiving pair as the bean property archiving,
     * while the field itself is named isArchiving.
     */
    public boolean isArchiving() {
        return isArchiving;
    }

    public void setArchiving(boolean archiving) {
        isArchiving = archiving;
    }

}

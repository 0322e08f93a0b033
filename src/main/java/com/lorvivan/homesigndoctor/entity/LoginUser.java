/*
 * Holds the logged-in doctor's session and profile in mutable string, boolean and list fields,
 * with plain getters and setters and a few derived checks. The role checks look for single digits
 * inside drRole by substring search. The hospital-level checks compare drHospType against fixed
 * codes by exact match. openJdSigned and isMulti read openJdState and the multi-account list.
 * Every check goes through the getters and returns false when its source field is null, and clone
 * gives a shallow copy whose lists are the same instances as the original's.
 */
package com.lorvivan.homesigndoctor.entity;

import com.fenbetor.library.entity.MenuRole;

import java.util.List;

/**
 * Implementing Cloneable is what lets the clone override call super.clone without getting a
 * CloneNotSupportedException.
 */
public class LoginUser implements Cloneable   {
	
	private String ukey;					//会话标识
	private String id;						//渠道端用户ID
	private String easeId;					//环信ID
	private String drPwdState;                 //免密状态

	private boolean isHxLogined;                 //是否已经登录
	private String drName;// 医生姓名
	private String drCode;// 医生编码
	private String drAccount;// 医生账号
	private String drHospId;// 医院编码
	private String hospAddress;//医院地址
	private String drHospMotoe;// 医生医院诺亚编码
	private String drGender;// 医生性别
	private String drType;// 医生类型
	private String drRole;// 医生角色
	private String drTel;// 医生电话
	private String drImageUrl;// 医生头像
	private String drImageName;// 医生头像名称
	private String drIntro;// 医生介绍
	private String drState;// 医生状态
	private String drJobTitle;// 医生职位
	private String drGood;// 医生专长
	private String manageState;// 管理员状态 1-管理员 0-非管理员
	private boolean isDrShow = false;// 是否显示 false 不显示 true显示
	private String drHospName;// 医生所在医院名称
	private String drHospAreaCode;// 医生所在地区编码
	private String areaCode;// 医院所在省
	private String areaName;// 医院所在地区名称
	private String cityCode; //医院所在市
	private String drSelectedTeamId;// 医生当前所选团队ID
	/**
	 * Holds Team objects rather than plain IDs, and stays null until setDrTeamId runs.
	 */
	private List<Team> drTeamId;// 成员所属团队ID
	private String drSelectedTeamName;                 //当前所选团队名称
	private String drSelectedTeamWorkType;                 //当前所选团队的服务类型 -->预留字段
	private String patientCommunity;//随访类型，1-院内，2-院外，0-共有
	private String drHospType;//医院等级
	private List<MenuRole> strDrMenuRole;//功能权限
	private List<MenuRole> myServiceMenu;//我的服务
	private List<MenuRole> recommendedService;//为您推荐
	private String openJdState;          //是否开通就医助手  1:已开通；0：未签约

	/**
	 * True only when openJdState is exactly "1"; null, "0" or any other value gives false, and
	 * calling equals on the literal keeps a null state from throwing.
	 */
	public boolean openJdSigned(){
		return "1".equals(getOpenJdState());
	}

	/**
	 * 是否是管理者角色
	 * @return
	 */
	public boolean isManagerRole(){
		// Uses substring containment, not equality, so drRole can carry several codes: "9,3" makes
		// both this method and isDoctorRole true, and any value containing 1, 2, 3 or 4, such as
		// "14", counts as a manager. The leading null test short-circuits before contains is
		// called.
		return !(getDrRole()==null)&&(getDrRole().contains("4")||getDrRole().contains("3")||getDrRole().contains("2")||getDrRole().contains("1"));
	}
	/**
	 * 是否是医生角色
	 * @return
	 */
	public boolean isDoctorRole(){
		// Uses the same containment rule as isManagerRole: true for "9" or any drRole containing
		// 9, false for null.
		return getDrRole()==null?false:getDrRole().contains("9");
	}
	/**
	 * 是否是医院管理员角色
	 * @return
	 */
	public boolean isRoleHospital(){
		// A drRole of "4" is true here and in isManagerRole, but false in
		// isManagerRoleExcludeHospital, which leaves out 4.
		return getDrRole()==null?false:getDrRole().contains("4");
	}

	/**
	 * 是否是除了医院管理员以外的管理者角色
	 * @return
	 */
	public boolean isManagerRoleExcludeHospital(){
		// Runs the same test as isManagerRole without the 4 check; for example, drRole "4" gives
		// false here, while "2,4" still gives true because of the 2.
		return !(getDrRole()==null)&&(getDrRole().contains("3")||getDrRole().contains("2")||getDrRole().contains("1"));
	}

	/**
	 *
	 * @return 高角色是否有操作区县级别以上权限  医院等级：0：区、县级,3:市级,1:省级,2:国家级,4:综合,5:专科,6:中医
	 */
	public boolean isRoleHigher(){
		// Needs an exact match on one of the seven codes "0" to "6", unlike the containment used
		// for roles, so "10" or " 3" gives false; null also gives false because equals is called
		// on the literals.
		return ("0".equals(getDrHospType())||"1".equals(getDrHospType())||"2".equals(getDrHospType())||"3".equals(getDrHospType())||"4".equals(getDrHospType())||"5".equals(getDrHospType())||"6".equals(getDrHospType()));
	}

	/**
	 *
	 * @return 低角色是否有操作社区、乡镇、村级权限  医院等级：7、8、9
	 */
	public boolean isRoleGrassroots(){
		// Codes "7", "8" and "9" do not overlap the set in isRoleHigher, so at most one of the two
		// checks is true, and both are false for null or any other code.
		return "7".equals(getDrHospType())||"8".equals(getDrHospType())||"9".equals(getDrHospType());
	}

	/**
	 * 是否多账号登录的账号列表
	 */
	private List<MultiUserInfo> mAccountList;

	public String getUkey() {
		return ukey;
	}

	public void setUkey(String ukey) {
		this.ukey = ukey;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEaseId() {
		return easeId;
	}

	public void setEaseId(String easeId) {
		this.easeId = easeId;
	}

	public boolean isHxLogined() {
		return isHxLogined;
	}

	public void setHxLogined(boolean hxLogined) {
		isHxLogined = hxLogined;
	}

	public String getDrName() {
		return drName;
	}

	public void setDrName(String drName) {
		this.drName = drName;
	}

	public String getDrAccount() {
		return drAccount;
	}

	public void setDrAccount(String drAccount) {
		this.drAccount = drAccount;
	}

	public String getDrHospId() {
		return drHospId;
	}

	public void setDrHospId(String drHospId) {
		this.drHospId = drHospId;
	}

	public String getDrCode() {
		return drCode;
	}

	public void setDrCode(String drCode) {
		this.drCode = drCode;
	}

	public String getDrHospMotoe() {
		return drHospMotoe;
	}

	public void setDrHospMotoe(String drHospMotoe) {
		this.drHospMotoe = drHospMotoe;
	}

	public String getDrGender() {
		return drGender;
	}

	public void setDrGender(String drGender) {
		this.drGender = drGender;
	}

	public String getDrTel() {
		return drTel;
	}

	public void setDrTel(String drTel) {
		this.drTel = drTel;
	}

	public String getDrImageUrl() {
		return drImageUrl;
	}

	public void setDrImageUrl(String drImageUrl) {
		this.drImageUrl = drImageUrl;
	}

	public String getDrImageName() {
		return drImageName;
	}

	public void setDrImageName(String drImageName) {
		this.drImageName = drImageName;
	}

	public String getDrIntro() {
		return drIntro;
	}

	public void setDrIntro(String drIntro) {
		this.drIntro = drIntro;
	}

	public String getDrGood() {
		return drGood;
	}

	public void setDrGood(String drGood) {
		this.drGood = drGood;
	}

	public String getDrType() {
		return drType;
	}

	public void setDrType(String drType) {
		this.drType = drType;
	}

	public String getDrJobTitle() {
		return drJobTitle;
	}

	public void setDrJobTitle(String drJobTitle) {
		this.drJobTitle = drJobTitle;
	}

	public String getDrState() {
		return drState;
	}

	public void setDrState(String drState) {
		this.drState = drState;
	}

	public String getDrRole() {
		return drRole;
	}

	public void setDrRole(String drRole) {
		this.drRole = drRole;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getManageState() {
		return manageState;
	}

	public void setManageState(String manageState) {
		this.manageState = manageState;
	}

	public String getDrHospName() {
		return drHospName;
	}

	public void setDrHospName(String drHospName) {
		this.drHospName = drHospName;
	}

	public String getDrSelectedTeamId() {
		return drSelectedTeamId;
	}

	public void setDrSelectedTeamId(String drSelectedTeamId) {
		this.drSelectedTeamId = drSelectedTeamId;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes through it show up in this object
	 * and in any shallow clone.
	 */
	public List<Team> getDrTeamId() {
		return drTeamId;
	}

	public void setDrTeamId(List<Team> drTeamId) {
		this.drTeamId = drTeamId;
	}

	public String getDrSelectedTeamName() {
		return drSelectedTeamName;
	}

	public void setDrSelectedTeamName(String drSelectedTeamName) {
		this.drSelectedTeamName = drSelectedTeamName;
	}

	public String getDrSelectedTeamWorkType() {
		return drSelectedTeamWorkType;
	}

	public void setDrSelectedTeamWorkType(String drSelectedTeamWorkType) {
		this.drSelectedTeamWorkType = drSelectedTeamWorkType;
	}

	public String getDrHospAreaCode() {
		return drHospAreaCode;
	}

	public void setDrHospAreaCode(String drHospAreaCode) {
		this.drHospAreaCode = drHospAreaCode;
	}

	public String getPatientCommunity() {
		return patientCommunity;
	}

	public void setPatientCommunity(String patientCommunity) {
		this.patientCommunity = patientCommunity;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public String getCityCode(){
		return cityCode;
	}

	public boolean isDrShow() {
		return isDrShow;
	}

	public void setDrShow(boolean drShow) {
		isDrShow = drShow;
	}

	public String getHospAddress() {
		return hospAddress;
	}

	public void setHospAddress(String hospAddress) {
		this.hospAddress = hospAddress;
	}

	public List<MenuRole> getStrDrMenuRole() {
		return strDrMenuRole;
	}

	public void setStrDrMenuRole(List<MenuRole> strDrMenuRole) {
		this.strDrMenuRole = strDrMenuRole;
	}

	public List<MenuRole> getMyServiceMenu() {
		return myServiceMenu;
	}

	public void setMyServiceMenu(List<MenuRole> myServiceMenu) {
		this.myServiceMenu = myServiceMenu;
	}

	public List<MenuRole> getRecommendedService() {
		return recommendedService;
	}

	public void setRecommendedService(List<MenuRole> recommendedService) {
		this.recommendedService = recommendedService;
	}

	public String getDrHospType() {
		return drHospType;
	}

	public void setDrHospType(String drHospType) {
		this.drHospType = drHospType;
	}

	public String getOpenJdState() {
		return openJdState;
	}

	public void setOpenJdState(String openJdState) {
		this.openJdState = openJdState;
	}

	public String getDrPwdState() {
		return drPwdState;
	}

	public void setDrPwdState(String drPwdState) {
		this.drPwdState = drPwdState;
	}

	/**
	 * super.clone copies each field as it is: strings and booleans behave independently, but
	 * drTeamId, the three MenuRole lists and mAccountList still point at the same list objects as
	 * the original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {

		return super.clone();
	}

	/**
	 * The list is shared, not copied, both when it is set and when it is returned, so isMulti
	 * reflects later changes made through either reference.
	 */
	public List<MultiUserInfo> getmAccountList() {
		return mAccountList;
	}

	public void setmAccountList(List<MultiUserInfo> mAccountList) {
		this.mAccountList = mAccountList;
	}

	/**
	 * 是否存在多账号登录
	 * @return
	 */
	public boolean isMulti(){
		// False when the account list is null or empty; a single entry is enough to return true.
		return mAccountList != null && mAccountList.size()>0;
	}
}

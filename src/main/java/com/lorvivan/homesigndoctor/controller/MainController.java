/*
 * Gives the app's screens one entry point into MainModel through a single MainController. Each
 * method fetches MainModel.getInstance() and hands its arguments on unchanged and in the same
 * order. The class has no fields, so it holds no state: getters return what MainModel returns, and
 * setters store through MainModel. Most methods return void, so their outcome does not come back
 * through this class. No validation, null checks, defaults or call ordering happen at this layer;
 * any such rules are the ones MainModel applies.
 */
package com.lorvivan.homesigndoctor.controller;

import com.lorvivan.homesigndoctor.entity.BloodPressure;
import com.lorvivan.homesigndoctor.entity.BloodSugar;
import com.lorvivan.homesigndoctor.entity.Community;
import com.lorvivan.homesigndoctor.entity.Consult;
import com.lorvivan.homesigndoctor.entity.DoctorInfo;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Dweller2;
import com.lorvivan.homesigndoctor.entity.DwellerAgentSave;
import com.lorvivan.homesigndoctor.entity.DwellerFilter;
import com.lorvivan.homesigndoctor.entity.GuideList;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSetSigns;
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.lorvivan.homesigndoctor.entity.HealthFileDetail;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorAdd;
import com.lorvivan.homesigndoctor.entity.HomeManage;
import com.lorvivan.homesigndoctor.entity.ImgInfo;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.PictureInfo;
import com.lorvivan.homesigndoctor.entity.Referral;
import com.lorvivan.homesigndoctor.entity.SignAgreeInfo;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.entity.WorkTime;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDwellerInfo;
import com.lorvivan.homesigndoctor.entity.performance.PerformanceAppraisalFilter;
import com.lorvivan.homesigndoctor.jmessage.ChatInfo;
import com.lorvivan.homesigndoctor.model.MainModel;

import java.util.List;
import java.util.Map;

/**
 * There are no fields and no declared constructor, so Java supplies a public no-argument one. An
 * instance made with new behaves exactly like the shared one, because every method reaches state
 * only through MainModel.
 */
public class MainController {
	/**
	 * Returns the instance held by the nested holder class. The JVM initializes that holder on its
	 * first use, which is here, so the object is built once without explicit locking. Every call
	 * returns the same reference.
	 */
	public static MainController getInstance() {
		return MainControllerInstance.INSTANCE;
	}
	//=============================================================登录、退出等功能===========================================================//
	public void login(String userAccount, String userPass, String selectType, String userShort, boolean multi) {
		// Like every method below, this looks up the model on each call instead of caching it. The
		// five arguments reach MainModel unchanged, and nothing is returned, so a login result
		// does not come back through this call.
		MainModel.getInstance().login(userAccount, userPass, selectType, userShort, multi);
	}

	public void logoutHxJpush( ) {
		// Takes no arguments and keeps no session of its own, so nothing in this class needs
		// resetting before or after the call is delegated.
		MainModel.getInstance().logoutHxJpush();
	}

	public void clearLoginInfo( ) {
		// Clearing happens entirely inside MainModel. A later getCurrentUser call sees whatever
		// MainModel holds after this runs.
		MainModel.getInstance().clearLoginInfo();
	}

	public LoginUser getCurrentUser( ) {
		// Returns MainModel's value directly, with no null check. A null from MainModel reaches
		// the caller as null.
		return MainModel.getInstance().getCurrentUser();
	}

	public void setCurrentUser(LoginUser loginUser, String uKey, boolean update) {
		// uKey and the update flag are forwarded untouched. What the flag changes is decided
		// inside MainModel.
		MainModel.getInstance().setCurrentUser(loginUser, uKey, update);
	}

	public List<HealthExaminationReport> getHealthExaminationReports( ) {
		// This getter and the setter below read and write the same list through MainModel. The
		// reference passes through without being copied here, so changes made by the caller land
		// on the object MainModel returned.
		return MainModel.getInstance().getHealthExaminationReports();
	}

	public void setHealthExaminationReports(List<HealthExaminationReport> healthExaminationReports) {
		// The caller's list object is handed on as is. Passing null is not rejected at this layer.
		MainModel.getInstance().setHealthExaminationReports(healthExaminationReports);
	}

	public void getAppCommonAjson( ) {
		// Despite the get prefix this returns void, so any fetched data does not come back through
		// this call. The same holds for the other void get methods in this class.
		MainModel.getInstance().getAppCommonAjson();
	}

	public String getSmToken( ) {
		// Reads the token from MainModel on every call. Because no copy is kept here, the value
		// returned always reflects MainModel's current one.
		return MainModel.getInstance().getSmToken();
	}

	public void setSmToken(String token) {
		// Stores through MainModel only. A following getSmToken returns whatever MainModel then
		// holds.
		MainModel.getInstance().setSmToken(token);
	}

	public Dweller2 getDwellerHealthFile( ) {
		// Same getter/setter pattern as the report list above, but for a single Dweller2 object
		// held by MainModel.
		return MainModel.getInstance().getDwellerHealthFile();
	}

	public void setDwellerHealthFile(Dweller2 dwellerHealthFile) {
		MainModel.getInstance().setDwellerHealthFile(dwellerHealthFile);
	}

	public List<Community> getCommunityList( ) {
		// Returns MainModel's community list reference. Callers must handle whatever MainModel
		// yields, including an empty list.
		return MainModel.getInstance().getCommunityList();
	}

	public void setCommunityList(List<Community> communityList) {
		MainModel.getInstance().setCommunityList(communityList);
	}

	public List<DoctorInfo> getDoctorInfos( ) {
		// The doctor list is read and written only through MainModel, matching the setter below.
		return MainModel.getInstance().getDoctorInfos();
	}

	public void setDoctorInfos(List<DoctorInfo> doctorInfos) {
		MainModel.getInstance().setDoctorInfos(doctorInfos);
	}

	public ChatInfo getChatUserByChatId(String userId) {
		// The result of MainModel's lookup is returned as is. This layer adds no fallback when no
		// match exists.
		return MainModel.getInstance().getChatUserByChatId(userId);
	}

	public void getValidate(String tel, String idNo, String type) {
		// tel, idNo and type are all Strings passed by position. Swapping two of them still
		// compiles, so callers must keep this order.
		MainModel.getInstance().getValidate(tel, idNo, type);
	}

	public void addBloodSugar(BloodSugar bloodSugar) {
		// The entity object is passed by reference. Its readings are neither copied nor checked
		// here.
		MainModel.getInstance().addBloodSugar(bloodSugar);
	}

	public void addBloodPressure(BloodPressure bloodPressure) {
		// Same pattern as addBloodSugar: the BloodPressure object reaches MainModel untouched.
		MainModel.getInstance().addBloodPressure(bloodPressure);
	}

	public void getAppIndexCount(String teamId) {
        // teamId is not checked for null or empty before it is forwarded.
        MainModel.getInstance().getAppIndexCount(teamId);
    }
	//=============================================================消息功能===========================================================//

	public void getMessageCount(String drPatientId) {
        // Void, so the count itself does not come back through this method.
        MainModel.getInstance().getMessageCount(drPatientId);
    }

		public void changeData(LoginUser loginUser) {
        // Passes the LoginUser object itself, not a copy.
        MainModel.getInstance().changeData(loginUser);
    }

	//=============================================================设置功能===========================================================//
	public void forgetPwd(String newPWd, String userTel, String userShort) {
        // The three Strings keep MainModel's parameter order: new password, phone number, then
        // userShort.
        MainModel.getInstance().forgetPwd(newPWd, userTel, userShort);
    }

	public void changePwd(String oldPwd, String newPWd) {
        // Both passwords are forwarded as given. This layer performs no comparison or strength
        // check.
        MainModel.getInstance().changePwd(oldPwd, newPWd);
    }

	public void changeTel(String newTel, String userShort) {
		MainModel.getInstance().changeTel(newTel, userShort);
	}
	//=============================================================签约申请功能===========================================================//
	public void getDwllerGroupType() {

		// Callers use this method's spelling. It forwards to MainModel's getDwellerGroupType.
		MainModel.getInstance().getDwellerGroupType();
	}

	public void getDwellerList(DwellerFilter filter, boolean isFilter, boolean team) {

		// isFilter and team are plain flags handed on. Whether filter is read when isFilter is
		// false is up to MainModel.
		MainModel.getInstance().getDwellerList(filter, isFilter, team);
	}
	public void getPerformanceDwellerList(PerformanceAppraisalFilter filter) {

		// Only the filter object is forwarded. Its fields are not inspected here.
		MainModel.getInstance().getPerformanceDwellerList(filter);
	}

	public void getMessageList(String drPatientId, String noticeType, String pageStartNo) {
		// Paging values in this class are mostly Strings and are not parsed or range-checked. A
		// non-numeric pageStartNo reaches MainModel as is.
		MainModel.getInstance().getMessageList(drPatientId, noticeType, pageStartNo);
	}

	public void refusalDwellerAdd(String idno, String name, String card, String drSelectedTeamId) {
		// Four positional Strings. The team id comes last, after the identity values.
		MainModel.getInstance().refusalDwellerAdd(idno, name, card, drSelectedTeamId);
	}

	public void getRefusalDweller(String pageStartNo) {
		MainModel.getInstance().getRefusalDweller(pageStartNo);
	}

	public void getDoctorList() {
		MainModel.getInstance().getDoctorList();
	}

	public void addHealthConsult(Consult consult) {
		// The Consult object is forwarded by reference.
		MainModel.getInstance().addHealthConsult(consult);
	}

	public void getConsultList(String toUserId, String type) {
		MainModel.getInstance().getConsultList(toUserId, type);
	}

	public void getHealthIndicatorType() {
		MainModel.getInstance().getHealthIndicatorType();
	}

	public void addHealthIndicator(HealthIndicatorAdd healthIndicatorAdd) {
		// The add call and the modify call below take the same HealthIndicatorAdd type. Which
		// operation runs depends only on which method the caller picks.
		MainModel.getInstance().addHealthIndicator(healthIndicatorAdd);
	}

	public void modifyHealthIndicatorMould(HealthIndicatorAdd healthIndicatorAdd) {
		MainModel.getInstance().modifyHealthIndicatorMould(healthIndicatorAdd);
	}

	public void getHealthIndicatorList(String userId, String disType, String medType) {
		// userId, disType and medType are forwarded in this order without checks.
		MainModel.getInstance().getHealthIndicatorList(userId, disType, medType);
	}


	public void sendHealthIndicator(String patientId, String modId) {
		MainModel.getInstance().sendHealthIndicator(patientId, modId);
	}

	public void deleteHealthIndicatorMould(String mouldId) {
		MainModel.getInstance().deleteHealthIndicatorMould(mouldId);
	}

	public void findHealthGroup(String hospId, String drId, String labelGruops, String labelGruopsColor, String teamId) {
		// Five positional Strings, two of them with near-identical names. A transposed pair would
		// compile and reach MainModel unnoticed.
		MainModel.getInstance().findHealthGroup(hospId, drId, labelGruops, labelGruopsColor, teamId);
	}

	public void appModifyGroup(String patientId, String signPersGroup, String signHealthGroup, String labelGruops) {
		// The patient id comes first, followed by three group values in MainModel's order.
		MainModel.getInstance().appModifyGroup(patientId, signPersGroup, signHealthGroup, labelGruops);
	}

	public void modifySignServiceBColor(String patientId, String signServiceBColor) {
		MainModel.getInstance().modifySignServiceBColor(patientId, signServiceBColor);
	}

	public void getSignAgreement(String teamId, String patientId, String qyType, String type) {
		// Both type-like Strings are forwarded separately and unchanged.
		MainModel.getInstance().getSignAgreement(teamId, patientId, qyType, type);
	}

	public void setMessageRead(String noticdId) {
		MainModel.getInstance().setMessageRead(noticdId);
	}

	public void getHealthEducationType() {
		MainModel.getInstance().getHealthEducationType();
	}


	public void getHealthEducationMouldList(String userId, String xtMod, String healthType) {
		// xtMod and healthType are forwarded exactly as received.
		MainModel.getInstance().getHealthEducationMouldList(userId, xtMod, healthType);
	}

	public void findOldCare(String teamId) {
		MainModel.getInstance().findOldCare(teamId);
	}

	public void deleteManageCare(String id) {
		MainModel.getInstance().deleteManageCare(id);
	}

	public void addManageCare(HomeManage homeManage) {
		// The add call and the modify call below share the HomeManage type, as the education-mould
		// pair further down does.
		MainModel.getInstance().addManageCare(homeManage);
	}

	public void modifyManageCare(HomeManage homeManage) {
		MainModel.getInstance().modifyManageCare(homeManage);
	}

	public void addHealthEducationMould(HealthEducation healthEducation) {
		MainModel.getInstance().addHealthEducationMould(healthEducation);
	}

	public void modifyHealthEducationMould(HealthEducation healthEducation) {
		MainModel.getInstance().modifyHealthEducationMould(healthEducation);
	}

	public void deleteHealthEducationMould(String mouldId) {
		MainModel.getInstance().deleteHealthEducationMould(mouldId);
	}

	public void getHealthEducationRecordList(String id, String date, boolean isDoctor) {
		// The isDoctor flag goes straight to MainModel. This method itself does not branch on it.
		MainModel.getInstance().getHealthEducationRecordList(id, date, isDoctor);
	}

	public void getHealthIndicatorRecordList(String id, String date, boolean isDoctor) {
		// Mirrors the education-record call above with the same parameter shape.
		MainModel.getInstance().getHealthIndicatorRecordList(id, date, isDoctor);
	}

	public void sendHealthEducation(String newId, String patientId) {
		MainModel.getInstance().sendHealthEducation(newId, patientId);
	}

	public void bindBpdev(String userId, String type, String code, String bindUser, String teamId) {
		// Unlike bindGludev below, this call carries an extra bindUser argument between code and
		// teamId.
		MainModel.getInstance().bindBpdev(userId, type, code, bindUser, teamId);
	}

	public void bindGludev(String userId, String type, String code, String teamId) {
		// Four Strings, with teamId last.
		MainModel.getInstance().bindGludev(userId, type, code, teamId);
	}

	public void findDev(String patientId) {
		MainModel.getInstance().findDev(patientId);
	}

	public void deleteDev(String userId, String type) {
		MainModel.getInstance().deleteDev(userId, type);
	}

	public void getTeamMemList(String teamId) {
		MainModel.getInstance().getTeamMemList(teamId);
	}

	public void findOneByTeam(String drId) {
		MainModel.getInstance().findOneByTeam(drId);
	}

	public void getPerformanceCount(String areaId, String hospId, String teamId, String drId) {
		MainModel.getInstance().getPerformanceCount(areaId, hospId, teamId, drId);
	}

	public void getServeCount(String drId, String teamId) {
		MainModel.getInstance().getServeCount(drId, teamId);
	}

	public void findPatientListByTeamId(String teamId, String name, String pageStartNo) {
		MainModel.getInstance().findPatientListByTeamId(teamId, name, pageStartNo);
	}

	public void getDeviceBpList(String teamId, String pageStartNo, boolean fromFragment) {
		// fromFragment is only passed along. The glucose list below takes the same flag.
		MainModel.getInstance().getDeviceBpList(teamId, pageStartNo, fromFragment);
	}

	public void getDeviceGluList(String teamId, String pageStartNo, boolean fromFragment) {
		MainModel.getInstance().getDeviceGluList(teamId, pageStartNo, fromFragment);
	}

	public void searchDeviceList(String serachValue) {
		MainModel.getInstance().searchDeviceList(serachValue);
	}

	public void addDevice(String type, String code, String userIdno1, String userIdno2) {
		// Takes two identity values. The glucose modify call further down takes one.
		MainModel.getInstance().addDevice(type, code, userIdno1, userIdno2);
	}

	public void deleteDevice(String deviceId, String type) {
		MainModel.getInstance().deleteDevice(deviceId, type);
	}

	public void modifyDeviceBp(String devId, String userIdno1, String userIdno2) {
		// devId comes first, then the two identity values in the same order as addDevice.
		MainModel.getInstance().modifyDeviceBp(devId, userIdno1, userIdno2);
	}

	public void modifyDeviceGlu(String devId, String userIdno1) {
		// Only one identity value is forwarded, unlike modifyDeviceBp.
		MainModel.getInstance().modifyDeviceGlu(devId, userIdno1);
	}

	public void getCommunity() {
		MainModel.getInstance().getCommunity();
	}

	public void getHomeTown() {
		MainModel.getInstance().getHomeTown();
	}

	public void getDoctorInfo() {
		MainModel.getInstance().getDoctorInfo();
	}

	public void getHealthArchives(String patientName, String patientIdNo, String xcsfrqfr, String xcsfrqto, String csrqfr, String csrqto, String vnum, String page) {
		// All eight parameters are Strings and are forwarded in the same order. The compiler
		// cannot catch a transposed pair, so callers must match this signature exactly.
		MainModel.getInstance().getHealthArchives(patientName, patientIdNo, xcsfrqfr, xcsfrqto, csrqfr, csrqto, vnum, page);
	}

	public void getHealthArchivesDetail(String dfId) {
		// Takes the same dfId as the local variant below. The choice between the two is made only
		// by which method is called.
		MainModel.getInstance().getHealthArchivesDetail(dfId);
	}

	public void getHealthArchivesDetailLocal(String dfId) {
		MainModel.getInstance().getHealthArchivesDetailLocal(dfId);
	}

	public void uploadHealthFile(HealthFileDetail detail) {
		MainModel.getInstance().uploadHealthFile(detail);
	}

 public void getTCMConstitution(Dweller dweller) {
        // Hands the Dweller object itself to MainModel.
        MainModel.getInstance().getTCMConstitution(dweller);
    }
	//=============================================================随访管理功能===========================================================//
	public void getEvaluate(String type, String pageStartNo) {
		MainModel.getInstance().getEvaluate(type, pageStartNo);
	}

	public void getFollowupRecord(String startDate, String endDate, String patientName, String group, String pageStartNo) {
		MainModel.getInstance().getFollowupRecord(startDate, endDate, patientName, group, pageStartNo);
	}

	public void getFollowPlan(String group, String dayType, String patientName, String pageNo) {
		MainModel.getInstance().getFollowPlan(group, dayType, patientName, pageNo);
	}

	public void addFollowPlan(String patientId, String followWay, String teamId, String followDate, String isTemporary, String sfRemindPlan, String followState) {
		// Seven positional Strings, some of them flag-like values passed as text. None are
		// converted or checked here.
		MainModel.getInstance().addFollowPlan(patientId, followWay, teamId, followDate, isTemporary, sfRemindPlan, followState);
	}

	public void deleteFollowPlan(String id) {
		MainModel.getInstance().deleteFollowPlan(id);
	}

	public void getFollowGroup(String group, String patientName, String pageNo) {
		MainModel.getInstance().getFollowGroup(group, patientName, pageNo);
	}

	public void getFollowupRecordPatient(String patientId, String teamId, String drId, String date, String pageStartNo) {
		MainModel.getInstance().getFollowupRecordPatient(patientId, teamId, drId, date, pageStartNo);
	}

	public void findFollowWarn() {
		MainModel.getInstance().findFollowWarn();
	}

	public void setFollowWarn(String type, String state, String num) {
		MainModel.getInstance().setFollowWarn(type, state, num);
	}

	public void saveSignSetting(Map map) {
		// Takes a raw Map, so key and value types are not checked at compile time. The same map
		// object is handed on.
		MainModel.getInstance().saveSignSetting(map);
	}

	public void getSignSetting() {
		MainModel.getInstance().getSignSetting();
	}

	public void sendHealthEducationByRole(String newId) {
		MainModel.getInstance().sendHealthEducationByRole(newId);
	}

	public void getFamilyMember(String userIdNo) {
		MainModel.getInstance().getFamilyMember(userIdNo);
	}

	public void findIsArchiving(String idCard) {
		MainModel.getInstance().findIsArchiving(idCard);
	}

	public void getSignRegister(String userName, String userIdNo, String userCrad, String userTel, boolean only) {
		// The only flag is forwarded after the four String fields.
		MainModel.getInstance().getSignRegister(userName, userIdNo, userCrad, userTel, only);
	}

	public void getSignRegisterAgent(DwellerAgentSave save) {
		// The DwellerAgentSave object passes through unchanged. modifyPeopleInfo below takes the
		// same type as its last argument.
		MainModel.getInstance().getSignRegisterAgent(save);
	}

	public void getDwellerById(String patientId, String patientDrType, String signFormId) {
		MainModel.getInstance().getDwellerById(patientId, patientDrType, signFormId);
	}

	public void deleteRefusalDweller(String id) {
		MainModel.getInstance().deleteRefusalDweller(id);
	}

	public void modifyRefusalDweller(String id, String idno, String name, String card, String teamId) {
		MainModel.getInstance().modifyRefusalDweller(id, idno, name, card, teamId);
	}

	public void getAppFollowLocation(String planToDay) {
		MainModel.getInstance().getAppFollowLocation(planToDay);
	}

	public void getAppFollowLocationList(int pageSize, int page) {
		// These are the only int paging arguments in this class. A call such as
		// getAppFollowLocationList(20, 1) forwards 20 and then 1 unchanged, and zero or negative
		// values are not rejected here.
		MainModel.getInstance().getAppFollowLocationList(pageSize, page);
	}

	public void getAppFollowLocationListByDate(String planStart, String planEnd) {
		MainModel.getInstance().getAppFollowLocationListByDate(planStart, planEnd);
	}

	public void findTcmList(String userId, String pageNo) {
		MainModel.getInstance().findTcmList(userId, pageNo);
	}

	public void saveTcm(String jlId, String userId, String question, String result) {
		// jlId, userId, question and result keep this positional order.
		MainModel.getInstance().saveTcm(jlId, userId, question, result);
	}

	public void findTcmPeople(String teamId, String userName, String pageNo) {
		MainModel.getInstance().findTcmPeople(teamId, userName, pageNo);
	}

	public void getDwellerClassify(String findType, String teamId) {
		MainModel.getInstance().getDwellerClassify(findType, teamId);
	}

	public void sendHealthEducationByClassify(String teamId, String newsId, String labelType, String labelValue) {
		MainModel.getInstance().sendHealthEducationByClassify(teamId, newsId, labelType, labelValue);
	}

	public void deleteDweller(String patientId, String reason, String date, String type) {
		MainModel.getInstance().deleteDweller(patientId, reason, date, type);
	}

	public void getTcmAnswer(String id, String[] questions) {
		// The array reference itself is passed, so MainModel sees the caller's array, not a copy.
		MainModel.getInstance().getTcmAnswer(id, questions);
	}

	public void updateMyService(String menuId) {
		MainModel.getInstance().updateMyService(menuId);
	}

	public void getTcmGuideResult(String jlId) {
		MainModel.getInstance().getTcmGuideResult(jlId);
	}

	public void getTcmGuideMould(String type, String tzlx, boolean isFromEdit) {
		// isFromEdit is forwarded after the two Strings and is not used here.
		MainModel.getInstance().getTcmGuideMould(type, tzlx, isFromEdit);
	}

	public void saveTcmGuideMould(String type, List<TcmGuideMould> list) {
		// The list reference is forwarded. Passing an empty list is not rejected at this layer.
		MainModel.getInstance().saveTcmGuideMould(type, list);
	}

	public void sendTcmGuide( String jlId, String userId, List<GuideList> list) {
		MainModel.getInstance().sendTcmGuide(jlId, userId, list);
	}

	public void checkVersion(int versionCode) {
		// The int version code is passed without any comparison. Deciding whether an update is
		// needed is left to MainModel.
		MainModel.getInstance().checkVersion(versionCode);
	}

	public void changeDrFindMsg() {
		MainModel.getInstance().changeDrFindMsg();
	}

	public void changeDrFindRecord() {
		MainModel.getInstance().changeDrFindRecord();
	}

	public void changeDrFindDweller(String type, String teamId) {
		MainModel.getInstance().changeDrFindDweller(type, teamId);
	}

	public void changeDrSureChange(String num, String changeType, String reason) {
		MainModel.getInstance().changeDrSureChange(num, changeType, reason);
	}

	public void changeDrFindApplyDwellerList(String num) {
		MainModel.getInstance().changeDrFindApplyDwellerList(num);
	}

	public void changeDrFindDrList(String drName) {
		MainModel.getInstance().changeDrFindDrList(drName);
	}

	public void changeDrFindTeam(String drId) {
		MainModel.getInstance().changeDrFindTeam(drId);
	}

	public void changeDrSubmitChange(String teamId, String changeDr, String changeTeam, String changeType, String patientId) {
		// Five positional Strings, with patientId last. The order must match MainModel's
		// parameters exactly.
		MainModel.getInstance().changeDrSubmitChange(teamId, changeDr, changeTeam, changeType, patientId);
	}

	public void changeDrSearchDweller(String teamId, String patientName) {
		MainModel.getInstance().changeDrSearchDweller(teamId, patientName);
	}

	public void setWorktime(WorkTime workTime){
		// This setter and getWorktime below do not form a value pair. getWorktime returns void, so
		// the stored WorkTime does not come back through it.
		MainModel.getInstance().setWorktime(workTime);
	}

	public void getWorktime(){
		MainModel.getInstance().getWorktime();
	}

	public void generalocr(String imgBase64){
		// The Base64 string is forwarded whole. Its size and format are not checked here.
		MainModel.getInstance().generalocr(imgBase64);
	}

	public void trigger(){
		// Takes no arguments and returns nothing. Everything it does happens in MainModel.
		MainModel.getInstance().trigger();
	}

	public void getAddressData(String upId, String source) {
		MainModel.getInstance().getAddressData(upId, source);
	}

	public void findPerformance(String patientId, String signYear) {
		MainModel.getInstance().findPerformance(patientId, signYear);
	}

	public void findPerformanceDr(String drId, String signYear) {
		MainModel.getInstance().findPerformanceDr(drId, signYear);
	}

	public void findPerformanceManage(String signHospId, String signAreaCode, String signYear) {
		MainModel.getInstance().findPerformanceManage(signHospId, signAreaCode, signYear);
	}

	public void findPerformanceList(String drId, String fwType) {
		MainModel.getInstance().findPerformanceList(drId, fwType);
	}

	public void patientChangePwd(String userId) {
		MainModel.getInstance().patientChangePwd(userId);
	}

	public void findHomeServiceItems(String idno, String urlType) {
		MainModel.getInstance().findHomeServiceItems(idno, urlType);
	}

	public void postnatal(String idNo, String cityCode, String type) {
		// Of this group of idNo-plus-cityCode calls, only this one takes an extra type argument.
		MainModel.getInstance().postnatal(idNo, cityCode, type);
	}

	public void prenatal(String idNo, String cityCode) {
		MainModel.getInstance().prenatal(idNo, cityCode);
	}

	public void firstPrenatal(String idNo, String cityCode) {
		MainModel.getInstance().firstPrenatal(idNo, cityCode);
	}

	public void transferHospitalList(String idNo, String cityCode) {
		MainModel.getInstance().transferHospitalList(idNo, cityCode);
	}

	public void transferHospitalRecord(String idNo, String orgId, String cityCode) {
		MainModel.getInstance().transferHospitalRecord(idNo, orgId, cityCode);
	}

	public void mentalDiseasePersonalInfo(String dfId, String cityCode) {
		MainModel.getInstance().mentalDiseasePersonalInfo(dfId, cityCode);
	}

	public void mentalDiseaseDetail(String dfId, String cityCode) {
		MainModel.getInstance().mentalDiseaseDetail(dfId, cityCode);
	}

	public void getPersonalHealthFile(String idcardno, String cityCode) {
		MainModel.getInstance().getPersonalHealthFile(idcardno, cityCode);
	}

	public void getNeonateList(String idno, String ageType, String urlType) {
		// idno, ageType and urlType are forwarded unchanged.
		MainModel.getInstance().getNeonateList(idno, ageType, urlType);
	}

	public void birthCertificate(String idNo, String cityCode) {
		MainModel.getInstance().birthCertificate(idNo, cityCode);
	}

	public void infectionReport(String idNo, String cityCode) {
		MainModel.getInstance().infectionReport(idNo, cityCode);
	}

	public void hypertensionDiabetesDetails(String followId, String dfId, String type) {
		MainModel.getInstance().hypertensionDiabetesDetails(followId, dfId, type);
	}

	public void getMxjbsfList(String df_id, String mxjbbz, String urlType) {
		MainModel.getInstance().getMxjbsfList(df_id, mxjbbz, urlType);
	}

	public void getHealthExaminationRecord(String dfId, String eDate) {
		MainModel.getInstance().getHealthExaminationRecord(dfId, eDate);
	}

	public void getHealthExaminationDetail(String dfId, String jktj_ybzkid, String jktjcs) {
		// The three identifiers pass in MainModel's order.
		MainModel.getInstance().getHealthExaminationDetail(dfId, jktj_ybzkid, jktjcs);
	}

	public void getDfIdByIDCard(String idNo, String cityCode) {
		MainModel.getInstance().getDfIdByIDCard(idNo, cityCode);
	}

	public void sendMessageWarn(String key, String patientId) {
		MainModel.getInstance().sendMessageWarn(key, patientId);
	}

	public void getWarnPatient(String key, String pageStartNo) {
		MainModel.getInstance().getWarnPatient(key, pageStartNo);
	}

	public void findTeamMem(String workType) {
		MainModel.getInstance().findTeamMem(workType);
	}

	public void getSettedList() {
		MainModel.getInstance().getSettedList();
	}

	public void setSigns(String type, HbpGluWarnSetSigns gxy, HbpGluWarnSetSigns tnb) {
		// gxy and tnb share one type, so swapping them compiles. They must be given in this order.
		MainModel.getInstance().setSigns(type, gxy, tnb);
	}

	public void findPatientList(String type, String patientName) {
		MainModel.getInstance().findPatientList(type, patientName);
	}

	public void saveConsultRecord(String patientId) {
		MainModel.getInstance().saveConsultRecord(patientId);
	}

	public void sendWarnMsgToPatient(String id) {
		MainModel.getInstance().sendWarnMsgToPatient(id);
	}

	public void delPatientHbpGluWarn(String patientId, String disType, String position) {
		// position is a String here and is not converted to a number.
		MainModel.getInstance().delPatientHbpGluWarn(patientId, disType, position);
	}

	public void findReferralList(String name, String inOrgId) {
		MainModel.getInstance().findReferralList(name, inOrgId);
	}

	public void findReferralPatient(String patientId) {
		MainModel.getInstance().findReferralPatient(patientId);
	}

	public void findShReferral(String catalog) {
		MainModel.getInstance().findShReferral(catalog);
	}

	public void findHospDeptList(String hospName) {
		MainModel.getInstance().findHospDeptList(hospName);
	}

	public void findHospDept(String hospId, String deptName) {
		MainModel.getInstance().findHospDept(hospId, deptName);
	}

	public void findPeople(String teamId, String pageStartNo) {
		MainModel.getInstance().findPeople(teamId, pageStartNo);
	}

	public void findOneByReferral(String id) {
		MainModel.getInstance().findOneByReferral(id);
	}

	public void subReferral(Referral referral) {
		MainModel.getInstance().subReferral(referral);
	}

	public void auditReferral(String id, String state, String result,String zyjcResult, String nextAdvice) {
		// Five Strings, three of them result or advice text. None are trimmed or checked for
		// emptiness.
		MainModel.getInstance().auditReferral(id, state, result,zyjcResult, nextAdvice);
	}

	public void findLyPeopleList(String lyNum, String perType, String findType) {
		MainModel.getInstance().findLyPeopleList(lyNum, perType, findType);
	}

	public void findSeverMeal() {
		MainModel.getInstance().findSeverMeal();
	}

	public void findUpHospReferral(String patientName, String pageStartNo) {
		MainModel.getInstance().findUpHospReferral(patientName, pageStartNo);
	}

	public void getMedicalInsuranceType() {
		MainModel.getInstance().getMedicalInsuranceType();
	}

	public void getAuthorizationRule(){
        MainModel.getInstance().getAuthorizationRule();
	}

	public void healthFileCheck(String id, String hfAuditState, String hfRefusedReason) {
		MainModel.getInstance().healthFileCheck(id, hfAuditState, hfRefusedReason);
	}

	public void findCardAddress(String userIdNo, String userName) {
		MainModel.getInstance().findCardAddress(userIdNo, userName);
	}

	public  List<PictureInfo> getAddedPictureList(){
		// Returns MainModel's picture list reference directly. The setter below replaces it
		// through MainModel.
		return MainModel.getInstance().getAddedPictureList();
	}

	public void setAddedPictureList(List<PictureInfo> list){
		MainModel.getInstance().setAddedPictureList(list);
	}

	public void modifyPeopleInfo(String id, String patientName, String patientTel, DwellerAgentSave save) {
		MainModel.getInstance().modifyPeopleInfo(id, patientName, patientTel, save);
	}

	public void submitSignature(String signFormId, String signImageUrl) {
		MainModel.getInstance().submitSignature(signFormId, signImageUrl);
	}

	public void setDwellerImgUrls( List<ImgInfo> list){
		MainModel.getInstance().setDwellerImgUrls(list);
	}

	//获取居民图片列表
	public List<ImgInfo> getDwellerImgUrls( ){
		// The setter above stores through MainModel. This getter returns the current reference
		// from there without copying it.
		return MainModel.getInstance().getDwellerImgUrls();
	}

	public void getSignStatus(String identifyId) {
		MainModel.getInstance().getSignStatus(identifyId);
	}

	public void getDwellerByIdentifyId(String identifyId) {
		MainModel.getInstance().getDwellerByIdentifyId(identifyId);
	}

	public void findFileAndFwtype(String idno) {
		MainModel.getInstance().findFileAndFwtype(idno);
	}

	public void findSignForm(String teamId, String signState, String pageStartNo) {
		MainModel.getInstance().findSignForm(teamId, signState, pageStartNo);
	}

	public void agreeSignForm(SignAgreeInfo info) {
		// Forwards the SignAgreeInfo object. refuseSignForm below takes only the form id and a
		// reason.
		MainModel.getInstance().agreeSignForm(info);
	}

	public void refuseSignForm(String signFormId, String signOtherReason) {
		MainModel.getInstance().refuseSignForm(signFormId, signOtherReason);
	}

	public void remindRenewWal(String signFormId) {
		MainModel.getInstance().remindRenewWal(signFormId);
	}

	public void findRenewWalList() {
		MainModel.getInstance().findRenewWalList();
	}

	public void getGroupType() {
		MainModel.getInstance().getGroupType();
	}

	public void initSignData( String userId, String signState, String cityCode) {
		// userId, signState and cityCode are forwarded in order without checks.
		MainModel.getInstance().initSignData(userId, signState, cityCode);
	}

	public void queryAppraiseList() {
		MainModel.getInstance().queryAppraiseList();
	}

	public void queryAppraiseDwellerSignInfo(String signId) {
		MainModel.getInstance().queryAppraiseDwellerSignInfo(signId);
	}

	public void queryAppraiseTable(String signId) {
		MainModel.getInstance().queryAppraiseTable(signId);
	}

	public void queryAppraiseDwellerItemInfo(String signId) {
		MainModel.getInstance().queryAppraiseDwellerItemInfo(signId);
	}

	public void queryAppraiseStatisticsResult(String hospId, String teamId, String signDateStart, String signDateEnd) {
		MainModel.getInstance().queryAppraiseStatisticsResult(hospId, teamId, signDateStart, signDateEnd);
	}

	public void initAppraiseTable(AppraiseDwellerInfo dweller, String signId) {
		// The dweller object comes first, then signId.
		MainModel.getInstance().initAppraiseTable(dweller, signId);
	}

	public void saveAssessment( String contentCode, String assessId, String signId, String attachmentFileNames, List<PictureInfo> list) {
		// The picture list and the attachment name string are both forwarded. Neither is checked
		// against the other for consistency.
		MainModel.getInstance().saveAssessment(contentCode, assessId, signId, attachmentFileNames, list);
	}

	public void delDetailOption(String id, String index,String month) {
		// index and month are Strings, passed unparsed.
		MainModel.getInstance().delDetailOption( id,  index, month);
	}

	public void finishAppraise(String assessId) {
		// Takes only assessId. Nothing here checks that an appraisal was started with
		// initAppraiseTable first.
		MainModel.getInstance().finishAppraise(assessId);
	}


	/**
	 * Holder class whose static field is created only when this class is initialized, which first
	 * happens inside getInstance. Loading MainController alone does not build INSTANCE.
	 */
	private static class MainControllerInstance{
		/**
		 * Being final, the reference is set once during class initialization and never reassigned.
		 */
		private static final MainController INSTANCE = new MainController();
	}
}

/*
 * Declares the app's HTTP API as a Retrofit interface: Retrofit reads each method's annotations
 * and generates the client, so no implementation code is written here. Every call is a POST whose
 * relative path carries a fixed act query parameter, and the relative path is resolved against the
 * base URL of whichever Retrofit instance creates the service. Nearly all methods also pass the
 * authorization token as a token query parameter and send a raw Map as the JSON-or-converter body.
 * Each method returns an RxJava 1 Observable of the shared ResponseData type, except generalocr,
 * which sends an Authorization header and returns an OCR-specific ResponseData; through the RxJava
 * adapter the request normally runs when the Observable is subscribed, not when the method is
 * called. Several methods share one endpoint, such as saveHealthEducation, fsTzxxToPatient and
 * findHomeServiceItems, and differ only in the Java name callers use.
 */
package com.lorvivan.homesigndoctor.retrofit;

import com.fenbetor.library.entity.ResponseData;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * token:授权码
 */
public interface ApiService {
    @POST("yslogin.action?act=appLogin")
    Observable<ResponseData> login(@Body Map params);

    @POST("yslogin.action?act=appChangePwd")
    Observable<ResponseData> changePwd(@Query("token") String token, @Body Map params);

    /**
     * Like login, this call carries no token, so it can be made before any authorization code
     * exists. The act string is sent exactly as written here, and the server dispatches on that
     * value, so renaming it changes which server action runs. Any verification data the server
     * expects, such as a code requested through getValidate, has to be placed in the body Map by
     * the caller.
     */
    @POST("yslogin.action?act=apForgetPwd")
    Observable<ResponseData> forgetPwd(@Body Map params);

    /**
     * This call uses the same yslogin.action path and the same token-plus-body shape as changePwd,
     * but sends a different act value. The two calls are therefore distinct server actions and
     * cannot be swapped for each other. Because the Observable is normally lazy, nothing is sent
     * until a subscriber attaches, and each new subscription sends the POST again.
     */
    @POST("yslogin.action?act=appPatientChangePwd")
    Observable<ResponseData> patientChangePwd(@Query("token") String token, @Body Map params);

    //获取短信验证码
    @POST("appCommon.action?act=appTelShort")
    Observable<ResponseData> getValidate(@Body Map params);

    /**
     * This is the first of the appAssessmentAction calls. The others further down are finishSave,
     * saveAssessment, findAssessList, assessCount, findSignInfo, commList, initAssess and
     * delDetailOption. All of them use the same token-and-Map form and return ResponseData, so any
     * parsing of the result into assessment content happens wherever the Observable is consumed.
     */
    @POST("appAssessmentAction.action?act=getAssessmentContent")
    Observable<ResponseData> queryAppraiseTable(@Query("token") String token, @Body Map params);

    //优生优育首次产前检查
    @POST("basicHealth.action?act=findSccqsf")
    Observable<ResponseData> firstPrenatal(@Query("token") String token, @Body Map params);

    //优生优育产前检查
    @POST("basicHealth.action?act=findCqsf")
    Observable<ResponseData> prenatal(@Query("token") String token, @Body Map params);

    //优生优育产后访视
    @POST("basicHealth.action?act=findChsf")
    Observable<ResponseData> postnatal(@Query("token") String token, @Body Map params);

    //优生优育新生儿
    @POST("basicHealth.action?act=findNeonateList")
    Observable<ResponseData> getNeonateList(@Query("token") String token, @Body Map params);

    //健康档案详情页
    @POST("basicHealth.action?act=getEnterpatientResidentRecords")
    Observable<ResponseData> getPersonalHealthFile(@Query("token") String token, @Body Map params);

    //健康档案 上传
    @POST("basicHealth.action?act=uploadHealthCareRecord")
    Observable<ResponseData> uploadHealthFile(@Query("token") String token, @Body Map params);

    //健康档案列表
    @POST("basicHealth.action?act=getEnterpatientList")
    Observable<ResponseData> getHealthArchives(@Query("token") String token, @Body Map params);

    //健康档案 动态标签
    @POST("basicHealth.action?act=getResidentRecords")
    Observable<ResponseData> getHealthArchivesDetail(@Query("token") String token, @Body Map params);

    //所有社区列表
    @POST("basicHealth.action?act=getCommitteeByOrg")
    Observable<ResponseData> getCommunity(@Query("token") String token, @Body Map params);

    //所有民族列表
    @POST("basicHealth.action?act=getCountryByOrg")
    Observable<ResponseData> getHomeTown(@Query("token") String token, @Body Map params);

    //检查版本
    @POST("appCommon.action?act=getSystemUpdate")
    Observable<ResponseData> checkVersion(@Query("token") String token, @Body Map params);

    //更新我的服务
    @POST("appCommon.action?act=getMyServiceUpdate")
    Observable<ResponseData> updateMyService(@Query("token") String token, @Body Map params);

    //获取签约登记基本数据
    @POST("ysSign.action?act=appSignRegister")
    Observable<ResponseData> getSignRegister(@Query("token") String token, @Body Map params);

    //app代接确定签约
    @POST("ysSign.action?act=agreeSignForm")
    Observable<ResponseData> agreeSignForm(@Query("token") String token, @Body Map params);

    //提交签名
    @POST("ysSign.action?act=saveAutograph")
    Observable<ResponseData> submitSignature(@Query("token") String token, @Body Map params);

    //初始化 待确认签约,已签约数据表
    @POST("ysSign.action?act=signManage")
    Observable<ResponseData> initSignData(@Query("token") String token, @Body Map params);

    //代接拒绝签约
    @POST("ysSign.action?act=refuseSignForm")
    Observable<ResponseData> refuseSignForm(@Query("token") String token, @Body Map params);

    //代接拒绝签约登记
    @POST("ysSign.action?act=drAgreeSignForm")
    Observable<ResponseData> getSignRegisterAgent(@Query("token") String token, @Body Map params);

    //删除签约居民
    @POST("ysSign.action?act=signDelPatient")
    Observable<ResponseData> deleteDweller(@Query("token") String token, @Body Map params);

    //新居民签约状态查询
    @POST("ysGroup.action?act=findSignByIdno")
    Observable<ResponseData> getSignStatus(@Query("token") String token, @Body Map params);

    //新居民个人信息修改
    @POST("ysGroup.action?act=modifyPeopleXx")
    Observable<ResponseData> modifyPeopleInfo(@Query("token") String token, @Body Map params);

    //慢性病管理新增
    @POST("ysCare.action?act=appAddManageCare")
    Observable<ResponseData> addManageCare(@Query("token") String token, @Body Map params);

    //慢性病管理修改
    @POST("ysCare.action?act=appModifyManageCare")
    Observable<ResponseData> modifyManageCare(@Query("token") String token, @Body Map params);

    //删除慢性病有管理
    @POST("ysCare.action?act=appDeleteManageCare")
    Observable<ResponseData> deleteManageCare(@Query("token") String token, @Body Map params);

    //获取APP用户协议
    @POST("appCommon.action?act=appAgreeMent")
    Observable<ResponseData> getSignAgreement(@Query("token") String token, @Body Map params);

    //获取用户绩效
    @POST("appCommon.action?act=findPerList")
    Observable<ResponseData> findPerformanceList(@Query("token") String token, @Body Map params);

    //慢性病管理
    @POST("ysCare.action?act=appManageCare")
    Observable<ResponseData> findOldCare(@Query("token") String token, @Body Map params);

    //获取居民分类统计
    @POST("appHealth.action?act=findPeopleCount")
    Observable<ResponseData> getDwellerClassify(@Query("token") String token, @Body Map params);

    //获取居民列表
    @POST("yzInmate.action?act=jmFindList")
    Observable<ResponseData> getDwellerList(@Query("token") String token, @Body Map params);

    //获取转诊列表
    @POST("ysReferral.action?act=findReferralList")
    Observable<ResponseData> findReferralList(@Query("token") String token, @Body Map params);

    //获取待审核转诊
    @POST("ysReferral.action?act=findShReferral")
    Observable<ResponseData> findShReferral(@Query("token") String token, @Body Map params);

    //获取发起转诊-居民转诊列表
    @POST("ysReferral.action?act=findPeople")
    Observable<ResponseData> findPeople(@Query("token") String token, @Body Map params);

    //发起转诊
    @POST("ysReferral.action?act=subReferral")
    Observable<ResponseData> subReferral(@Query("token") String token, @Body Map params);

    //审核转诊，审核、吸收
    @POST("ysReferral.action?act=auditReferral")
    Observable<ResponseData> auditReferral(@Query("token") String token, @Body Map params);

    //转诊转出人列表
    @POST("ysReferral.action?act=findHospDeptList")
    Observable<ResponseData> findHospDeptList(@Query("token") String token, @Body Map params);

    //获取转诊-居民信息
    @POST("ysReferral.action?act=findReferralPatient")
    Observable<ResponseData> findReferralPatient(@Query("token") String token, @Body Map params);

    //获取转诊-审核界面
    @POST("ysReferral.action?act=findOneByReferral")
    Observable<ResponseData> findOneByReferral(@Query("token") String token, @Body Map params);

    //获取团队信息
    @POST("ysTeam.action?act=findOneByTeam")
    Observable<ResponseData> findOneByTeam(@Query("token") String token, @Body Map params);

    //获取健康教育模板列表
    @POST("ysHealth.action?act=findListMod")
    Observable<ResponseData> getHealthEducationMouldList(@Query("token") String token, @Body Map params);

    //获取卫教指示模板列表
    @POST("ysHealth.action?act=findGuideList")
    Observable<ResponseData> getHealthIndicatorList(@Query("token") String token, @Body Map params);

    //获取健康教育类型
    @POST("ysSign.action?act=healthEduType")
    Observable<ResponseData> getHealthEducationType(@Query("token") String token);

    //保存健康教育模板
    @POST("ysSign.action?act=saveHealthEducation")
    Observable<ResponseData> addHealthEducationMould(@Query("token") String token, @Body Map params);

    //保存卫教指示模板
    @POST("ysSign.action?act=guideTemplate")
    Observable<ResponseData> addHealthIndicator(@Query("token") String token, @Body Map params);

    //修改健康教育模板
    @POST("ysHealth.action?act=modifyHealthED")
    Observable<ResponseData> modifyHealthEducationMould(@Query("token") String token, @Body Map params);

    //删除健康教育模板
    @POST("ysHealth.action?act=deleteED")
    Observable<ResponseData> deleteHealthEducationMould(@Query("token") String token, @Body Map params);

    //删除卫教指示模板
    @POST("ysHealth.action?act=delGuide")
    Observable<ResponseData> deleteHealthIndicatorMould(@Query("token") String token, @Body Map params);

    //修改卫教指示模板
    @POST("ysHealth.action?act=modifyHealthGuide")
    Observable<ResponseData> modifyHealthIndicatorMould(@Query("token") String token, @Body Map params);

    //按分类发送健康教育
    @POST("ysHealth.action?act=fsHealthToAll")
    Observable<ResponseData> sendHealthEducationByClassify(@Query("token") String token, @Body Map params);

    //按角色发送健康教育
    @POST("ysHealth.action?act=fsHealthRole")
    Observable<ResponseData> sendHealthEducationByRole(@Query("token") String token, @Body Map params);

    //修改个人信息
    @POST("yslogin.action?act=appChangeInfo")
    Observable<ResponseData> changeData(@Query("token") String token, @Body Map params);

    //获取常用语类型列表类型
    @POST("appCommon.action?act=getAppCommonAjson")
    Observable<ResponseData> getAppCommonAjson(@Body Map params);

    //获取地址数据
    @POST("appCommon.action?act=appAddressResult")
    Observable<ResponseData> getAddressData(@Query("token") String token, @Body Map params);

    //查询居民分组列表
    @POST("appCommon.action?act=residentGroup")
    Observable<ResponseData> getGroupType(@Query("token") String token, @Body Map params);

    //查询居民分组列表Two
    @POST("appCommon.action?act=residentGroupTwo")
    Observable<ResponseData> getDwellerGroupType(@Query("token") String token);

    //新增多个分组  patientGroup:
    @POST("ysSign.action?act=appModifyGroup")
    Observable<ResponseData> appModifyGroup(@Query("token") String token, @Body Map params);

    //查询所有常用语(获取产品定义分类)，
    @POST("appCommon.action?act=labelMeddle")
    Observable<ResponseData> getSickInterveneType(@Query("token") String token);

    //医生转入 查询申请居民列表
    @POST("ysChange.action?act=findPeopleList")
    Observable<ResponseData> changeDrFindApplyDwellerList(@Query("token") String token, @Body Map params);

    //医生转入 查询居民
    @POST("ysChange.action?act=findPeople")
    Observable<ResponseData> changeDrSearchDweller(@Query("token") String token, @Body Map params);

    //医生转入 查询转入记录
    @POST("ysChange.action?act=findList")
    Observable<ResponseData> changeDrFindRecord(@Query("token") String token, @Body Map params);

    //医生转入 查询团队列表
    @POST("ysChange.action?act=findChangeTeam")
    Observable<ResponseData> changeDrFindTeam(@Query("token") String token, @Body Map params);

    //医生转入 查询医生列表
    @POST("ysChange.action?act=findChangeDrList")
    Observable<ResponseData> changeDrFindDrList(@Query("token") String token, @Body Map params);

    //医生转入 转入
    @POST("ysChange.action?act=submitChange")
    Observable<ResponseData> changeDrSubmitChange(@Query("token") String token, @Body Map params);

    //医生转入 统计数量
    @POST("ysChange.action?act=findCount")
    Observable<ResponseData> changeDrFindDweller(@Query("token") String token, @Body Map params);

    //医生转入 确认转出
    @POST("ysChange.action?act=sureChange")
    Observable<ResponseData> changeDrSureChange(@Query("token") String token, @Body Map params);

    //医生转入 获取转入信息
    @POST("ysChange.action?act=findChangeMessage")
    Observable<ResponseData> changeDrFindMsg(@Query("token") String token, @Body Map params);

    //居民模糊查询
    @POST("ysGroup.action?act=findPeopleInformation")
    Observable<ResponseData> getDwellerByIdentifyId(@Query("token") String token, @Body Map params);

    //根据居民id查询居民信息
    @POST("ysGroup.action?act=appFindPatientInfo")
    Observable<ResponseData> getDwellerById(@Query("token") String token, @Body Map params);

    //app查询申请居民列表
    @POST("hzSign.action?act=findSignFormByUserOrTeam")
    Observable<ResponseData> findSignForm(@Query("token") String token, @Body Map params);

    //app删除拒绝签约居民
    @POST("ysSign.action?act=appDeleteRefuseSign")
    Observable<ResponseData> deleteRefusalDweller(@Query("token") String token, @Body Map params);

    //app拒绝签约是否可修编
    @POST("ysSign.action?act=appModifyRefuseSign")
    Observable<ResponseData> modifyRefusalDweller(@Query("token") String token, @Body Map params);

    //app拒绝签约列表
    @POST("ysSign.action?act=appFindRefuseList")
    Observable<ResponseData> getRefusalDweller(@Query("token") String token, @Body Map params);

    //app拒绝签约
    @POST("ysSign.action?act=appRefuseSign")
    Observable<ResponseData> refusalDwellerAdd(@Query("token") String token, @Body Map params);

    //修改签约服务颜色
    @POST("ysSign.action?act=modifySignServiceBColor")
    Observable<ResponseData> modifySignServiceBColor(@Query("token") String token, @Body Map params);

    //获取签约数量管理界面
    @POST("ysSign.action?act=appSignPerformance")
    Observable<ResponseData> findPerformanceDr(@Query("token") String token, @Body Map params);

    //管理端签约绩效
    @POST("manage.action?act=appSignPerformance")
    Observable<ResponseData> findPerformanceManage(@Query("token") String token, @Body Map params);

    //发送健康教育
    @POST("ysSign.action?act=saveHealthEducation")
    Observable<ResponseData> sendHealthEducation(@Query("token") String token, @Body Map params);

    //发送卫教指示
    @POST("ysSign.action?act=saveMeddle")
    Observable<ResponseData> sendHealthIndicator(@Query("token") String token, @Body Map params);

    //获取到期提醒
    @POST("ysSign.action?act=findRenewalList")
    Observable<ResponseData> findRenewWalList(@Query("token") String token, @Body Map params);

    //到期提醒 -生成电子签约表
    @POST("ysSign.action?act=renewalReminder")
    Observable<ResponseData> remindRenewWal(@Query("token") String token, @Body Map params);

    //获取签约设置
    @POST("appCommon.action?act=findSignServe")
    Observable<ResponseData> getSignSetting(@Query("token") String token);

    //保存签约设置
    @POST("ysSign.action?act=saveSignSet")
    Observable<ResponseData> saveSignSetting(@Query("token") String token, @Body Map params);

    //获取健康教育记录列表
    @POST("hzSign.action?act=findByIdHealth")
    Observable<ResponseData> getHealthEducationRecordList(@Query("token") String token, @Body Map params);

    //获取签约数量
    @POST("hzSign.action?act=findDrInfoByid")
    Observable<ResponseData> getServerCount(@Query("token") String token, @Body Map params);

    //获取费用减免费类别
    @POST("ysSign.action?act=appSignmedicalInsuranceType")
    Observable<ResponseData> getMedicalInsuranceType(@Query("token") String token, @Body Map params);

    //根据签约类型获取服务包
    @POST("ysSign.action?act=findSeverMeal")
    Observable<ResponseData> findSeverMeal(@Query("token") String token, @Body Map params);

    //工作量 百分比
    @POST("yzInmate.action?act=appIndexCount")
    Observable<ResponseData> getAppIndexCount(@Query("token") String token, @Body Map params);

    //app 居民工作量 居民签约
    @POST("hzSign.action?act=appSignPerformance")
    Observable<ResponseData> findPerformance(@Query("token") String token, @Body Map params);

    //获取评价
    @POST("appEvaluation.action?act=appFindEvaluationDr")
    Observable<ResponseData> getEvaluate(@Query("token") String token, @Body Map params);

    //获取预警居民
    @POST("ysworkday.action?act=findTzxxPeople")
    Observable<ResponseData> getWarnPatient(@Query("token") String token, @Body Map params);

    //发送预警消息
    @POST("ysworkday.action?act=fsTzxxToPatient")
    Observable<ResponseData> sendMessageWarn(@Query("token") String token, @Body Map params);

    //向居民发送预警消息
    @POST("ysworkday.action?act=fsTzxxToPatient")
    Observable<ResponseData> sendWarnMsgToPatient(@Query("token") String token, @Body Map params);

    //设置 工作日
    @POST("ysworkday.action?act=appWorksheet")
    Observable<ResponseData> setWorktime(@Query("token") String token, @Body Map params);

    //获取设置工作日列表
    @POST("ysworkday.action?act=appWorksheetLook")
    Observable<ResponseData> getWorktime(@Query("token") String token, @Body Map params);

    //设置体征
    @POST("ysworkday.action?act=setSigns")
    Observable<ResponseData> setSigns(@Query("token") String token, @Body Map params);

    //新生儿建档
    @POST("basicHealth.action?act=findBirthCertificate")
    Observable<ResponseData> birthCertificate(@Query("token") String token, @Body Map params);

    //健康档案审核
    @POST("ysSign.action?act=fileAudit")
    Observable<ResponseData> healthFileCheck(@Query("token") String token, @Body Map params);

    //获取家庭服务项目
    @POST("basicHealth.action?act=findHomeServiceItems")
    Observable<ResponseData> findHomeServiceItems(@Query("token") String token, @Body Map params);

    //按照身份证 获取服务项目id
    @POST("basicHealth.action?act=findHomeServiceItems")
    Observable<ResponseData> getDfIdByIDCard(@Query("token") String token, @Body Map params);

    //查询预警信息
    @POST("ysworkday.action?act=findTztxSet")
    Observable<ResponseData> getSettedList(@Query("token") String token, @Body Map params);

    //通知提醒设置列表
    @POST("ysworkday.action?act=findPatientList")
    Observable<ResponseData> findPatientList(@Query("token") String token, @Body Map params);

    //删除预警
    @POST("ysworkday.action?act=delTzSet")
    Observable<ResponseData> delPatientHbpGluWarn(@Query("token") String token, @Body Map params);

    //获取消息界面数量
    @POST("appNotice.action?act=appUnReadNoticeCount")
    Observable<ResponseData> getMessageCount(@Query("token") String token, @Body Map params);

    //消息界面
    @POST("appNotice.action?act=appNoticeTypeList")
    Observable<ResponseData> getMessageList(@Query("token") String token, @Body Map params);

    //随访 获取随访计划
    @POST("follow.action?act=appFindFollowPlan")
    Observable<ResponseData> getFollowPlan(@Query("token") String token, @Body Map params);

    //随访 组
    @POST("follow.action?act=appFollowGroup")
    Observable<ResponseData> getFollowGroup(@Query("token") String token, @Body Map params);

    //随访 新增随访
    @POST("follow.action?act=appAddFollowPlan")
    Observable<ResponseData> addFollowPlan(@Query("token") String token, @Body Map params);

    //随访 删除随访计划
    @POST("follow.action?act=delFollowPlan")
    Observable<ResponseData> deleteFollowPlan(@Query("token") String token, @Body Map params);

    //随访 当前居民
    @POST("follow.action?act=appFindPersonFollow")
    Observable<ResponseData> getFollowupRecordPatient(@Query("token") String token, @Body Map params);

    //随访 历史记录
    @POST("follow.action?act=appFindFollowRecord")
    Observable<ResponseData> getFollowupRecord(@Query("token") String token, @Body Map params);

    //随访 预警
    @POST("follow.action?act=appFollowWarn")
    Observable<ResponseData> setFollowWarn(@Query("token") String token, @Body Map params);

    //随访 预警
    @POST("follow.action?act=appFindFollowWarn")
    Observable<ResponseData> findFollowWarn(@Query("token") String token);

    //随访 轨迹定位
    @POST("follow.action?act=AppFollowLocation")
    Observable<ResponseData> getAppFollowLocation(@Query("token") String token, @Body Map params);

    //随访 轨迹额
    @POST("follow.action?act=AppFollowLocationList")
    Observable<ResponseData> getAppFollowLocationList(@Query("token") String token, @Body Map params);

    //随访 轨迹额list
    @POST("follow.action?act=appFollowLocatonCount")
    Observable<ResponseData> getAppFollowLocationListByDate(@Query("token") String token, @Body Map params);

    //查询我的设备
    @POST("monitor.action?act=appFindDev")
    Observable<ResponseData> findDev(@Query("token") String token, @Body Map params);

    //删除设备
    @POST("monitor.action?act=appDeldevice")
    Observable<ResponseData> deleteDev(@Query("token") String token, @Body Map params);

    //首页获取绩效
    @POST("performance.action?act=findHealthGroup")
    Observable<ResponseData> findHealthGroup(@Query("token") String token, @Body Map params);

    //获取授权规则
    @POST("interface-system/appCommon.action?act=getAuthorizationRules")
    Observable<ResponseData> getAuthorizationRule();

    //通用文字识别
    @POST("ocrapi/generalocr")
    Observable<com.fenbetor.library.entity.ocr.ResponseData> generalocr(@Header("Authorization") String authorization, @Body Map params);

    //绑定血糖设备
    @POST("monitor.action?act=appBindGluDev")
    Observable<ResponseData> bindGludev(@Query("token") String token, @Body Map params);

    //绑定血压设备
    @POST("monitor.action?act=appBindBpDev")
    Observable<ResponseData> bindBpdev(@Query("token") String token, @Body Map params);

    //获取科室
    @POST("appCommon.action?act=findHospDept")
    Observable<ResponseData> findHospDept(@Query("token") String token, @Body Map params);

    //获取环信信息
    @POST("appCommon.action?act=getEaseInfo")
    Observable<ResponseData> getEaseInfo(@Query("token") String token, @Body Map params);

    //证件更换
    @POST("hzlogin.action?act=appFindChangeCardPerfect")
    Observable<ResponseData> findCardAddress(@Query("token") String token, @Body Map params);

    //获取所有家庭成员
    @POST("hzFamily.action?act=appFindMyFamily")
    Observable<ResponseData> getFamilyMember(@Query("token") String token, @Body Map params);

    //完成评估
    @POST("appAssessmentAction.action?act=finishSave")
    Observable<ResponseData> finishAppraise(@Query("token") String token, @Body Map params);

    //保存评估
    @POST("appAssessmentAction.action?act=saveAssessment")
    Observable<ResponseData> saveAssessment(@Query("token") String token, @Body Map params);

    //查询评估详情列表
    @POST("appAssessmentAction.action?act=findAssessList")
    Observable<ResponseData> queryAppraiseList(@Query("token") String token, @Body Map params);

    //获取评估记录统计结果
    @POST("appAssessmentAction.action?act=assessCount")
    Observable<ResponseData> queryAppraiseStatisticsResult(@Query("token") String token, @Body Map params);

    //查询被评估人签约信息
    @POST("appAssessmentAction.action?act=findSignInfo")
    Observable<ResponseData> queryAppraiseDwellerSignInfo(@Query("token") String token, @Body Map params);

    //获取评估表名称及分值
    @POST("appAssessmentAction.action?act=commList")
    Observable<ResponseData> queryAppraiseDwellerItemInfo(@Query("token") String token, @Body Map params);

    //初始化评估表
    @POST("appAssessmentAction.action?act=initAssess")
    Observable<ResponseData> initAppraiseTable(@Query("token") String token, @Body Map params);

    //删除老年人评估选项
    @POST("appAssessmentAction.action?act=delDetailOption")
    Observable<ResponseData> delDetailOption(@Query("token") String token, @Body Map params);

    //住院列表获取
    @POST("yzInmate.action?act=findUpHospReferral")
    Observable<ResponseData> findUpHospReferral(@Query("token") String token, @Body Map params);

    //获取团队成员
    @POST("appCommon.action?act=findTeamMem")
    Observable<ResponseData> findTeamMem(@Query("token") String token, @Body Map params);

    //查询档案及服务类型
    @POST("basicHealth.action?act=findFileAndFwType")
    Observable<ResponseData> findFileAndFwtype(@Query("token") String token, @Body Map params);

    //修改用户手机号绑定
    @POST("yslogin.action?act=appChangeTel")
    Observable<ResponseData> changeTel(@Query("token") String token, @Body Map params);

    //检查是否上传居民健康档案
    @POST("ysSign.action?act=findIsArchiving")
    Observable<ResponseData> findIsArchiving(@Query("token") String token, @Body Map params);

    //获取居民或团队近期的咨询信息
    @POST("ysCon.action?act=conTome")
    Observable<ResponseData> getConsultList(@Query("token") String token, @Body Map params);

    //保存咨询记录
    @POST("ysCon.action?act=saveConsultRecord")
    Observable<ResponseData> saveConsultRecord(@Query("token") String token, @Body Map params);

    //新增健康咨询
    @POST("appComcon.action?act=saveCon")
    Observable<ResponseData> addHealthConsult(@Query("token") String token, @Body Map params);

    //获取医生列表
    @POST("appComcon.action?act=drList")
    Observable<ResponseData> getDoctorList(@Query("token") String token);

    //服务获取可转诊医院
    @POST("basicHealth.action?act=getReferralOrg")
    Observable<ResponseData> transferHospitalList(@Query("token") String token, @Body Map params);

    //转诊 获取转诊记录
    @POST("basicHealth.action?act=getReferralRcord")
    Observable<ResponseData> transferHospitalRecord(@Query("token") String token, @Body Map params);

    //血压添加
    @POST("monitor.action?act=appPressure")
    Observable<ResponseData> addBloodPressure(@Query("token") String token, @Body Map params);

    //血糖添加
    @POST("monitor.action?act=appBloodglu")
    Observable<ResponseData> addBloodSugar(@Query("token") String token, @Body Map params);

    //智能设备 血压数据记录
    @POST("ysDevice.action?act=appPressureList")
    Observable<ResponseData> getDeviceBpList(@Query("token") String token, @Body Map params);

    //智能 查询设备
    @POST("ysDevice.action?act=appFindDevice")
    Observable<ResponseData> searchDeviceList(@Query("token") String token, @Body Map params);

    //智能设备
    @POST("ysDevice.action?act=appAddDevice")
    Observable<ResponseData> addDevice(@Query("token") String token, @Body Map params);

    //智能设备 血糖数据记录
    @POST("ysDevice.action?act=appGluList")
    Observable<ResponseData> getDeviceGluList(@Query("token") String token, @Body Map params);

    //血压 智能数据更新
    @POST("ysDevice.action?act=appModifyPressure")
    Observable<ResponseData> modifyDeviceBp(@Query("token") String token, @Body Map params);

    //血糖 智能数据更新
    @POST("ysDevice.action?act=appModifyGlu")
    Observable<ResponseData> modifyDeviceGlu(@Query("token") String token, @Body Map params);

    //删除智能设备
    @POST("ysDevice.action?act=deleteDevic")
    Observable<ResponseData> deleteDevice(@Query("token") String token, @Body Map params);

    //中心查看详情信息
    @POST("messageDo.action?act=findPatientListByTeamId")
    Observable<ResponseData> findPatientListByTeamId(@Query("token") String token, @Body Map params);

    //医生个人信息
    @POST("basicHealth.action?act=getUtilsDoctor")
    Observable<ResponseData> getDoctorInfo(@Query("token") String token, @Body Map params);

    //健康体检
    @POST("basicHealth.action?act=getJmjktj")
    Observable<ResponseData> getHealthExaminationDetail(@Query("token") String token, @Body Map params);

    //健康体检 年份
    @POST("basicHealth.action?act=findJmjktjList")
    Observable<ResponseData> getHealthExaminationRecord(@Query("token") String token, @Body Map params);

    //高血压 糖尿病
    @POST("basicHealth.action?act=getMxjbsf")
    Observable<ResponseData> hypertensionDiabetesDetails(@Query("token") String token, @Body Map params);

    //精神疾病
    @POST("basicHealth.action?act=findZxjsbxx")
    Observable<ResponseData> mentalDiseasePersonalInfo(@Query("token") String token, @Body Map params);

    //精神疾病详情
    @POST("basicHealth.action?act=findZxjsbsfList")
    Observable<ResponseData> mentalDiseaseDetail(@Query("token") String token, @Body Map params);

    //高血压 糖尿病随访列表
    @POST("basicHealth.action?act=getMxjbsfList")
    Observable<ResponseData> getMxjbsfList(@Query("token") String token, @Body Map params);

    //传染病 传给 症状
    @POST("basicHealth.action?act=findInfectiousReport")
    Observable<ResponseData> infectionReport(@Query("token") String token, @Body Map params);

    //设置消息已读
    @POST("appNotice.action?act=appReadState")
    Observable<ResponseData> setMessageRead(@Query("token") String token, @Body Map params);

    //查询评估项目完成数量等数据
    @POST("performance.action?act=appIndexCount")
    Observable<ResponseData> getPerformanceCount(@Query("token") String token, @Body Map params);

    //查询队服信息列表
    @POST("hzSign.action?act=appTeamMemList")
    Observable<ResponseData> getTeamMemList(@Query("token") String token, @Body Map params);

    //查询中医体质辨识列表
    @POST("appTcm.action?act=findTcmList")
    Observable<ResponseData> findTcmList(@Query("token") String token, @Body Map params);

    //中医体质辨识居民
    @POST("appTcm.action?act=findPeople")
    Observable<ResponseData> findTcmPeople(@Query("token") String token, @Body Map params);

    //健康档案概况
    @POST("appCommon.action?act=findHealthFile")
    Observable<ResponseData> getHealthArchivesDetailLocal(@Query("token") String token, @Body Map params);

    //获取卫教指示记录列表
    @POST("appCommon.action?act=findHealthGuide")
    Observable<ResponseData> getHealthIndicatorRecordList(@Query("token") String token, @Body Map params);

    //id查询问题项目详情
    @POST("appTcm.action?act=findAnswer")
    Observable<ResponseData> getTcmAnswer(@Query("token") String token, @Body Map params);

    //保存中医体质辨识
    @POST("appTcm.action?act=saveTcm")
    Observable<ResponseData> saveTcm(@Query("token") String token, @Body Map params);

    //查询居民中医模板信息
    @POST("appTcm.action?act=findGuideResult")
    Observable<ResponseData> getTcmGuideResult(@Query("token") String token, @Body Map params);

    //保存居民中医模板信息
    @POST("appTcmGuide.action?act=saveTcmGuide")
    Observable<ResponseData> saveTcmGuideMould(@Query("token") String token, @Body Map params);

    //中医体质
    @POST("basicHealth.action?act=getConstitutionTcm")
    Observable<ResponseData> getTCMConstitution(@Query("token") String token, @Body Map params);

    //生成居民中医规定模板
    @POST("appTcmGuide.action?act=fsGuide")
    Observable<ResponseData> sendTcmGuide(@Query("token") String token, @Body Map params);

    //查询中医规定模板
    @POST("appTcmGuide.action?act=findGuideMod")
    Observable<ResponseData> getTcmGuideMould(@Query("token") String token, @Body Map params);

    //切换机构获取列表
    @POST("appCommon.action?act=findLyPeopleList")
    Observable<ResponseData> findLyPeopleList(@Query("token") String token, @Body Map params);

    //触发排班
    @POST("appCommon.action?act=ysScheduling")
    Observable<ResponseData> trigger(@Query("token") String token);

}

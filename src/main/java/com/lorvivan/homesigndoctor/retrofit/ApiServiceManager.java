/*
 * Declares Retrofit endpoints that each return an RxJava Observable of ResponseData. Every method
 * is a POST to a relative path whose act query parameter selects the server action. The caller's
 * token is added as a further query parameter, and for most methods a Map is sent as the request
 * body. Retrofit generates the implementation, and a request is sent only once the returned
 * Observable is subscribed.
 */
package com.lorvivan.homesigndoctor.retrofit;

import com.fenbetor.library.entity.ResponseData;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiServiceManager {
    /**
     * 获取首页数据
     */
    @POST("ysTarget.action?act=findList")
    Observable<ResponseData> findIndexList(@Query("token") String token, @Body Map params);

    /**
     * 保存首页数据
     */
    @POST("ysTarget.action?act=modify")
    Observable<ResponseData> saveIndexList(@Query("token") String token, @Body Map params);

    /**
     * 查询医院医生列表
     */
    @POST("ysTeam.action?act=findHospDr")
    Observable<ResponseData> findHospDr(@Query("token") String token, @Body Map params);

    /**
     * 查询团队成员列表
     */
    @POST("ysTeam.action?act=findTeamMem")
    Observable<ResponseData> findTeamMem(@Query("token") String token, @Body Map params);

    /**
     * 查询团队
     */
    @POST("ysTeam.action?act=findTeam")
    Observable<ResponseData> findTeam(@Query("token") String token, @Body Map params);

    /**
     * 查询工作类型
     */
    @POST("ysTeam.action?act=findWorkType")
    Observable<ResponseData> findWorkType(@Query("token") String token);

    /**
     * 修改团队
     */
    @POST("ysTeam.action?act=modifyTeam")
    Observable<ResponseData> modifyTeam(@Query("token") String token, @Body Map params);

    /**
     * 修改团队成员
     */
    @POST("ysTeam.action?act=modifyTeamMem")
    Observable<ResponseData> modifyTeamMem(@Query("token") String token, @Body Map params);

    /**
     * 添加团队
     */
    @POST("ysTeam.action?act=addTeam")
    Observable<ResponseData> addTeam(@Query("token") String token, @Body Map params);

    /**
     * 解散团队
     */
    @POST("ysTeam.action?act=delTeam")
    Observable<ResponseData> delTeam(@Query("token") String token, @Body Map params);

    /**
     * 添加团队成员
     */
    @POST("ysTeam.action?act=addTeamMem")
    Observable<ResponseData> addTeamMem(@Query("token") String token, @Body Map params);

    /**
     * 删除团队成员
     */
    @POST("ysTeam.action?act=delTeamMem")
    Observable<ResponseData> delTeamMem(@Query("token") String token, @Body Map params);

    /**
     * 查找未成团成员
     */
    @POST("ysTeam.action?act=findNoTeamDr")
    Observable<ResponseData> findNoTeamDr(@Query("token") String token, @Body Map params);

    /**
     * 查找团队及医生信息
     */
    @POST("appCommon.action?act=appAddressResultDoctor")
    Observable<ResponseData> tempChooseDr(@Query("token") String token, @Body Map params);

    /**
     * 医生临时登录
     */
    @POST("yslogin.action?act=tempDrLogin")
    Observable<ResponseData> tempDrLogin(@Query("token") String token, @Body Map params);

    /**
     * 返回管理员账号
     */
    @POST("yslogin.action?act=backAdmin")
    Observable<ResponseData> tempBackAdmin(@Query("token") String token);

    /**
     * 查找团队及医生信息
     */
    @POST("manage.action?act=appAddressResult")
    Observable<ResponseData> appAddressResult(@Query("token") String token, @Body Map params);

    /**
     * app版签约通讯录页面查询团队列表接口
     */
    @POST("manage.action?act=appAddressTeamResult")
    Observable<ResponseData> getAddressData(@Query("token") String token, @Body Map params);

    /**
     * app版获取家签指标排名数据
     */
    @POST("manage.action?act=appRanking")
    Observable<ResponseData> getRank(@Query("token") String token, @Body Map params);

    /**
     * app版获取管理人员首页顶部横条数据
     */
    @POST("manage.action?act=appManageIndexCount")
    Observable<ResponseData> getManagerIndexCount(@Query("token") String token, @Body Map params);

    /**
     * app版获取家签指标综合评价数据
     */
    @POST("manage.action?act=assess")
    Observable<ResponseData> getevaluationAnalyse(@Query("token") String token, @Body Map json);


    /*福州版*/

    /**
     * 获取管理人员首页数签约横条数据
     */
    @POST("manage.action?act=appManageIndexCountNew")
    Observable<ResponseData> getManagerIndexCountFuzhou(@Query("token") String token, @Body Map params);

    /**
     * 获医生首页获取家签指标饼状图数据
     */
    @POST("manage.action?act=appSectorStatisticsCount")
    Observable<ResponseData> getPieCountFuzhou(@Query("token") String token, @Body Map params);

    /**
     * 获取签约应签数
     */
    @POST("manage.action?act=appSignCount")
    Observable<ResponseData> getSignCountFuzhou(@Query("token") String token, @Body Map params);

    /**
     * 获取提醒签约-未缴费
     */
    @POST("manage.action?act=appIndexUnpaid")
    Observable<ResponseData> getNoPayCount(@Query("token") String token, @Body Map params);

    /**
     * 获取提醒签约-健康指导
     */
    @POST("manage.action?act=appIndexGuide")
    Observable<ResponseData> getHealthGuideCount(@Query("token") String token, @Body Map params);

    /**
     * 获取提醒签约-健康教育
     */
    @POST("manage.action?act=appIndexHealth")
    Observable<ResponseData> getHealthEducationCount(@Query("token") String token, @Body Map params);

    /**
     * 获取提醒签约-求助查询
     */
    @POST("manage.action?act=appIndexHelp")
    Observable<ResponseData> getHelpCount(@Query("token") String token, @Body Map params);


    /**
     * 获取提醒签约-随访计划
     */
    @POST("manage.action?act=appIndexFollowPlan")
    Observable<ResponseData> getFollowupCount(@Query("token") String token, @Body Map params);


    /**
     * 获取提醒签约-续约提醒
     */
    @POST("manage.action?act=renewAndGoToSignCount")
    Observable<ResponseData> getRenewAndGoToSignCount(@Query("token") String token, @Body Map params);


    /**
     * 获取提醒签约-到期提醒
     */
    @POST("manage.action?act=signAndRenew")
    Observable<ResponseData> getSignAndRenewSignCount(@Query("token") String token, @Body Map params);
    /**
     * 获取转诊列表
     */
    @POST("manage.action?act=findReferral")
    Observable<ResponseData> findReferral(@Query("token") String token, @Body Map json);
}

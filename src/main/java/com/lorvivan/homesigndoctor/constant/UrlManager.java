/*
 * Holds relative endpoint strings for the server's action API, each a path ending in .action plus
 * an act query parameter that names the operation. No host or base URL appears here, so a request
 * needs one before these strings. Each string already contains ?, so any further parameter must be
 * added with &.
 */
package com.lorvivan.homesigndoctor.constant;

/**
 * 所有url
 */

public class UrlManager {
    /**
     * 登录
     */
    //临时医生明碼登录
    public static final String TEMP_DR_LOGIN = "yslogin.action?act=tempDrLogin";
    /**
     * 对接备份登录
     **/
    public static final String TEMP_BACK_ADMIN = "yslogin.action?act=backAdmin";


    /**
     * 数据
     */
    public static final String GET_MANAGE_INDEX_COUNT = "manage.action?act=appManageIndexCount";
    /**
     * These three and GET_PIE_COUNT_FUZHOU use the same manage.action path as
     * GET_MANAGE_INDEX_COUNT and differ from it only in their act value.
     */
    public static final String GET_MANAGE_INDEX_COUNT_FUZHOU = "manage.action?act=appManageIndexCountNew";
    public static final String GET_SIGN_COUNT_FUZHOU="manage.action?act=appSignCount";
    public static final String GET_EVALUATION_ANALYSE = "manage.action?act=assess";
    public static final String GET_RENEW_AND_GOTO_SIGNCOUNT = "manage.action?act=renewAndGoToSignCount";
    public static final String GET_PIE_COUNT_FUZHOU="manage.action?act=appSectorStatisticsCount";

    /**
     * 区医院排行
     **/
    public static final String GET_RANK = "manage.action?act=appRanking";

    /**
     * 转诊专用
     */

    //获取转诊列表
    public static final String GET_REFERRAL = "manage.action?act=findReferral";

    /**
     * 团队相关
     **/
    //获取医生工作时长列表
    public static final String FIND_WORK_TYPE = "ysTeam.action?act=findWorkType";
    //查询家庭医生团队
    public static final String FIND_TEAM = "ysTeam.action?act=findTeam";
    //修改家庭医生团队
    public static final String MODIFY_TEAM = "ysTeam.action?act=modifyTeam";
    //增加家庭医生团队
    public static final String ADD_TEAM = "ysTeam.action?act=addTeam";
    //删除家庭医生团队
    public static final String DEL_TEAM = "ysTeam.action?act=delTeam";
    //查询家庭医生团队成员
    public static final String FIND_TEAM_MEM = "ysTeam.action?act=findTeamMem";
    //增加家庭医生团队成员
    public static final String ADD_TEAM_MEM = "ysTeam.action?act=addTeamMem";
    //删除家庭医生团队成员
    public static final String DEL_TEAM_MEM = "ysTeam.action?act=delTeamMem";

    /**
     * 团队管理界面
     **/
    //根据医院查询全部家庭医生
    public static final String FIND_HOSP_DR = "ysTeam.action?act=findHospDr";
    //查询医院医生,不包括此团队成员
    public static final String FIND_HOSP_NOT_TEAM_DR = "ysTeam.action?act=findNoTeamDr";

    //修改家庭医生团队成员
    public static final String MODIFY_TEAM_MEM = "ysTeam.action?act=modifyTeamMem";


    /**
     * 医生选择多医生团队
     */
    public static final String TEMP_CHOOSE_DR = "appCommon.action?act=appAddressResultDoctor";

    /**
     * 地址链接
     */
    //申请
    public static final String ADDRESS = "manage.action?act=appAddressTeamResult";
    //结果
    public static final String APP_ADDRESS_RESULT="manage.action?act=appAddressResult";

    /**
     * Like the address entries above, this targets manage.action, and only its act value,
     * signAndRenew, sets it apart.
     */
    public static final String GET_SIGN_AND_RENEW = "manage.action?act=signAndRenew";




    /**************** 指标管理 *********************/
    public static final String FIND_INDEX_LIST = "ysTarget.action?act=findList";
    /**
     * Shares ysTarget.action with FIND_INDEX_LIST; the two differ only in act, findList versus
     * modify.
     */
    public static final String SAVE_INDEX_LIST = "ysTarget.action?act=modify";


    /**************** 健康指导 *********************/
    public static final String GET_HEALTH_GUIDE_COUNT = "manage.action?act=appIndexGuide";

    /**************** 健康教育 *********************/
    public static final String GET_HEALTH_EDUCATION_COUNT = "manage.action?act=appIndexHealth";

    /**************** 随访计划 *********************/
    public static final String GET_FOLLOW_UP_COUNT = "manage.action?act=appIndexFollowPlan";

    /**************** 申请求助 *********************/
    public static final String GET_HELP_COUNT = "manage.action?act=appIndexHelp";

    /**************** 未付款 *********************/
    public static final String GET_NO_PAY_COUNT = "manage.action?act=appIndexUnpaid";

}

/*
 * Declares only public static final String fields set from literals, grouped under Chinese
 * headings by feature area such as calls, referrals, devices, follow-ups, health education and
 * consults; it has no methods and no instance state. Each field is a compile-time constant, so the
 * compiler copies its value into any class that names it, and a changed value reaches such a class
 * only after it is recompiled. Some values repeat the field name in upper case and others are
 * lower case. Java string comparison is case-sensitive, so the exact value, not the field name,
 * decides whether two codes are equal.
 */
package com.lorvivan.homesigndoctor.constant;

/**
 * 事件码常量
 *
 */
public class EventCode {
    /**
     * The value is the field name in upper case, unlike several lower-case codes below, so a
     * literal compared with it elsewhere must copy its casing exactly for String.equals to return
     * true.
     */
    public static final String SHOW_LOADING = "SHOW_LOADING";
    //登陆成功后，通知更新界面
    public static final String CHANGE_DATA = "change_data";
    /**
     * This value is lower case, so comparing it with "FIND_IS_ARCHIVING" through equals returns
     * false, because the comparison is case-sensitive.
     */
    public static final String FIND_IS_ARCHIVING = "find_is_archiving";
    /**
     * 上传头像
     */
    //图片地址
    public static final String CUSTOM_DATA = "custom_data";
    /**
     * This code has no description, and its value matches its field name; it differs from
     * REFRESH_CONVERSATION_LIST below, so an equality test cannot confuse the two.
     */
    public static final String NEW_MESSAGE = "NEW_MESSAGE";
    /**
     * The field is a constant variable set from a literal, so its value is interned and can serve
     * as a case label in a switch on a String; equals also matches strings built at run time with
     * the same characters.
     */
    public static final String REFRESH_CONVERSATION_LIST = "REFRESH_CONVERSATION_LIST";

    /**
     * 易推送
     */
    //  点击消息列表后进入消息落地页
    public static final String ACTION_NOTIFICATION_OPENED = "action_notification_opened";
    //  消息到达后的显示内容
    public static final String ACTION_NOTIFICATION_RECEIVED = "action_notification_received";


    /**
     * 环信
     */
    public static final String EASE_RE_LOGIN_SUCCESS = "ease_re_login_success";
    /**
     * The re-login codes form a success and fail pair with distinct values, so a test for one
     * member of the pair never matches the other.
     */
    public static final String EASE_RE_LOGIN_FAIL = "ease_re_login_fail";
    public static final String EASE_CONNECT_SUCCESS = "ease_connect_success";
    /**
     * The connect pair mirrors the re-login pair above, and the two values differ only in their
     * last word.
     */
    public static final String EASE_CONNECT_FAIL = "ease_connect_fail";
    //  获取环信信息
    public static final String GET_EASE_INFO = "get_ease_info";

    /**
     * 检查是否有最新版本
     */
    public static final String CHECK_VERSION = "CHECK_VERSION";
    /**
     * 将身份证扫描的结果发送给添加居民界面
     */
    public static final String GENERALOCR = "generalocr";

    /**
     * 环信电话
     */
    //    接听
    public static final String MSG_CALL_ANSWER = "MSG_CALL_ANSWER";
    //    挂断
    public static final String MSG_CALL_REJECT = "MSG_CALL_REJECT";
    //    未接听
    public static final String MSG_CALL_NO_RESPONSE = "MSG_CALL_NO_RESPONSE";
    //    忙线中
    public static final String MSG_CALL_BEBUSY = "MSG_CALL_BEBUSY";
    //    电话接听时挂断
    public static final String MSG_CALL_END = "MSG_CALL_END";
    //    呼叫是挂断
    public static final String MSG_CALL_CANCEL = "MSG_CALL_CANCEL";
    //    电话被接听
    public static final String MSG_CALL_ACCEPT = "MSG_CALL_ACCEPT";
    //    电话被拒绝
    public static final String MSG_CALL_BEREJECT = "MSG_CALL_BEREJECT";
    //    发出视频通话
    public static final String MSG_CALL_MAKE_VIDEO = "MSG_CALL_MAKE_VIDEO";
    //    发出音频通话
    public static final String MSG_CALL_MAKE_VOICE = "MSG_CALL_MAKE_VOICE";
    //    销毁通话
    public static final String MSG_CALL_CLOSE = "MSG_CALL_CLOSE";
    //    挂断通话
    public static final String MSG_CALL_RLEASE_HANDLER = "MSG_CALL_RLEASE_HANDLER";
    //    切换摄像头
    public static final String MSG_CALL_SWITCH_CAMERA = "MSG_CALL_SWITCH_CAMERA";

    //重新登陆
    public static final String EVENT_LOGIN_OVERTIME = "event_login_overtime";

    //  设置签约服务的规则List
    public static final String SET_GET_SETTED_LIST = "SET_GET_SETTED_LIST";
    //  修改联系方式
    public static final String CHANGE_TEL = "change_tel";
    //  修改密码
    public static final String CHANGE_PWD = "change_pwd";
    //  忘记密码
    public static final String FORGET_PWD = "forget_pwd";
    //  登录
    public static final String LOGIN = "login";
    //  获取用户信息
    public static final String GET_DOCTOR_INFO = "GET_DOCTOR_INFO";
    //  获取证件类型
    public static final String GET_AUTHORIZATION_RULE = "GET_AUTHORIZATION_RULE";
    //    获取民族
    public static final String GET_AJSON = "GET_AJSON";
    //    获取家庭户籍省市
    public static final String GET_HOMETWON = "GET_HOMETWON";
    //    获取组织信息
    public static final String GET_COMMUNITY = "GET_COMMUNITY";
    //    切换服务机构 后写入默认的数据
    public static final String INIT_SIGN_DATA = "INIT_SIGN_DATA";
    //   获取服务工时
    public static final String GET_WORKTIME = "GET_WORKTIME";
    //  获取参保类别
    public static final String GET_MEDICAL_INSURANCE_TYPE = "GET_MEDICAL_INSURANCE_TYPE";
    //    获取疾病或干预类型
    public static final String GET_SICK_INTERVENE_TYPE = "get_sick_intervene_type";

    //  提交签约或编辑信息
    public static final String SAVE_SIGN_SET = "SAVE_SIGN_SET";
    //  身份证查重
    public static final String FIND_CARD_ADDRESS = "find_card_address";
    //  地址数据
    public static final String ADDRESS_DATA = "ADDRESS_DATA";
    //  获取易项目versionUpdate
    public static final String GET_MY_SERVICE_UPDATE = "get_my_service_update";
    //  获取常用的三张数据库表sign_protocol,sign_obj_type,serv_old_rule
    public static final String GET_SIGN_SET = "GET_SIGN_SET";
    //  发送验证码
    public static final String GET_VALIDATE = "get_validate";
    //  查询服务机构
    public static final String GET_SIGN_STATUS = "get_sign_status";
    //  注册
    public static final String GET_SIGN_REGISTER = "get_sign_register";
    //  获取待签约人员列表
    public static final String GET_DWELLER_LIST = "get_dweller_list";
    //  按照条件获取待签约人员列表
    public static final String GET_DWELLER_LIST_FILTER = "get_dweller_list_filter";
    /**
     * 设置工时
     */
    public static final String SET_WORKTIME = "SET_WORKTIME";

    //  加入团队
    public static final String GET_SIGN_REGISTER_AGENT = "get_sign_register_agent";
    //    获取参保类型
    public static final String GET_GROUP_TYPE = "GET_GROUP_TYPE";
    //    获取居民分组类型
    public static final String GET_DWELLER_GROUP_TYPE = "get_dweller_group_type";
    //  SM预约挂号
    //获取易项目医院列表
    public static final String SM_APPOINT_TOKEN = "SM_APPOINT_TOKEN";
    /**
     * The appointment codes share the SM_APPOINT_ prefix, and from here to SM_APPOINT_CANCLE each
     * value repeats its field name exactly, as the token code above does.
     */
    public static final String SM_APPOINT_HOSPITAL = "SM_APPOINT_HOSPITAL";
    public static final String SM_APPOINT_DEPARTMENT = "SM_APPOINT_DEPARTMENT";
    public static final String SM_APPOINT_DOCTOR = "SM_APPOINT_DOCTOR";
    public static final String SM_APPOINT_SOURCELIST = "SM_APPOINT_SOURCELIST";
    public static final String SM_APPOINT_RESULT = "SM_APPOINT_RESULT";
    public static final String SM_APPOINT_ORDERLIST = "SM_APPOINT_ORDERLIST";
    /**
     * The value repeats the field name letter for letter, so any literal compared with it must use
     * this exact spelling to be equal.
     */
    public static final String SM_APPOINT_CANCLE = "SM_APPOINT_CANCLE";


    /**
     * 转诊
     */
    // 转诊医生列表
    public static final String FIND_TCM_PEOPLE = "FIND_TCM_PEOPLE";
    //转诊区域列表
    public static final String FIND_RENEW_WALlIST = "FIND_RENEW_WALlIST";
    //转诊医院详情
    public static final String FIND_TCM_LIST = "FIND_TCM_LIST";
    //获取当前相关电子信息
    public static final String FIND_REFERRAL_PEOPLE = "FIND_REFERRAL_PEOPLE";
    //转诊列表
    public static final String FIND_REFERRAL_LIST = "FIND_REFERRAL_LIST";
    //检查转诊过程中遇到的问题列表
    public static final String FIND_REFERRAL_LIST_SH1 = "FIND_REFERRAL_LIST_SH1";
    //上级医院列表
    public static final String FIND_REFERRAL_LIST_SH2 = "FIND_REFERRAL_LIST_SH2";
    //本人转入的转诊列表
    public static final String FIND_REFERRAL_BY_PATIENT = "FIND_REFERRAL_BY_PATIENT";
    //转诊详情
    public static final String FIND_REFERRAL_DETAIL = "FIND_REFERRAL_DETAIL";
    //转诊反馈
    public static final String FIND_REFERRAL_FEEDBACK = "FIND_REFERRAL_FEEDBACK";
    /**
     * This referral code has no description, and its value differs from FIND_REFERRAL_FEEDBACK and
     * FIND_REFERRAL_SUBMIT around it, so it is a separate code and not an alias of either.
     */
    public static final String FIND_REFERRAL_REFRESH = "FIND_REFERRAL_REFRESH";
    //转诊发起
    public static final String FIND_REFERRAL_SUBMIT = "FIND_REFERRAL_SUBMIT";
    //查询科室所有医生，排班，号源
    public static final String FIND_REFERRAL_HOSP_DEPT = "FIND_REFERRAL_HOSP_DEPT";
    //查询转诊需要的科室
    public static final String FIND_REFERRAL_HOSP_DEPT_LIST = "FIND_REFERRAL_HOSP_DEPT_LIST";


    // 修改居民信息
    public static final String MODIFY_PEOPLE_INFO = "MODIFY_PEOPLE_INFO";

    /**
     * 自定义成员变量
     * 未签约居民不可签约
     */
    public static final String MODIFY_DWELLER_GROUP = "MODIFY_DWELLER_GROUP";
    /**
     * 获取新版服务项列表
     */
    public static final String FIND_SERVER_MEAL = "FIND_SERVER_MEAL";
    //  退出登录时通知关闭通知页面
    public static final String DIALOG_BACK_FINISH = "DIALOG_BACK_FINISH";
    //  刷新居民主页
    public static final String REFRESH_DWELLER_HOME = "refresh_dweller_home";
    /**
     * 日历
     */
    //获取居民分布
    public static final String GET_DWELLER_DISTRIBUTION = "GET_DWELLER_DISTRIBUTION";
    //获取居民信息
    public static final String GET_DWELLER_INFORMATION = "GET_DWELLER_INFORMATION";
    //获取家庭签约信息
    public static final String FIND_ONE_BY_TEAM = "FIND_ONE_BY_TEAM";

    //工作记录界面跳转到居民信息
    public static final String HOME_TO_DWELLER = "home_to_dweller";


    //  获取随访记录信息
    public static final String GET_FOLLOWUP_RECORD = "get_followup_record";
    //  获取居民的随访记录信息
    public static final String GET_FOLLOWUP_RECORD_PATIENT = "get_followup_record_patient";
    //    获取家庭成员列表
    public static final String GET_FAMILY_MEMBER = "get_family_member";

    //    获取签约居民数量
    public static final String GET_DWELLER_CLASSIFY = "get_dweller_classify";
    //    标签分类统计
    public static final String LABEL_CLASSIFY_COUNT = "label_classify_count";
    //    获取每日签约居民分布
    public static final String GET_DWELLER_LIST_HIGHER = "GET_DWELLER_LIST_HIGHER";
    //    根据身份证获取df_id
    public static final String GET_DF_ID_BY_IDCARD = "get_df_id_by_idcard";

    /**
     * 更换医生
     */
    public static final String CHANGE_DR_FIND_APPLY_DWELLER_LIST = "CHANGE_DR_FIND_APPLY_DWELLER_LIST";
    /**
     * In this doctor-change group, from CHANGE_DR_FIND_APPLY_DWELLER_LIST through
     * CHANGE_DR_SURE_CHANGE, each value equals its own field name, so the CHANGE_DR_ prefix finds
     * all of them in both names and literals.
     */
    public static final String CHANGE_DR_FIND_CHANGE_DR_LIST = "CHANGE_DR_FIND_CHANGE_DR_LIST";
    public static final String CHANGE_DR_FIND_CHANGE_TEAM = "CHANGE_DR_FIND_CHANGE_TEAM";
    public static final String CHANGE_DR_FIND_DWELLER = "CHANGE_DR_FIND_DWELLER";
    public static final String CHANGE_DR_FIND_MSG = "CHANGE_DR_FIND_MSG";
    public static final String CHANGE_DR_FIND_RECORD = "CHANGE_DR_FIND_RECORD";
    /**
     * This is separate from LABEL_CLASSIFY_COUNT earlier. That field holds the lower-case
     * label_classify_count, while this one holds the prefixed upper-case value, so the two never
     * compare equal.
     */
    public static final String CHANGE_DR_LABEL_CLASSIFY_COUNT = "CHANGE_DR_LABEL_CLASSIFY_COUNT";
    public static final String CHANGE_DR_SEARCH_DWELLER_LIST = "CHANGE_DR_SEARCH_DWELLER_LIST";
    public static final String CHANGE_DR_SUBMIT_CHANGE = "CHANGE_DR_SUBMIT_CHANGE";
    public static final String CHANGE_DR_SURE_CHANGE = "CHANGE_DR_SURE_CHANGE";

    /**
     * 设备管理主界面
     */
    //通知刷新我的设备的数量
    public static final String DELETE_DEV = "delete_dev";
    //查找设备
    public static final String FIND_DEV = "find_dev";
    //   获取血压居民列表(新版血压血糖居民选择)
    public static final String GET_BP_LIST = "get_bp_list";
    /**
     * The value differs from get_bp_list only by the _fragment suffix. An equals test tells them
     * apart, but startsWith("get_bp_list") would match both.
     */
    public static final String GET_BP_LIST_FRAGMENT = "get_bp_list_fragment";
    //   添加血压
    public static final String ADD_BLOOD_PRESSURE = "add_blood_pressure";
    /**
     * 血糖
     */
    public static final String GET_GLU_LIST = "get_glu_list";
    /**
     * This has the same pairing as the blood-pressure list codes: get_glu_list is a prefix of this
     * value, so only an exact equality check separates the two.
     */
    public static final String GET_GLU_LIST_FRAGMENT = "get_glu_list_fragment";
    //   添加血糖
    public static final String ADD_BLOOD_SUGAR = "add_blood_sugar";
    /**
     * 医生列表
     */
    public static final String GET_DOCTOR_LIST = "get_doctor_list";
    /**
     * 设备管理界面部分
     */
    //    我的设备的绑定血压设备(用户2)
    public static final String BIND_BPDEV_USER2 = "bind_bpdev_user2";
    //    我的设备的绑定血压设备
    public static final String BIND_BPDEV_USER1 = "bind_bpdev_user1";
    //    我的设备的绑定血糖设备
    public static final String BIND_GLUDEV = "bind_gludev";
    //    我的设备的血压分页
    public static final String MODIFY_DEVICE_BP = "MODIFY_DEVICE_BP";
    //    我的设备的血糖分页
    public static final String MODIFY_DEVICE_GLU = "MODIFY_DEVICE_GLU";
    //    搜索设备
    public static final String SEARCH_DEVICE_LIST = "get_device_list";


    /**
     * 健康评估
     */
    //健康评估表
    public static final String EVENT_QUERY_APPRAISE_TABLE = "EVENT_QUERY_APPRAISE_TABLE";
    /**
     * This pairs with the appraise-table code above, and both values repeat their field names in
     * upper case, unlike the lower-case infection_report code that follows.
     */
    public static final String EVENT_QUERY_APPRAISE_DWELLER_ITEM_INFO = "EVENT_QUERY_APPRAISE_DWELLER_ITEM_INFO";
    //    感染上报提交按钮
    public static final String INFECTION_REPORT = "infection_report";
    //    查询未上报的感染信息
    public static final String FIND_FILE_AND_FW_TYPE = "find_file_and_fw_type";
    //    上传健康档案
    public static final String HEALTH_FILE_CHECK = "HEALTH_FILE_CHECK";
    /**
     * This code and HEALTH_FILE_CHECK above are separate codes under one heading, and neither
     * value contains the other.
     */
    public static final String UPLOAD_HEALTH_FILE = "UPLOAD_HEALTH_FILE";
    /**
     * 签字
     */
    public static final String TRIGGER = "trigger";
    /**
     * The signature group mixes the lower-case trigger code with upper-case codes from here on.
     * The three *_SIGN_FORM values share a suffix but differ in their first word.
     */
    public static final String SUBMIT_SIGNATURE = "SUBMIT_SIGNATURE";
    public static final String AGREE_SIGN_FORM = "AGREE_SIGN_FORM";
    public static final String FIND_SIGN_FORM = "FIND_SIGN_FORM";
    public static final String REFUSE_SIGN_FORM = "REFUSE_SIGN_FORM";
    /**
     * 签约居民待定页面
     */
    //    添加待定居民
    public static final String REFUSAL_DWELLER_ADD = "refusal_dweller_add";


    //更新团队成员列表
    public static final String TEAM_MEM_LIST = "team_mem_list";
    /**
     * This value is lower case and distinct from delete_refusal_dweller further down, so equals
     * never matches one against the other.
     */
    public static final String DELETE_DWELLER = "delete_dweller";

    /**
     * 健康档案详情
     * 电子健康档案同步
     * 传递
     * 个人健康档案界面
     */
    // 健康档案详情
    public static final String GET_PERSONAL_HEALTH_FILE = "get_personal_health_file";
    //    同步个人健康档案
    public static final String CREATE_HEALTH_FILE_AND_SYNC = "CREATE_HEALTH_FILE_AND_SYNC";
    /**
     * This is the counterpart of CREATE_HEALTH_FILE_AND_SYNC above, and the two values differ only
     * in their first word, CREATE versus MODIFY.
     */
    public static final String MODIFY_HEALTH_FILE_AND_SYNC = "MODIFY_HEALTH_FILE_AND_SYNC";
    //    取消注册健康档案
    public static final String EVENT_CREATE_HEALTH_FILE_CANCLED = "EVENT_CREATE_HEALTH_FILE_CANCLED";
    //    选择家庭档案
    public static final String HEALTH_RECORD_FIND_HOMESERVICEITEMS = "HEALTH_RECORD_FIND_HOMESERVICEITEMS";
    //    新生儿筛查获取档案详情
    public static final String HEALTH_RECORD_NEONATE_LIST = "HEALTH_RECORD_NEONATE_LIST";
    //    获取民族基础信息
    public static final String HEALTH_RECORD_GET_MXJBSF_LIST = "HEALTH_RECORD_GET_MXJBSF_LIST";
    //    传递签约信息到档案信息
    public static final String GET_SIGN_AGREEMENT = "GET_SIGN_AGREEMENT";
    //    我的档案里个人档案选项
    public static final String GET_HEALTH_ARCHIVES = "GET_HEALTH_ARCHIVES";
    //    我的档案里个人档案选项详情
    public static final String GET_HEALTH_ARCHIVES_DETAIL = "GET_HEALTH_ARCHIVES_DETAIL";
    //    查询居民档案信息
    public static final String GET_HEALTH_FILE_DATE = "GET_HEALTH_FILE_DATE";

    //    操作成功关闭当前界面
    public static final String DELETE_REFUSAL_DWELLER = "delete_refusal_dweller";
    //    更新待定居民固定信息
    public static final String MODIFY_REFUSAL_DWELLER = "modify_refusal_dweller";
    //    获取待定居民信息
    public static final String GET_REFUSAL_DWELLER = "get_refusal_dweller";


    /**
     * 我的服务界面
     */
    //  获取我的成绩
    public static final String GET_SERVE_COUNT = "get_serve_count";

    /**
     * 消息
     * list:消息列表区别问答列表
     * count：我的成绩统计和消息未读统计
     */
    //  获取消息总数
    public static final String GET_MESSAGE_COUNT = "get_message_count";
    //  获取消息列表
    public static final String GET_MESSAGE_LIST = "get_message_list";
    //  设置消息已读
    public static final String SET_MESSAGE_READ = "set_message_read";

    /**
     * 增加二级界面只能刷新该位置
     */
    //  通知多个界面的固定资源刷新
    public static final String APP_INDEX_COUNT = "app_index_count";
    //  主页左上部修改昵称刷新数据
    public static final String FIND_PERFORMANCE = "FIND_PERFORMANCE";
    /**
     * 激活面包屑
     */
    //    一级界面
//    右上角增加按钮+
    public static final String ADD_DEVICE = "add_device";
    //    二级界面
//    删除按钮D,DEVICE
    public static final String DELETE_DEVICE = "delete_device";

    /**
     * Its word order is the reverse of refresh_dweller_home declared earlier; the two are distinct
     * strings and do not match each other.
     */
    public static final String DWELLER_REFRESH = "dweller_refresh";

    /**
     * 我的考核
     */
    public static final String FIND_PERFORMANCE_DR = "FIND_PERFORMANCE_DR";//查询医生信息
    /**
     * The performance codes from here to PERFORMANCE_DELETE_DETAIL_OPTION keep upper-case values
     * equal to their names, while performance_count further down is lower case despite the shared
     * word.
     */
    public static final String FIND_PERFORMANCE_MANAGE = "FIND_PERFORMANCE_MANAGE";
    public static final String FIND_PERFORMANCE_LIST = "FIND_PERFORMANCE_LIST";
    /**
     * This _FILTER pair is upper case, while the earlier dweller-list pair, get_dweller_list and
     * get_dweller_list_filter, is lower case, so no value in one pair equals a value in the other.
     */
    public static final String GET_PERFORMANCE_DWELLER_LIST_FILTER = "GET_PERFORMANCE_DWELLER_LIST_FILTER";
    public static final String GET_PERFORMANCE_DWELLER_LIST = "GET_PERFORMANCE_DWELLER_LIST";
    public static final String PERFORMANCE_SAVE_ASSESSMENT = "PERFORMANCE_SAVE_ASSESSMENT";
    public static final String PERFORMANCE_DELETE_DETAIL_OPTION = "PERFORMANCE_DELETE_DETAIL_OPTION";
    /**
     * 督导
     */
//    获取考核表
    public static final String QUERY_APPRAISE_STATISTICS_RESULT = "QUERY_APPRAISE_STATISTICS_RESULT";
    /**
     * 随访管理
     * follow---新增
     */
    //新增随访计划
    public static final String ADD_FOLLOW_PLAN = "ADD_FOLLOW_PLAN";
    //查询随访提醒
    public static final String FIND_FOLLOW_WARN = "FIND_FOLLOW_WARN";
    /**
     * This is the write counterpart of FIND_FOLLOW_WARN just above, and the values differ only in
     * the leading verb.
     */
    public static final String SET_FOLLOW_WARN = "SET_FOLLOW_WARN";

    //获取常用随访计划列表
    public static final String GET_FOLLOW_PLAN = "GET_FOLLOW_PLAN";
    //获取全科签约组
    public static final String GET_FOLLOW_GROUP = "GET_FOLLOW_GROUP";
    //获取随访地点
    public static final String GET_FOLLOWUP_LOCATION = "GET_FOLLOWUP_LOCATION";
    //随访地点
    public static final String GET_FOLLOWUP_LOCATION_LIST = "GET_FOLLOWUP_LOCATION_LIST";
    //获取有轨迹记录的随访日期
    public static final String GET_FOLLOWUP_LOCATION_LIST_BY_DATE = "GET_FOLLOWUP_LOCATION_LIST_BY_DATE";
    //  更新随访统计数据(新建随访或删除后)
    public static final String GET_FOLLOWUP_STATICS_FLUSH = "GET_FOLLOWUP_STATICS_FLUSH";
    //删除随访计划
    public static final String DELETE_FOLLOW_PLAN = "DELETE_FOLLOW_PLAN";
    //定位工作日期
    public static final String GET_WORK_PLAN_NOTIF_PEOPLE = "GET_WORK_PLAN_NOTIF_PEOPLE";
    /**
     * This upper-case value sits among the follow-up codes but does not start with
     * EVENT_QUERY_APPRAISE_, so a search by that prefix will not find it.
     */
    public static final String APPRAISE_FINISH = "APPRAISE_FINISH";
    //    删除菜单弹出提示
    public static final String PERFORMANCE_COUNT = "performance_count";
//    获取下载文件进度
    public static final String DOWNLOAD_APK_PROGRESS = "DOWNLOAD_APK_PROGRESS";
    /**
     * 健康教育
     * education---新建
     * *------------获取健康教育记录
     * *------------通过居民获取相关讯息
     */
    //获取原生数据库类型
    public static final String GET_HEALTH_EDUCATION_TYPE = "get_health_education_type";
    //获取自定义模版列表
    public static final String GET_HEALTH_EDUCATION_MOULD_LIST = "get_health_education_mould_list";
    //新增健康教育模板
    public static final String ADD_HEALTH_EDUCATION_MOULD = "add_health_education_mould";
    //编辑健康教育模板
    public static final String MODIFY_HEALTH_EDUCATION_MOULD = "modify_health_education_mould";
    //删除健康教育
    public static final String DELETE_HEALTH_EDUCATION_MOULD = "delete_health_education_mould";
    //发送健康教育
    public static final String SEND_HEALTH_EDUCATION = "send_health_education";
    //    按签约居民发送健康教育
    public static final String SEND_HEALTH_EDUCATION_BY_CLASSIFY = "send_health_education_by_classify";
    /**
     * This is the third variant of the education send code. The value send_health_education is a
     * prefix of both this value and the by_classify value, so only an exact match keeps the three
     * apart.
     */
    public static final String SEND_HEALTH_EDUCATION_BY_ROLE = "send_health_education_by_role";
    //获取健康教育记录
    public static final String GET_HEALTH_EDUCATION_RECORD_LIST = "get_health_education_record_list";
    /**
     * This lower-case value sits in the education group and differs from GET_DWELLER_INFORMATION
     * earlier, whose value is upper case and worded differently.
     */
    public static final String GET_DWELLER_BY_ID = "get_dweller_by_id";
//  健康指标
    //新增健康指标模板
    public static final String ADD_HEALTH_INDICATOR = "add_health_indicator";
    //编辑健康指标模板
    public static final String MODIFY_HEALTH_INDICATOR_MOULD = "modify_health_indicator_mould";
    //删除健康指标模版
    public static final String DELETE_HEALTH_INDICATOR_MOULD = "delete_health_indicator_mould";
    //获取健康指标列表
    public static final String GET_HEALTH_INDICATOR_LIST = "get_health_indicator_list";
    //发送健康指标
    public static final String SEND_HEALTH_INDICATOR = "send_health_indicator";
    //获取健康指标记录
    public static final String GET_HEALTH_INDICATOR_RECORD_LIST = "get_health_indicator_record_list";

    // 工作计划表,打印
    public static final String GET_WORK_TEAM_MEM = "GET_WORK_TEAM_MEM";
    /**
     * These two codes sit under the work-plan heading but use the SET_ and HBP_GLU_ parts found in
     * the care codes below; their values equal their names.
     */
    public static final String SET_FIND_HBP_GLU_PATIENTLIST = "SET_FIND_HBP_GLU_PATIENTLIST";
    public static final String SET_HBP_GLU_SEND_MSG_TO_PATIENT = "SET_HBP_GLU_SEND_MSG_TO_PATIENT";
    /**
     * 重点人关怀
     */
    //添加关怀方式
    public static final String ADD_MANAGE_CARE = "add_manage_care";
    //删除关怀方式
    public static final String DELETE_MANAGE_CARE = "delete_manage_care";
    //编辑关怀方式
    public static final String MODIFY_MANAGE_CARE = "modify_manage_care";
    //获取关怀方式设置
    public static final String GET_HOME_CARE_SET = "get_home_care_set";
    //获取设置关怀方式人员
    public static final String GET_WARN_PATIENT = "get_warn_patient";
    //发送提醒消息
    public static final String SEND_MESSAGE_WARN = "send_message_warn";
    //一键发送提醒消息
    public static final String SEND_MESSAGE_WARN_ONE_KEY = "send_message_warn_one_key";
    //间接阅读-设置警告名单
    public static final String SET_HBP_GLU_SIGNS = "SET_HBP_GLU_SIGNS";
    //获取重点人员名单
    public static final String FIND_PATIENT_LIST_BY_TEAM = "find_patient_list_by_team";
    //间接阅读- 获取血压血糖人的正常的异常情况
    public static final String SET_FIND_PERSONAL_HBP_GLU_SET = "SET_FIND_PERSONAL_HBP_GLU_SET";
    /**
     * This lower-case value sits among upper-case SET_*_HBP_GLU_* neighbours and shares neither
     * their prefix nor their casing.
     */
    public static final String HYP_DIA_DETAILS = "hyp_dia_details";
    //间接阅读-针对一个居有，删除现在有的设置警报情况
    public static final String SET_DEL_PERSONAL_HBP_GLU_SET = "SET_DEL_PERSONAL_HBP_GLU_SET";
    //获取系统开的二维码二维码
    public static final String GET_EVALUATE = "get_evaluate";
    /**
     * 分诊
     */
    public static final String GET_TCM_ANSWER = "get_tcm_answer";
    /**
     * This value is upper case, unlike get_tcm_answer above and the get_tcm_guide_* values below,
     * so a case-sensitive search for get_tcm misses this one.
     */
    public static final String GET_TCM_CONSTITUTION = "GET_TCM_CONSTITUTION";
/***
 * 健康体检
 */
    public static final String GET_HEALTH_EXAMINATION_RECORD = "get_health_examination_record";
    /**
     * This is the detail counterpart of the examination record code above, and the two values
     * share the get_health_examination_ stem.
     */
    public static final String GET_HEALTH_EXAMINATION_DETAIL = "get_health_examination_detail";
    /**
     * The value get_tcm_guide_mould is the shortest of the guide-template values and a prefix of
     * get_tcm_guide_mould_edit below.
     */
    public static final String GET_TCM_GUIDE_MOULD = "get_tcm_guide_mould";

    //仅修改健康指导
    public static final String GET_TCM_GUIDE_RESULT = "get_tcm_guide_result";
    /**
     * Because get_tcm_guide_mould is a prefix of this value, startsWith on the shorter code would
     * also match this edit code; equals separates them.
     */
    public static final String GET_TCM_GUIDE_MOULD_EDIT = "get_tcm_guide_mould_edit";
    public static final String SAVE_TCM_GUIDE_MOULD = "save_tcm_guide_mould";//健康指导完成条数
    public static final String SEND_TCM_GUIDE = "send_tcm_guide";
    /**
     * These save codes are upper case. A case-sensitive startsWith("SAVE_TCM") does not match
     * save_tcm_guide_mould above, although comparing both strings after lower-casing them would.
     */
    public static final String SAVE_CONSULT_RECORD = "SAVE_CONSULT_RECORD";
    public static final String SAVE_TCM = "SAVE_TCM";
    /***
     * 精神疾病
     */
    public static final String MENTAL_DISEASE = "mental_disease";
    /**
     * The value mental_disease is a prefix of this one, so only exact equality separates the two.
     */
    public static final String MENTAL_DISEASE_INFO = "mental_disease_info";
    /***
     * 传染疾病
     */
    public static final String TRANSFER_HOSPITAL_LIST = "transfer_hospital_list";
    /**
     * The list and record codes under this heading share the transfer_hospital_ stem and differ in
     * the final word.
     */
    public static final String TRANSFER_HOSPITAL_RECORD = "transfer_hospital_record";

    /**
     * This uppercase value is distinct from the lowercase change_pwd declared earlier;
     * String.equals is case-sensitive, so the two never match.
     */
    public static final String PATIENT_CHANGE_PWD = "PATIENT_CHANGE_PWD";

    /**
     * 健康证
     */
    public static final String INIT_APPRAISE_TALBLE_DWELLER_INFO = "INIT_APPRAISE_TALBLE_DWELLER_INFO";
    /**
     * The value repeats the field name letter for letter, so any literal compared with it must
     * match that spelling exactly. It is also a prefix of the _DWELLER_INFO value above.
     */
    public static final String INIT_APPRAISE_TALBLE = "INIT_APPRAISE_TALBLE";
    /**
     * The three rating codes extend get_evaluate declared earlier. Because get_evaluate is a
     * prefix of all three, only exact equality picks out one of them.
     */
    public static final String GET_EVALUATE_GOOD = "get_evaluate_good";
    public static final String GET_EVALUATE_COMMON = "get_evaluate_common";
    public static final String GET_EVALUATE_BAD = "get_evaluate_bad";
    /**
     * These list and sign-info codes join EVENT_QUERY_APPRAISE_TABLE and
     * EVENT_QUERY_APPRAISE_DWELLER_ITEM_INFO, so the EVENT_QUERY_APPRAISE_ prefix spans two
     * separate headings.
     */
    public static final String EVENT_QUERY_APPRAISE_LIST = "EVENT_QUERY_APPRAISE_LIST";
    public static final String EVENT_QUERY_APPRAISE_DWELLER_SIGN_INFO = "EVENT_QUERY_APPRAISE_DWELLER_SIGN_INFO";
    //产前、产后
    public static final String PRENATAL="prenatal";
    /**
     * The value prenatal is a prefix of prenatal_first, and postnatal is a prefix of postnatal42,
     * so a prefix test on a short code would also match its longer partner.
     */
    public static final String PRENATAL_FIRST="prenatal_first";
    public static final String POSTNATAL="postnatal";
    public static final String POSTNATAL42="postnatal42";

    /**
     * 老年人关怀
     */
    public static final String FIND_OLD_CARE="find_old_care";
    /**
     * This upper-case value sits beside the lower-case find_old_care, so casing differs within the
     * group.
     */
    public static final String MODIFY_DWELLER_JJYL_COLOR="MODIFY_DWELLER_JJYL_COLOR";

    /**
     * 出生证
     */
    public static final String BIRTH_CERTIFICATE="birth_certificate";

    /**
     * This shares the RENEW_WAL fragment with FIND_RENEW_WALlIST among the referral codes, but
     * neither value is a prefix of the other.
     */
    public static final String REMIND_RENEW_WAL = "REMIND_RENEW_WAL";




    /**
     * The last five consult codes have no heading and are all lower case; the two *_SUCCESS values
     * and the two *_LIST values each pair a public variant with a home-doctor variant.
     */
    public static final String ADD_CONSULT_PUBLIC_SUCCESS = "add_consult_public_success";
    public static final String ADD_CONSULT_HOME_DOCTOR_SUCCESS = "add_consult_home_doctor_success";
    public static final String GET_CONSULT_PUBLIC_LIST = "get_consult_public_list";
    public static final String GET_CONSULT_HOME_DOCTOR_LIST = "get_consult_home_doctor_list";
    /**
     * The value add_health_consult does not start with add_consult, so a prefix match on the two
     * add_consult_* codes above does not include it.
     */
    public static final String ADD_HEALTH_CONSULT = "add_health_consult";
}

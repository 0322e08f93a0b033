/*
 * Gathers the app's shared constants in one place. They are string keys, short numeric-string
 * codes for states, types and categories, display text, and int request and result codes. Nothing
 * here runs: the class holds only fields, and other code reads them and compares values against
 * them. The same literal, such as "1", appears in many unrelated groups, so a code only means
 * something next to the key or field it came from. Most int codes are written as 256 plus an
 * offset, and many result codes sit a fixed distance above their request codes.
 */
package com.lorvivan.homesigndoctor.constant;

/**
 * Every member is a public static final field set from a literal or a constant expression. The
 * compiler therefore copies each value straight into the code that reads it, and any class that
 * uses a changed value must be recompiled or it keeps the old one.
 */
public class Constant {

    /**
     * FLAG is the key, and the three FLAG_ codes below it are "0", "1" and "2". These are Strings,
     * so compare them with equals. Using == against a string built at run time, such as one parsed
     * from a reply, can be false even when the text matches.
     */
    public static final String FLAG = "flag";
    public static final String FLAG_COMMANDER = "0";
    public static final String FLAG_MEMBER = "1";
    public static final String FLAG_OUT = "2";
    public static final String NEW_ADD = "new_add";
    /**
     * AGREE and OPEN are both "1", and AM below is "0" just like UN_OPEN. Because the literals
     * overlap across groups, a bare "1" can't say which of these it means without the field it was
     * read from.
     */
    public static final String AGREE = "1";
    public static final String REFUSE = "2";
    public static final String OPEN = "1";
    public static final String UN_OPEN = "0";
    public static final String INTENT_PATIENT_ID = "intent_patient_id";
    /**
     * AM and PM are "0" and "1". They differ from SETTING_FOLLOW_AM and SETTING_FOLLOW_PM further
     * down, which are "10" and "11", so the two pairs can't be swapped for each other.
     */
    public static final String AM = "0";
    public static final String PM = "1";
    public static final String INTENT_ID = "intent_id";
    public static final String INTENT_SICK_STRING_LIST = "intent_sick_string_list";
    public static final String FLAG_HEALTH_INDICATOR_DETAIL = "flag_health_indicator_detail";
    public static final String FLAG_DWELLER_INFO_ITEM = "flag_dweller_info_item";
    public static final String INTENT_CHANGE_DR_DOCTOR = "INTENT_CHANGE_DR_DOCTOR";
    public static final String INTENT_DWELLER_ID = "intent_dweller_id";
    public static final String INTENT_DWELLER_NAME = "intent_dweller_name";
    /**
     * WOMEN is "2" and MAN is "1". The matching display text lives in MAN_TEXT and WOMEN_TEXT
     * further down, and this class has nothing that maps one to the other.
     */
    public static final String WOMEN = "2";
    public static final String MAN = "1";
    public static final String INTENT_DWELLER_AGENT = "INTENT_DWELLER_AGENT";
    public static final String INTENT_DWELLER_AGENT_WORK_TYPE = "INTENT_DWELLER_AGENT_WORK_TYPE";
    public static final String INTENT_DR_ID = "intent_dr_id";
    public static final String INTENT_FOLLOWUP_PATIENT_FOLLOW_STATE = "intent_followup_patient_follow_state";
    public static final String INTENT_FROM_FLAG = "intent_from_flag";

    /**
     * The four MODULE_ codes run from "1" to "4", one per module name, with no gaps.
     */
    public static final String MODULE_HOME = "1";
    public static final String MODULE_DWELLER = "2";
    public static final String MODULE_MESSAGE = "3";
    public static final String MODULE_PROFILE = "4";

    //api token

    public static final String SM_TOKEN = "SM_TOKEN";

    //login

    public static final String LOGIN_EXTRA = "login_extra";
    public static final String USER_PASS_EXTRA = "user_pass_extra";
    public static final String LOGIN_USER = "login_user";
    public static final String USER_NAME = "user_name";
    public static final String USER_ID = "user_id";
    public static final String USER_TYPE = "user_type";
    public static final String MULTI_USER_NAME = "multi_user_name";
    public static final String AuthorizationRule = "YOUR_AUTHORIZATION_RULE";

    //关于我们
    public static final int ABOUT_US = 12;

    //profile
    public static final int REQUEST_PROFILE_DATA = 256 + 64;

    //health consult
    public static final int REQUEST_CODE_HEALTH_INTERVENE = 256 + 1;
    /**
     * Request codes are built as 256 plus an offset. For example, REFUSAL_DWELLER_ADD is 256 + 2 =
     * 258 and REFUSAL_DWELLER_MODIFY is 256 + 9 = 265. Every 256-based int in this class has a
     * distinct value, which keeps a handler that compares them free of collisions.
     */
    public static final int REQUEST_CODE_REFUSAL_DWELLER_ADD = 256 + 2;
    public static final int REQUEST_CODE_REFUSAL_DWELLER_MODIFY = 256 + 9;

    /**
     * The health education requests take 259, 260 and 261, and the indicator modify request takes
     * 262. These offsets fill the gap between the intervene and refusal codes above.
     */
    public static final int REQUEST_CODE_HEALTH_EDUCATION_ADD = 256 + 3;
    public static final int REQUEST_CODE_HEALTH_EDUCATION_SEND = 256 + 4;
    public static final int REQUEST_CODE_HEALTH_EDUCATION_MODIFY = 256 + 5;
    public static final int REQUEST_CODE_HEALTH_INDICATOR_MODIFY = 256 + 6;

    /**
     * The names are kept exactly as spelled. Sugar add is 256 + 7 = 263 and pressure add is 256 +
     * 8 = 264, with replies at 279 and 280.
     */
    public static final int REQUEST_CODE_BOOLD_SUGAR_ADD = 256 + 7;
    public static final int REQUEST_CODE_BOOLD_PRESSURE_ADD = 256 + 8;
    /**
     * DWELLER_ADDRESS is 256 + 96 = 352, and no RESULT_ constant with the same suffix appears in
     * this class.
     */
    public static final int REQUEST_CODE_DWELLER_ADDRESS = 256 + 96;

    /**
     * SET_HDPGLU_PERSON_ADD is 256 + 112 = 368. Its result below is 369, just one higher, unlike
     * the +16 step used by the block of pairs under 300.
     */
    public static final int REQUEST_CODE_SET_HDPGLU_PERSON_ADD = 256 + 112;

    /**
     * Each result here is 16 above its request with the same suffix. For example, HEALTH_INTERVENE
     * goes from 257 to 273 and REFUSAL_DWELLER_MODIFY goes from 265 to 281. Keep that step when
     * adding a pair in this range so the values stay distinct.
     */
    public static final int RESULT_CODE_HEALTH_INTERVENE = 256 + 17;
    public static final int RESULT_CODE_REFUSAL_DWELLER_ADD = 256 + 18;
    public static final int RESULT_CODE_REFUSAL_DWELLER_MODIFY = 256 + 25;

    public static final int RESULT_CODE_HEALTH_EDUCATION_ADD = 256 + 19;
    public static final int RESULT_CODE_HEALTH_EDUCATION_SEND = 256 + 20;
    public static final int RESULT_CODE_HEALTH_EDUCATION_MODIFY = 256 + 21;
    public static final int RESULT_CODE_HEALTH_INDICATOR_MODIFY = 256 + 22;

    public static final int RESULT_CODE_BOOLD_SUGAR_ADD = 256 + 23;
    public static final int RESULT_CODE_BOOLD_PRESSURE_ADD = 256 + 24;

    /**
     * 256 + 113 = 369, which is one above REQUEST_CODE_SET_HDPGLU_PERSON_ADD at 368.
     */
    public static final int RESULT_CODE_SET_HDPGLU_PERSON_ADD = 256 + 113;

    public static final String TYPE_FAMILY_DR = "4";
    public static final String INTENT_DOCTOR_ID = "INTENT_DOCTOR_ID";

    public static final String INTENT_STATE_TYPE = "intent_state_type";
    /**
     * These message codes share literals with the MESSAGE_TYPE_ block further down. For example,
     * MESSAGE_TYPE_PERFORMANCE_APPRAISE and MESSAGE_TYPE_HEALTH_MSG are both "11", so a message
     * code alone can't pick between those names.
     */
    public static final String MESSAGE_TYPE_FOLLOWUP = "14";
    public static final String MESSAGE_TYPE_CREATE_HEALTH_FILE = "19";
    /**
     * The names are short codes and are kept as they stand. Together with YQBJFW, YZJCZI, YYZD,
     * GGFW and JKTJ further down, this group takes distinct values from "1" to "17", with "12"
     * left out.
     */
    public static final String CHFS = "11";
    public static final String JKJY = "1";
    public static final String JKZD = "2";
    public static final String JKZX = "3";
    public static final String ZYYJKZD = "13";
    public static final String GXY = "6";
    public static final String TNB = "7";
    public static final String ETTJ = "5";
    public static final String ETXSFS = "4";
    public static final String JHB = "9";
    public static final String ZYTZBS = "15";
    /**
     * Diabetes is "3" and high blood pressure is "1". These follow-up codes are a separate set
     * from the disease codes "201" and "202" declared below.
     */
    public static final String DIABETES_2_FOLLOW_UP = "3" ;
    public static final String HIGH_BLOOD_PRESSURE_FOLLOW_UP = "1";
    /**
     * SICK_UNKNOW_CODE, SICK_GXY_CODE and SICK_TNB_CODE equal TYPE_SICK_299, TYPE_SICK_201 and
     * TYPE_SICK_202. So either name matches the same incoming value, and their display text sits
     * in the SICK_ constants further down.
     */
    public static final String SICK_UNKNOW_CODE ="299";
    public static final String SICK_GXY_CODE = "201";
    public static final String SICK_TNB_CODE = "202";

    public static final String MESSAGE_TYPE_CALL_MSG = "12";

    /**
     * YES and NO are display text rather than numeric codes. Matching them needs an exact equals
     * on the text, and BASE_YES and PRETEND further down are further text answers of the same
     * kind.
     */
    public static final String YES = "是";
    public static final String NO = "否";

    public static final String INTENT_PHOTO_SELECTED = "intent_photo_selected";
    /**
     * SIGN_MANAGER is 0 and FOLLOWUP_MANAGER is 2. The class defines no constant with the value 1
     * in this pair.
     */
    public static final int SIGN_MANAGER = 0;
    public static final int FOLLOWUP_MANAGER = 2;
    public static final String INTENT_SIGN_FORM_ID = "intent_sign_from_id";
    public static final String PHOTOS = "PHOTOS";
    public static final String INTENT_NEONATE = "INTENT_NEONATE";
    public static final String INTENT_POSITION = "intent_position";
    public static final String MESSAGE_TYPE_PERFORMANCE_APPRAISE = "11";
    public static final String APPRAISE_DWELLER = "APPRAISE_DWELLER";
    public static final String APPRAISE_SHOW_PICTURE_ID = "APPRAISE_SHOW_PICTURE_ID";
    public static final String APPRAISE_SHOW_PICTURE_MONTH = "APPRAISE_SHOW_PICTURE_MONTH";
    public static final String APPRAISE_SHOW_PICTURE_URL_LIST = "APPRAISE_SHOW_PICTURE_URL_LIST";
    public static final String APPRAISE_ADD_PICTURE_SIGN_ID = "APPRAISE_ADD_PICTURE_SIGN_ID";
    public static final String APPRAISE_ADD_PICTURE_ASSESS_ID = "APPRAISE_ADD_PICTURE_ASSESS_ID";
    public static final String APPRAISE_ADD_PICTURE_CONTENT_CODE = "APPRAISE_ADD_PICTURE_CONTENT_CODE";
    //绩效考核
    public static final int TYPE_CONTENT = 0;
    /**
     * TYPE_FOOT is 1 and pairs with TYPE_CONTENT, which is 0 just above. They are two distinct int
     * values, so a single comparison tells them apart.
     */
    public static final int TYPE_FOOT = 1;
    public static final String PICTURES_LIST = "PICTURES_LIST";
    public static final String PHOTOS_POSITION = "PHOTOS_POSITION";
    public static final String INTENT_NEONATE_TITLE = "INTENT_NEONATE_TITLE";

    public static final String INTENT_SIGN_PERFORMANCE_DR = "INTENT_SIGN_PERFORMANCE_DR";
    public static final String INTENT_SIGN_PERFORMANCE_FWTYPE = "INTENT_SIGN_PERFORMANCE_FWTYPE";
    /**
     * PERFORMANCE_LIST_ takes "1" to "9" and then jumps to "99". TYPE_SERVICE_1 to TYPE_SERVICE_99
     * further down use exactly the same ten literals, so values from either group compare equal.
     */
    public static final String PERFORMANCE_LIST_PT = "1";
    public static final String PERFORMANCE_LIST_ET = "2";
    public static final String PERFORMANCE_LIST_YCF = "3";
    public static final String PERFORMANCE_LIST_LR = "4";
    public static final String PERFORMANCE_LIST_GXY = "5";
    public static final String PERFORMANCE_LIST_TNB = "6";
    public static final String PERFORMANCE_LIST_JSB = "7";
    public static final String PERFORMANCE_LIST_JHB = "8";
    public static final String PERFORMANCE_LIST_CJR = "9";
    public static final String PERFORMANCE_LIST_WZ = "99";
    //签约考核列表key
    public static final String SIGN_STATE_SIGN = "2";
    /**
     * The sign states are not in order: WAIT is "1", SIGN is "2", REFUSE is "8" and SIGN_NO_YB is
     * "0". Match the exact string rather than treating these as a numeric range.
     */
    public static final String SIGN_STATE_REFUSE = "8";
    public static final String SIGN_STATE_WAIT = "1";
    public static final String SIGN_STATE_SIGN_NO_YB = "0";
    //文章来源
    public static final String ROLE_PROVINCE = "1";
    /**
     * The role codes run "1" to "4" and then skip to "9" for ROLE_DOCTOR, so a range check from 1
     * to 4 misses the doctor role.
     */
    public static final String ROLE_CITY = "2";
    public static final String ROLE_AREA = "3";
    public static final String ROLE_HOSPITAL = "4";
    public static final String ROLE_DOCTOR = "9";

    //文章服务类型
    public static final int EVALUATE = 11;
    /**
     * These are display text answers, like YES and NO further up. They are not codes.
     */
    public static final String BASE_YES = "基本是";
    public static final String PRETEND = "倾向是";

    //转诊关键字
    public static final String TYPE_MY = "1";
    /**
     * TYPE_SYSTEM is "3" next to TYPE_MY at "1". This class defines no "2" for this pair.
     */
    public static final String TYPE_SYSTEM = "3";
    //文章模块
    public static final String TYPE_MANAGE = "MANAGE";
    /**
     * Unlike most groups, TYPE_MANAGE and TYPE_DOCTOR hold upper-case words rather than digits. A
     * comparison must match the case exactly.
     */
    public static final String TYPE_DOCTOR = "DOCTOR";

    public static final String SP_IS_READ = "SP_IS_READ";


    /**
     * The home sign type is "1" and the VIP sign type is "2".
     */
    public static final String TYPE_SIGN_HOME = "1";
    public static final String TYPE_SIGN_VIP = "2";
    public static final String TYPE_SERVICE_1 = "1";
    public static final String TYPE_SERVICE_2 = "2";
    public static final String TYPE_SERVICE_3 = "3";
    public static final String TYPE_SERVICE_4 = "4";
    public static final String TYPE_SERVICE_5 = "5";
    public static final String TYPE_SERVICE_6 = "6";
    public static final String TYPE_SERVICE_7 = "7";
    public static final String TYPE_SERVICE_8 = "8";
    public static final String TYPE_SERVICE_9 = "9";
    public static final String TYPE_SERVICE_99 = "99";

    /**
     * The TYPE_SICK_ codes run "201" to "212" and then "299". The TYPE_HEALTH_ codes below follow
     * the same shape in the hundreds: "101" to "104" and then "199".
     */
    public static final String TYPE_SICK_201 = "201";
    public static final String TYPE_SICK_202 = "202";
    public static final String TYPE_SICK_203 = "203";
    public static final String TYPE_SICK_204 = "204";
    public static final String TYPE_SICK_205 = "205";
    public static final String TYPE_SICK_206 = "206";
    public static final String TYPE_SICK_207 = "207";
    public static final String TYPE_SICK_208 = "208";
    public static final String TYPE_SICK_209 = "209";
    public static final String TYPE_SICK_210 = "210";
    public static final String TYPE_SICK_211 = "211";
    public static final String TYPE_SICK_212 = "212";
    public static final String TYPE_SICK_299 = "299";


    /**
     * These five codes all start with 1, while the TYPE_SICK_ codes all start with 2. So the two
     * groups never share a literal.
     */
    public static final String TYPE_HEALTH_101 = "101";
    public static final String TYPE_HEALTH_102 = "102";
    public static final String TYPE_HEALTH_103 = "103";
    public static final String TYPE_HEALTH_104 = "104";
    public static final String TYPE_HEALTH_199 = "199";

    /**
     * The four TYPE_ROLE_ codes run "1" to "4". They overlap ROLE_PROVINCE to ROLE_HOSPITAL in
     * literal value only.
     */
    public static final String TYPE_ROLE_PATIENT = "1";
    public static final String TYPE_ROLE_DOCTOR = "2";
    public static final String TYPE_ROLE_REGISTER = "3";
    public static final String TYPE_ROLE_CHANGE_TEL = "4";


    public static final String INTENT_OBJECT = "intent_object";
    public static final String INTENT_OLD_CARE_ADD = "intent_old_care_add";
    public static final String INTENT_OLD_CARE_ADDED = "intent_old_care_added";
    public static final String INTENT_OLD_CARE_ITEM = "intent_old_care_item";
    public static final String INTENT_HEALTH_EDUCATION_ITEM = "intent_health_education_item";
    public static final String INTENT_HEALTH_INDICATOR_ITEM = "intent_health_indicator_item";

    /**
     * OLD_CARE_ADD uses 256 + 33 = 289 for the request and 256 + 34 = 290 for the reply, a step of
     * 1 rather than 16.
     */
    public static final int REQUEST_CODE_OLD_CARE_ADD = 256 + 33;
    public static final int RESULT_CODE_OLD_CARE_ADD = 256 + 34;

    public static final String INTENT_HEALTH_EDUCATION_TYPE = "intent_health_education_type";
    public static final String INTENT_HEALTH_INDICATOR_TYPE = "intent_health_indicator_type";
    public static final String INTENT_HEALTH_INDICATOR_SICK_TYPE = "intent_health_indicator_sick_type";

    public static final String INTENT_HEALTH_INDICATOR_INTERVENE_TYPE = "intent_health_indicator_intervene_type";
    public static final String INTENT_HEALTH_INDICATOR_FLAG = "intent_health_indicator_flag";
    public static final String INTENT_TEAM_LIST = "intent_team_list";
    public static final String INTENT_TEAM_ADD = "intent_team_add";
    public static final String INTENT_TEAM_ADD_HOSP = "intent_team_add_hosp";
    public static final String INTENT_TEAM_CHOOSE_LEADER = "intent_team_choose_leader";
    public static final String INTENT_TEAM_MEM_LIST = "intent_team_mem_list";

    /**
     * Choosing a leader is 256 + 49 = 305 and choosing a doctor is 256 + 50 = 306.
     * RESULT_TEAM_CHOOSE_DR_TYPE is 256 + 35 = 291, which is neither 16 above nor 1 above either
     * request.
     */
    public static final int REQUEST_TEAM_CHOOSE_LEADER = 256+49;
    public static final int REQUEST_TEAM_CHOOSE_DR = 256+50;
    public static final int RESULT_TEAM_CHOOSE_DR_TYPE = 256+35;

    public static final String INTENT_TEAM_NAME = "intent_team_name";
    public static final String INTENT_TEAM_ID = "intent_team_id";
    public static final String INTENT_TEAM_MANAGE_TYPE = "intent_team_manage_type";
    public static final String TEAM_DWELLER_RESULT = "team_dweller_result";
    public static final String INTENT_MESSAGE_TYPE = "intent_message_type";
    public static final String INTENT_IS_RENEW = "intent_is_renew";
    public static final String DWELLER_JD_INFO = "DWELLER_JD_INFO";

    //治疗期限
    public static final String YQBJFW = "10";
    /**
     * YZJCZI is "8" and YQBJFW just above is "10". Both belong to the short-code group that runs
     * from "1" to "17".
     */
    public static final String YZJCZI = "8";

    //居民标签信息 居民标签类型 1,健康标签;2,就诊标签;3,服务配置信息
    public static final String DWELLER_LABEL_TYPE_HEALTH = "1";
    public static final String DWELLER_LABEL_TYPE_SICK = "2";
    public static final String DWELLER_LABEL_TYPE_SERVE = "3";


    //0:用药提醒 ；1：检查提醒  2 疫苗提醒  3 异常指标提醒 4 系统消息 5 咨询提醒 6 签约提醒 7 体征提醒 8 工作计划提醒 9 药品不足提醒
    public static final String MESSAGE_TYPE_MEDICINE_TIP = "0";
    public static final String MESSAGE_TYPE_BODY_CHECK_TIP = "1";
    public static final String MESSAGE_TYPE_VACCINE_TIP = "2";
    public static final String MESSAGE_TYPE_HEALTH_EXECEPTION = "3";
    public static final String MESSAGE_TYPE_SYSTEM_MSG = "4";
    public static final String MESSAGE_TYPE_HEALTH_CONSULT = "5";
    public static final String MESSAGE_TYPE_SIGN_MSG = "6";
    public static final String MESSAGE_TYPE_BODY_INDEX = "7";
    public static final String MESSAGE_TYPE_WORK_PLAN = "8";
    public static final String MESSAGE_TYPE_MEDICINE_LACK = "9";
    /**
     * The list in the comment above stops at 9. HOME_CARE "10" and HEALTH_MSG "11" continue the
     * same sequence, and "11" also equals MESSAGE_TYPE_PERFORMANCE_APPRAISE.
     */
    public static final String MESSAGE_TYPE_HOME_CARE = "10";
    public static final String MESSAGE_TYPE_HEALTH_MSG = "11";




    /**
     * STATUS_NO_PAY is "0" and STATUS_PAY is "1". These match PAY_STATE_NOT_PAY and PAY_STATE_PAY
     * at the end of the class, which add "2" for PAY_STATE_REGISTER.
     */
    public static final String STATUS_NO_PAY = "0";
    public static final String STATUS_PAY = "1";

    //二维码模块
    public static final int MY_CARD = 1;
    /**
     * Several names here share a value. HOME_CARE, WORK_PLAN and CHECK_INSPECTION are all 5, and
     * REPORT and BUILD_FILE are both 6. An int of 5 therefore matches all three names, and Java
     * rejects two of them as case labels in the same switch.
     */
    public static final int HEALTH_FILE = 3;
    public static final int SEE_DOCTOR_RECORD = 4;
    public static final int REPORT = 6;
    public static final int HOME_CARE = 5;
    public static final int WORK_PLAN = 5;
    public static final int CHECK_INSPECTION = 5;
    public static final int BUILD_FILE = 6;

    //预约诊疗URL
    public static final String URL_TO_RESERVATION  = "https://www.mstpay.com:10005/appo/thAppointmentEntrance.html?p=%1$s";
    /**
     * This is a format template with one positional %1$s slot, like URL_TO_RESERVATION.
     * String.format(URL_MY_RESERVATION, p) puts p into that slot, and calling it with no argument
     * throws MissingFormatArgumentException.
     */
    public static final String URL_MY_RESERVATION  = "https://www.mstpay.com:10005/appo/enterMyRegisterBythird.html?p=%1$s";

    //用药关键字
    public static final String YYZD = "16";
    //1:转诊;2:会诊;3咨询;4转院;

    public static final String REFERRAL = "1";

    //0:申请中；1:同意；2:过期；3:拒绝；4:结束；5:已退回
    public static final String REFERRAL_STATE_WAIT = "0";
    public static final String REFERRAL_STATE_AGREE = "1";
    public static final String REFERRAL_STATE_OVERTIME = "2";
    public static final String REFERRAL_STATE_REJECT = "3";
    public static final String REFERRAL_STATE_END = "4";
    public static final String REFERRAL_STATE_BACK = "5";
    //医生的角色

    public static final String TYPE_GENERAL_DR = "1";//全科医生
    /**
     * TYPE_HOSPITAL and TYPE_NURSE are both "2", so an equals check matches both names for the
     * same value. Their pairing with the other role codes comes from the text comments only.
     */
    public static final String TYPE_HOSPITAL = "2";//医院
    public static final String TYPE_NURSE = "2";//护士
    public static final String TYPE_PUBLIC_OFFICER = "3";//公卫医生
    public static final String TYPE_HEALTH_MANAGER = "5";//健康管家

    //医患聊天
    public static final String CHAT_TYPE_DWELLER = "1";
    /**
     * The chat side codes are "1" and "2". A "1" here is a chat code, not TYPE_GENERAL_DR, even
     * though the literals are equal.
     */
    public static final String CHAT_TYPE_DOCTOR = "2";

    //健康筛查
    public static final String GGFW = "17";
    /**
     * The colour keys are lower-case English words, and the matching display labels follow in the
     * _TEXT constants. Nothing in this class maps one to the other, so keep the two lists in the
     * same order when adding a colour.
     */
    public static final String GRAY = "gray";
    public static final String RED = "red";
    public static final String YELLOW = "yellow";
    public static final String GREEN = "green";

    public static final String GRAY_TEXT = "灰标";
    public static final String RED_TEXT = "红标";
    public static final String YELLOW_TEXT = "黄标";
    public static final String GREEN_TEXT = "绿标";

    /**
     * BODY_INDEX is the int 0, while JKTJ below is the string "14". They are different types, so
     * they can never compare equal.
     */
    public static final int BODY_INDEX = 0;
    public static final String JKTJ = "14";

    public static final String SICK_UNKNOW = "未知";
    public static final String SICK_GXY = "高血压";
    public static final String SICK_TNB = "糖尿病";

    public static final String MAN_TEXT = "男";
    public static final String WOMEN_TEXT = "女";


    public static final String TYPE_CONSULT_HOME_DOCTOR = "0";
    //公共
    public static final String TYPE_CONSULT_PUBLIC = "1";
    /**
     * The consult status runs "0" for no reply, "1" for replying and "2" for replied. The consult
     * type above uses "0" and "1" for a separate choice.
     */
    public static final String CONSULT_STATUS_NO_REPLY = "0";
    public static final String CONSULT_STATUS_REPLYING = "1";
    public static final String CONSULT_STATUS_REPLY = "2";

    /**
     * CONSULT_RECORD is 1 and PERSONAL_DATA is 10. Both are plain ints rather than 256-based
     * codes.
     */
    public static final int CONSULT_RECORD = 1;

    public static final int PERSONAL_DATA = 10;

    //城市区域统一编码
    public static final String CITY_AREA_CODE_FZ_CN = "福州市";
    /**
     * Each city name here has a numeric code constant further down with the same suffix, from FZ
     * to PTZH. This class holds no table that links them.
     */
    public static final String CITY_AREA_CODE_XM_CN = "厦门市";
    public static final String CITY_AREA_CODE_PT_CN = "莆田市";
    public static final String CITY_AREA_CODE_SM_CN = "三明市";
    public static final String CITY_AREA_CODE_QZ_CN = "泉州市";
    public static final String CITY_AREA_CODE_ZZ_CN = "漳州市";
    public static final String CITY_AREA_CODE_NP_CN = "南平市";
    public static final String CITY_AREA_CODE_LY_CN = "龙岩市";
    public static final String CITY_AREA_CODE_ND_CN = "宁德市";
    public static final String CITY_AREA_CODE_PTZH_CN = "平潭";

    /**
     * The codes are four-digit strings, not ints, so compare them with equals. Any leading zero is
     * kept, and arithmetic would need parsing first.
     */
    public static final String CITY_AREA_CODE_FZ = "3501";
    public static final String CITY_AREA_CODE_XM = "3502";
    public static final String CITY_AREA_CODE_PT = "3503";
    public static final String CITY_AREA_CODE_SM = "3504";
    public static final String CITY_AREA_CODE_QZ = "3505";
    public static final String CITY_AREA_CODE_ZZ = "3506";
    public static final String CITY_AREA_CODE_NP = "3507";
    public static final String CITY_AREA_CODE_LY = "3508";
    public static final String CITY_AREA_CODE_ND = "3509";
    public static final String CITY_AREA_CODE_PTZH = "3571";


    /**
     * The reservation, my-reservation and medical flags are ints 1, 2 and 3. They differ in type
     * from the string FLAG codes near the top.
     */
    public static final int FLAG_TO_RESERVATION = 1;
    //我的预约
    public static final int FLAG_MY_RESERVATION  = 2;
    //在线就医
    public static final int FLAG_MEDICAL = 3;

    /**
     * PWD_STATE_KEY names where the state is kept. The values are "1" for modified and "0" for not
     * modified, while PWD_STATE_CANCEL is a separate key-style string.
     */
    public static final String PWD_STATE_KEY = "PWD_STATE_KEY";
    public static final String PWD_STATE_CANCEL = "PWD_STATE_CANCEL";
    public static final String PWD_STATE_MODIFIED = "1";
    public static final String PWD_STATE_NOT_MODIFIED = "0";

    //迈斯特URL
    public static final String URL_BASE_MST = "https://www.mstpay.com:10005/";

    /**
     * This URL uses the same single %1$s slot as the reservation templates. It begins with the
     * text held in URL_BASE_MST.
     */
    public static final String URL_MEDICAL = "https://www.mstpay.com:10005/normal/thMedicalQuery.html?p=%1$s";
    public static final String INTENT_MST = "INTENT_MST_TYPE";
    public static final String INTENT_ENABLE_LOCATION_H5 = "intent_enable_location_h5";

    public static final String INTENT_DEVICE = "intent_device";
    /**
     * The request is 256 + 257 = 513 and the result is 256 + 273 = 529. That keeps the same step
     * of 16 used by the lower pairs.
     */
    public static final int REQUEST_CODE_ADD_DEVICE = 256 + 257;
    public static final int RESULT_CODE_ADD_DEVICE = 256 + 273;

    public static final String SP_IS_TODAY = "sp_is_today";
    public static final String SP_IS_MANAGER = "sp_is_manager";
    /**
     * These three ints are 0, 1 and 2. HEALTH_EDUCATION_ keeps its trailing underscore and is a
     * different field from HEALTH_EDUCATION, which is 4.
     */
    public static final int HEALTH_INTERVENTION = 0;
    public static final int HEALTH_EDUCATION_ = 1;
    public static final int HEALTH_INTERVENE = 2;

    public static final String INTENT_DEVICE_MODIFY = "intent_device_modify";
    public static final String INTENT_DEVICE_MODIFY_FLAG = "intent_device_modify_flag";
    public static final String INTENT_DEVICE_DELETE = "intent_device_delete";
    public static final String INTENT_SIGN_TYPE = "intent_sign_type";
    public static final String INTENT_REFERRAL = "INTENT_REFERRAL";
    public static final String INTENT_PHOTO_URL = "intent_photo_url";
    public static final String INTENT_SERVER = "INTENT_SERVER";
    public static final String INTENT_DWELLER_ITEM = "intent_dweller_item";
    public static final String INTENT_FORGET_PWD = "intent_forget_pwd";
    /**
     * Modify is 256 + 80 = 336 and delete is 256 + 81 = 337. No RESULT_ constant with these
     * suffixes appears in this class.
     */
    public static final int REQUEST_CODE_DEVICE_MODIFY = 256 + 80;
    public static final int REQUEST_CODE_DEVICE_DELETE = 256 + 81;

    public static final String INTENT_HEALTH_CONSULT_TYPE = "intent_health_consult_type";
    //功能首页各个卡片
    public static final int MEDICINE_MAINTENANCE = 2;
    /**
     * The card ints overlap in pairs. MEDICINE_REMAIN and HEALTH_CONSULT are both 3,
     * FOLLOWUP_REMAIN and HEALTH_EDUCATION are both 4, MEDICINE_CHEST2 and PERFORMANCE_EXAMINE are
     * both 7, CHINESE_MEDICINE and REAM_MANAGE are both 8, and BODY_EQUIPMENT and DEVICE_MANAGE
     * are both 9. So no one switch can hold both names of a pair.
     */
    public static final int MEDICINE_REMAIN = 3;
    public static final int MEDICINE_CHEST2 = 7;
    public static final int FOLLOWUP_REMAIN = 4;
    public static final int BODY_EQUIPMENT = 9;
    public static final int CHINESE_MEDICINE = 8;
    public static final int HEALTH_CONSULT = 3;
    public static final int REAM_MANAGE = 8;
    public static final int DEVICE_MANAGE = 9;
    public static final int HEALTH_EDUCATION = 4;
    public static final int HOME_CARE_SET = 6;
    public static final int PERFORMANCE_EXAMINE = 7;
    public static final String INTENT_FWRQ_LIST = "intent_fwrq_list";

    public static final String ORG_ID = "org_id";

    //服务类型
    public static final int SELECT_WHAT_NONE = 0;
    /**
     * The service selection runs 1 to 3 for pregnant, older and child. SELECT_WHAT_NONE just above
     * is 0 and marks no selection.
     */
    public static final int SELECT_WHAT_PREGNANT = 1;
    public static final int SELECT_WHAT_OLDER = 2;
    public static final int SELECT_WHAT_CHILD = 3;

    //绩效考核
    public static final String INTENT_WORK_PLAN_NUM = "INTENT_WORK_PLAN_NUM";
    public static final String INTENT_WORK_PLAN_TITLE = "INTENT_WORK_PLAN_TITLE";
    public static final String INTENT_WORK_PLAN_PER_TYPE = "INTENT_WORK_PLAN_PER_TYPE";
    public static final String INTENT_IS_SHOW_MORE = "INTENT_IS_SHOW_MORE";

    //健康服务包
    public static final String INTENT_JMDAH = "INTENT_JMDAH";
    public static final String INTENT_MXJBBZ = "INTENT_MXJBBZ";

    //APP版本
    public static final String APK_DOWNLOAD_URL = "APK_DOWNLOAD_URL";

    public static final String INTENT_REFUSAL_DWELLER = "intent_refusal_dweller";

    public static final String INTENT_TCM_GUIDE = "intent_tcm_guide";
    public static final String INTENT_TCM_RECORD = "intent_tcm_record";
    public static final String INTENT_TCM_MOULD_TYPE = "intent_tcm_mould_type";
    public static final String INTENT_TCM_MOULD_EDIT_MODE = "intent_tcm_mould_edit_mode";
    public static final String INTENT_TCM_MOULD_EDIT_ITEM = "intent_tcm_mould_edit_item";
    public static final String INTENT_TCM_MOULD_EDIT_DATA = "intent_tcm_mould_edit_data";

    public static final String INTENT_SIGN_FORM = "intent_sign_form";
    public static final String INTENT_DWELLER = "intent_dweller";

    public static final String KEY_AES = "YOUR_AES_KEY";

    public static final String INTENT_CHANGE_DR_DWELLER_ID = "INTENT_CHANGE_DR_DWELLER_ID";//居民id
    public static final String INTENT_CHANGE_DR_DWELLER_COUNT = "INTENT_CHANGE_DR_DWELLER_COUNT";//居民数量
    /**
     * CHANGE_DR_LIST_DATA_ uses "1" and "2", the CHANGE_DR_STATE_ codes run "1" to "4", and
     * CHANGE_DR_RECORD_TYPE_ uses "1" and "2". These are three separate sets that reuse the same
     * literals.
     */
    public static final String CHANGE_DR_LIST_DATA_CHECK = "1";
    public static final String CHANGE_DR_LIST_DATA_RECORD = "2";
    public static final String CHANGE_DR_STATE_APPLY = "1";
    public static final String CHANGE_DR_STATE_AGREED = "2";
    public static final String CHANGE_DR_STATE_REFUSED = "3";
    public static final String CHANGE_DR_STATE_OVERDUE = "4";
    public static final String CHANGE_DR_RECORD_TYPE_APPLY = "1";
    public static final String CHANGE_DR_RECORD_TYPE_CHECK = "2";
    public static final String INTENT_CHANGE_DR_CHANGE_TYPE = "INTENT_CHANGE_DR_CHANGE_TYPE";
    public static final String INTENT_CHANGE_DR_TEAM_ID = "INTENT_CHANGE_DR_TEAM_ID";//团队id
    public static final String INTENT_CHANGE_DR_SUCCESS_FLAG = "INTENT_CHANGE_DR_SUCCESS_FLAG";
    public static final String INTENT_CHANGE_DR_SUCCESS_BACK = "INTENT_CHANGE_DR_SUCCESS_BACK";
    public static final String INTENT_TITLE_H5 = "intent_title_h5";
    public static final String INTENT_URL_H5 = "intent_url_h5";
    public static final String INTENT_FROM_H5 = "intent_from_h5";

    public static final String INTENT_HEALTH_INDICATOR_DETAIL = "intent_health_indicator_detail";

    //随访管理
    public static final String INTENT_FOLLOWUP_SCHEDULAR = "intent_followup_schedular";

//TYPE 0按计划  1按日期
    public static final String TYPE_FOLLOWUP_PLAN = "0";
    /**
     * TYPE_FOLLOWUP_TEMPORARY is "1", the by-date case from the comment above. TYPE_FOLLOWUP_PLAN
     * just above is "0".
     */
    public static final String TYPE_FOLLOWUP_TEMPORARY = "1";

    public static final String INTENT_FOLLOWUP_PATIENT = "intent_followup_patient";
    public static final String INTENT_FOLLOWUP_PERSONAL_RECORD = "intent_followup_personal_record";


    /**
     * These settings take "9", "10" and "11". That keeps them apart from AM and PM near the top,
     * which are "0" and "1".
     */
    public static final String SETTING_FOLLOW_DEFAULT = "9";
    public static final String SETTING_FOLLOW_AM = "10";
    public static final String SETTING_FOLLOW_PM = "11";


    public static final String INTENT_FOLLOWUP_SCHEDULAR_TITLE = "intent_followup_schedular_title";
    public static final String INTENT_FOLLOWUP_PATIENT_TITLE = "intent_followup_patient_title";
    public static final String INTENT_DATA_HEALTH_INDICATOR = "intent_data_health_indicator";
    public static final String INTENT_DATA_HEALTH_INTERVENE = "intent_data_health_intervene";
    public static final String INTENT_DATA_REFUSAL_DWELLER_MODIFY = "intent_data_refusal_dweller_modify";
    public static final String INTENT_DATA_HEALTH_EDUCATION = "intent_data_health_education";
    public static final String INTENT_DATA_TCM_MOULD_MODIFY = "intent_data_tcm_mould_modify";
    public static final String INTENT_DATA_EXTRA = "intent_data_extra";

    public static final String INTENT_DATA_TRANSMIT = "intent_data_transmit";

    //个人健康指标
    public static final String SET_WARN_HBP_RED = "SET_WARN_HBP_RED";
    public static final String SET_WARN_HBP_ALL = "SET_WARN_HBP_ALL";
    public static final String SET_WARN_HBP_GREEN = "SET_WARN_HBP_GREEN";
    public static final String SET_WARN_GLU_ALL = "SET_WARN_GLU_ALL";
    public static final String SET_WARN_GLU_RED = "SET_WARN_GLU_RED";
    public static final String SET_WARN_GLU_YELLOW = "SET_WARN_GLU_YELLOW";
    public static final String SET_WARN_GLU_GREEN = "SET_WARN_GLU_GREEN";
    public static final String SET_WARN_HBP_YELLOW = "SET_WARN_HBP_YELLOW";
    /**
     * SET_WARN_HBP "201" and SET_WARN_GLU "202" equal TYPE_SICK_201 and TYPE_SICK_202. So a
     * disease code can be compared against either name, while SET_WARN_NORMAL "1" and
     * SET_WARN_PERSON "2" form a separate set.
     */
    public static final String SET_WARN_HBP = "201";
    public static final String SET_WARN_GLU = "202";
    public static final String SET_WARN_NORMAL = "1";
    public static final String SET_WARN_PERSON = "2";

    /**
     * "0" changes the whole team and "1" changes single dwellers, as the inline comments say.
     */
    public static final String CHANGE_TYPE_TEAM_ALL = "0";//组团队
    public static final String CHANGE_TYPE_EACH_DWELLER = "1";//单独换居民

    /**
     * PAY_STATE_ adds "2" for register on top of the "0" and "1" that STATUS_NO_PAY and STATUS_PAY
     * also use.
     */
    public static final String PAY_STATE_PAY = "1";
    public static final String PAY_STATE_NOT_PAY = "0";
    public static final String PAY_STATE_REGISTER = "2";
    public static final String INTENT_TEMP_DR = "INTENT_TEMP_DR";

    public static final String INTENT_DWELLER_FILTER = "intent_dweller_filter";

}

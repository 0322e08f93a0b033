/*
 * Holds shared constants: request and result codes for the blood pressure and blood sugar screens,
 * intent action strings for add, update and delete results, monitor type keys and flags, the ID
 * card type code, and call attribute keys.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

public class Constant {

    public final static int REQUEST_CODE_BLOOD_PRESSURE = 0X200;
    /**
     * Each result code is its request code plus 0x10. For example, 0X200 + 0X10 gives 0X210.
     */
    public final static int RESULT_CODE_BLOOD_PRESSURE = 0X210;

    public final static int REQUEST_CODE_BLOOD_SUGAR = 0X100;
    public final static int RESULT_CODE_BLOOD_SUGAR = 0X110;

    //血压添加、修改成功
    public final static String INTENT_ADD_UPDATE_BLOOD_PRESSURE = "intent_add_update_blood_pressure";

    //血压删除成功
    public final static String INTENT_DELETE_BLOOD_PRESSURE = "intent_delete_blood_pressure";

    //血糖添加、修改成功
    public final static String INTENT_ADD_UPDATE_BLOOD_SUGAR = "intent_add_update_blood_sugar";

    //血糖删除成功
    public final static String INTENT_DELETE_BLOOD_SUGAR = "intent_delete_blood_sugar";

    //高血压
    public final static String TYPE_BLOOD_PRESSURE_MONITOR = "BLOOD_PRESSURE_MONITOR";
    //糖尿病
    public final static String TYPE_BLOOD_SUGAR_MONITOR = "BLOOD_SUGAR_MONITOR";

    public final static String MONITOR_TYPE = "MONITOR_TYPE";

    public final static String FLAG_HAS_BUILD = "1";

    public final static String FLAG_NON_BUILD_HEALTH_FILE = "NON_BUILD_HEALTH_FILE";

    //证件类型
    public static final String  P_CARD_TYPE="01";

    // 音频视频入参字段
    public final static String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";// 视频
    public final static String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";// 语音
}

/*
 * Holds shared string codes for an intent extra key, the task types "0" to "4" and a yes or no
 * management state.
 */
package com.lorvivan.homesigndoctor.constant;

public class ConstantManager {

    public static final String INTENT_WORK_LOAD_COUNT = "intent_work_load_count";//剩余工作量

    public static final String TYPE_FOLLOW_UP = "0";//待随访
    public static final String TYPE_HELP = "1";//我要帮助
    public static final String TYPE_HEALTH_GUIDE = "2";//健康指导
    public static final String TYPE_HEALTH_EDUCATION = "3";//健康教育
    public static final String TYPE_NO_PAY = "4";//未支付

    /**
     * Management state is coded as the strings "1" and "0", not as booleans.
     */
    public static final String MANAGER_STATE_YES = "1";
    public static final String MANAGER_STATE_NO = "0";
}

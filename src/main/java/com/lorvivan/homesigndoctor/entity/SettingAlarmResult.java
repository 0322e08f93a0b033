/*
 * Holds one medication-reminder setting returned by the reminder-setting interface as plain
 * strings, with no parsing or validation of the type codes, timestamp or clock values. Callers
 * build it with one of the three constructors, then read or change single fields through the
 * getters and setters.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * Description:设置用药提醒实体类   封装接口设置用药提醒接口返回数据
 */
public class SettingAlarmResult {
    /**
     * Neither argument constructor sets this key, so it stays null until setId is called, and a
     * freshly built setting has no key.
     */
    private String id;             //主键	String
    private String wsNum;             //序号（活动代号）	String	血压加药签约   加 PT
    private String wsType;            //用药提醒类型(开关)	String	01 血压 02 血糖 03肿瘤 04慢阻肺 05/严重精神障碍
    private String wsState;              //打开开关时间	String	打开开关的时间YYYYMMDDHH24MISS
    private String wsUserId;             //护士ID	String	护士ID
    private String clock1;            //第一次提醒时间	String	数字类型(如果:1:01 2：001 )*日期:01-->30
    private String clock2;            //第二次提醒时间	String	数字类型(如果:1:01 2：001 )*日期:01-->30
    private String clock3;            //第三次提醒时间	String	数字类型(如果:1:01 2：001 )*日期:01-->30
    private String clock4;            //第四次提醒时间	String	数字类型(如果:1:01 2：001 )*日期:01-->30

    public SettingAlarmResult() {
    }
    /**
     * Full form: fills every field except id and takes the four reminder times in order, so clock1
     * is the first reminder and clock4 the last.
     */
    public SettingAlarmResult(String wsNum, String wsType, String wsState, String wsUserId, String clock1, String clock2, String clock3, String clock4) {
        this.wsNum = wsNum;
        this.wsType = wsType;
        this.wsState = wsState;
        this.wsUserId = wsUserId;
        this.clock1 = clock1;
        this.clock2 = clock2;
        this.clock3 = clock3;
        this.clock4 = clock4;
    }
    /**
     * Short form for when only the switch data is known: id and all four clock fields stay null,
     * so getClock1 through getClock4 return null until they are set.
     */
    public SettingAlarmResult(String wsNum, String wsType, String wsState, String wsUserId) {
        this.wsNum = wsNum;
        this.wsType = wsType;
        this.wsState = wsState;
        this.wsUserId = wsUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWsNum() {
        return wsNum;
    }

    public void setWsNum(String wsNum) {
        this.wsNum = wsNum;
    }

    public String getWsType() {
        return wsType;
    }

    public void setWsType(String wsType) {
        this.wsType = wsType;
    }

    public String getWsState() {
        return wsState;
    }

    public void setWsState(String wsState) {
        this.wsState = wsState;
    }

    public String getWsUserId() {
        return wsUserId;
    }

    public void setWsUserId(String wsUserId) {
        this.wsUserId = wsUserId;
    }

    public String getClock1() {
        return clock1;
    }

    public void setClock1(String clock1) {
        this.clock1 = clock1;
    }

    public String getClock2() {
        return clock2;
    }

    public void setClock2(String clock2) {
        this.clock2 = clock2;
    }

    public String getClock3() {
        return clock3;
    }

    public void setClock3(String clock3) {
        this.clock3 = clock3;
    }

    public String getClock4() {
        return clock4;
    }

    public void setClock4(String clock4) {
        this.clock4 = clock4;
    }

}

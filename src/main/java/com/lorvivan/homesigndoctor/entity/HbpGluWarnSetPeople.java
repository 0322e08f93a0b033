/*
 * Holds one person's row for a selectable list: a check flag plus seven String fields. Each field
 * is read and written through a plain getter/setter pair that does no validation or conversion.
 */
package com.lorvivan.homesigndoctor.entity;

public class HbpGluWarnSetPeople {

    /**
     * This is a primitive boolean, so it starts false on every new instance. The isCheck accessor
     * makes the JavaBeans property name check, and the is prefix is recognised only while the type
     * stays primitive boolean.
     */
    private boolean check;
    /**
     * dayNum, like age, is kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String dayNum;
    private String userId;
    private String userName;
    private String sex;
    private String age;
    private String disType;
    private String disColor;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDisType() {
        return disType;
    }

    public void setDisType(String disType) {
        this.disType = disType;
    }

    public String getDisColor() {
        return disColor;
    }

    public void setDisColor(String disColor) {
        this.disColor = disColor;
    }
}

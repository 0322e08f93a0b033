/*
 * Holds five user fields (birthday, name, sex, id number and card) as plain strings with getters
 * and setters. None of the values are parsed or validated, so a birthday or id in any format is
 * stored as given. An unset field stays null.
 */
package com.lorvivan.homesigndoctor.entity;

public class RequestBodyH5 {

    /**
     * Kept as a String with no date parsing, so comparing or formatting it is left to the caller.
     */
    private String userBirthDay;
    private String userName;
    private String userSex;
    private String userIdNo;
    private String userCard;

    public String getUserBirthDay() {
        return userBirthDay;
    }

    public void setUserBirthDay(String userBirthDay) {
        this.userBirthDay = userBirthDay;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserIdNo() {
        return userIdNo;
    }

    public void setUserIdNo(String userIdNo) {
        this.userIdNo = userIdNo;
    }

    public String getUserCard() {
        return userCard;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }
}

/*
 * Holds one person's address, id number, phone, user id and name, plus a list of TcmResult
 * records. Every accessor only reads or writes its own field with no checks, so null or empty
 * values pass through unchanged.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class Tcm {

    private String addr;
    private String idNo;
    private String tel;
    private String userId;
    private String userName;
    /**
     * Named reasult, so getReasult and setReasult are the accessor names. The list is kept by
     * reference, so later changes the caller makes to that list show up here too.
     */
    private List<TcmResult> reasult;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public List<TcmResult> getReasult() {
        return reasult;
    }

    public void setReasult(List<TcmResult> reasult) {
        this.reasult = reasult;
    }
}

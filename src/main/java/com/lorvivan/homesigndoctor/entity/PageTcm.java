/*
 * Bundles one resident's identifying strings with one page of that resident's records, so a screen
 * can fill its header and its list from a single object. Nothing is set at construction, so every
 * String and list starts as null and pageCount as 0 until its setter runs.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * One page of a resident's TCM identification records, with the resident's own data. T is the
 * list type (List<TcmResult>).
 */
public class PageTcm<T> {

    private String userName;
    private String addr;
    private String idNo;
    private String tel;
    private T list;
    /**
     * Unlike Page, there is no item count or current page here; pageCount alone tells how many
     * pages exist, and it stays 0 if never set.
     */
    private int pageCount;
    private String userId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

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

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

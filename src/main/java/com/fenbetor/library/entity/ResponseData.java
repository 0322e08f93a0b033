package com.fenbetor.library.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of every server answer. msgCode "800" means success, and msg carries the message.
 * The payloads are left as Jackson reads them (maps, lists and plain values), and the callers
 * cast them to the shape each request returns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseData {
    private String msgCode;
    private String msg;
    private Object rows;
    private Object vo;
    private Object qvo;
    private Object map;
    private Object entity;

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getVo() {
        return vo;
    }

    public void setVo(Object vo) {
        this.vo = vo;
    }

    public Object getQvo() {
        return qvo;
    }

    public void setQvo(Object qvo) {
        this.qvo = qvo;
    }

    public Object getMap() {
        return map;
    }

    public void setMap(Object map) {
        this.map = map;
    }

    public Object getEntity() {
        return entity;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }
}

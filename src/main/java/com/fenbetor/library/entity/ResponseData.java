package com.fenbetor.library.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The body of every server answer. msgCode "800" means success, and msg carries the message;
 * a login answer also carries the session key ukey. The payloads are left as Jackson reads them
 * (rows a list, the others maps or plain values), and the callers cast them to the shape each
 * request returns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseData {
    private String msgCode;
    private String msg;
    private String ukey;
    private List rows;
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

    public String getUkey() {
        return ukey;
    }

    public void setUkey(String ukey) {
        this.ukey = ukey;
    }

    public List getRows() {
        return rows;
    }

    public void setRows(List rows) {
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

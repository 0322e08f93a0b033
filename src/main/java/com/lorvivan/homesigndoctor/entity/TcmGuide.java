/*
 * Adds a selection flag, key, record id and constitution type to the fields inherited from
 * TcmGuideData, so one downloaded guide entry can also carry whether it is selected.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * 调体指导实体类型  封装从服务器上下载的体质指导相关数据
 */

public class TcmGuide extends TcmGuideData {
    /**
     * A primitive boolean, so every new entry starts unselected until setCheck(true) is called.
     */
    private boolean check;  //是否选中
    private String id;             //主键
    private String jlId;           //记录ID（a_jb_repeattreat）
    private String tzType;         //体质类型

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJlId() {
        return jlId;
    }

    public void setJlId(String jlId) {
        this.jlId = jlId;
    }

    public String getTzType() {
        return tzType;
    }

    public void setTzType(String tzType) {
        this.tzType = tzType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Serializable record with an id, a creation time, a doctor name and a list of TcmResultItem. Its
 * compareTo defines a newest-first order, so Collections.sort on a list of these puts the latest
 * createTime at the front.
 */
package com.lorvivan.homesigndoctor.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class TcmResult implements Comparable<TcmResult>, Serializable {

    private String id;
    private String createTime;
    private String drName;
    /**
     * Named resulList, so the accessor names follow that spelling. The list is stored by reference
     * as given.
     */
    private List<TcmResultItem> resulList;

    /**
     * Orders records by createTime, the newest first. A record without createTime goes after the
     * others.
     */
    @Override
    public int compareTo(TcmResult o) {
        // If the other record has no time, this one sorts ahead of it. If both are empty they tie
        // at 0. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(o.getCreateTime())) {
            return TextUtils.isEmpty(createTime) ? 0 : -1;
        }
        if (TextUtils.isEmpty(createTime)) {
            return 1;
        }
        // The operands are swapped to get descending order. With this at "20" and o at "21",
        // "21".compareTo("20") is positive, so o comes first. String order matches time order only
        // when all values share one fixed-width layout.
        return o.getCreateTime().compareTo(createTime);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }

    public List<TcmResultItem> getResulList() {
        return resulList;
    }

    public void setResulList(List<TcmResultItem> resulList) {
        this.resulList = resulList;
    }
}

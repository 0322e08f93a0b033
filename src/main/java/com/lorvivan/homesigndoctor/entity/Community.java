package com.lorvivan.homesigndoctor.entity;

import android.text.TextUtils;

public class Community implements Comparable<Community> {

    private String jname;
    private String id;

    /**
     * Orders communities by id (the area code), ascending. A community without an id goes last.
     */
    @Override
    public int compareTo(Community o) {
        if (TextUtils.isEmpty(o.getId())) {
            return TextUtils.isEmpty(id) ? 0 : -1;
        }
        if (TextUtils.isEmpty(id)) {
            return 1;
        }
        return id.compareTo(o.getId());
    }

    public String getJname() {
        return jname;
    }

    public void setJname(String jname) {
        this.jname = jname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

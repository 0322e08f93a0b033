/*
 * Pairs e_id with e_name as text; the accessor names keep the underscores, as getE_id and
 * getE_name.
 */
package com.lorvivan.homesigndoctor.entity;

public class DoctorInfo {

    private String e_name;
    private String e_id;

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getE_id() {
        return e_id;
    }

    public void setE_id(String e_id) {
        this.e_id = e_id;
    }
}

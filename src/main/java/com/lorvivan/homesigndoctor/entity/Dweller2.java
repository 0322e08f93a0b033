/*
 * A mutable holder for one person's record. It keeps a name, a sex code, an age, an identity card
 * number and three string ids, each read and written through a getter and setter with no checks or
 * conversion.
 */
package com.lorvivan.homesigndoctor.entity;

public class Dweller2 {

    private String doctorId;
    private String df_id;
    private String name;
    /**
     * The sex value is a primitive int, so an unset sex reads as 0 rather than null. The age
     * beside it stays a String and is never parsed here.
     */
    private int sex;
    private String age;
    private String idcardno;
    private String id;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDf_id() {
        return df_id;
    }

    public void setDf_id(String df_id) {
        this.df_id = df_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

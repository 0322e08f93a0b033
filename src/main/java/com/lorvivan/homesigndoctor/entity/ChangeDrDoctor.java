/*
 * Holds one doctor entry of five text fields with plain getters and setters.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

/**
 * Implements Serializable, so it can travel in a Bundle or Intent extra; every field is a String,
 * which is serializable itself, and with no serialVersionUID the JVM derives one from the class's
 * shape.
 */
public class ChangeDrDoctor implements Serializable {

    private String imageUrl;
    private String sex;
    private String name;
    private String strDrType;
    private String id;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStrDrType() {
        return strDrType;
    }

    public void setStrDrType(String strDrType) {
        this.strDrType = strDrType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

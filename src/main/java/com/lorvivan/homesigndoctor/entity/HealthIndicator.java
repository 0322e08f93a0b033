/*
 * Carries one titled content item with an image, several type codes, an id, a time and a name, all
 * as Strings passed through getter/setter pairs unchanged. It implements Serializable with only
 * String fields and no declared serialVersionUID, so the runtime computes that id from the class
 * structure. It shares field names such as title, content, imageUrl and meddleType with
 * HealthIndicatorAdd and HealthIndicatorRecord but has no common supertype with them. Moving data
 * between these classes is therefore a field-by-field copy by the caller.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class HealthIndicator implements Serializable {

    private String title;
    private String content;
    private String imageUrl;
    private String medType;
    private String illType;
    /**
     * HealthIndicatorAdd names its matching field diseaseType rather than disType, so a copy
     * between the two classes must map these names by hand.
     */
    private String disType;
    private String meddleType;
    private String id;
    private String time;
    private String drName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMedType() {
        return medType;
    }

    public void setMedType(String medType) {
        this.medType = medType;
    }

    public String getIllType() {
        return illType;
    }

    public void setIllType(String illType) {
        this.illType = illType;
    }

    public String getDisType() {
        return disType;
    }

    public void setDisType(String disType) {
        this.disType = disType;
    }

    public String getMeddleType() {
        return meddleType;
    }

    public void setMeddleType(String meddleType) {
        this.meddleType = meddleType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }
}

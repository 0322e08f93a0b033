/*
 * Collects the title, content, type codes, image and id for one entry, each stored and returned
 * unchanged by its getter/setter pair. Unlike HealthIndicator, it is not Serializable and it adds
 * imageName. It also names its disease field diseaseType where HealthIndicator uses disType, so
 * copying between the two needs that mapping spelled out.
 */
package com.lorvivan.homesigndoctor.entity;

public class HealthIndicatorAdd {

    private String title;
    private String content;
    private String diseaseType;
    private String meddleType;
    private String imageUrl;
    private String imageName;
    /**
     * id starts null, and nothing in this class assigns or checks it.
     */
    private String id;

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

    public String getDiseaseType() {
        return diseaseType;
    }

    public void setDiseaseType(String diseaseType) {
        this.diseaseType = diseaseType;
    }

    public String getMeddleType() {
        return meddleType;
    }

    public void setMeddleType(String meddleType) {
        this.meddleType = meddleType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

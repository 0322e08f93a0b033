/*
 * Holds one row made of id, title, content, time, two type names, an image and a name, each a
 * String passed through its getter/setter pair unchanged. It keeps medTypeName and disTypeName
 * where HealthIndicator keeps medType and disType, so filling one from the other needs those names
 * matched by the caller.
 */
package com.lorvivan.homesigndoctor.entity;

public class HealthIndicatorRecord {

    private String id;
    private String title;
    private String content;
    /**
     * time is a String, so sorting records by it is text ordering unless the caller parses it
     * first.
     */
    private String time;
    private String medTypeName;
    private String disTypeName;
    private String imageUrl;
    private String drName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMedTypeName() {
        return medTypeName;
    }

    public void setMedTypeName(String medTypeName) {
        this.medTypeName = medTypeName;
    }

    public String getDisTypeName() {
        return disTypeName;
    }

    public void setDisTypeName(String disTypeName) {
        this.disTypeName = disTypeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }
}

/*
 * Carries one record of author, title, text, image, type and three counter-like values, all as
 * Strings. Each is stored and returned unchanged by its getter/setter pair. The class implements
 * Serializable and every field is a String, so an instance serializes as a whole. No
 * serialVersionUID is declared, so the serialization runtime computes one from the class
 * structure; adding or removing a field changes it, and streams written before the change no
 * longer deserialize.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class HealthEducation implements Serializable {

    private String drId;
    private String drName;
    private String title;
    private String content;
    private String imageUrl;
    private String imageName;
    private String id;
    /**
     * time is a String, so no date format is checked when it is set.
     */
    private String time;
    private String typeName;
    private String type;
    /**
     * browse, enshrine and transmit are held as Strings, so any arithmetic on them needs parsing
     * by the caller, and nothing here rejects a non-numeric value.
     */
    private String browse;
    private String enshrine;
    private String transmit;

    public String getDrId() {
        return drId;
    }

    public void setDrId(String drId) {
        this.drId = drId;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBrowse() {
        return browse;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    public String getEnshrine() {
        return enshrine;
    }

    public void setEnshrine(String enshrine) {
        this.enshrine = enshrine;
    }

    public String getTransmit() {
        return transmit;
    }

    public void setTransmit(String transmit) {
        this.transmit = transmit;
    }
}

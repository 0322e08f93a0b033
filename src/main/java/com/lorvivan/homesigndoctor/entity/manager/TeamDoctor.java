/*
 * Describes one doctor on a team: gender, drGood text, image name and URL, introduction, name and
 * id, all held as strings. It extends DataCheckable, so it also carries whatever state that base
 * class holds. It implements Serializable, so instances can be written whole with Java
 * serialization. The accessors only store and return values, with no checks.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import com.lorvivan.homesigndoctor.entity.DataCheckable;

import java.io.Serializable;

public class TeamDoctor extends DataCheckable implements Serializable{

    private String drGender;
    private String drGood;
    private String drImageName;
    /**
     * drImageUrl and drImageName are stored separately, and neither is built from the other here.
     */
    private String drImageUrl;
    private String drIntro;
    private String drName;
    /**
     * A string id that stays null until set; nothing in this class checks its format or
     * uniqueness.
     */
    private String id;

    public String getDrGender() {
        return drGender;
    }

    public void setDrGender(String drGender) {
        this.drGender = drGender;
    }

    public String getDrGood() {
        return drGood;
    }

    public void setDrGood(String drGood) {
        this.drGood = drGood;
    }

    public String getDrImageName() {
        return drImageName;
    }

    public void setDrImageName(String drImageName) {
        this.drImageName = drImageName;
    }

    public String getDrImageUrl() {
        return drImageUrl;
    }

    public void setDrImageUrl(String drImageUrl) {
        this.drImageUrl = drImageUrl;
    }

    public String getDrIntro() {
        return drIntro;
    }

    public void setDrIntro(String drIntro) {
        this.drIntro = drIntro;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

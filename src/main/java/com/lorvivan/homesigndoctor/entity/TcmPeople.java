/*
 * Mutable holder for a person's name, gender, age, image URL and id, all kept as strings and set
 * without validation.
 */
package com.lorvivan.homesigndoctor.entity;

public class TcmPeople {

    private String name;
    private String gender;
    /**
     * Age is held as a String, so no range check or parsing happens here. An empty or non-numeric
     * value is stored exactly as given.
     */
    private String age;
    private String imageUrl;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

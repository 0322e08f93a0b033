/*
 * Holds one resident row with a check flag, an int position and six text fields, through plain
 * getters and setters; it is the element type of ChangeDrDwellerClassify's peopleList.
 */
package com.lorvivan.homesigndoctor.entity;

public class ChangeDrDweller {

    /**
     * check defaults to false and position to 0 because both are primitives; position holds only
     * what a caller stores, and nothing here keeps it in step with an index in a list.
     */
    private boolean check;
    private int position;
    private String id;
    private String name;
    private String age;
    private String sex;
    /**
     * image and imageUrl are separate fields, so setting one does not change the other.
     */
    private String image;
    private String imageUrl;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

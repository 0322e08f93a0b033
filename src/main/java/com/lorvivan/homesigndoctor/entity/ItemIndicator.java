package com.lorvivan.homesigndoctor.entity;

public class ItemIndicator {

    private String imgIndicator;
    private String strIndicator;

    public String getImgIndicator() {
        return imgIndicator;
    }

    public void setImgIndicator(String imgIndicator) {
        this.imgIndicator = imgIndicator;
    }

    public String getStrIndicator() {
        return strIndicator;
    }

    public void setStrIndicator(String strIndicator) {
        this.strIndicator = strIndicator;
    }
}

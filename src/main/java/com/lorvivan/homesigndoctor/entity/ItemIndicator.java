package com.lorvivan.homesigndoctor.entity;

/**
 * One tile of a function grid: its icon (a drawable resource id) and its label.
 */
public class ItemIndicator {

    private int imgIndicator;
    private String strIndicator;

    public ItemIndicator() {
    }

    public ItemIndicator(int imgIndicator, String strIndicator) {
        this.imgIndicator = imgIndicator;
        this.strIndicator = strIndicator;
    }

    public int getImgIndicator() {
        return imgIndicator;
    }

    public void setImgIndicator(int imgIndicator) {
        this.imgIndicator = imgIndicator;
    }

    public String getStrIndicator() {
        return strIndicator;
    }

    public void setStrIndicator(String strIndicator) {
        this.strIndicator = strIndicator;
    }
}

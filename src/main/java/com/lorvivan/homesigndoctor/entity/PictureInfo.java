/*
 * Pairs a path string with an int itemType, both given to the constructor and changeable later
 * through the setters.
 */
package com.lorvivan.homesigndoctor.entity;

public class PictureInfo {

    private String path;
    private int itemType;

    /**
     * This is the only constructor, so there is no no-argument form and every instance must be
     * built with both values.
     */
    public PictureInfo(String path, int itemType) {
        this.path = path;
        this.itemType = itemType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

package com.lorvivan.homesigndoctor.entity;

/**
 * One statistics entry: its name, the title shown on the tile, the H5 page it opens and the tile's
 * background drawable.
 */
public class MultiStatisticsEntity {

    private String name;
    private String title;
    private String url;
    private int background;

    public MultiStatisticsEntity(String name, String title, String url, int background) {
        this.name = name;
        this.title = title;
        this.url = url;
        this.background = background;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }
}

/*
 * Pairs an int icon with a text content; icon reads 0 if it was never set.
 */
package com.lorvivan.homesigndoctor.entity;

public class CommonBean {

    private int icon;
    private String content;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

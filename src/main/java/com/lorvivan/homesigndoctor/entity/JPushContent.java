/*
 * Wraps a single content string, null until setContent stores one.
 */
package com.lorvivan.homesigndoctor.entity;

public class JPushContent {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * Wraps a single String field, jmdah, with a plain getter and setter.
 */
package com.lorvivan.homesigndoctor.entity;

public class FileId {
    private String jmdah;

    public String getJmdah() {
        return jmdah;
    }

    public void setJmdah(String jmdah) {
        this.jmdah = jmdah;
    }
}

package com.lorvivan.homesigndoctor.entity;

/**
 * A key and its display value, as chosen in an ActionSheetView.
 */
public class Result {

    private String key;
    private String value;

    public Result() {
    }

    public Result(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

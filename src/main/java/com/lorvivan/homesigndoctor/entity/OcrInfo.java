/*
 * Holds one recognized text string in itemstring, read and written through a plain getter and
 * setter.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * 医嘱识别ocr实体类
 */
public class OcrInfo {
    private String itemstring;

    public String getItemstring() {
        return itemstring;
    }

    public void setItemstring(String itemstring) {
        this.itemstring = itemstring;
    }
}

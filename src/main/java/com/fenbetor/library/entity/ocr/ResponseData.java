/*
 * Holds the fields Jackson reads from an OCR answer and skips any others.
 */
package com.fenbetor.library.entity.ocr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of an OCR answer. errorcode 0 means success; items holds the recognised entries.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseData {
    /**
     * An answer without errorcode leaves it 0, which reads as success.
     */
    private int errorcode;
    private String errormsg;
    private Object items;

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public Object getItems() {
        return items;
    }

    public void setItems(Object items) {
        this.items = items;
    }
}

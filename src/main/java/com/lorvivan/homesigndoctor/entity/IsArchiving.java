/*
 * Wraps a single result string, null until setResult stores one.
 */
package com.lorvivan.homesigndoctor.entity;

public class IsArchiving {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

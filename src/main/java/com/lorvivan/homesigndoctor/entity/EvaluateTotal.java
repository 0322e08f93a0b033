/*
 * Pairs a type with its total, both held as text, so a caller must parse the total before using it
 * as a number.
 */
package com.lorvivan.homesigndoctor.entity;

public class EvaluateTotal {

    private String type;
    private String total;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

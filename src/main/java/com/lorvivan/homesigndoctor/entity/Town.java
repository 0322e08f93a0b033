/*
 * Holds a town's xzbh00 and xzmc00 values as two strings, each read and written through a plain
 * getter and setter.
 */
package com.lorvivan.homesigndoctor.entity;

public class Town {

    private String xzbh00;
    private String xzmc00;

    public String getXzbh00() {
        return xzbh00;
    }

    public void setXzbh00(String xzbh00) {
        this.xzbh00 = xzbh00;
    }

    public String getXzmc00() {
        return xzmc00;
    }

    public void setXzmc00(String xzmc00) {
        this.xzmc00 = xzmc00;
    }
}

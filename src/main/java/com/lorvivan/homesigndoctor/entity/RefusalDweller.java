/*
 * Holds a name, two identifier strings and a time for one record. The time is stored as a plain
 * String and is never parsed, so its format is whatever the caller supplies.
 */
package com.lorvivan.homesigndoctor.entity;

public class RefusalDweller {

    private String name;
    private String idno;
    private String card;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

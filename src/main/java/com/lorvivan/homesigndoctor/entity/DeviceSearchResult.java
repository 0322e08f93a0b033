/*
 * Holds one search result with user, date, sim and type as text, through plain getters and
 * setters; each field starts null and is stored exactly as set.
 */
package com.lorvivan.homesigndoctor.entity;

public class DeviceSearchResult {

    private String user;
    private String date;
    private String sim;
    private String type;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

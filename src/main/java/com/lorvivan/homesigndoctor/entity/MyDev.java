/*
 * Holds two strings, type and sim.
 */
package com.lorvivan.homesigndoctor.entity;

public class MyDev {

    private String type;
    private String sim;

    public MyDev() {
    }

    /**
     * Sets only sim; type stays null until setType is called.
     */
    public MyDev(String sim) {
        this.sim = sim;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }
}

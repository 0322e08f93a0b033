/*
 * Holds five counters, each as a String with a getter and setter. Because the counts are not
 * numeric types, callers must parse them before doing arithmetic. Any counter that is never set
 * stays null, not "0".
 */
package com.lorvivan.homesigndoctor.entity;

public class ServeCount {

    /**
     * Stored as text, so a value like "12" needs Integer.parseInt before it can be summed, and a
     * null or non-numeric value would make that call throw.
     */
    private String zxCount;
    private String sfCount;
    private String dyyCount;
    private String jkjyCount;
    private String jkzdCount;

    public String getZxCount() {
        return zxCount;
    }

    public void setZxCount(String zxCount) {
        this.zxCount = zxCount;
    }

    public String getSfCount() {
        return sfCount;
    }

    public void setSfCount(String sfCount) {
        this.sfCount = sfCount;
    }

    public String getDyyCount() {
        return dyyCount;
    }

    public void setDyyCount(String dyyCount) {
        this.dyyCount = dyyCount;
    }

    public String getJkjyCount() {
        return jkjyCount;
    }

    public void setJkjyCount(String jkjyCount) {
        this.jkjyCount = jkjyCount;
    }

    public String getJkzdCount() {
        return jkzdCount;
    }

    public void setJkzdCount(String jkzdCount) {
        this.jkzdCount = jkzdCount;
    }
}

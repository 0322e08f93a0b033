/*
 * Pairs three Strings (type, name and code) with one nested PhysicalGuide. guide starts as null
 * and changes only through setGuide, so code reading guide fields must check getGuide() first; the
 * setter keeps the given object itself, not a copy.
 */
package com.lorvivan.homesigndoctor.entity;

public class PhysicalType {

    private String type;
    private String name;
    private String code;
    private PhysicalGuide guide;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PhysicalGuide getGuide() {
        return guide;
    }

    public void setGuide(PhysicalGuide guide) {
        this.guide = guide;
    }
}

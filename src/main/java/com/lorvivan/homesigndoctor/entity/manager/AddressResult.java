/*
 * Holds four String values with plain accessors and no logic; because every field is a String, the
 * whole object stays serializable.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import java.io.Serializable;

/**
 * An area or hospital of the address and team pickers. Passed between activities as an extra.
 */
public class AddressResult implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing
     * or retyping a field changes it, and data serialized before the change can no longer be read.
     */
    private String id;
    private String areaSname;
    private String areaSource;
    private String hospName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaSname() {
        return areaSname;
    }

    public void setAreaSname(String areaSname) {
        this.areaSname = areaSname;
    }

    public String getAreaSource() {
        return areaSource;
    }

    public void setAreaSource(String areaSource) {
        this.areaSource = areaSource;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }
}

/*
 * Holds five text values of one hospital stay behind plain accessors, with nothing computed or
 * checked.
 */
package com.lorvivan.homesigndoctor.entity.examination;

/**
 * One hospital stay (住院史) of a health examination report.
 */
public class T_elderlyinhospital {
    private String inhreason;
    /**
     * indate and outdate are stored as separate Strings with no parsing and no ordering check
     * between them, so an outdate earlier than indate, or either one left null, is kept as given.
     */
    private String indate;
    private String outdate;
    private String zybah;
    private String hospital;

    public String getInhreason() {
        return inhreason;
    }

    public void setInhreason(String inhreason) {
        this.inhreason = inhreason;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public String getOutdate() {
        return outdate;
    }

    public void setOutdate(String outdate) {
        this.outdate = outdate;
    }

    public String getZybah() {
        return zybah;
    }

    public void setZybah(String zybah) {
        this.zybah = zybah;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }
}

package com.lorvivan.homesigndoctor.entity.examination;

/**
 * One health examination of a resident in the list: date, organization and the keys that open
 * its report.
 */
public class ExaminationRecord {
    private String edate;
    private String jname;
    private String jktj_ybzkid;
    private String jktjcs;

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getJname() {
        return jname;
    }

    public void setJname(String jname) {
        this.jname = jname;
    }

    public String getJktj_ybzkid() {
        return jktj_ybzkid;
    }

    public void setJktj_ybzkid(String jktj_ybzkid) {
        this.jktj_ybzkid = jktj_ybzkid;
    }

    public String getJktjcs() {
        return jktjcs;
    }

    public void setJktjcs(String jktjcs) {
        this.jktjcs = jktjcs;
    }
}

/*
 * Holds three string values per entry and is the element type of MentalDiseaseDetail's yyqkList;
 * each field starts null and has a plain getter and setter.
 */
package com.lorvivan.homesigndoctor.entity;

public class MedicalUsage {

    private String ywmc;
    private String ywyl;
    private String ywyf;

    public String getYwmc() {
        return ywmc;
    }

    public void setYwmc(String ywmc) {
        this.ywmc = ywmc;
    }

    public String getYwyl() {
        return ywyl;
    }

    public void setYwyl(String ywyl) {
        this.ywyl = ywyl;
    }

    public String getYwyf() {
        return ywyf;
    }

    public void setYwyf(String ywyf) {
        this.ywyf = ywyf;
    }
}

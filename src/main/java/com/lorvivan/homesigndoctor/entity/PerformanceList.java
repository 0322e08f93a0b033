/*
 * Keeps ten lists of PerformancePatient, one per patient group, and getPerformancePatientList
 * picks one by a string key. The lists are stored and returned by reference, so whoever sets a
 * list and whoever reads it share the same object. Its key numbering is its own, separate from
 * getPerformance in Performance and PerformanceManage.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.ArrayList;
import java.util.List;

public class PerformanceList {

    /**
     * All ten lists start null; only a setter gives them a value.
     */
    private List<PerformancePatient> listLr;
    private List<PerformancePatient> listTnb;//糖尿病
    private List<PerformancePatient> listWz;
    private List<PerformancePatient> listGxy;//高血压
    private List<PerformancePatient> listYcf;//孕产妇
    private List<PerformancePatient> listCjr;//残疾人
    private List<PerformancePatient> listJhb;
    private List<PerformancePatient> listJsb;
    private List<PerformancePatient> listEt; //儿童
    private List<PerformancePatient> listPt; //普通人

    /**
     * Maps "1" to "9" and "99" to one list each, matched exactly as strings, so "09" or "100" fall
     * to the default. For example, "5" returns listGxy here, while the same "5" in
     * Performance.getPerformance selects ettj. A null signType makes the switch throw
     * NullPointerException. A matched key whose list was never set returns null.
     */
    public List<PerformancePatient> getPerformancePatientList(String signType) {
        // Returned only for an unmatched key, giving the caller a new empty ArrayList instead of
        // null; adding to it changes nothing in this object.
        List<PerformancePatient> ppl=new ArrayList<>();
        // The cases are not in numeric order, but each key appears once, so the order has no
        // effect on the result.
        switch (signType){
            case "1":
                ppl=this.getListPt()   ;break;//普通人
            case "2":
                ppl=this.getListEt()   ;break;//儿童
            case "9":
                ppl=this.getListCjr()  ;break;//残疾人
            case "8":
                ppl=this.getListJhb()  ;break;
            case "7":
                ppl=this.getListJsb()  ;break;
            case "6":
                ppl=this.getListTnb()  ;break;//糖尿病
            case "4":
                ppl=this.getListLr()   ;break;
            case "5":
                ppl=this.getListGxy()  ;break;//高血压
            case "3":
                ppl=this.getListYcf()  ;break;//孕产妇
            case "99":
                ppl=this.getListWz()   ;break;
            default:break;
        }
        return ppl;
    }

    public List<PerformancePatient> getListLr() {
        return listLr;
    }

    public void setListLr(List<PerformancePatient> listLr) {
        this.listLr = listLr;
    }

    public List<PerformancePatient> getListTnb() {
        return listTnb;
    }

    public void setListTnb(List<PerformancePatient> listTnb) {
        this.listTnb = listTnb;
    }

    public List<PerformancePatient> getListWz() {
        return listWz;
    }

    public void setListWz(List<PerformancePatient> listWz) {
        this.listWz = listWz;
    }

    public List<PerformancePatient> getListGxy() {
        return listGxy;
    }

    public void setListGxy(List<PerformancePatient> listGxy) {
        this.listGxy = listGxy;
    }

    public List<PerformancePatient> getListYcf() {
        return listYcf;
    }

    public void setListYcf(List<PerformancePatient> listYcf) {
        this.listYcf = listYcf;
    }

    public List<PerformancePatient> getListCjr() {
        return listCjr;
    }

    public void setListCjr(List<PerformancePatient> listCjr) {
        this.listCjr = listCjr;
    }

    public List<PerformancePatient> getListJhb() {
        return listJhb;
    }

    public void setListJhb(List<PerformancePatient> listJhb) {
        this.listJhb = listJhb;
    }

    public List<PerformancePatient> getListJsb() {
        return listJsb;
    }

    public void setListJsb(List<PerformancePatient> listJsb) {
        this.listJsb = listJsb;
    }

    public List<PerformancePatient> getListEt() {
        return listEt;
    }

    public void setListEt(List<PerformancePatient> listEt) {
        this.listEt = listEt;
    }

    public List<PerformancePatient> getListPt() {
        return listPt;
    }

    public void setListPt(List<PerformancePatient> listPt) {
        this.listPt = listPt;
    }
}

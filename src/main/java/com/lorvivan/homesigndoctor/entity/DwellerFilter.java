/*
 * Bundles 18 text values that together describe a filter, each with a getter and setter and no
 * logic. They cover a page start number, group and label values, a team id, a patient name, and
 * two service values with red, yellow and green variants each. The rest are vip, expire,
 * signDelType and isReferral values. It is Serializable, so it can pass through Java
 * serialization, for instance as an Intent extra.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or renaming a field changes that id, and data serialized before the change will then fail to
 * read back.
 */
public class DwellerFilter implements Serializable {

    /**
     * The page start number is text, not an int, and nothing here checks that it is numeric or
     * non-negative.
     */
    private String pageStartNo;
    private String signPersGroup;
    private String signHealthGroup;
    private String labelGruops;
    private String teamId;
    private String patientName;
    /**
     * Service A and service B each have a base value and three coloured variants. The eight fields
     * are independent, so setting a base value neither sets nor clears its variants.
     */
    private String serviceA;
    private String serviceAred;
    private String serviceAyellow;
    private String serviceAgreen;
    private String serviceB;
    private String serviceBred;
    private String serviceByellow;
    private String serviceBgreen;
    private String vip;
    private String expire;
    private String signDelType;
    /**
     * isReferral is a String, not a boolean, so an unset value is null rather than false, and
     * callers compare text.
     */
    private String isReferral;

    public String getPageStartNo() {
        return pageStartNo;
    }

    public void setPageStartNo(String pageStartNo) {
        this.pageStartNo = pageStartNo;
    }

    public String getSignPersGroup() {
        return signPersGroup;
    }

    public void setSignPersGroup(String signPersGroup) {
        this.signPersGroup = signPersGroup;
    }

    public String getSignHealthGroup() {
        return signHealthGroup;
    }

    public void setSignHealthGroup(String signHealthGroup) {
        this.signHealthGroup = signHealthGroup;
    }

    public String getLabelGruops() {
        return labelGruops;
    }

    public void setLabelGruops(String labelGruops) {
        this.labelGruops = labelGruops;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getServiceA() {
        return serviceA;
    }

    public void setServiceA(String serviceA) {
        this.serviceA = serviceA;
    }

    public String getServiceAred() {
        return serviceAred;
    }

    public void setServiceAred(String serviceAred) {
        this.serviceAred = serviceAred;
    }

    public String getServiceAyellow() {
        return serviceAyellow;
    }

    public void setServiceAyellow(String serviceAyellow) {
        this.serviceAyellow = serviceAyellow;
    }

    public String getServiceAgreen() {
        return serviceAgreen;
    }

    public void setServiceAgreen(String serviceAgreen) {
        this.serviceAgreen = serviceAgreen;
    }

    public String getServiceB() {
        return serviceB;
    }

    public void setServiceB(String serviceB) {
        this.serviceB = serviceB;
    }

    public String getServiceBred() {
        return serviceBred;
    }

    public void setServiceBred(String serviceBred) {
        this.serviceBred = serviceBred;
    }

    public String getServiceByellow() {
        return serviceByellow;
    }

    public void setServiceByellow(String serviceByellow) {
        this.serviceByellow = serviceByellow;
    }

    public String getServiceBgreen() {
        return serviceBgreen;
    }

    public void setServiceBgreen(String serviceBgreen) {
        this.serviceBgreen = serviceBgreen;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getSignDelType() {
        return signDelType;
    }

    public void setSignDelType(String signDelType) {
        this.signDelType = signDelType;
    }

    public String getIsReferral() {
        return isReferral;
    }

    public void setIsReferral(String isReferral) {
        this.isReferral = isReferral;
    }
}

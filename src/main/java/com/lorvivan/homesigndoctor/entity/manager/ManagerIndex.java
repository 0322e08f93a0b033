/*
 * Holds one area's fourteen text values with plain getters and setters and no logic: nothing links
 * a population to its rate or a top to its way, and nothing is computed here.
 */
package com.lorvivan.homesigndoctor.entity.manager;

/**
 * The targets an area sets for signing: populations, rates and the ways the tops are counted. The
 * up* fields are the upper level's figures, shown for reference.
 */
public class ManagerIndex {
    /**
     * id is a plain String like the rest; no equals or hashCode is defined, so two instances with
     * the same id still differ in equals checks and as map keys.
     */
    private String id;
    /**
     * Populations and rates are Strings, so a value such as "12.5" is kept as text; callers doing
     * arithmetic must parse it and decide what null or empty text means.
     */
    private String areaPopulation;
    private String areaRate;
    private String areaFocus;
    private String areaFocusRate;
    private String economic;
    private String economicRate;
    /**
     * signTop/signWay and disSignTop/disSignWay are two independent pairs; setting one member
     * never changes its partner.
     */
    private String signTop;
    private String signWay;
    private String disSignTop;
    private String disSignWay;
    /**
     * Only three up* fields exist, for population, focus and economic; the rates have no up*
     * counterpart in this class.
     */
    private String upAreaPopulation;
    private String upAreaFocus;
    private String upEconomic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaPopulation() {
        return areaPopulation;
    }

    public void setAreaPopulation(String areaPopulation) {
        this.areaPopulation = areaPopulation;
    }

    public String getAreaRate() {
        return areaRate;
    }

    public void setAreaRate(String areaRate) {
        this.areaRate = areaRate;
    }

    public String getAreaFocus() {
        return areaFocus;
    }

    public void setAreaFocus(String areaFocus) {
        this.areaFocus = areaFocus;
    }

    public String getAreaFocusRate() {
        return areaFocusRate;
    }

    public void setAreaFocusRate(String areaFocusRate) {
        this.areaFocusRate = areaFocusRate;
    }

    public String getEconomic() {
        return economic;
    }

    public void setEconomic(String economic) {
        this.economic = economic;
    }

    public String getEconomicRate() {
        return economicRate;
    }

    public void setEconomicRate(String economicRate) {
        this.economicRate = economicRate;
    }

    public String getSignTop() {
        return signTop;
    }

    public void setSignTop(String signTop) {
        this.signTop = signTop;
    }

    public String getSignWay() {
        return signWay;
    }

    public void setSignWay(String signWay) {
        this.signWay = signWay;
    }

    public String getDisSignTop() {
        return disSignTop;
    }

    public void setDisSignTop(String disSignTop) {
        this.disSignTop = disSignTop;
    }

    public String getDisSignWay() {
        return disSignWay;
    }

    public void setDisSignWay(String disSignWay) {
        this.disSignWay = disSignWay;
    }

    public String getUpAreaPopulation() {
        return upAreaPopulation;
    }

    public void setUpAreaPopulation(String upAreaPopulation) {
        this.upAreaPopulation = upAreaPopulation;
    }

    public String getUpAreaFocus() {
        return upAreaFocus;
    }

    public void setUpAreaFocus(String upAreaFocus) {
        this.upAreaFocus = upAreaFocus;
    }

    public String getUpEconomic() {
        return upEconomic;
    }

    public void setUpEconomic(String upEconomic) {
        this.upEconomic = upEconomic;
    }
}

/*
 * Serializable set of home management settings, all kept as strings. Four of the fields (cycle,
 * frequency, style and level) each have a matching Name string beside it. No method parses, checks
 * or derives anything. Each setter stores exactly what it receives, null included, and each getter
 * returns it unchanged.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class HomeManage implements Serializable
{
    /**
     * id, homeTeamId and homeHospId are separate values, and setting one never fills in another.
     */
    private String id;
    private String homeTeamId;
    private String homeHospId;
    /**
     * homeManageCycle, homeManageFrequency, homeManageStyle and homeMangeLevel have counterparts
     * among the Name fields below. Setting one does not update its Name, so a caller that changes
     * a value must set its Name as well, or the two will disagree.
     */
    private String homeManageCycle;
    private String homeManageFrequency;
    /**
     * This field is held as a String, like every other field, so any caller that needs a number
     * must parse it and handle a null or non-numeric value.
     */
    private String homeManagePeminderDays;
    private String homeManageStyle;
    /**
     * The field keeps the spelling homeMangeLevel, and its getter and setter follow it. Any
     * mapping by property name therefore sees homeMangeLevel and homeMangeLevelName.
     */
    private String homeMangeLevel;
    private String homeManageCycleName;
    private String homeManageFrequencyName;
    private String homeManageStyleName;
    private String homeMangeLevelName;

    public String getHomeTeamId()
    {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId)
    {
        this.homeTeamId = homeTeamId;
    }

    public String getHomeHospId()
    {
        return homeHospId;
    }

    public void setHomeHospId(String homeHospId)
    {
        this.homeHospId = homeHospId;
    }

    public String getHomeManageCycle()
    {
        return homeManageCycle;
    }

    public void setHomeManageCycle(String homeManageCycle)
    {
        this.homeManageCycle = homeManageCycle;
    }

    public String getHomeManageFrequency()
    {
        return homeManageFrequency;
    }

    public void setHomeManageFrequency(String homeManageFrequency)
    {
        this.homeManageFrequency = homeManageFrequency;
    }

    public String getHomeManagePeminderDays()
    {
        return homeManagePeminderDays;
    }

    public void setHomeManagePeminderDays(String homeManagePeminderDays)
    {
        this.homeManagePeminderDays = homeManagePeminderDays;
    }

    public String getHomeManageStyle()
    {
        return homeManageStyle;
    }

    public void setHomeManageStyle(String homeManageStyle)
    {
        this.homeManageStyle = homeManageStyle;
    }

    public String getHomeMangeLevel()
    {
        return homeMangeLevel;
    }

    public void setHomeMangeLevel(String homeMangeLevel)
    {
        this.homeMangeLevel = homeMangeLevel;
    }

    /**
     * The getter and setter for id come after the others but behave the same way, with no check
     * for an empty value.
     */
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getHomeManageCycleName()
    {
        return homeManageCycleName;
    }

    public void setHomeManageCycleName(String homeManageCycleName)
    {
        this.homeManageCycleName = homeManageCycleName;
    }

    public String getHomeManageFrequencyName()
    {
        return homeManageFrequencyName;
    }

    public void setHomeManageFrequencyName(String homeManageFrequencyName)
    {
        this.homeManageFrequencyName = homeManageFrequencyName;
    }

    public String getHomeManageStyleName()
    {
        return homeManageStyleName;
    }

    public void setHomeManageStyleName(String homeManageStyleName)
    {
        this.homeManageStyleName = homeManageStyleName;
    }

    public String getHomeMangeLevelName()
    {
        return homeMangeLevelName;
    }

    public void setHomeMangeLevelName(String homeMangeLevelName)
    {
        this.homeMangeLevelName = homeMangeLevelName;
    }
}

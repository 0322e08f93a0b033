/*
 * Plain holder pairing a meddle list of GuideType with an illType list of SickType. Each setter
 * stores the given list reference as is, and each getter returns that same reference.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.ArrayList;

public class HealthIndicatorType
{
    private ArrayList<GuideType> meddle;
    private ArrayList<SickType> illType;

    public ArrayList<GuideType> getMeddle()
    {
        return meddle;
    }

    public void setMeddle(ArrayList<GuideType> meddle)
    {
        this.meddle = meddle;
    }

    public ArrayList<SickType> getIllType()
    {
        return illType;
    }

    public void setIllType(ArrayList<SickType> illType)
    {
        this.illType = illType;
    }
}

/*
 * Holds five evaluation figures as Strings, two with Avegage in the name and three others, read
 * and written through plain accessors. Being text, they are never parsed here: nothing rounds,
 * compares or averages them, and an unset one reads back as null.
 */
package com.lorvivan.homesigndoctor.entity;

public class EvaluateComprehensive {
    /**
     * Avegage is spelled this way in both the field and accessor names, so any code or data
     * mapping that matches by name must use the same spelling.
     */
    private String strAvegage;
    private String strDrAllAvegage;
    private String strProfessionalAbility;
    private String strRecoverySpeed;
    private String strServiceAttitude;

    public String getStrAvegage() {
        return strAvegage;
    }

    public void setStrAvegage(String strAvegage) {
        this.strAvegage = strAvegage;
    }

    public String getStrDrAllAvegage() {
        return strDrAllAvegage;
    }

    public void setStrDrAllAvegage(String strDrAllAvegage) {
        this.strDrAllAvegage = strDrAllAvegage;
    }

    public String getStrProfessionalAbility() {
        return strProfessionalAbility;
    }

    public void setStrProfessionalAbility(String strProfessionalAbility) {
        this.strProfessionalAbility = strProfessionalAbility;
    }

    public String getStrServiceAttitude() {
        return strServiceAttitude;
    }

    public void setStrServiceAttitude(String strServiceAttitude) {
        this.strServiceAttitude = strServiceAttitude;
    }

    public String getStrRecoverySpeed() {
        return strRecoverySpeed;
    }

    public void setStrRecoverySpeed(String strRecoverySpeed) {
        this.strRecoverySpeed = strRecoverySpeed;
    }

}

/*
 * Holds one blood sugar test for a user as six text fields with plain getters and setters and no
 * validation.
 */
package com.lorvivan.homesigndoctor.entity;

public class BloodSugar {

    /**
     * bloodglu is kept as text, so a reading of 5.6 stays the string "5.6"; callers do any parsing
     * and deal with bad input themselves.
     */
    private String bloodglu;
    private String userId;
    private String bgstate;
    private String symptom;
    private String testtime;
    private String note;

    public String getBloodglu() {
        return bloodglu;
    }

    public void setBloodglu(String bloodglu) {
        this.bloodglu = bloodglu;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBgstate() {
        return bgstate;
    }

    public void setBgstate(String bgstate) {
        this.bgstate = bgstate;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getTesttime() {
        return testtime;
    }

    public void setTesttime(String testtime) {
        this.testtime = testtime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

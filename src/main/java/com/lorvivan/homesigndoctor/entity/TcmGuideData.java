package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

/**
 * The title, score and yes-status shared by TCM guides and guide results, with the filled guide
 * template. Subclasses may keep their own values and override these accessors.
 */
public class TcmGuideData implements Serializable {

    private String title;
    private String score;
    private String yesStatus;
    private TcmGuideMould resultList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getYesStatus() {
        return yesStatus;
    }

    public void setYesStatus(String yesStatus) {
        this.yesStatus = yesStatus;
    }

    public TcmGuideMould getResultList() {
        return resultList;
    }

    public void setResultList(TcmGuideMould resultList) {
        this.resultList = resultList;
    }
}

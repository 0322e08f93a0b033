package com.lorvivan.homesigndoctor.entity;

/**
 * One guide sent with a TCM care plan: the guide template id and the extra text written for it.
 */
public class GuideList {

    private String id;
    private String guideOther;

    public GuideList(String id, String guideOther) {
        this.id = id;
        this.guideOther = guideOther;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGuideOther() {
        return guideOther;
    }

    public void setGuideOther(String guideOther) {
        this.guideOther = guideOther;
    }
}

package com.lorvivan.homesigndoctor.entity.manager;

/**
 * The row type of one team in the team list.
 */
public class ViewTypeBean {
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

/*
 * Pairs a followDate String with a followCount in a Serializable bean. The count is a boxed
 * Integer, so it can be null, and unboxing an unset value into an int throws NullPointerException.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;

public class FollowupDateLocation implements Serializable {
    private String followDate;
    private Integer followCount;

    public Integer getFollowCount() {
        return followCount;
    }

    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }


    public String getFollowDate() {
        return followDate;
    }

    public void setFollowDate(String followDate) {
        this.followDate = followDate;
    }

}

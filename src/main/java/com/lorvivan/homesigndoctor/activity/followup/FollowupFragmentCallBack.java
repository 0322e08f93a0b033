/*
 * Declares one callback, updateDate, that hands a date string to its implementer.
 */
package com.lorvivan.homesigndoctor.activity.followup;

public interface FollowupFragmentCallBack {
    void updateDate(String date);
}

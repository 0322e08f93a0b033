package com.lorvivan.homesigndoctor.yrtc.utils;

import android.content.Context;

import com.lorvivan.homesigndoctor.yrtc.ChatActivity;

/**
 * Starts the call screen.
 */
public class Util {

    /**
     * Opens ChatActivity for a one-to-one call on channel. The caller creates the channel and an
     * incoming call joins it. The call's uid is the number in uidText (the user's phone number);
     * without digits it falls back to the screen's default.
     */
    public static void doChat(Context context, String uidText, String channel, boolean videoEnabled,
                              String toChatUsername, String targetAppKey, String from, boolean isComingCall) {
        ChatActivity.launch(context, toUid(uidText), channel, videoEnabled, false, !isComingCall,
                toChatUsername, targetAppKey, from, isComingCall);
    }

    private static long toUid(String text) {
        String digits = text == null ? "" : text.replaceAll("\\D", "");
        if (digits.isEmpty() || digits.length() > 18) {
            return 100L;
        }
        return Long.parseLong(digits);
    }
}

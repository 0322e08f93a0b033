/*
 * String codes for call signalling message types, 0 to 7, and for the call kind, where 1 is video
 * and 2 is audio; the two sets overlap, so a value means something only together with its field.
 */
package com.lorvivan.homesigndoctor.yrtc;

public class Constant {

    public static final String TypeInvite = "0";
    public static final String TypeAccept = "1";
    public static final String TypeCancel = "2";
    public static final String TypeReject = "3";
    public static final String TypeBeBusy = "4";
    public static final String TypeExit = "5";
    public static final String TypeONlineDetect = "6";
    public static final String TypeNoResponse = "7";

    public static final String OrderVideo = "1";
    public static final String OrderAudio = "2";
}

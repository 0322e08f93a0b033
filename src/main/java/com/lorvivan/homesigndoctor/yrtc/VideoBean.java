package com.lorvivan.homesigndoctor.yrtc;

public class VideoBean {
}

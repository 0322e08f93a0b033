package com.lorvivan.homesigndoctor.activity.home.performance;

public class PicUrl {
}

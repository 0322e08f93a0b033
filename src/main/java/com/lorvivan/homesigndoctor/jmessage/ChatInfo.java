package com.lorvivan.homesigndoctor.jmessage;

public class ChatInfo {
}

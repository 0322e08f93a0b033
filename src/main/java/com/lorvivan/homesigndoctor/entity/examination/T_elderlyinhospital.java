package com.lorvivan.homesigndoctor.entity.examination;

public class T_elderlyinhospital {
}

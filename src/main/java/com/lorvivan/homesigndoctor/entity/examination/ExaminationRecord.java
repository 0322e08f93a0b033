package com.lorvivan.homesigndoctor.entity.examination;

public class ExaminationRecord {
}

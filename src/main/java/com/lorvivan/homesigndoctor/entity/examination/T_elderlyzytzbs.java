package com.lorvivan.homesigndoctor.entity.examination;

/**
 * Chinese medicine constitution part of a health examination report. No screen shows its fields.
 */
public class T_elderlyzytzbs {
}

package com.lorvivan.homesigndoctor.entity.examination;

/**
 * Life style (生活方式) part of a health examination report. No screen shows its fields.
 */
public class Jktj_shfs {
}

/*
 * Pairs nine Chinese display names with short code strings as compile-time constants, matching
 * each TYPEn_NAME to the TYPEn_CODE with the same number n.
 */
package com.lorvivan.homesigndoctor.constant;

public class PhysicalTypeCode {
    public final static String TYPE1_NAME = "气郁质";
    public final static String TYPE1_CODE = "qyzfs";
    public final static String TYPE2_NAME = "气虚质";
    public final static String TYPE2_CODE = "qxzfs";
    public final static String TYPE3_NAME = "阳虚质";
    /**
     * This code and TYPE7_CODE differ only in their third character, so any lookup must compare
     * the whole string to tell them apart.
     */
    public final static String TYPE3_CODE = "yx0fs";
    public final static String TYPE4_NAME = "痰湿质";
    public final static String TYPE4_CODE = "txzfs";
    public final static String TYPE5_NAME = "湿热质";
    public final static String TYPE5_CODE = "srzfs";
    public final static String TYPE6_NAME = "血瘀质";
    public final static String TYPE6_CODE = "xyzfs";
    public final static String TYPE7_NAME = "阴虚质";
    public final static String TYPE7_CODE = "yxzfs";
    public final static String TYPE8_NAME = "特秉质";
    public final static String TYPE8_CODE = "tbzfs";
    public final static String TYPE9_NAME = "平和质";
    public final static String TYPE9_CODE = "phzfs";
}

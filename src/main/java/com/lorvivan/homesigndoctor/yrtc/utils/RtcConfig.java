/*
 * Constants for the RTC SDK: app key, secret key and platform type 1.
 */
package com.lorvivan.homesigndoctor.yrtc.utils;

public interface RtcConfig {
    /**
     * appKey
     */
    String appKey = "YOUR_APP_KEY";

    /**
     * appSecret
     */
    String secretKey = "YOUR_SECRET_KEY";

    /**
     * 平台类型
     */
    int PLATFORM_TYPE = 1;
}

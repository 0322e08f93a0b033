package com.fenbetor.library.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * Hands out location clients set up for a high-accuracy fix with address details.
 */
public class LocationUtil {

    private static class LocationUtilInstance {
        private static final LocationUtil INSTANCE = new LocationUtil();
    }

    public static LocationUtil getInstance() {
        return LocationUtilInstance.INSTANCE;
    }

    private LocationUtil() {
    }

    /**
     * A new client that keeps locating every 2 seconds once started, until the caller stops it.
     */
    public AMapLocationClient getLocationClient(Context context) {
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(2000);
        client.setLocationOption(option);
        return client;
    }
}

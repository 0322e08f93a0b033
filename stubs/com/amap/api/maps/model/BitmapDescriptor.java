package com.amap.api.maps.model;

/**
 * Stand-in for the map SDK's BitmapDescriptor: the drawable resource a marker shows.
 */
public class BitmapDescriptor {

    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }

    public int getResourceId() {
        return mResourceId;
    }
}

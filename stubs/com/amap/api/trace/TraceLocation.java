package com.amap.api.trace;

/**
 * Stand-in for the trace SDK's TraceLocation: one located point of a trace, with speed (m/s),
 * bearing (degrees) and time (ms since the epoch).
 */
public class TraceLocation {

    private final double mLatitude;
    private final double mLongitude;
    private final float mSpeed;
    private final float mBearing;
    private final long mTime;

    public TraceLocation(double latitude, double longitude, float speed, float bearing, long time) {
        mLatitude = latitude;
        mLongitude = longitude;
        mSpeed = speed;
        mBearing = bearing;
        mTime = time;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public float getBearing() {
        return mBearing;
    }

    public long getTime() {
        return mTime;
    }
}

package com.amap.api.trace;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the trace SDK's LBSTraceClient (a device and a server): while a trace runs, each
 * location the device's location providers report is handed to the listener as a batch of one,
 * on the main thread. There is no road network to snap to, so the corrected point is the located
 * point itself. Without location permission the listener gets the error text once.
 */
public class LBSTraceClient {

    private static final long MIN_TIME_MILLIS = 2000;
    private static LBSTraceClient sInstance;

    private final LocationManager mLocationManager;
    private LocationListener mLocationListener;

    private LBSTraceClient(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LBSTraceClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LBSTraceClient(context.getApplicationContext() == null ? context : context.getApplicationContext());
        }
        return sInstance;
    }

    /** Starts a trace reporting to the listener, in place of any running one. */
    public void startTrace(final TraceStatusListener listener) {
        stopTrace();
        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                TraceLocation traced = new TraceLocation(location.getLatitude(), location.getLongitude(),
                        location.getSpeed(), location.getBearing(), location.getTime());
                List<TraceLocation> locations = new ArrayList<>();
                locations.add(traced);
                List<LatLng> rectifications = new ArrayList<>();
                rectifications.add(new LatLng(location.getLatitude(), location.getLongitude()));
                listener.onTraceStatus(locations, rectifications, null);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            for (String provider : mLocationManager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    mLocationManager.requestLocationUpdates(provider, MIN_TIME_MILLIS, 0f, mLocationListener,
                            Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            stopTrace();
            listener.onTraceStatus(Collections.<TraceLocation>emptyList(), Collections.<LatLng>emptyList(), e.getMessage());
        }
    }

    public void stopTrace() {
        if (mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
            mLocationListener = null;
        }
    }
}

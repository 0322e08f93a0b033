package com.amap.api.services.geocoder;

/**
 * Stand-in for the search SDK's GeocodeAddress: one place found for a query.
 */
public class GeocodeAddress {

    private final LatLonPoint mPoint;
    private final String mFormatAddress;

    public GeocodeAddress(LatLonPoint point, String formatAddress) {
        mPoint = point;
        mFormatAddress = formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return mPoint;
    }

    public String getFormatAddress() {
        return mFormatAddress;
    }
}

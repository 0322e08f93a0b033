package com.amap.api.services.geocoder;

/**
 * Stand-in for the search SDK's GeocodeQuery: an address to look up, within a city (may be empty).
 */
public class GeocodeQuery {

    private final String mLocationName;
    private final String mCity;

    public GeocodeQuery(String locationName, String city) {
        mLocationName = locationName;
        mCity = city;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public String getCity() {
        return mCity;
    }
}

package com.amap.api.services.geocoder;

import java.util.List;

/**
 * Stand-in for the search SDK's GeocodeResult: the places found for a query, best first.
 */
public class GeocodeResult {

    private final GeocodeQuery mQuery;
    private final List<GeocodeAddress> mAddresses;

    public GeocodeResult(GeocodeQuery query, List<GeocodeAddress> addresses) {
        mQuery = query;
        mAddresses = addresses;
    }

    public GeocodeQuery getGeocodeQuery() {
        return mQuery;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return mAddresses;
    }
}

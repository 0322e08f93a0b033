package com.amap.api.services.geocoder;

/**
 * Stand-in for the search SDK's RegeocodeResult (reverse geocoding). The callers ask for no
 * reverse lookup, so none is ever made and this carries nothing.
 */
public class RegeocodeResult {
}

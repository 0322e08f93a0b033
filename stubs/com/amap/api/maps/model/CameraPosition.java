package com.amap.api.maps.model;

/**
 * Stand-in for the map SDK's CameraPosition: the centre, zoom level, tilt and bearing (degrees)
 * of the map view.
 */
public class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}

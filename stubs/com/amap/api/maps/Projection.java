package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the map SDK's Projection: converts between points and screen pixels of the map
 * view for its camera, in the Web Mercator projection with a 256 px world at zoom 0. Tilt and
 * bearing are not applied.
 */
public class Projection {

    private static final double MAX_LATITUDE = 85.05112878;
    private final CameraPosition mCamera;
    private final int mWidth;
    private final int mHeight;

    Projection(CameraPosition camera, int width, int height) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
    }

    static double worldX(double longitude, double zoom) {
        return (longitude + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double latitude, double zoom) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * worldSize(zoom);
    }

    private static double worldSize(double zoom) {
        return 256 * Math.pow(2, zoom);
    }

    public Point toScreenLocation(LatLng point) {
        double x = worldX(point.longitude, mCamera.zoom) - worldX(mCamera.target.longitude, mCamera.zoom) + mWidth / 2.0;
        double y = worldY(point.latitude, mCamera.zoom) - worldY(mCamera.target.latitude, mCamera.zoom) + mHeight / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(mCamera.zoom);
        double x = point.x - mWidth / 2.0 + worldX(mCamera.target.longitude, mCamera.zoom);
        double y = point.y - mHeight / 2.0 + worldY(mCamera.target.latitude, mCamera.zoom);
        double longitude = x / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, longitude);
    }
}

package com.amap.api.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's NavigateArrowOptions: a route arrow through its points, with its
 * width (px), colour and drawing order (higher zIndex on top).
 */
public class NavigateArrowOptions {

    private final List<LatLng> mPoints = new ArrayList<>();
    private float mWidth = 10f;
    private int mTopColor = Color.BLUE;
    private float mZIndex;

    public NavigateArrowOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            mPoints.add(point);
        }
        return this;
    }

    public NavigateArrowOptions width(float width) {
        mWidth = width;
        return this;
    }

    public NavigateArrowOptions topColor(int color) {
        mTopColor = color;
        return this;
    }

    public NavigateArrowOptions zIndex(float zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public float getWidth() {
        return mWidth;
    }

    public int getTopColor() {
        return mTopColor;
    }

    public float getZIndex() {
        return mZIndex;
    }
}

package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the map SDK's MapView (a renderer): draws its AMap's lines, route arrows (by
 * zIndex) and markers over a plain background, with no map tiles. A tap on a marker goes to the
 * marker click listener; if none handles it, the marker's info window (title and snippet) opens.
 * A tap on an open info window goes to the info window click listener, and a tap elsewhere closes
 * it. The camera is kept across a saved instance state.
 */
public class MapView extends View {

    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap mMap = new AMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mInfoWindow = new RectF();
    private Marker mInfoWindowMarker;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AMap getMap() {
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (camera != null) {
            mMap.setCameraPosition(new CameraPosition(new LatLng(camera[0], camera[1]),
                    (float) camera[2], (float) camera[3], (float) camera[4]));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = mMap.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.latitude, camera.target.longitude,
                camera.zoom, camera.tilt, camera.bearing});
    }

    /**
     * Empty in this stub, unlike the SDK, where onResume resumes the map's rendering.
     */
    public void onResume() {
    }

    /**
     * Empty in this stub, unlike the SDK, where onPause pauses the map's rendering.
     */
    public void onPause() {
    }

    /**
     * In this stub this only removes the overlays, unlike the SDK, where onDestroy releases the
     * map; here the view and its AMap stay usable afterwards.
     */
    public void onDestroy() {
        mMap.clear();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private void drawLine(Canvas canvas, Projection projection, List<LatLng> points, int color, float width) {
        mPath.reset();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) {
                mPath.moveTo(p.x, p.y);
            } else {
                mPath.lineTo(p.x, p.y);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(width);
        mPaint.setColor(color);
        canvas.drawPath(mPath, mPaint);
    }

    /** The marker's icon area: centred on its point horizontally, standing on it. */
    private Rect iconBounds(Marker marker, Projection projection) {
        Point p = projection.toScreenLocation(marker.getPosition());
        Drawable icon = icon(marker);
        int w = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) dp(24);
        int h = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) dp(24);
        return new Rect(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
    }

    private Drawable icon(Marker marker) {
        return marker.getIcon() == null ? null : getResources().getDrawable(marker.getIcon().getResourceId());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(236, 233, 224));
        Projection projection = mMap.getProjection();
        for (PolylineOptions line : mMap.getPolylines()) {
            if (line.isVisible()) {
                drawLine(canvas, projection, line.getPoints(), line.getColor(), line.getWidth());
            }
        }
        List<NavigateArrowOptions> arrows = new ArrayList<>(mMap.getNavigateArrows());
        Collections.sort(arrows, new Comparator<NavigateArrowOptions>() {
            @Override
            public int compare(NavigateArrowOptions a, NavigateArrowOptions b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        for (NavigateArrowOptions arrow : arrows) {
            drawLine(canvas, projection, arrow.getPoints(), arrow.getTopColor(), arrow.getWidth());
        }
        mInfoWindowMarker = null;
        for (Marker marker : mMap.getMapScreenMarkers()) {
            if (!marker.isVisible()) {
                continue;
            }
            Rect bounds = iconBounds(marker, projection);
            Drawable icon = icon(marker);
            if (icon != null) {
                icon.setBounds(bounds);
                icon.draw(canvas);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.RED);
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, mPaint);
            }
            if (marker.isInfoWindowShown()) {
                mInfoWindowMarker = marker;
            }
        }
        if (mInfoWindowMarker != null) {
            drawInfoWindow(canvas, mInfoWindowMarker, iconBounds(mInfoWindowMarker, projection));
        }
    }

    private void drawInfoWindow(Canvas canvas, Marker marker, Rect icon) {
        List<String> lines = new ArrayList<>();
        if (!TextUtils.isEmpty(marker.getTitle())) {
            lines.add(marker.getTitle());
        }
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            Collections.addAll(lines, marker.getSnippet().split("\n"));
        }
        mPaint.setTextSize(dp(13));
        float lineHeight = dp(17);
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, mPaint.measureText(line));
        }
        float pad = dp(8);
        mInfoWindow.set(icon.centerX() - width / 2 - pad, icon.top - lines.size() * lineHeight - 2 * pad,
                icon.centerX() + width / 2 + pad, icon.top);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mInfoWindow, mPaint);
        mPaint.setColor(Color.BLACK);
        for (int i = 0; i < lines.size(); i++) {
            canvas.drawText(lines.get(i), mInfoWindow.left + pad, mInfoWindow.top + pad + (i + 1) * lineHeight - dp(4), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub consumes every event and acts only on ACTION_UP, so a drag or pinch never
        // moves the camera, unlike the SDK's map, which pans and zooms with gestures by default.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        if (mInfoWindowMarker != null && mInfoWindowMarker.isInfoWindowShown() && mInfoWindow.contains(x, y)) {
            if (mMap.getOnInfoWindowClickListener() != null) {
                mMap.getOnInfoWindowClickListener().onInfoWindowClick(mInfoWindowMarker);
            }
            return true;
        }
        Projection projection = mMap.getProjection();
        List<Marker> markers = mMap.getMapScreenMarkers();
        Marker hit = null;
        for (int i = markers.size() - 1; i >= 0 && hit == null; i--) {
            if (markers.get(i).isVisible() && iconBounds(markers.get(i), projection).contains((int) x, (int) y)) {
                hit = markers.get(i);
            }
        }
        boolean handled = hit != null && mMap.getOnMarkerClickListener() != null
                && mMap.getOnMarkerClickListener().onMarkerClick(hit);
        if (!handled) {
            for (Marker marker : markers) {
                if (marker != hit && marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
            }
            if (hit != null) {
                hit.showInfoWindow();
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

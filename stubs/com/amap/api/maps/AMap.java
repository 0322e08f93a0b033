package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the map SDK's AMap (a renderer): the overlays and camera of one MapView. It keeps
 * the markers, lines and route arrows added to it, which the MapView draws over a plain
 * background (no map tiles), and moves the camera at once, without animation. Overlays may be
 * added from any thread. The map has nothing
 * to load, so the loaded listener is called as soon as the view is attached.
 */
public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 19f;

    private final MapView mMapView;
    private final List<Marker> mMarkers = new CopyOnWriteArrayList<>();
    private final List<PolylineOptions> mPolylines = new CopyOnWriteArrayList<>();
    private final List<NavigateArrowOptions> mArrows = new CopyOnWriteArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.9087, 116.3975), 10f, 0f, 0f);
    private OnMarkerClickListener mMarkerClickListener;
    private OnInfoWindowClickListener mInfoWindowClickListener;
    private final Runnable mRedraw = new Runnable() {
        @Override
        public void run() {
            mMapView.postInvalidate();
        }
    };

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mRedraw);
        mMarkers.add(marker);
        mMapView.postInvalidate();
        return marker;
    }

    public void addPolyline(PolylineOptions options) {
        mPolylines.add(options);
        mMapView.postInvalidate();
    }

    public void addNavigateArrow(NavigateArrowOptions options) {
        mArrows.add(options);
        mMapView.postInvalidate();
    }

    /** Removes every marker, line and arrow. */
    public void clear() {
        mMarkers.clear();
        mPolylines.clear();
        mArrows.clear();
        mMapView.postInvalidate();
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(mMarkers);
    }

    List<PolylineOptions> getPolylines() {
        return mPolylines;
    }

    List<NavigateArrowOptions> getNavigateArrows() {
        return mArrows;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    OnMarkerClickListener getOnMarkerClickListener() {
        return mMarkerClickListener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mInfoWindowClickListener = listener;
    }

    OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return mInfoWindowClickListener;
    }

    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        mMapView.post(new Runnable() {
            @Override
            public void run() {
                listener.onMapLoaded();
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    void setCameraPosition(CameraPosition camera) {
        mCamera = camera;
        mMapView.postInvalidate();
    }

    public Projection getProjection() {
        return new Projection(mCamera, mMapView.getWidth(), mMapView.getHeight());
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * A box is fitted by centring on it and taking the highest zoom at which it fits inside the
     * view less the padding. A box of one point, or a view not laid out yet, keeps the zoom. A
     * box built from no point leaves the camera where it is.
     */
    public void moveCamera(CameraUpdate update) {
        if (update.mPosition != null) {
            setCameraPosition(update.mPosition);
            return;
        }
        LatLngBounds bounds = update.mBounds;
        if (bounds == null || bounds.southwest == null) {
            return;
        }
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        float zoom = mCamera.zoom;
        double spanX = Projection.worldX(bounds.northeast.longitude, 0) - Projection.worldX(bounds.southwest.longitude, 0);
        double spanY = Projection.worldY(bounds.southwest.latitude, 0) - Projection.worldY(bounds.northeast.latitude, 0);
        double width = mMapView.getWidth() - 2.0 * update.mPadding;
        double height = mMapView.getHeight() - 2.0 * update.mPadding;
        if ((spanX > 0 || spanY > 0) && width > 0 && height > 0) {
            double fit = Math.min(spanX > 0 ? width / spanX : Double.MAX_VALUE,
                    spanY > 0 ? height / spanY : Double.MAX_VALUE);
            zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2)));
        }
        setCameraPosition(new CameraPosition(center, zoom, 0f, 0f));
    }
}

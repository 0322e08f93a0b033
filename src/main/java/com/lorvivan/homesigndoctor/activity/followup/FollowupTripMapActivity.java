/*
 * Shows one day's follow-up visit locations on an AMap map, with a red flag for each location,
 * green navigation arrows between consecutive points, and the summed straight-line distance in
 * kilometres. onCreate reads planToDay from the intent and waits for the map to load. onMapLoaded
 * then calls updateDate, which normalises the date and asks MainController for that day's
 * locations. The answer arrives in onEvent as GET_FOLLOWUP_LOCATION, replaces locationList and
 * redraws the map through targetMap. A GET_FOLLOWUP_LOCATION_LIST event is acted on only the first
 * time, to load the date of its first entry.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.trace.LBSTraceClient;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.FollowupDateLocation;
import com.lorvivan.homesigndoctor.entity.FollowupLocation;
import com.lorvivan.homesigndoctor.entity.Page;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class FollowupTripMapActivity extends BaseActivity implements AMap.OnMapLoadedListener {

    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private AMap aMap;
    private List<FollowupLocation> locationList = new ArrayList<>();
    /**
     * Positions of the drawable locations, in list order, from the latest redraw. targetMap
     * rebuilds this list on every call.
     */
    List<LatLng> latLngs = new ArrayList<>();
    /**
     * The requested day as digit text. It starts from the intent extra and is replaced by each
     * updateDate call.
     */
    private String planToDay = "";
    /**
     * Set by the first GET_FOLLOWUP_LOCATION_LIST event, so that later events with that code are
     * ignored.
     */
    private boolean init = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before getMap is used. Pause,
        // resume and destroy are forwarded further down.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        LBSTraceClient.getInstance(this);
        planToDay = getIntent().getStringExtra("planToDay");
        // The first data request is sent only after the map reports that it has loaded.
        aMap.setOnMapLoadedListener(this);

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_followup_trip_map;
    }


    /**
     * Redraws from locationList. Every overlay is cleared first, so repeated loads do not stack
     * markers or arrows.
     */
    private void targetMap() {
        clearOverlay();
        latLngs.clear();
        { //添加各随访点图标
            for (FollowupLocation followupLocation : locationList) {
                // A location missing either coordinate is skipped entirely: it gets no marker and
                // adds nothing to the route or the distance.
                if (!TextUtils.isEmpty(followupLocation.getSfX())&&!TextUtils.isEmpty(followupLocation.getSfY())) {
                    // sfY is used as the latitude and sfX as the longitude. Double.parseDouble
                    // throws NumberFormatException on non-numeric text.
                    LatLng latLng = new LatLng(Double.parseDouble(followupLocation.getSfY()), Double.parseDouble(followupLocation.getSfX()));
                    latLngs.add(latLng);
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng);
                    markerOptions.icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_flag_red));
                    if (!TextUtils.isEmpty(followupLocation.getFollowType())){
                        markerOptions.title(TextUtils.isEmpty(followupLocation.getFollowType())?"": followupLocation.getFollowType());
                    }

                    // The snippet is the patient name and the follow time on two lines, with a
                    // missing part left blank; for example, a missing time gives the name followed
                    // by an empty line.
                    markerOptions.snippet((TextUtils.isEmpty(followupLocation.getPatientName())?"":  followupLocation.getPatientName())+
                            "\n"+(TextUtils.isEmpty(followupLocation.getFollowTime())?"":followupLocation.getFollowTime()));
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.setVisible(true);
                }
            }
        }
        float distance = 0.0f;
        int size = latLngs.size();
        // Works on consecutive pairs, so n points give n-1 segments. Zero or one point gives a
        // distance of 0 and no arrows.
        for(int i = 0;i<size-1;i++) {
            // Adds the straight-line distance in metres between the two points, not a road
            // distance.
            distance +=AMapUtils .calculateLineDistance(latLngs.get(i), latLngs.get(i + 1));
            List<LatLng> list=new ArrayList<>();
            list.add(latLngs.get(i));
            list.add(latLngs.get(i + 1));
            NavigateArrowOptions polylineOption = new NavigateArrowOptions();
            polylineOption.width(14f);
            polylineOption.topColor(Color.parseColor("#00DC6E"));
            polylineOption.addAll(list);
            // zIndex drops by one per segment (99, 98, …), so an earlier segment draws over a
            // later one where they overlap.
            polylineOption.zIndex(100 - i - 1);
            aMap.addNavigateArrow(polylineOption);
        }

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        //地图移动到区域内
        for (LatLng latLngar : latLngs) {
            boundsBuilder.include(latLngar);// 把所有的经纬度坐标，放进去。
        }
        // 定义 bouds 区域：
        if (!latLngs.isEmpty()) {
            // Fits every point on screen with 120 pixels of padding. When no point was drawable,
            // the empty hint is shown instead.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds( boundsBuilder.build(), 120));
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
        }
        // Converts metres to kilometres with two decimals; for example, 1534 metres shows as
        // 1.53Km.
        tvDistance.setText(String.format("公里数:%.02fKm",distance/1000));
    }
    /**
     * Draws a V-shaped arrowhead at the end of each segment of linePoint as a three-point
     * polyline. The geometry is worked out in screen pixels and then projected back to map
     * coordinates. length is the arrow size r in pixels, and angleValue is an angle in radians
     * used through Math.tan.
     */
    private void addArrow(List<LatLng> linePoint,int length,double angleValue) {
        int arrowCount = linePoint.size();
        int r = length;
        for (int i = 1; i < arrowCount; i++) {
            Point start = aMap.getProjection().toScreenLocation(linePoint.get(i - 1));
            Point end = aMap.getProjection().toScreenLocation(linePoint.get(i));
            double angle = angleValue;
            double slopy;
            double temEndX ;
            double temEndY ;

            // A vertical segment has no finite slope, so the base point is placed r pixels from
            // the end along y, on the side chosen by the segment's direction.
            if(end.x - start.x==0){
                temEndX = end.x;
                if(end.y > start.y){
                    temEndY = end.y - r;
                }else{
                    temEndY = end.y + r ;
                }
              slopy = 0;

            }else{
                // Otherwise the base point is offset r pixels from the end along the segment.
                // Dividing by sqrt(1 + slope²) splits r into its x and y parts, and the sign
                // follows whether y falls or rises.
                slopy = ((double) (end.y - start.y) / (double) (end.x - start.x));
                double cosy = Math.sqrt(1 + slopy * slopy);
                if(end.y - start.y < 0){
                    temEndX = end.x + r / cosy;
                    temEndY = end.y + r * slopy / cosy;;
                }else{
                    temEndX = end.x - r / cosy;
                    temEndY = end.y - r * slopy / cosy;;
                }

            }

            double x1 = 0;
            double y1 = 0;  //箭头两点
            double x2 = 0;
            double y2 = 0;

            // The two wing points lie tan(angle)·r pixels on either side of the base point. For
            // example, a vertical segment with r = 20 and angle π/6 puts the wings about 11.5
            // pixels to the left and right.
            if(end.x - start.x == 0){
                x1 = temEndX - r * Math.tan(angle);
                x2 = temEndX + r * Math.tan(angle);
                y1 = y2 = temEndY;
            }else{
                x1 = temEndX + Math.tan(angle) * r * slopy/ Math.sqrt(1 + slopy * slopy);
                y1 = temEndY - Math.tan(angle) * r/ Math.sqrt(1 + slopy * slopy);

                x2 = temEndX - Math.tan(angle) * r * slopy / Math.sqrt(1 + slopy * slopy);
                y2 = temEndY + Math.tan(angle) * r/ Math.sqrt(1 + slopy * slopy);
            }
            List<LatLng> latLngs = new ArrayList<>();
            // Pixel coordinates are truncated to int before being converted back, and the result
            // depends on the current camera position.
            LatLng newPoint1 = aMap.getProjection().fromScreenLocation(new Point((int)x1,(int)y1));
            LatLng newPoint2 = aMap.getProjection().fromScreenLocation(new Point((int)x2,(int)y2));
            latLngs.add(newPoint1);
            latLngs.add(linePoint.get(i));
            latLngs.add(newPoint2);
            aMap.addPolyline(new PolylineOptions().addAll(latLngs).color(Color.parseColor("#0192dd")).width(6).visible(true)) ;

        }
    }
    /**
     * 清理地图上之前的覆盖物
     */
    public void clearOverlay() {
        aMap.clear();
    }
    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();

    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroy() {
        // MapView must also receive onDestroy so that it can release the map's resources.
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Shows the loading indicator, which the GET_FOLLOWUP_LOCATION event hides again. Only the
     * digit pattern of the date is checked, so a value with slashes or an empty value falls back
     * to today.
     */
    public void updateDate(String date) {
        //日期为空或格式不对时取当天
        showLoading();
         String regx = "\\d{4}-\\d{1,2}-\\d{1,2}";
        if (TextUtils.isEmpty(date)||!date.matches(regx)){
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.format(new Date());
        }
        planToDay = date;
        // The reply comes back asynchronously through onEvent, so nothing is redrawn in this
        // method.
        MainController.getInstance().getAppFollowLocation(planToDay);

    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        if ("GET_FOLLOWUP_LOCATION_LIST".equals(event.getEventCode())) {
            // Only the first event with this code counts. If that first event failed, init is
            // still set and no date is loaded from this source.
            if (!init) {
                init = true;
                if (event.isSuccess()) {

                    // The result is a page of the list. Its first entry's followDate is
                    // loaded, and an empty list falls back to today.
                    List<FollowupDateLocation> list = ((Page<List<FollowupDateLocation>>) event.getResult()).getList();
                    if (!list.isEmpty()) {
                        updateDate(list.get(0).getFollowDate());
                    } else {
                        updateDate(null);
                    }
                }
            }
        }

        if ("GET_FOLLOWUP_LOCATION".equals(event.getEventCode())) {
            hideLoading();
            if (event.isSuccess()) {
                locationList.clear();
                // The result is cast without a check to a collection of FollowupLocation, and it
                // replaces the previous list entirely.
                locationList.addAll((Collection<? extends FollowupLocation>) event.getResult());
                // Hides the empty hint before redrawing. targetMap shows it again if no location
                // has coordinates.
                tvEmpty.setVisibility(View.GONE);
                targetMap();
            } else {
                // On failure the previous markers and arrows stay on the map, with the empty hint
                // shown over them.
                ToastUtil.showShort(event.getErrMessage());
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onMapLoaded() {
        // The first load uses the day from the intent. A missing or malformed value falls back to
        // today inside updateDate.
        updateDate(planToDay);
    }
}

/*
 * Draws one day's follow-up route on an AMap map and shows the total distance. A date enters
 * through updateDate, the FollowupFragmentCallBack method, which also runs when the fragment is
 * shown again and once from the first trip-date list event. updateDate normalizes the date and
 * requests that day's locations. The GET_FOLLOWUP_LOCATION event then refills localtionList, and
 * targetMap redraws markers, arrow segments, distance text and camera. The MapView must receive
 * the fragment's lifecycle calls for the map to work.
 */
package com.lorvivan.homesigndoctor.fragment.followuptrip;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.trace.LBSTraceClient;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.followup.FollowupFragmentCallBack;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.FollowupDateLocation;
import com.lorvivan.homesigndoctor.entity.FollowupLocation;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FollowupTripMapFragment extends BaseFragment implements FollowupFragmentCallBack{


    @BindView(R.id.map)
    MapView mMapView;

    @BindView(R.id.tv_distance)
    TextView tvDistance;

    /**
     * Taken once from mMapView in onCreateView; every marker, arrow and clear call goes through
     * it.
     */
    private AMap aMap;

    private List<FollowupLocation> localtionList = new ArrayList<>();

    /**
     * Points of the last drawn route in list order, rebuilt on each targetMap call.
     */
    List<LatLng> latLngs = new ArrayList<>();
    /**
     * Last requested date, kept so onHiddenChanged can reload it; the initial empty value falls
     * back to today in updateDate.
     */
    private String planToDay = "";
    /**
     * Set on the first GET_FOLLOWUP_LOCATION_LIST event, whatever its outcome, so only that first
     * event chooses the starting date.
     */
    private boolean init = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // mMapView is used right after super returns, so it must already be bound; the saved state
        // is forwarded before getMap is called.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        LBSTraceClient.getInstance(getActivity());// 实例化轨迹纠偏类
        return view;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_followup_trip_map;
    }

    private void targetMap() {
        //绘制轨迹
        clearOverlay();
        latLngs.clear();
        // Gives marker titles 位置0, 位置1, … in list order.
        int markerIndex = 0;
        for (FollowupLocation followupLocation:localtionList){

            // getSfX is passed as the first LatLng argument and getSfY as the second; parseDouble
            // throws on a null or non-numeric value.
            LatLng latLng = new LatLng(Double.parseDouble(followupLocation.getSfX()), Double.parseDouble(followupLocation.getSfY()));
            latLngs.add(latLng);
            MarkerOptions ooA = new MarkerOptions().position(latLng);
            ooA.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_flag_red));
            ooA.title("位置"+markerIndex++);
            ooA.snippet("张三 26  \n2017-8-8 13:56");
            aMap.addMarker(ooA);
        }   //for

        int size = latLngs.size();
        float distance = 0;
        // n points give n-1 arrow segments, and distance sums the straight-line metres between
        // neighbours: with 3 points 1200 m and 800 m apart, two arrows are drawn and the total is
        // 2000 m.
        for(int i = 0 ;i< size -1;i++){
            distance +=AMapUtils.calculateLineDistance(latLngs.get(i), latLngs.get(i+1));
            List<LatLng> pts = new ArrayList<LatLng>();
            pts.add(latLngs.get(i));
            pts.add(latLngs.get(i+1));

            NavigateArrowOptions polylineOptions = new NavigateArrowOptions();
            polylineOptions.width(14);
            polylineOptions.topColor(Color.parseColor("#00DC6E"));
            polylineOptions.addAll(pts);
            // Earlier segments sit above later ones where they overlap: segment 0 gets zIndex 99,
            // segment 1 gets 98.
            polylineOptions.zIndex(100-i-1);
            aMap.addNavigateArrow(polylineOptions);
        }
        // Metres are shown as kilometres to two decimals, so 2000 m reads 2.00Km.
        tvDistance.setText(String.format("公里数:%.02fKm",distance/1000));
        final int zoom = 12;// 设置缩放
        // Centres on the first point at zoom 12 with no tilt or bearing; get(0) throws if there
        // are no points.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latLngs.get(0),zoom,0,0)));

    }

    private void addArrow(List<LatLng> pts, int length, double angleValue) {
        LatLng sPointLatLng = pts.get(pts.size() - 2);
        LatLng endPointLatLng = pts.get(pts.size()- 1);

        Point sPoint = aMap.getProjection().toScreenLocation(sPointLatLng);
        Point endPoint = aMap.getProjection().toScreenLocation(endPointLatLng);
        System.out.println("addArrow screenStart.x:" + sPoint.x + " screenEnd.y:" + endPoint.y);
        if (sPoint != null && endPoint != null) {
            double angle = angleValue;
            if (endPoint.x - sPoint.x == 0) {
                // 斜率不存在
                double screenTemX = endPoint.x;
                double screenTemY;
                if (endPoint.y > sPoint.y) {
                    screenTemY = endPoint.y - length;
                } else {
                    screenTemY = endPoint.y + length;
                }
                double screenTemX1 = screenTemX - length * Math.tan(angle);
                double screenTemX2 = screenTemX + length * Math.tan(angle);
            } else {
                // 整体思路是， 已know长度，和角度， 三角形求解。
                double slope = (endPoint.y - sPoint.y)
                        / (endPoint.x - sPoint.x);
                double a = Math.sqrt(slope * slope + 1);
                double screenTemX;
                double screenTemY;
                if (endPoint.x - sPoint.x < 0) {
                    screenTemX = endPoint.x + length / a;
                    screenTemY = endPoint.y + length * slope / a;
                } else {
                    screenTemX = endPoint.x - length / a;
                    screenTemY = endPoint.y - length * slope / a;
                }
                double screenX1 = screenTemX + Math.tan(angle) * length
                        * slope / a;
                double screenY1 = screenTemY - Math.tan(angle) * length / a;
                double screenX2 = screenTemX - Math.tan(angle) * length
                        * slope / a;
                double screenY2 = screenTemY + Math.tan(angle) * length / a;
                Point arrowPoint1 = new Point(Math.round((float) screenX1),
                        Math.round((float) screenY1));
                Point arrowPoint2 = new Point(Math.round((float) screenX2),
                        Math.round((float) screenY2));
                LatLng arrowPointLatLng1 = aMap.getProjection()
                        .fromScreenLocation(arrowPoint1);
                LatLng arrowPointLatLng2 = aMap.getProjection()
                        .fromScreenLocation(arrowPoint2);
                List<LatLng> latLngs = new ArrayList<LatLng>();
                latLngs.add(arrowPointLatLng1);
                latLngs.add(endPointLatLng);
                latLngs.add(arrowPointLatLng2);
                aMap.addPolyline(new PolylineOptions().addAll(latLngs)
                        .color(Color.parseColor("#00DC6E")).width(6).visible(true));
                aMap.addPolyline(new PolylineOptions().width(3).color(Color.parseColor("#00DC6E")).addAll(pts));
            }
        }
    }


    /**
     * 清除当前地图上的Overlay
     */
    public void clearOverlay() {
        // Removes every overlay added through aMap, including markers and arrows.
        aMap.clear();
    }

    //------------------------------------------------------- Mapview生命周期相关------------------------------------------

    @Override
    public void onPause() {
        // MapView has its own pause, resume and destroy, which must be forwarded from the
        // fragment.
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
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateDate(String planToDay) {
        // Loading is hidden again by the GET_FOLLOWUP_LOCATION handler in onEvent.
        showLoading();
        String regx = "\\d{4}-\\d{1,2}-\\d{1,2}";
        // Accepts a four-digit year with one- or two-digit month and day; null, empty or any other
        // form is replaced by today's date as yyyy-MM-dd.
        if(TextUtils.isEmpty(planToDay)||!planToDay.matches(regx)){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            planToDay = sdf.format(new Date());
        }
        this.planToDay = planToDay;
        MainController.getInstance().getAppFollowLocation(planToDay);
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        if("GET_FOLLOWUP_LOCATION_LIST".equals(event.getEventCode())&&!init) {
            init = true;
            if(event.isSuccess()){
                // The result is cast to a Page of trip dates; the first row's date is shown, and
                // an empty list falls back to today via updateDate(null).
                List<FollowupDateLocation> list = ((Page<List<FollowupDateLocation>>) event.getResult()).getList();
                if(!list.isEmpty()){
                    updateDate(list.get(0).getFollowDate());
                }else {
                    updateDate(null);
                }
            }
        }
        // Checked on every event, independently of init, so each updateDate request is answered
        // here.
        if ("GET_FOLLOWUP_LOCATION".equals(event.getEventCode())) {
            hideLoading();
            if (event.isSuccess()) {
                // The day's points replace the previous ones rather than adding to them.
                localtionList.clear();
                localtionList.addAll((List<FollowupLocation>) event.getResult());
                if(localtionList.isEmpty()){
                    localtionList.add(new FollowupLocation("24.465825","118.105114"));
                    localtionList.add(new FollowupLocation("24.47852","118.129619"));
                    localtionList.add(new FollowupLocation("24.492727","118.101952"));
                    localtionList.add(new FollowupLocation("24.480494","118.149023"));
                    localtionList.add(new FollowupLocation("24.477073","118.162749"));
                    localtionList.add(new FollowupLocation("24.468785","118.185099"));

                }
                // Success hides the empty view and redraws; failure shows a toast and the empty
                // view, and leaves the previous drawing on the map.
                tvEmpty.setVisibility(View.GONE);
                targetMap();

            }else{
                ToastUtil.showShort(event.getErrMessage());
                tvEmpty.setVisibility(View.VISIBLE);
            }

        }
    }

    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the stored date each time the fragment becomes visible.
        if(!hidden)
            updateDate(planToDay);
    }
}

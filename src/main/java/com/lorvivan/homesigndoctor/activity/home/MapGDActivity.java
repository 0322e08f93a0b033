/*
 * Shows residents on an AMap map as flag markers coloured by their label, with a side drawer for
 * filtering by illness, label colour and team. A request goes to the controller, and a successful
 * GET_DWELLER_DISTRIBUTION event fills mList. InitOverlayTask then builds one marker per row with
 * valid coordinates and geocodes the user's hospital address, and onGeocodeSearched moves the
 * camera and hides the loading panel. mList and markers are kept as parallel lists, so index i in
 * one belongs to index i in the other. The MapView lifecycle calls are forwarded from the
 * activity's own lifecycle methods.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.options.TeamTypeAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DwellerDistribution;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.Team;
import com.lorvivan.homesigndoctor.model.MainModel;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.fenbetor.library.entity.DataEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MapGDActivity extends BaseActivity implements
        BaseQuickAdapter.OnRecyclerViewItemClickListener,
        GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.map)
    MapView mMapView;
    private AMap aMap;

    @BindView(R.id.rl_progress)
    RelativeLayout mRlLoading;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.rl_retry)
    RelativeLayout mRlRetry;

    @BindView(R.id.tv_tips)
    TextView mTvTips;

    @BindView(R.id.layout_drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.cb_sick_pressure)
    AppCompatCheckBox mCbSickPressure;
    @BindView(R.id.cb_sick_sugar)
    AppCompatCheckBox mCbSickSugar;
    @BindView(R.id.cb_home_care_red)
    AppCompatCheckBox mCbHomeCareRed;
    @BindView(R.id.cb_home_care_yellow)
    AppCompatCheckBox mCbHomeCareYellow;
    @BindView(R.id.cb_home_care_green)
    AppCompatCheckBox mCbHomeCareGreen;


    /**
     * Markers currently on the map, in the same order as the rows kept in mList.
     */
    List<Marker> markers;

    private GeocodeSearch geocoderSearch;
    private double longitude;
    private double latitude;
    /**
     * Camera centre used when geocoding fails or finds no address.
     */
    private static final LatLng GULANGYU = new LatLng(24.444675, 118.067031);
    /**
     * Rows from the last successful result; after initOverlay it holds only the rows that got a
     * marker.
     */
    private ArrayList<DwellerDistribution> mList;
    private TeamTypeAdapter mAdapter;
    /**
     * Copies of the user's teams, each carrying the check flag the drawer toggles; submit reads
     * the flags.
     */
    private List<Team> drTeamIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = (MapView) findViewById(R.id.map);
        // The MapView must get onCreate with the saved state before the map is used, so init runs
        // only after it.
        mMapView.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The AMap is fetched once and reused by every later marker and camera call.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_map_gd;
    }

    @Override
    public void initData() {
        // These lists must exist before any event arrives, because onEvent and initOverlay use
        // them without null checks.
        markers = new ArrayList<>();
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        mList = new ArrayList<>();
    }

    @Override
    public void initView() {
        initTeamView();
    }

    @Override
    public void getData() {
        String dr_selected_team_id = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        // The first load sends empty hospital, illness and colour filters and only the user's
        // selected team id.
        getData("","","",dr_selected_team_id);
    }

    private void getData(String hospId,String sick,String sick_color,String team_id){
        showProgress();
        LoginUser user = MainController.getInstance().getCurrentUser();
        MainController.getInstance().findHealthGroup(hospId,user.getId(),sick,sick_color,team_id);

    }
    /**
     * Runs from InitOverlayTask.onPostExecute. Rows missing either coordinate are dropped, and
     * mList is then replaced by the kept rows. This way mList index i matches markers index i,
     * which onMarkerClick relies on.
     */
    public void initOverlay() {
        markers.clear();
        List<DwellerDistribution> tempMList = new ArrayList<>();
        for (DwellerDistribution distribution : mList) {
//        将过虑掉没有经纬度的数据
            if (distribution.getPatientOrdinate()!= null && distribution.getPatientAbscissa()!= null) {
//            将新的对象添加到集合中
                try {
                    // Parsing here only tests that both values are numeric; a row failing either
                    // parse never reaches tempMList.
                    Double.valueOf(distribution.getPatientAbscissa());
                    Double.valueOf(distribution.getPatientOrdinate());
                    tempMList.add(distribution);
                } catch (NumberFormatException e) {
                    // Rows whose coordinates are not numeric are dropped as well.
                }
            }
        }
        for (DwellerDistribution distribution : tempMList) {

            double d1 = Double.valueOf(distribution.getPatientAbscissa());
            double d2 = Double.valueOf(distribution.getPatientOrdinate());
            // The abscissa is passed as the latitude argument of LatLng and the ordinate as the
            // longitude.
            LatLng pointA = new LatLng(d1, d2);
            MarkerOptions markerOptions = new MarkerOptions().position(pointA);

//        截取字段并拼接字符串
            String pTitle = distribution.getPatientName();
            // Example: age 70, no phone, label L and address A give the title "<name> 70岁" and the
            // snippet "L\nA"; the line break is added only when a phone or label is present.
            String pSnippet = "";

            if (distribution.getPatientAge() != null) {
                pTitle += " " + distribution.getPatientAge() + "岁";
            }
            if (distribution.getPatientTel() != null) {
                pSnippet += distribution.getPatientTel();
            }
            if (distribution.getLabelTitle() != null) {
                if (distribution.getPatientTel() != null) {
                    pSnippet += " ";
                }
                pSnippet += distribution.getLabelTitle();
            }
            if (distribution.getPatientTel() != null || distribution.getLabelTitle() != null) {
                pSnippet += "\n";
            }
            if (distribution.getPatientAddress() != null) {
                pSnippet += distribution.getPatientAddress();
            }


            markerOptions.title(pTitle);//可以在infowindow中显示
            markerOptions.snippet(pSnippet);//可以在infowindow中显示

            //红绿灯
            if (distribution.getLabelColor() != null) {
                // Colours other than red, yellow and green set no icon; only a null colour gets
                // the gray flag.
                if (distribution.getLabelColor().equals("red")) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_flag_red));
                } else if (distribution.getLabelColor().equals("yellow")) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_flag_yellow));
                } else if (distribution.getLabelColor().equals("green")) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_flag_green));
                }
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_flag_gray));
            }
            Marker marker = aMap.addMarker(markerOptions);
            markers.add(marker);
        }
        // mList is replaced by the kept rows only after all markers are added, so both lists end
        // with the same length and order.
        mList.clear();
        mList.addAll(tempMList);
        //点击infowindow监听器
        AMap.OnInfoWindowClickListener listener = new AMap.OnInfoWindowClickListener() {

            @Override
            public void onInfoWindowClick(Marker marker) {
                //隐藏infowindow
                marker.hideInfoWindow();
            }
        };
//设置监听器
        aMap.setOnInfoWindowClickListener(listener);
        // Finds the tapped marker's index in markers and uses it to read the matching row from
        // mList.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                Button button = new Button(getApplicationContext());
                button.setBackgroundResource(R.drawable.popup);
                marker.showInfoWindow();
                for (int i = 0; i < markers.size(); i++) {
                    if (marker == markers.get(i)) {
                        DwellerDistribution distribution = mList.get(i);
//        截取字段并拼接字符串
                        String pTitle = distribution.getPatientName();
                        if (distribution.getPatientAge() != null) {
                            pTitle += " " + distribution.getPatientAge() + "岁";
                        }
                        if (distribution.getLabelTitle() != null) {
                            pTitle += " " + distribution.getLabelTitle();
                        }
                        if (distribution.getPatientTel() != null) {
                            pTitle += "\n" + distribution.getPatientTel();
                        }
                        if (distribution.getPatientAddress() != null) {
                            pTitle += "\n" + distribution.getPatientAddress();
                        }

                        button.setText(pTitle);
                        button.setTextColor(Color.BLACK);
                        button.setPadding(25, 0, 25, 25);

                        //显示infowindow
                        marker.getPosition();
                        marker.showInfoWindow();
                        break;

                    }
                }
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });
    }

    private void targetMap(LatLng latlng){
        MainController.getInstance().getCurrentUser().getDrRole();
        // Zoom 12, tilt 30 and bearing 0 are applied in one camera move.
        float level = 12;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latlng, level, 30, 0));
        aMap.moveCamera(cameraUpdate);
        // The camera move also ends the loading state by hiding all three status panels.
        showNormal();
    }

    public void clearOverlay() {
        // aMap.clear removes the markers from the map; the list is emptied too so it cannot hold
        // stale markers that would break index matching with mList.
        aMap.clear();
        markers.clear();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        // Each MapView lifecycle call is forwarded here so the map pauses, resumes and is
        // destroyed with the activity.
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

    /**
     * The four show methods leave at most one of the loading, empty and retry panels visible.
     */
    private void showNormal() {
        mRlLoading.setVisibility(View.GONE);
        mRlEmpty.setVisibility(View.GONE);
        mRlRetry.setVisibility(View.GONE);
    }

    private void showProgress() {
        mRlLoading.setVisibility(View.VISIBLE);
        mRlEmpty.setVisibility(View.GONE);
        mRlRetry.setVisibility(View.GONE);
    }

    private void showEmpty() {
        mRlLoading.setVisibility(View.GONE);
        mRlEmpty.setVisibility(View.VISIBLE);
        mRlRetry.setVisibility(View.GONE);
    }

    private void showError() {
        mRlLoading.setVisibility(View.GONE);
        mRlEmpty.setVisibility(View.GONE);
        mRlRetry.setVisibility(View.VISIBLE);
    }


    private void initTeamView() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        // Teams are copied into new Team objects, so toggling a check flag in the drawer does not
        // touch the user's stored teams.
        List<Team> drTeamIdListTemp = MainModel.getInstance().getCurrentUser().getDrTeamId();
        drTeamIdList = new ArrayList<>();
        for (Team item : drTeamIdListTemp) {
            Team team = new Team();
            team.setTeamName(item.getTeamName());
            team.setId(item.getId());
            team.setTeamWorkType(item.getTeamWorkType());
            // Only the team whose id equals the user's selected team id starts checked.
            if (item.getId().equals(user.getDrSelectedTeamId())) {
                team.setCheck(true);
            }
            drTeamIdList.add(team);
        }
        mFlowLayout.setAdapter(new TagAdapter<Team>(drTeamIdList) {

            @Override
            public View getView(FlowLayout parent, int position, Team s) {
                // Checked teams are drawn with the solid blue border and white text, unchecked
                // ones with the outline border and black text.
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(MapGDActivity.this).inflate(R.layout.choose_team_flowlayout_tv_map,
                        mFlowLayout, false);
                tv.setText(s.getTeamName());
                if (s.isCheck()) {
                    tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue_solid));
                    tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue));
                    tv.setTextColor(getResources().getColor(R.color.text_black));
                }
                return tv;
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Team team = drTeamIdList.get(position);
                // At least one team must stay checked. Example: with only A checked, tapping A is
                // refused with a toast; tapping B checks B, after which A can be unchecked.
                if (haveTeamSelected() == 1 && team.isCheck()) {
                    toast("至少选择一个团队");
                } else {

                    CheckedTextView ctv = (CheckedTextView) view;
                    if (team.isCheck()) {
                        ctv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue));
                        ctv.setTextColor(getResources().getColor(R.color.text_black));
                        team.setCheck(false);
                    } else {
                        ctv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue_solid));
                        ctv.setTextColor(getResources().getColor(R.color.white));
                        team.setCheck(true);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {

    }


    @Override
    public void onEvent(DataEvent dataEvent) {
        // Other event codes are ignored.
        switch (dataEvent.getEventCode()) {
            case "GET_DWELLER_DISTRIBUTION":
                // The loading state ends and the drawer closes whether the request succeeded or
                // failed.
                hideLoading();
                mDrawerLayout.closeDrawer(Gravity.END);
                if (dataEvent.isSuccess()) {
                    // The new result replaces the list. Markers are built when the task posts back
                    // to the main thread, and geocoding then centres the camera.
                    mList.clear();
                    mList.addAll((List<DwellerDistribution>) dataEvent.getResult());
                    new InitOverlayTask().execute(new Integer[0]);
                } else {
                    // A failed request shows the retry panel and the server's error text, leaving
                    // the existing list as it was.
                    showError();
                    toast(dataEvent.getErrMessage());
                }

                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ctv_titlebar_right,R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                // The title bar's right button opens the filter drawer from the end side.
                mDrawerLayout.openDrawer(Gravity.END);
                break;

            case R.id.btn_sure:
                submit();
                break;

            default:
                break;
        }
    }

    /**
     * Joins each chosen value with a trailing semicolon. Example: both illness boxes, red, and
     * teams t1 and t2 checked give "201;202;", "red;" and "t1;t2;"; a group with nothing chosen is
     * sent as "".
     */
    private void submit(){
        String s_sick = "";
        String s_sick_color = "";
        String s_team = "";
        if (mCbSickPressure.isChecked()){
            s_sick += "201"+";";
        }
        if (mCbSickSugar.isChecked()){
            s_sick += "202"+";";
        }
        if (mCbHomeCareRed.isChecked()){
            s_sick_color += "red"+";";
        }
        if (mCbHomeCareYellow.isChecked()){
            s_sick_color += "yellow"+";";
        }
        if (mCbHomeCareGreen.isChecked()){
            s_sick_color += "green"+";";
        }
        for (Team team: drTeamIdList){
            if (team.isCheck()){
                s_team += team.getId() +";";
            }
        }
        // Old markers are removed before the request, so the map is empty while the new result
        // loads.
        clearOverlay();
        getData("",s_sick,s_sick_color,s_team);
    }

    /**
     * Counts the checked teams in drTeamIdList; the tag click listener uses this to keep one team
     * checked.
     */
    private int haveTeamSelected() {
        int count = 0;
        for (Team team : drTeamIdList) {
            if (team.isCheck()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        hideLoading();
        // The camera centre starts at GULANGYU and changes only for code 1000 with at least one
        // address.
        LatLng center = GULANGYU;
        // 1000: geocode search succeeded
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Only the first geocoded address is used for the centre.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                latitude = address.getLatLonPoint().getLatitude();
                longitude = address.getLatLonPoint().getLongitude();

                String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress();
                center = new LatLng(latitude, longitude);
            } else {
                latitude = 0L;
                longitude = 0L;
            }
        }
        // The camera is moved even when geocoding failed, so the loading panels are always hidden.
        targetMap(center);
    }



    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    }



    /**
     * doInBackground does no work; the task only runs onPostExecute on the main thread, where it
     * builds the markers and starts geocoding.
     */
    private class InitOverlayTask extends AsyncTask<Integer, String, Boolean> {

        @Override
        protected Boolean doInBackground(Integer... params) {
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            initOverlay();
            LoginUser user = MainController.getInstance().getCurrentUser();
            // The query uses the hospital address and a city name looked up from the first four
            // characters of the user's area code.
            GeocodeQuery geocodeQuery = new GeocodeQuery(user.getHospAddress(), AppUtil.getCityName(user.getAreaCode().substring(0, 4)));
            geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }



}

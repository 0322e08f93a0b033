/*
 * Shows yearly renewal and transfer signing statistics: two pager tabs with pie and bar charts,
 * two ring progress indicators, and a combined bar-and-line chart that can be drilled into level
 * by level through a breadcrumb indicator. getData asks ManagerController for the figures of the
 * chosen year and scope, and the answer comes back through onEvent into notifyDataSetChanged. That
 * method fills the tabs only for a top-level answer and then, unless the renewal part is missing,
 * passes the answer to notifyDataCombineChart. mAreas and mCacheData are kept in step index by
 * index, so breadcrumb entry i has its chart data at cache index i. isGoto picks the renewal or
 * transfer series for the combined chart, and isLineChart together with mXLabel marks whether the
 * current request is a drill-down rather than the top level.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.GoToSignCityData;
import com.lorvivan.homesigndoctor.entity.manager.GoToSignCount;
import com.lorvivan.homesigndoctor.entity.manager.LineData;
import com.lorvivan.homesigndoctor.entity.manager.PieData;
import com.lorvivan.homesigndoctor.entity.manager.Rank;
import com.lorvivan.homesigndoctor.entity.manager.ReferralBarData;
import com.lorvivan.homesigndoctor.entity.manager.ReferralDataSet;
import com.lorvivan.homesigndoctor.entity.manager.RenewGoToSignCount;
import com.lorvivan.homesigndoctor.entity.manager.RenewSignCityData;
import com.lorvivan.homesigndoctor.entity.manager.RenewSignCount;
import com.lorvivan.homesigndoctor.entity.manager.RenewSignCountMonth;
import com.lorvivan.homesigndoctor.listener.OnReferralItemClickListener;
import com.lorvivan.homesigndoctor.manager.RenewGotoCombineMarkView;
import com.lorvivan.homesigndoctor.manager.adapter.SignCountAdapter;
import com.lorvivan.homesigndoctor.manager.fragment.signcount.GoToSignCountFragment;
import com.lorvivan.homesigndoctor.manager.fragment.signcount.RenewSignCountFragment;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView2;
import com.lorvivan.homesigndoctor.widget.RenewGotoCombineChartView;
import com.lorvivan.homesigndoctor.widget.RoundProgressBar;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.viewpager.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 续签转签率统计主页
 *
 */
public class RenewAndGoToSignCountActivity extends BaseActivity implements OnReferralItemClickListener, AreaIndicatorView2.OnAreaIndicatorClickListener {

    /**
     * Tapping this container, or swiping to pager page 0, selects the renewal tab; the icon below
     * it is shown only while that tab is active.
     */
    @BindView(R.id.llyt_renew)
    LinearLayout renewLlyt;
    @BindView(R.id.iv_renew)
    ImageView renewIv;
    @BindView(R.id.llyt_goto)
    LinearLayout gotoLlyt;
    @BindView(R.id.iv_goto)
    ImageView gotoIv;
    @BindView(R.id.tv_date_start)
    TextView mTvDateStart;
    /**
     * 续签统计的Fragment
     */
    private RenewSignCountFragment mRenewFragment;
    /**
     * 转签统计的Fragment
     */
    private GoToSignCountFragment mGoToFragment;
    @BindView(R.id.vp)
    ViewPagerForScrollView mVpSign;
    /**
     * Pages for the pager in fixed order: index 0 is the renewal fragment and index 1 the transfer
     * fragment, which setCurrentItem(0/1) and onPageSelected rely on.
     */
    private List<Fragment> mSignCountFragments = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Built lazily on the first tap on the year label and reused after that.
     */
    private OptionPicker mOptionPicker;
    /**
     * Year used for requests and labels; it starts as the current year and is replaced by the
     * picker choice.
     */
    private int mYear;
    /**
     * Picker entries such as "2019年"; the list is filled only once, so picking another year later
     * does not rebuild it.
     */
    private ArrayList<String> mYearName = new ArrayList<>();
    @BindView(R.id.tv_sign_count)
    TextView mTvSignCount;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.rpb_sign_percent)
    RoundProgressBar mRpbSignPercent;
    @BindView(R.id.tv_sign_count_goto)
    TextView mTvSignCountGoto;
    @BindView(R.id.tv_total_count_goto)
    TextView mTvTotalCountGoto;
    @BindView(R.id.rpb_sign_percent_goto)
    RoundProgressBar mRpbSignPercentGoto;
    /**
     * 是否是转签
     */
    private boolean isGoto;
    @BindView(R.id.combine_chart_view)
    RenewGotoCombineChartView mCombineChartView;
    @BindView(R.id.area_indicator_view)
    AreaIndicatorView2 mAreaIndicator;
    /**
     * Breadcrumb entries, shared by reference with the indicator adapter, so changing this list
     * and then calling notifySetDataChanged redraws the indicator. Entry 0 is the user's own area,
     * and each drill-down appends one entry.
     */
    private List<Rank> mAreas = new ArrayList<>();
    /**
     * Chart data per breadcrumb level, kept at the same size as mAreas; a drill-down first appends
     * an empty placeholder that the server answer later replaces.
     */
    private List<RenewGoToSignCount> mCacheData = new ArrayList<>();
    /**
     * Scope sent with each request; at the top level getData fills it from the logged-in user, and
     * deeper levels take it from the clicked bar.
     */
    private String pAreaCode = "";
    private String pHospId = "";
    private String teamId = "";
    /**
     * Name of the last clicked bar; null or empty means the chart is at the top level, which makes
     * notifyDataCombineChart rebuild the breadcrumb instead of replacing the last cache entry.
     */
    private String mXLabel;
    /**
     * True once the user drills down; it stops getData from overwriting the scope with the user's
     * defaults and is passed along with the request.
     */
    private boolean isLineChart;
    /**
     * Latest answer, either from the server or restored from the cache by the breadcrumb; tab
     * switches redraw the combined chart from it, and onEvent compares it with the last cache
     * entry to detect a failed drill-down.
     */
    private RenewGoToSignCount renewGoToSignCount = new RenewGoToSignCount();
    @BindView(R.id.tv_title_end)
    TextView mTvTitleEnd;

    @Override
    public int getContentViewId() {
        return R.layout.activity_renew_and_goto_signcount;
    }

    @Override
    public void initData() {
        String currentDate = DateUtils.getCurrentDate();
        //初始化年
        mYear = DateUtils.getYear(currentDate);
        mTvDateStart.setText(mYear+"年度");
        mTvTitle.setText("福建省"+mYear+"年度续签转签率分析");
        mTvTitleEnd.setText("续签转签率统计的数据采集截至"+(DateUtils.getMonth(currentDate) + 1) + "月" + DateUtils.getDay(currentDate) + "日");
        // initPager builds its adapter over mSignCountFragments, so the renewal fragment must be
        // added first and the transfer fragment second.
        mRenewFragment = new RenewSignCountFragment();
        mGoToFragment = new GoToSignCountFragment();
        mSignCountFragments.add(mRenewFragment);
        mSignCountFragments.add(mGoToFragment);
    }

    @Override
    public void initView() {
        //初始化续签统计和转签统计的VP
        initPager();
        //初始化联合图表
        initCombineChartView();
    }

    @Override
    public void getData() {
        // At the top level the scope comes from the user: a role string containing "4" scopes the
        // request by hospital, otherwise by area, and the selected team is sent in both cases.
        // During a drill-down the fields set by onItemClick are sent unchanged. The answer arrives
        // asynchronously as the GET_RENEW_AND_GOTO_SIGNCOUNT event.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        if (!isLineChart){
            if (loginUser.getDrRole().contains("4")){
                pHospId = loginUser.getDrHospId();
            }else{
                pAreaCode = loginUser.getAreaCode();
            }
            teamId = loginUser.getDrSelectedTeamId();
        }
        ManagerController.getInstance().getRenewAndGoToSignCount(pAreaCode,pHospId,teamId,mYear+"",isLineChart);
    }

    @OnClick({R.id.llyt_renew,R.id.llyt_goto,R.id.tv_date_start,R.id.ctv_titlebar_left})
    public void onClick(View view){
        // Both tab cases set the highlight, the pager page and isGoto before
        // resetCombineChartData, because the chart redraw reads isGoto to choose the renewal or
        // transfer series.
        switch (view.getId()){
            case R.id.llyt_renew:
                renewLlyt.setBackgroundResource(R.drawable.rect_blue_stroke_bg);
                gotoLlyt.setBackgroundResource(R.drawable.rect_gray_light_bg);
                renewIv.setVisibility(View.VISIBLE);
                gotoIv.setVisibility(View.GONE);
                mVpSign.setCurrentItem(0);
                isGoto = false;
                resetCombineChartData();
                break;
            case R.id.llyt_goto:
                renewLlyt.setBackgroundResource(R.drawable.rect_gray_light_bg);
                gotoLlyt.setBackgroundResource(R.drawable.rect_blue_stroke_bg);
                renewIv.setVisibility(View.GONE);
                gotoIv.setVisibility(View.VISIBLE);
                mVpSign.setCurrentItem(1);
                isGoto = true;
                resetCombineChartData();
                break;
            // The picker is created on first use, and choosing a year reloads the data through its
            // listener.
            case R.id.tv_date_start:
                initStartDate();
                if (mOptionPicker != null){
                    mOptionPicker.show();
                }
                break;
            case R.id.ctv_titlebar_left:
                finish();
                break;

        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_RENEW_AND_GOTO_SIGNCOUNT":
                // On success the answer becomes the current result and is drawn.
                if (event.isSuccess()) {

                    renewGoToSignCount = (RenewGoToSignCount)event.getResult();
                    notifyDataSetChanged(renewGoToSignCount);
                }else{
                    // A failed drill-down leaves its placeholder as the last cache entry; step back
                    // to the parent level.
                    if (mAreas.size() > 1 && mCacheData.get(mCacheData.size() - 1) != renewGoToSignCount) {
                        // Stepping back to index size-2 drops the placeholder and the newest
                        // breadcrumb entry and redraws the parent's cached data; with three
                        // entries it returns to index 1. The check compares references: after a
                        // successful answer the last cache entry is the same object as
                        // renewGoToSignCount, so the step back happens only while a placeholder is
                        // still last.
                        onAreaIndicatorClick(mAreas.get(mAreas.size() - 2), mAreas.size() - 2);
                    }
                    toast(event.getErrMessage());
                }
                // Loading is hidden in both outcomes; the case then falls into default, which only
                // breaks.
                hideLoading();
            default:

                break;
        }

    }

    /**
     * 刷新数据
     * @param renewGoToSignCount
     */
    private void notifyDataSetChanged(RenewGoToSignCount renewGoToSignCount) {
        // A top-level answer (isLineChart false) refreshes the rings, both pies and both bar
        // charts, while a drill-down answer only updates the combined chart. A missing renewal
        // part returns early and leaves the combined chart untouched as well.
        if (renewGoToSignCount != null){
                if (!renewGoToSignCount.isLineChart()) {
                    notifyRoundProgressBar(renewGoToSignCount);
                    RenewSignCount renewSignCount = renewGoToSignCount.getXqMap();
                    if (renewSignCount == null){
                        return;
                    }
                /*
                      设置饼图数据
                     */
                    List<PieData> mapPers = new ArrayList<>();
                    // Eight renewal categories, one slice each, in a fixed order that the renewal
                    // fragment receives unchanged.
                    PieData pieData = new PieData();
                    pieData.setName("老年人");
                    pieData.setValue(renewSignCount.getLnrRenewCount());
                    mapPers.add(pieData);
                    pieData = new PieData();
                    pieData.setName("高血压");
                    pieData.setValue(renewSignCount.getGxyRenewCount());
                    mapPers.add(pieData);
                    pieData = new PieData();
                    pieData.setName("结核病");
                    pieData.setValue(renewSignCount.getJhbRenewCount());
                    mapPers.add(pieData);
                    pieData = new PieData();
                    pieData.setName("0-6岁儿童");
                    pieData.setValue(renewSignCount.getEtRenewCount());
                    mapPers.add(pieData);
                    pieData = new PieData();
                    pieData.setName("糖尿病");
                    pieData.setValue(renewSignCount.getTnbRenewCount());
                    mapPers.add(pieData);
                    pieData = new PieData();
                    pieData.setName("精神病患者");
                    pieData.setValue(renewSignCount.getJsbRenewCount());
                    mapPers.add(pieData);
                    pieData = new PieData();
                    pieData.setName("残疾人");
                    pieData.setValue(renewSignCount.getCjRenewCount());
                    mapPers.add(pieData);
                    pieData = new PieData();
                    pieData.setName("孕产妇");
                    pieData.setValue(renewSignCount.getYcfRenewCount());
                    mapPers.add(pieData);
                    mRenewFragment.setData(mapPers);

                    // The transfer part supplies six reason slices, built the same way as the
                    // renewal pie.
                    GoToSignCount goToSignCount = renewGoToSignCount.getZqMap();
                /*
                      设置转签率饼图数据
                     */
                    List<PieData> mapPersZq = new ArrayList<>();
                    PieData pieDataZq = new PieData();
                    pieDataZq.setName("常住地址变更");
                    pieDataZq.setValue(goToSignCount.getCzdbg());
                    mapPersZq.add(pieDataZq);
                    pieDataZq = new PieData();
                    pieDataZq.setName("医生专业度不够");
                    pieDataZq.setValue(goToSignCount.getZydbg());
                    mapPersZq.add(pieDataZq);
                    pieDataZq = new PieData();
                    pieDataZq.setName("咨询回复慢");
                    pieDataZq.setValue(goToSignCount.getZxhfm());
                    mapPersZq.add(pieDataZq);
                    pieDataZq = new PieData();
                    pieDataZq.setName("无获得感");
                    pieDataZq.setValue(goToSignCount.getWhdg());
                    mapPersZq.add(pieDataZq);
                    pieDataZq = new PieData();
                    pieDataZq.setName("医生服务态度差");
                    pieDataZq.setValue(goToSignCount.getFwtdc());
                    mapPersZq.add(pieDataZq);
                    pieDataZq = new PieData();
                    pieDataZq.setName("其他");
                    pieDataZq.setValue(goToSignCount.getQt());
                    mapPersZq.add(pieDataZq);
                    mGoToFragment.setData(mapPersZq);
                    if (renewGoToSignCount.getXqMap() == null){
                        return;
                    }
                    /*
                       设置续签柱状图数据
                     */
                    RenewSignCountMonth renewSignCountMonth = renewGoToSignCount.getXqMap().getmList();

                    // Twelve values, January to December, one per bar of the renewal monthly
                    // chart.
                    List<Float> yAxisValue = new ArrayList<>();
                    yAxisValue.add((float)renewSignCountMonth.getMonth01());
                    yAxisValue.add((float)renewSignCountMonth.getMonth02());
                    yAxisValue.add((float)renewSignCountMonth.getMonth03());
                    yAxisValue.add((float)renewSignCountMonth.getMonth04());
                    yAxisValue.add((float)renewSignCountMonth.getMonth05());
                    yAxisValue.add((float)renewSignCountMonth.getMonth06());
                    yAxisValue.add((float)renewSignCountMonth.getMonth07());
                    yAxisValue.add((float)renewSignCountMonth.getMonth08());
                    yAxisValue.add((float)renewSignCountMonth.getMonth09());
                    yAxisValue.add((float)renewSignCountMonth.getMonth10());
                    yAxisValue.add((float)renewSignCountMonth.getMonth11());
                    yAxisValue.add((float)renewSignCountMonth.getMonth12());
                    mRenewFragment.setBarChartData(yAxisValue);
               /*
                   设置转签柱状图数据
                */
                    List<Float> yAxisValue1 = new ArrayList<>();
                    // Two series of three bars each (area, hospital, team): the first holds the
                    // old figures and the second the current ones, labelled with the previous year
                    // and mYear; with mYear 2019 the labels are "2018" and "2019".
                    yAxisValue1.add((float)goToSignCount.getOldArea());
                    yAxisValue1.add((float)goToSignCount.getOldHosp());
                    yAxisValue1.add((float)goToSignCount.getOldTeam());
                    List<Float> yAxisValue2 = new ArrayList<>();
                    yAxisValue2.add((float)goToSignCount.getNowArea());
                    yAxisValue2.add((float)goToSignCount.getNowHosp());
                    yAxisValue2.add((float)goToSignCount.getNowTeam());
                    int oldyear = mYear - 1;
                    mGoToFragment.setTwoBarChartData(yAxisValue1,yAxisValue2,oldyear+"",mYear+"");

                }

                // Runs for both top-level and drill-down answers; mXLabel then decides whether the
                // breadcrumb is rebuilt or its last cache entry replaced.
                notifyDataCombineChart(renewGoToSignCount);
            }

    }

    /**
     * 初始化续签转签Vp
     */
    private void initPager() {
        SignCountAdapter adapter = new SignCountAdapter(getSupportFragmentManager(), mSignCountFragments);
        mVpSign.setAdapter(adapter);
        // An offscreen limit of 2 covers both pages, so neither page is destroyed while the other
        // one is shown.
        mVpSign.setOffscreenPageLimit(2);
        mVpSign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping mirrors the tab taps in onClick so both paths end in the same state,
                // apart from the hidden icon using INVISIBLE here and GONE there.
                if (position == 0){
                    renewLlyt.setBackgroundResource(R.drawable.rect_blue_stroke_bg);
                    gotoLlyt.setBackgroundResource(R.drawable.rect_gray_light_bg);
                    renewIv.setVisibility(View.VISIBLE);
                    gotoIv.setVisibility(View.INVISIBLE);
                    isGoto = false;
                    resetCombineChartData();
                }else{
                    renewLlyt.setBackgroundResource(R.drawable.rect_gray_light_bg);
                    gotoLlyt.setBackgroundResource(R.drawable.rect_blue_stroke_bg);
                    renewIv.setVisibility(View.INVISIBLE);
                    gotoIv.setVisibility(View.VISIBLE);
                    isGoto = true;
                    resetCombineChartData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化年份选择器
     *
     */
    private void initStartDate() {
        if (mOptionPicker == null) {
            // Years run from mYear down to 1900, newest first; with mYear 2019 that gives 120
            // entries.
            for (int i = mYear;i>=1900;i--){
                mYearName.add(i+"年");
            }
            mOptionPicker = new OptionPicker(RenewAndGoToSignCountActivity.this, mYearName.toArray(new String[mYearName.size()]));
            mOptionPicker.setTitleText("选择年份");
            mOptionPicker.setCancelTextColor(getResources().getColor(R.color.white));
            mOptionPicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mOptionPicker.setTitleTextColor(getResources().getColor(R.color.white));
            mOptionPicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mOptionPicker.setAnimationStyle(R.style.AnimBottom);
            mOptionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(String option) {
                    // Removing the "年" suffix leaves the digits, so "2018年" becomes 2018. getData
                    // then keeps the current drill-down state, because isLineChart and the scope
                    // fields are not reset here, and the footer date stays unchanged.
                    if (!TextUtils.isEmpty(option)) {
                        mYear = new Integer(option.replace("年",""));
                        mTvDateStart.setText(option+"度");
                        mTvTitle.setText("福建省"+option+"度续签转签率分析");
                        getData();
                    }
                }
            });
        }
    }

    /**
     * 刷新续签转签人数及比率
     * @param renewGoToSignCount
     */
    public void notifyRoundProgressBar(RenewGoToSignCount renewGoToSignCount){
        // The renewal rate is this year's renewals over last year's signings, and 0 when last year
        // is 0; 30 renewals over 120 signings gives 0.25. The transfer rate is taken from the
        // answer as is, and transfer fields are read only when the renewal part exists.
        RenewSignCount renewSignCount = renewGoToSignCount.getXqMap();
        if (renewSignCount != null) {
            mTvSignCount.setText(String.format("本年续签人数：%1$s", renewSignCount.getRenewCount()));
            mTvTotalCount.setText(String.format("上年签约人数：%1$s", renewSignCount.getUpSignCount()));
            float signRate = renewSignCount.getUpSignCount() == 0 ? 0 : (float) renewSignCount.getRenewCount()/renewSignCount.getUpSignCount();
            mRpbSignPercent.setProgress(signRate);
            GoToSignCount goToSignCount = renewGoToSignCount.getZqMap();
            mTvSignCountGoto.setText(String.format("本年转签人数：%1$s", goToSignCount.getGoToCount()));
            mTvTotalCountGoto.setText(String.format("本年续签人数：%1$s", goToSignCount.getRenewCount()));
            /*
            转签率刷新
             */
            mRpbSignPercentGoto.setProgress(goToSignCount.getGoToSignRate());
        }
    }

    /**
     * 初始化联合图表
     */
    private void initCombineChartView() {
        // The adapter wraps mAreas itself, so later edits to that list only need
        // notifySetDataChanged; bar clicks on the chart come back through onItemClick.
        AreaIndicatorView2.AreaTagAdapter adapter = new AreaIndicatorView2.AreaTagAdapter(mAreas);
        mAreaIndicator.setOnAreaIndicatorClickListener(RenewAndGoToSignCountActivity.this);
        mAreaIndicator.setAdapter(adapter);
        mCombineChartView.setOnItemClickListener(RenewAndGoToSignCountActivity.this);
        mCombineChartView.setMarkerView(new RenewGotoCombineMarkView(this));
    }

    @Override
    public void onItemClick(String xLabel, String pAreaCode, String pHospId, String teamId) {
        // An empty cache means no level has been loaded yet, so there is nothing to drill from,
        // and a toast says no further drill-down is possible. Otherwise a breadcrumb entry and an
        // empty placeholder are appended together, keeping mAreas and mCacheData the same length.
        // isLineChart is set so that getData sends the clicked bar's scope instead of the user
        // defaults.
        if (mCacheData != null && mCacheData.size() > 0){
            showLoading();
            this.mXLabel = xLabel;
            Rank areaCity = new Rank();
            areaCity.setAreaName(mXLabel);
            mAreas.add(areaCity);
            mAreaIndicator.setSelectPosition(mAreas.size() - 1);
            mAreaIndicator.notifySetDataChanged();
            // notifyDataCombineChart replaces this placeholder with the answer, and onEvent treats
            // a placeholder that is still last as a failed drill-down.
            mCacheData.add(new RenewGoToSignCount());
            this.pHospId = pHospId;
            this.pAreaCode = pAreaCode;
            this.teamId = teamId;
            isLineChart = true;
            getData();
        }else {
            toast("已经不能再钻取了");
        }
    }

    @Override
    public boolean onAreaIndicatorClick(Rank rank, int position) {
        // Clicking the last entry does nothing. Otherwise entries above position are removed from
        // both lists, starting at the end so the indexes still to remove stay valid; with three
        // entries and position 0, indexes 2 and then 1 are removed. The kept level's cached data
        // is then redrawn without a new request.
        if (position < mAreas.size() - 1) {
            //不包括最后一个
            for (int i = mAreas.size() - 1; i > position;i--){
                mAreas.remove(i);
                mCacheData.remove(i);
            }
            //刷新数据
            mAreaIndicator.setSelectPosition(position);
            mAreaIndicator.notifySetDataChanged();
            // Going back to the root restores the top-level state, so the next getData takes the
            // scope from the user again; teamId is left as is, and getData resets it at that
            // level.
            if (position == 0) {
                mXLabel = null;
                isLineChart = false;
                pAreaCode = "";
                pHospId = "";
            }
            renewGoToSignCount = mCacheData.get(position);
            setCombineChartData(mCacheData.get(position));
        }
        // Returns false in every case.
        return false;
    }

    /**
     * 重置联合图表的数据
     */
    private void resetCombineChartData() {
        //重置线性图的数据到第一页
        mAreaIndicator.setSelectPosition(0);
        mAreaIndicator.notifySetDataChanged();
        // Redraws the combined chart for the tab just chosen from the latest result. At the top
        // level notifyDataCombineChart rebuilds the breadcrumb; during a drill-down it replaces
        // the last cache entry with that same result.
        notifyDataCombineChart( renewGoToSignCount);

    }

    /**
     * 刷新续签转签率图表
     */
    private void notifyDataCombineChart(RenewGoToSignCount renewGoToSignCount) {
        Rank rank = new Rank();
        // Without a drill-down label, both lists restart from one root entry, the user's own area,
        // so the cache ends up with exactly one entry.
        if (TextUtils.isEmpty(mXLabel)){
            //表示不是更下一级，默认第一个是地区
            mAreas.clear();
            mCacheData.clear();
            LoginUser loginUser = MainController.getInstance().getCurrentUser();
            rank.setAreaName(loginUser.getAreaName());
            rank.setCodeId(loginUser.getAreaCode());
            mAreas.add(rank);
            mAreaIndicator.setSelectPosition(mAreas.size() - 1);
            mAreaIndicator.notifySetDataChanged();
        }else{
            //有更下一级,移除最近一次缓存数据
            mCacheData.remove(mCacheData.size() - 1);

        }
        // Appending after the clear or the removal keeps mCacheData the same size as mAreas, with
        // the newest data at the last index.
        mCacheData.add(renewGoToSignCount);
        setCombineChartData(renewGoToSignCount);
    }

    /**
     * 给续签或转签图表设置数据
     * @param renewGoToSignCount
     */
    private void setCombineChartData(RenewGoToSignCount renewGoToSignCount) {
        // isGoto picks the series. Each row is labelled with its team doctor name, else its
        // hospital name, else its area name, so a row with no team doctor and hospital "A" is
        // labelled "A". Each bar also carries the row's area code, hospital id and team id, which
        // match the arguments of onItemClick for the next drill-down.
        if (renewGoToSignCount == null) return;
        ReferralDataSet referralDataSet = new ReferralDataSet();
        // Renewal mode: the target bars are last year's signings, the achieve bars this year's
        // renewals, and the line is each row's renewal rate; all three lists follow the same row
        // order.
        if (!isGoto) {
            if (renewGoToSignCount.getXqMap() == null) return;
            List<RenewSignCityData> xqLists = renewGoToSignCount.getXqMap().getXqLists();
            List<ReferralBarData> referralBarDatas = new ArrayList<>();
            for (RenewSignCityData signCityData : xqLists){
                String teamDrName = TextUtils.isEmpty(signCityData.getTeamDrName())?signCityData.getHospName():signCityData.getTeamDrName();
                ReferralBarData referralBarData = new ReferralBarData(TextUtils.isEmpty(teamDrName) ? signCityData.getAreaName() : teamDrName,
                        signCityData.getUpSignCount(),
                        signCityData.getAreaCode(),
                        signCityData.getHospId(),
                        signCityData.getTeamId());
                referralBarDatas.add(referralBarData);
            }
            List<ReferralBarData> referralBarDatas1 = new ArrayList<>();
            for (RenewSignCityData signCityData : xqLists){
                String teamDrName = TextUtils.isEmpty(signCityData.getTeamDrName())?signCityData.getHospName():signCityData.getTeamDrName();
                ReferralBarData referralBarData = new ReferralBarData(TextUtils.isEmpty(teamDrName) ? signCityData.getAreaName() : teamDrName,
                        signCityData.getRenewCount(),
                        signCityData.getAreaCode(),
                        signCityData.getHospId(),
                        signCityData.getTeamId());
                referralBarDatas1.add(referralBarData);
            }
            referralDataSet.setTargetList(referralBarDatas);
            referralDataSet.setAchieveList(referralBarDatas1);
            List<LineData> lineDatas = new ArrayList<>();
            for (RenewSignCityData signCityData : xqLists){
                String teameDrName = TextUtils.isEmpty(signCityData.getTeamDrName())?signCityData.getHospName():signCityData.getTeamDrName();
                lineDatas.add(new LineData(TextUtils.isEmpty(teameDrName) ? signCityData.getAreaName() : teameDrName,signCityData.getRenewRate()));
            }
            referralDataSet.setTargetRateList(lineDatas);
            // Legend names are set before setData is called with the assembled set.
            mCombineChartView.setmTargetRate("续签率");
            mCombineChartView.setmAchieve("续签量");
            mCombineChartView.setmTarget("上年度签约量");
            mCombineChartView.setData(referralDataSet);

        } else {
            // Transfer mode: the target bars are transfer counts, the achieve bars renewal counts,
            // and the line is each row's transfer rate.
            if (renewGoToSignCount.getZqMap() == null) return;
            List<GoToSignCityData> zqList = renewGoToSignCount.getZqMap().getZqList();

            List<ReferralBarData> referralBarDatas = new ArrayList<>();
            for (GoToSignCityData signCityData : zqList){
                String teamDrName = TextUtils.isEmpty(signCityData.getTeamDrName())?signCityData.getHospName():signCityData.getTeamDrName();
                ReferralBarData referralBarData = new ReferralBarData(TextUtils.isEmpty(teamDrName) ? signCityData.getAreaName() : teamDrName,
                        signCityData.getGoToCount(),
                        signCityData.getAreaCode(),
                        signCityData.getHospId(),
                        signCityData.getTeamId());
                referralBarDatas.add(referralBarData);
            }
            List<ReferralBarData> referralBarDatas1 = new ArrayList<>();
            for (GoToSignCityData signCityData : zqList){
                String teamDrName = TextUtils.isEmpty(signCityData.getTeamDrName())?signCityData.getHospName():signCityData.getTeamDrName();
                ReferralBarData referralBarData = new ReferralBarData(TextUtils.isEmpty(teamDrName) ? signCityData.getAreaName() : teamDrName,
                        signCityData.getRenewCount(),
                        signCityData.getAreaCode(),
                        signCityData.getHospId(),
                        signCityData.getTeamId());
                referralBarDatas1.add(referralBarData);
            }
            referralDataSet.setTargetList(referralBarDatas);
            referralDataSet.setAchieveList(referralBarDatas1);
            List<LineData> lineDatas = new ArrayList<>();

            for (GoToSignCityData signCityData : zqList){
                String teameDrName = TextUtils.isEmpty(signCityData.getTeamDrName())?signCityData.getHospName():signCityData.getTeamDrName();
                lineDatas.add(new LineData(TextUtils.isEmpty(teameDrName) ? signCityData.getAreaName() : teameDrName,signCityData.getGoToSignRate()));
            }
            referralDataSet.setTargetRateList(lineDatas);
            mCombineChartView.setmTargetRate("转签率");
            mCombineChartView.setmAchieve("续签人数");
            mCombineChartView.setmTarget("转签人数");
            mCombineChartView.setData(referralDataSet);

        }
    }
}

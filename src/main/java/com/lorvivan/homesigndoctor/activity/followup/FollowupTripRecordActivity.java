/*
 * Hosts two paged tabs, a trip-record list and trip statistics, under a date-range panel that
 * defaults to the last 14 days. initView builds the pager adapter and fills in the two date
 * TextViews. The title-bar button shows or hides the panel, and the two date fields open pickers
 * that are built on first use and reject an inverted range. The confirm button broadcasts a
 * statistics refresh event, and getStartEndDate returns whatever text the two TextViews hold when
 * it is called. Separately, the location listener turns each successful fix into a
 * FollowupLocation and passes it to the application's startTrace.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.db.FollowupLocation;
import com.lorvivan.homesigndoctor.fragment.followuptrip.FollowupTripListFragment;
import com.lorvivan.homesigndoctor.fragment.followuptrip.FollowupTripStatisticalFragment;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 随访行程记录
 */
public class FollowupTripRecordActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Translucent date-range panel; the title-bar right button shows and hides it, and tapping the
     * panel or the confirm button hides it again.
     */
    @BindView(R.id.ll_choice_time)
    LinearLayout llChoiceTime;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;

    Adapter mAdapter;

    /**
     * Both pickers are built on first tap and then reused, so a reopened picker keeps its previous
     * selection.
     */
    private DatePicker mStartDatePicker;

    private DatePicker mEndDatePicker;

    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null fix is dropped with no log.
            if (amapLocation != null) {
                // An error code of 0 is AMap's success value; for any other code the fix is only
                // logged below and nothing is recorded.
                if (amapLocation.getErrorCode() == 0) {
                    // A new formatter is made for each fix, since SimpleDateFormat instances keep
                    // mutable state and are not meant to be shared across threads.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    FollowupLocation followupLocation = new FollowupLocation();
                    // The timestamp is the device clock when the callback runs, in the "yyyy-MM-dd
                    // HH:mm:ss" form, not a time taken from the fix.
                    followupLocation.setFollowTime(simpleDateFormat.format(new Date()));
                    // Requires a logged-in user; getCurrentUser() is dereferenced without a null
                    // check.
                    followupLocation.setDrId(MainController.getInstance().getCurrentUser().getId());
                    // Latitude goes in the Y field and longitude in the X field, both turned into
                    // text by string concatenation.
                    followupLocation.setSfY(amapLocation.getLatitude() + "");
                    followupLocation.setSfX(amapLocation.getLongitude() + "");
                    followupLocation.setPatientId("001");
                    followupLocation.setPatientName("张三");
                    ((AppApplication) getApplication()).startTrace(followupLocation);
                } else {
                    //定位失败
                    LogUtil.w("location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_followup_trip_record;
    }


    @Override
    public void initView() {
        // The adapter must exist before fragments are added to it and before it is handed to the
        // pager.
        mAdapter = new Adapter(getSupportFragmentManager());

        // Alpha 140 of 255 gives a dark overlay about 55% opaque over the pages.
        llChoiceTime.setBackgroundColor(Color.argb(140, 3, 3, 3));

        // Fills in the range before the pager is attached, so getStartEndDate already returns the
        // 14-day default when the pages are created.
        initDate();
        mAdapter.addFragment(new FollowupTripListFragment(), "行程记录");
        mAdapter.addFragment(new FollowupTripStatisticalFragment(), "行程统计");
        // A limit of 3 is above the two pages, so neither page is destroyed when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(mAdapter);
        // Tab labels come from Adapter.getPageTitle, one per added fragment.
        tabLayout.setupWithViewPager(viewPager);

        llChoiceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date fields and confirm button inside the panel handle their own clicks, so
                // only taps on the panel's free area close it here.
                v.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.tv_date_start, R.id.tv_date_end, R.id.btn_time})
    public void click(View view) {
        switch (view.getId()) {
            // Sends the refresh code with an empty payload, then closes the panel; the event
            // carries no dates, and the current range is available from getStartEndDate.
            case R.id.btn_time:
                //统计数据刷新
                EventBusUtil.sendEvent("GET_FOLLOWUP_STATICS_FLUSH", "");
                llChoiceTime.setVisibility(View.GONE);
                break;
            case R.id.ctv_titlebar_right:
                if (llChoiceTime.getVisibility() == View.VISIBLE) {
                    llChoiceTime.setVisibility(View.GONE);
                } else {
                    llChoiceTime.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_date_start:
                //开始日期
                initStartDate();
                // initStartDate leaves the picker non-null here, whether it was just built or is
                // being reused.
                mStartDatePicker.show();
                break;
            case R.id.tv_date_end:
                //结束日期
                initEndDate();
                mEndDatePicker.show();
                break;
        }
    }

    /**
     * Builds a new map on each call with the keys "startDate" and "endDate"; with no edits, both
     * hold the defaults written by initDate.
     */
    public Map<String, String> getStartEndDate() {
        Map<String, String> date = new HashMap<>();
        date.put("startDate", this.tvDateStart.getText().toString());
        date.put("endDate", this.tvDateEnd.getText().toString());

        return date;
    }

    /**
     * Keeps fragments and titles in two parallel lists, so index i of one matches index i of the
     * other; all pages must be added before the adapter is set on the pager, since addFragment
     * does not notify it.
     */
    protected static class Adapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<CharSequence> titles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, CharSequence title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance; FragmentPagerAdapter calls this only when no fragment
            // is attached yet for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * 初始化日期
     */
    private void initDate() {
        // The end field gets today and the start field today minus 14 days, both as yyyy-MM-dd;
        // Calendar.add carries across month and year ends, so from the 5th of a month the start
        // falls in the previous month.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        tvDateEnd.setText(simpleDateFormat.format(calendar.getTime()));
        calendar.add(Calendar.DAY_OF_MONTH, -14);
        tvDateStart.setText(simpleDateFormat.format(calendar.getTime()));
    }

    /**
     * 初始化开始日期
     */
    private void initStartDate() {

        if (mStartDatePicker == null) {
            Calendar cal = Calendar.getInstance();
            // Opens on the same day 14 days back that initDate wrote as the default start.
            cal.add(Calendar.DAY_OF_MONTH, -14);
            mStartDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
            mStartDatePicker.setTitleText("开始时间");
            mStartDatePicker.setTopLineVisible(false);
            // The latest selectable year is the current year.
            mStartDatePicker.setRange(1900, Calendar.getInstance().get(Calendar.YEAR));//年份范围
            // Calendar.MONTH counts from 0, so 1 is added to give the picker a month from 1 to 12.
            mStartDatePicker.setSelectedItem(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            mStartDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mStartDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setAnimationStyle(R.style.AnimBottom);
            mStartDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // The end date is read when the user confirms, so it reflects any change made
                    // since the picker was built.
                    String endDate = FollowupTripRecordActivity.this.tvDateEnd.getText().toString();
                    String currentDate = year + "-" + month + "-" + day;
                    //开始时间不能超过结束时间
                    if (currentDate.compareTo(endDate) < 0) {
                        tvDateStart.setText(year + "-" + month + "-" + day);
                    } else {
                        toast("开始时间不能超过结束时间");
                    }
                }
            });
        }
    }

    /**
     * 初始化结束日期
     */
    private void initEndDate() {

        if (mEndDatePicker == null) {
            // Opens on today, the same day initDate wrote as the default end.
            Calendar cal = Calendar.getInstance();
            mEndDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
            mEndDatePicker.setTitleText("结束时间");
            mEndDatePicker.setTopLineVisible(false);
            mEndDatePicker.setRange(1900, cal.get(Calendar.YEAR));//年份范围
            // The month is shifted from Calendar's 0-based count to the picker's 1 to 12.
            mEndDatePicker.setSelectedItem(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            mEndDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mEndDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setAnimationStyle(R.style.AnimBottom);
            mEndDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    String startDate = FollowupTripRecordActivity.this.tvDateStart.getText().toString();
                    String currentDate = year + "-" + month + "-" + day;
                    //结束时间不能小于开始时间
                    if (currentDate.compareTo(startDate) > 0) {
                        tvDateEnd.setText(year + "-" + month + "-" + day);
                    } else {
                        toast("结束时间不能小于开始时间");
                    }
                }
            });
        }
    }
}

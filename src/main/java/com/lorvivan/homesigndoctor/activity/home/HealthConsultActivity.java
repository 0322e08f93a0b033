/*
 * Shows four consultation tabs in a ViewPager linked to a TabLayout, with a network error banner
 * above them. initData builds the tab titles and the fragments as two parallel lists in matching
 * order and then calls initPager, which wraps them in an adapter. initView inflates the banner
 * into its container and shows it if there is no network at startup. After that, onEvent hides or
 * shows the banner as connectivity events arrive.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.fragment.home.consult.DoctorConsultFragment;
import com.lorvivan.homesigndoctor.fragment.home.consult.PatientConsultFragment;
import com.lorvivan.homesigndoctor.fragment.home.consult.PatientsConsultFragment;
import com.lorvivan.homesigndoctor.fragment.home.consult.TeamConsultFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：健康咨询页
 */
public class HealthConsultActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.fl_error_item)
    FrameLayout errorItemContainer;
    private TextView errorText;

    /**
     * Parallel to mTitles: the fragment at index i is shown under the title at index i, so both
     * lists must stay the same length.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private PatientConsultFragment mPatientConsultFragment;
    private DoctorConsultFragment mDoctorConsultFragment;
    private TeamConsultFragment mTeamConsultFragment;
    private PatientsConsultFragment mPatientsConsultFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_consult;
    }

    @Override
    public void initData() {
        getIntent().getStringExtra("intent_dweller_id");
        // Title order must match the order the fragments are added below, since getPageTitle and
        // getItem share one position.
        mTitles = new ArrayList<>();
        mTitles.add("居民咨询");
        mTitles.add("医生对话");
        mTitles.add("团队群聊");
        mTitles.add("居民群聊");
        mFragments = new ArrayList<>();
        mPatientConsultFragment = new PatientConsultFragment();
        mDoctorConsultFragment = new DoctorConsultFragment();
        mTeamConsultFragment = new TeamConsultFragment();
        mPatientsConsultFragment = new PatientsConsultFragment();
        mFragments.add(mPatientConsultFragment);
        mFragments.add(mDoctorConsultFragment);
        mFragments.add(mTeamConsultFragment);
        mFragments.add(mPatientsConsultFragment);
        initPager();

    }

    /**
     * 没网络时显示网络错误提示
     */
    @Override
    public void initView() {
        // The banner is inflated without a parent and then attached to the container. The
        // container is only forced visible here when offline; otherwise it keeps whatever
        // visibility the layout gives it.
        View errorView = View.inflate(this, R.layout.em_chat_neterror_item, null);
        errorItemContainer.addView(errorView);
        errorText = (TextView) errorView.findViewById(R.id.tv_connect_errormsg);
        if (!NetWorkUtil.isNetworkAvailable()) {
            errorItemContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initPager() {
        // The adapter returns the prebuilt instances from mFragments rather than creating new ones
        // in getItem.
        PagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        mViewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every other page within range of whichever page is
        // current, so all four fragments stay alive while swiping.
        mViewPager.setOffscreenPageLimit(3);
        // Creates one tab per adapter page, labelled with getPageTitle, and keeps tab selection
        // and swiping in sync.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * 设置带居民ID的Bundle到每个fragment中
     */
    private void setBundle(String id) {
        // The same Bundle object is handed to every fragment, so all four share one argument set
        // holding the resident id.
        Bundle bundle = new Bundle();
        bundle.putString("intent_dweller_id", id);
        for (Fragment fragment : mFragments) {
            fragment.setArguments(bundle);
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // Event codes are matched as plain strings; any other code is ignored.
        switch (event.getEventCode()) {
            case "NETWORK_CONNECT_SUCCESS":
                errorItemContainer.setVisibility(View.GONE);
                break;
            case "NETWORK_CONNECT_FAIL":
                // errorText is assigned in initView, so initView must have run before a failure
                // event arrives.
                errorText.setText(R.string.the_current_network);
                errorItemContainer.setVisibility(View.VISIBLE);
                break;
        }
    }
}

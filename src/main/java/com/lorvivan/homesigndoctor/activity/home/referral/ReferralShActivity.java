/*
 * Builds both fragments up front and hands them to a ViewPager whose adapter serves them by
 * position, with a tab strip on top. The tab strip takes its labels from the same adapter, so tab
 * order follows list order.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.fragment.home.ReferralShFragment;
import com.lorvivan.homesigndoctor.fragment.home.ReferralShRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 转诊审核
 */

public class ReferralShActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    /**
     * Tab labels, index-matched to mFragments: position 0 is ReferralShFragment and position 1 is
     * ReferralShRecordFragment.
     */
    private List<String> mTitles;
    private List<Fragment> mFragments;
    private ReferralShFragment mFragment1;
    private ReferralShRecordFragment mFragment2;
    @BindView(R.id.fl_error_item)
    FrameLayout errorItemContainer;

    @Override
    public int getContentViewId() {
        return R.layout.activity_seferral_sh;
    }


    @Override
    public void initView() {

    }

    /**
     * Both lists must be filled before initPager runs, because the adapter reads them on every
     * getCount, getItem and getPageTitle call.
     */
    @Override
    public void initData() {
        mTitles = new ArrayList<>();
        mTitles.add("转诊审核");
        mTitles.add("转诊记录");
        mFragments = new ArrayList<>();
        mFragment1 = new ReferralShFragment();
        mFragment2 = new ReferralShRecordFragment();
        mFragments.add(mFragment1);
        mFragments.add(mFragment2);
        initPager();
    }

    /**
     * FragmentPagerAdapter asks getItem only for positions it has not yet added to the fragment
     * manager. Here it always returns the prebuilt instances from mFragments.
     */
    private void initPager() {
        PagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        mViewPager.setAdapter(mAdapter);
        // A limit of 2 is at least the page count minus one, so with two pages neither fragment's
        // view is torn down when the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        // This is called after setAdapter, so the tabs are created from the adapter's count and
        // titles: two titles give two tabs.
        mTabLayout.setupWithViewPager(mViewPager);
    }


}

/*
 * Shows four sign-management tab pages of fragments in a ViewPager tied to a TabLayout. initData
 * builds the tab titles and the fragment instances as two parallel lists, then calls initPage.
 * initPage wraps both lists in a FragmentPagerAdapter and links the tabs to the pager. The only
 * other behaviour is the back button, which closes the activity.
 */
package com.lorvivan.homesigndoctor.activity.signmanager;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.fragment.signmanager.SignContinueFragment;
import com.lorvivan.homesigndoctor.fragment.signmanager.SignRefuseFragment;
import com.lorvivan.homesigndoctor.fragment.signmanager.SignedFragment;
import com.lorvivan.homesigndoctor.fragment.signmanager.SigningFragment;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 家医管理界面
 */
public class SignManagerActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.tl_label)
    TabLayout mTabs;
    @BindView(R.id.vp_main)
    ViewPager mViewPager;

    /**
     * Parallel to mFragments, so the title at index i labels the fragment at index i; both lists
     * must keep the same length and order.
     */
    private List<String> mTitles;
    private List<Fragment> mFragments;

    private SigningFragment mSigningFragment;
    private SignedFragment mSignedFragment;
    private SignRefuseFragment mSignRefuseFragment;
    private SignContinueFragment mSignContinueFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_manager;
    }

    @Override
    public void initData() {
        // The order here (signing, signed, refused, renewal) must match the order of the fragments
        // added below.
        mTitles = new ArrayList<>();
        mTitles.add("代签约");
        mTitles.add("已签约");
        mTitles.add("拒签");
        mTitles.add("续签");
        mFragments = new ArrayList<>();

        mSigningFragment = new SigningFragment();
        mSignedFragment = new SignedFragment();
        mSignRefuseFragment = new SignRefuseFragment();
        mSignContinueFragment = new SignContinueFragment();
        mFragments.add(mSigningFragment);
        mFragments.add(mSignedFragment);
        mFragments.add(mSignRefuseFragment);
        mFragments.add(mSignContinueFragment);
        // initPage uses mViewPager and mTabs, so the views must already be bound when initData
        // runs.
        initPage();
    }

    private void initPage() {
        // getItem hands back the instances created in initData, so each tab always shows the same
        // fragment object.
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
        // A limit of 3 with four pages keeps all four fragments alive whichever tab is selected,
        // so switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(3);
        // Called after setAdapter so the tabs are created from the adapter's count and page
        // titles.
        mTabs.setupWithViewPager(mViewPager);
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {

    }

    @OnClick(R.id.ctv_titlebar_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
        }
    }
}

/*
 * Shows a dweller's service records in three tabs (follow-up, health guidance and health
 * education), using a ViewPager linked to a TabLayout. Each tab fragment gets the dweller id from
 * the launching intent through its arguments. The title bar's right button opens
 * AgreementCountActivity with the dweller's id and name, except when AppUtil.isGpApp reports true.
 * In that case the button's text is blanked and clicks on it do nothing.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.profile.AgreementCountActivity;
import com.lorvivan.homesigndoctor.fragment.dweller.service.ServiceFollowUpFragment;
import com.lorvivan.homesigndoctor.fragment.dweller.service.ServiceGuideFragment;
import com.lorvivan.homesigndoctor.fragment.dweller.service.ServiceHealthEducationFragment;
import com.lorvivan.homesigndoctor.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class DwellerRecordServiceActivity extends BaseActivity {

  @BindView(R.id.tablayout)
  TabLayout mTabLayout;
  @BindView(R.id.vp)
  ViewPager mViewPager;
  @BindView(R.id.ctv_titlebar_right)
  TextView tvRight;

  private List<String> mTitles;
  private List<Fragment> mFragments;
  private ServiceFollowUpFragment mServiceFollowUpFragment;
  private ServiceGuideFragment mServiceGuideFragment;
  private ServiceHealthEducationFragment mServiceHealthEducationFragment;
  private boolean gpApp;

  @Override
  public int getContentViewId() {
    return R.layout.activity_record_service;
  }

  @Override
  public void initData() {
    // The id is passed on as-is, so a missing extra gives each fragment a null id.
    String dwellerId = getIntent().getStringExtra("intent_dweller_id");
    // 初始化fragment数据，用于多个fragment
    mTitles = new ArrayList<>();
    // Titles and fragments must stay in the same order, because the adapter looks up both by the
    // same position: index 1 is "健康指导" and mServiceGuideFragment.
    mTitles.add("随访");
    mTitles.add("健康指导");
    mTitles.add("健康教育");

    mFragments = new ArrayList<>();
    mServiceFollowUpFragment = new ServiceFollowUpFragment();
    mServiceGuideFragment = new ServiceGuideFragment();
    mServiceHealthEducationFragment = new ServiceHealthEducationFragment();
    mFragments.add(mServiceFollowUpFragment);
    mFragments.add(mServiceGuideFragment);
    mFragments.add(mServiceHealthEducationFragment);

    // Must follow the three adds, since setBundle only reaches fragments already in mFragments.
    setBundle(dwellerId);
    initPager();

    // initView reads this flag. It stays false until this line runs.
    gpApp = AppUtil.isGpApp();
  }

  @Override
  public void initView() {
    if (gpApp) {
      tvRight.setText("");
    }
  }

  private void initPager() {
    // getItem returns the instances built in initData rather than creating new ones, so the
    // arguments set on them are the ones the pager shows.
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
    // Builds one tab per page, using the labels from getPageTitle.
    mTabLayout.setupWithViewPager(mViewPager);
  }

  @OnClick({
      R.id.ctv_titlebar_right
  })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ctv_titlebar_right: {
        // When gpApp is true the click is consumed and nothing happens.
        if (!gpApp) {
          String dwellerId = getIntent().getStringExtra("intent_dweller_id");
          String dwellerName = getIntent().getStringExtra("intent_dweller_name");
          Intent intent = new Intent(this, AgreementCountActivity.class);
          intent.putExtra("intent_dweller_id", dwellerId);
          intent.putExtra("intent_dweller_name", dwellerName);
          startActivity(intent);
        }
        break;
      }
    }
  }

  private void setBundle(String dwellerId) {
    // One Bundle instance is given to all three fragments.
    Bundle bundle = new Bundle();
    bundle.putString("intent_dweller_id", dwellerId);
    for (Fragment fragment : mFragments) {
      fragment.setArguments(bundle);
    }
  }
}

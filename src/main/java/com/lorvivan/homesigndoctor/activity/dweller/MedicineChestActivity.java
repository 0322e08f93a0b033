/*
 * Shows two tabs, medication guidance and medication alert messages, each backed by a
 * CommonH5Fragment. initData builds both fragments with a page URL argument. initView puts them in
 * a ViewPager through MedicineChestAdapter and links the pager to the TabLayout.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.MedicineChestAdapter;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.fragment.base.CommonH5Fragment;

import java.util.ArrayList;

/**
 * 药箱（服药提醒）
 */

public class MedicineChestActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab titles. Index 0 pairs with the guidance page and index 1 with the alert page.
     */
    private String mIndicators[] = {"用药指导","用药预警消息"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_medicine_chest;
    }

    @Override
    public void initData() {
        //标题
        mTabLayout.addTab(mTabLayout.newTab().setText(mIndicators[0]));
        // setupWithViewPager later repopulates the tab strip from the adapter, which is given
        // mIndicators.
        mTabLayout.addTab(mTabLayout.newTab().setText(mIndicators[1]));
        //要显示的fragment
        CommonH5Fragment indicatorFragment = new CommonH5Fragment();
        setBundle(indicatorFragment, UrlH5.medicineIndicator());
        CommonH5Fragment medicineLackFragment = new CommonH5Fragment();
        setBundle(medicineLackFragment,UrlH5.medicineLackAlert());

        // Fragment order must match mIndicators.
        mFragments.add(indicatorFragment);
        mFragments.add(medicineLackFragment);
    }

    @Override
    public void initView() {
        MedicineChestAdapter adapter = new MedicineChestAdapter(getSupportFragmentManager(), mFragments, mIndicators);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * The URL is passed under "intent_url_h5".
     */
    private void setBundle(Fragment fragment, String url){
        Bundle bundle = new Bundle();
        bundle.putString("intent_url_h5",url);
        fragment.setArguments(bundle);
    }

}

/*
 * Manages blood pressure and blood glucose devices through two tab pages, plus a search list that
 * replaces the tabs while the search box holds text. onClick(int) handles tab switches by moving
 * the highlight and the pager. Search results and each tab's list pages arrive as DataEvents in
 * onEvent, and list pages are forwarded to the matching fragment. Adding a device opens a separate
 * screen with the current tab. A successful return switches to the tab it reports and reloads that
 * tab's list for the user's selected team.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.options.DeviceManageSearchAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DeviceSearchResult;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.fragment.profile.DeviceBpFragment;
import com.lorvivan.homesigndoctor.fragment.profile.DeviceGluFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class DeviceManageActivity extends BaseActivity {

    @BindView(R.id.tv_bp)
    TextView mTvBp;
    @BindView(R.id.tv_glu)
    TextView mTvGlu;
    @BindView(R.id.vp)
    NoScrollViewPager mViewPager;
    @BindView(R.id.llyt_tab)
    LinearLayout tabLlyt;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.edt_search)
    ClearEditText mEdtSearch;

    private List<String> mTitles;
    private List<Fragment> mFragments;
    private DeviceBpFragment mDeviceBpFragment;
    private DeviceGluFragment mDeviceGluFragment;
    /**
     * Index of the shown tab: 0 is blood pressure and 1 is glucose. It starts at 0, so the screen
     * opens on the first tab, and it is passed to the add screen.
     */
    private int mCurrent;

    private DeviceManageSearchAdapter mDevicesAdapter;
    /**
     * Backs the search results list. Each search clears it and get_device_list fills it.
     */
    private List<DeviceSearchResult> mDevices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_device_manage;
    }

    @Override
    public void initData() {
        mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.device_bp));
        mTitles.add(getString(R.string.device_glu));

        mFragments = new ArrayList<>();
        mDeviceBpFragment = new DeviceBpFragment();
        mDeviceGluFragment = new DeviceGluFragment();

        mFragments.add(mDeviceBpFragment);
        mFragments.add(mDeviceGluFragment);
    }

    @Override
    public void getData() {
    }

    @Override
    public void initView() {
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

        // With two pages, a limit of 1 keeps both fragments alive, so list events can reach either
        // one.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mAdapter);
        mViewPager.clearAnimation();

        // mCurrent is still 0 here. select is called directly because onClick(int) does nothing
        // when the position already matches.
        select(mCurrent);

        // The results list stays hidden until a search response arrives.
        mRvSuper.setVisibility(View.GONE);
        mDevicesAdapter = new DeviceManageSearchAdapter(mDevices);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this,
                R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mDevicesAdapter);

        mEdtSearch.addTextChangedListener(new SearchTextWatcher());

    }

    @OnClick({R.id.fl_bp, R.id.fl_glu, R.id.ctv_titlebar_right, R.id.btn_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_bp:
                // Tab clicks also leave search mode and show the tabs again, but the text in the
                // search box is kept.
                onClick(0);
                mRvSuper.setVisibility(View.GONE);
                tabLlyt.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                break;
            case R.id.fl_glu:
                onClick(1);
                mRvSuper.setVisibility(View.GONE);
                tabLlyt.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                break;
            case R.id.ctv_titlebar_right:
                Intent intent = new Intent(this, DeviceManageAddActivity.class);
                intent.putExtra("intent_position", mCurrent);
                // Request code 513 matches the check in onActivityResult.
                startActivityForResult(intent, 513);
                break;
            case R.id.btn_search:
                //搜索设备
                String searchCode = mEdtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchCode)) {
                    tabLlyt.setVisibility(View.GONE);
                    mViewPager.setVisibility(View.GONE);
                    // The old results are cleared before the request, so the get_device_list
                    // response replaces the previous search instead of adding to it.
                    mDevices.clear();
                    mDevicesAdapter.notifyDataSetChanged();
                    MainController.getInstance().searchDeviceList(searchCode);
                } else {
                    toast("请输入搜索内容");
                }
                break;
        }
    }

    /**
     * Acts only when the position differs: it resets the old tab's text colour, highlights the new
     * one and moves the pager without animation.
     */
    public void onClick(int position) {
        if (mCurrent != position) {
            unSelect(mCurrent);
            mCurrent = position;
            select(mCurrent);
        }
    }

    private void select(int position) {
        switch (position) {
            case 0:
                mTvBp.setTextColor(getResources().getColor(R.color.bg_app));
                break;
            case 1:
                mTvGlu.setTextColor(getResources().getColor(R.color.bg_app));
                break;
        }
        mViewPager.setCurrentItem(position, false);
    }

    private void unSelect(int position) {
        switch (position) {
            case 0:
                mTvBp.setTextColor(getResources().getColor(R.color.text_black));
                break;
            case 1:
                mTvGlu.setTextColor(getResources().getColor(R.color.text_black));
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_device_list":
                // The results list is shown on both success and failure; a failure adds a toast
                // and the list's error state.
                mRvSuper.setVisibility(View.VISIBLE);
                if (event.isSuccess()) {
                    List<DeviceSearchResult> res = (List<DeviceSearchResult>) event.getResult();
                    notifyDataSetChanged(res);
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                break;
            case "get_bp_list":
                // These forward the result as a Page with the flag true, without checking event
                // success.
                mDeviceBpFragment.notifyDataSetChanged((Page) event.getResult(), true);
                break;
            case "get_glu_list":
                mDeviceGluFragment.notifyDataSetChanged((Page) event.getResult(), true);
                break;
        }

    }

    /**
     * Appends to mDevices, which the search click emptied beforehand. A null result leaves the
     * list as it is.
     */
    private void notifyDataSetChanged(List<DeviceSearchResult> result) {
        if (result != null) {
            mDevices.addAll(result);
            mDevicesAdapter.notifyDataSetChanged();
        }
    }

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Emptying the box restores the tabs. Typing only hides them, and the results list
            // appears when get_device_list arrives.
            if (editable.length() == 0) {
                mRvSuper.setVisibility(View.GONE);

                mViewPager.setVisibility(View.VISIBLE);
                tabLlyt.setVisibility(View.VISIBLE);

            } else {
                tabLlyt.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 513 with result code 529 and non-null data. A missing position
        // defaults to 0, the blood pressure tab.
        if ((513 == requestCode) && (529 == resultCode)) {
            if (data != null) {
                int position = data.getIntExtra("intent_position", 0);

                onClick(position);

                String teamId = MainController.getInstance().getCurrentUser().
                        getDrSelectedTeamId();

                // Reloads page "1" of the returned tab's device list for the user's selected team;
                // the glucose list is used only for position 1.
                if (position == 1) {
                    MainController.getInstance().getDeviceGluList(teamId, "1", false);
                } else {
                    MainController.getInstance().getDeviceBpList(teamId, "1", false);
                }
            }
        }
    }
}

/*
 * Runs the manager's main screen: two tab pages, home and profile, in a NoScrollViewPager with a
 * custom bottom bar whose icon and text colour mark the active tab. initData builds the title and
 * fragment lists and runs checks on the current user. initView builds an adapter over those lists
 * and selects tab 0. Tab taps go through onClick(int), which unselects the old tab and selects the
 * new one using mCurrent. Pressing back twice within two seconds finishes the activity. A
 * "GET_AJSON" event reloads the home fragment.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.manager.fragment.home.HomeManagerFragment;
import com.lorvivan.homesigndoctor.manager.fragment.profile.ProfileManagerFragment;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainManagerActivity extends BaseActivity {

    /**
     * Page titles, kept in step with mFragments: index 0 is home and index 1 is profile.
     */
    private List<String> mTitles;
    private List<Fragment> mFragments;
    @BindView(R.id.vp)
    NoScrollViewPager mViewPager;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.iv_profile)
    ImageView mIvProfile;
    @BindView(R.id.tv_profile)
    TextView mTvProfile;
    private ProfileManagerFragment mProfileManagerFragment;
    private HomeManagerFragment mHomeManagerFragment;

    /**
     * -1 means no tab is active yet; initView sets it to 0 before the first tab change, so
     * unSelect never receives -1.
     */
    private int mCurrent = -1;
    /**
     * True only in the two seconds after a first back press; a second back press in that window
     * finishes the activity.
     */
    private boolean isExit;
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_main_manager;
    }

    @Override
    public void initData() {

        mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.home_manager));
        mTitles.add(getString(R.string.profile));


        mFragments = new ArrayList<>();

        mHomeManagerFragment = new HomeManagerFragment();
        mProfileManagerFragment = new ProfileManagerFragment();

        mFragments.add(mHomeManagerFragment);
        mFragments.add(mProfileManagerFragment);

        LoginUser user = MainController.getInstance().getCurrentUser();
        // A manage state of "0" opens the indicator-setting screen on top of this one; this
        // activity stays below it in the back stack.
        if (user.getManageState().equals("0")) {
            startActivity(ManageIndexActivity.class);
        }
        // The password-state check runs only for non-doctor users, and only when the stored value
        // for "PWD_STATE_KEY" plus the user's phone is not "PWD_STATE_CANCEL"; a missing entry
        // reads as "", so the check runs.
        if (!user.isDoctorRole() && !"PWD_STATE_CANCEL".equals(SharedPreferencesUtil.getInstance().getString("PWD_STATE_KEY" + user.getDrTel(), ""))) {
            AppUtil.checkPwdState(this);
        }

    }

    @Override
    public void initView() {

        // The adapter reads mTitles and mFragments on every call, so both lists from initData must
        // exist before it is used.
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

        // With two pages and a limit of 1, the page beside the shown one is kept alive as well.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(adapter);
        mViewPager.clearAnimation();
        // mCurrent is set before select so that the first tap unselects tab 0.
        mCurrent = 0;
        select(mCurrent);

    }

    @OnClick({R.id.fl_home, R.id.fl_profile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_home:
                onClick(0);
                break;
            case R.id.fl_profile:
                onClick(1);
                break;
        }
    }

    /**
     * A tap on the active tab does nothing; otherwise, for example going from 0 to 1, the home tab
     * turns black, mCurrent becomes 1, the profile tab turns blue and the pager jumps to page 1.
     */
    public void onClick(int position) {
        if (mCurrent != position) {
            unSelect(mCurrent);
            mCurrent = position;
            select(mCurrent);
        }
    }


    /**
     * 选中
     *
     * @param position
     */
    private void select(int position) {

        // Only positions 0 and 1 change the bar's look; the pager still moves to any position
        // passed in, without a scroll animation.
        switch (position) {
            case 0:
                mIvHome.setImageResource(R.drawable.tab_home_manager_blue);
                mTvHome.setTextColor(getResources().getColor(R.color.bg_app));
                break;
            case 1:
                mIvProfile.setImageResource(R.drawable.tab_my_manager_blue);
                mTvProfile.setTextColor(getResources().getColor(R.color.bg_app));
                break;
        }

        mViewPager.setCurrentItem(position, false);

    }

    /**
     * 取消选中
     *
     * @param position
     */
    private void unSelect(int position) {
        switch (position) {
            case 0:
                mIvHome.setImageResource(R.drawable.tab_home_manager);
                mTvHome.setTextColor(getResources().getColor(R.color.text_black));
                break;
            case 1:
                mIvProfile.setImageResource(R.drawable.tab_my_manager);
                mTvProfile.setTextColor(getResources().getColor(R.color.text_black));
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast and arms isExit, and a runnable posted on mHandler
        // clears it after 2000 ms. The method returns false for every key and never calls super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // After the event, hides the loading view, then either refreshes the home fragment
            // with getData(false) or shows the error message.
            case "GET_AJSON":
                hideLoading();
                if (event.isSuccess()) {
                    mHomeManagerFragment.getData(false);
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    /**
     * Delegates to the home fragment; both date getters expect initData to have created that
     * fragment.
     */
    public String getStartDate() {
        return mHomeManagerFragment.getStartDate();
    }

    public String getEndDate() {
        return mHomeManagerFragment.getEndDate();
    }
}

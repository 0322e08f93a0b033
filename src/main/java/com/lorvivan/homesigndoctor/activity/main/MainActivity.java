/*
 * Hosts the doctor's four-tab main screen and an end-side drawer for switching accounts or opening
 * the manager screen. initData builds the tab fragments, initView binds them to a non-swiping
 * ViewPager, and select and unSelect recolour the bottom bar as onClick moves between tabs.
 * Controller results arrive through onEvent, keyed by event code: version checks, download
 * progress, data refreshes, the daily trigger and account-switch logins. When the current user's
 * first account is not marked active, initNavigation sets openNavAtFirstTime and locks the drawer
 * open, and the tab setup in onCreate, initData and initView is skipped.
 */
package com.lorvivan.homesigndoctor.activity.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DownloadApkProgress;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.MultiUserInfo;
import com.lorvivan.homesigndoctor.entity.UpdateInfo;
import com.lorvivan.homesigndoctor.fragment.dweller.DwellerFragment;
import com.lorvivan.homesigndoctor.fragment.dweller.DwellerHigherFragment;
import com.lorvivan.homesigndoctor.fragment.home.HomeFragment;
import com.lorvivan.homesigndoctor.fragment.message.MessageFragment;
import com.lorvivan.homesigndoctor.fragment.profile.ProfileFragment;
import com.lorvivan.homesigndoctor.manager.activity.MainManagerActivity;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.PermissionsManager;
import com.fenbetor.library.util.PermissionsResultAction;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        OnNavigationOperateListener {
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.vp)
    NoScrollViewPager mViewPager;

    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.iv_profile)
    ImageView mIvProfile;

    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_profile)
    TextView mTvProfile;

    @BindView(R.id.tv_unread_count)
    TextView mTvUnreadCount;

    /**
     * Tab titles, in the same order as mFragments; the adapter reads both by page position.
     */
    private List<String> mTitles;
    /**
     * Pages by tab index: 0 home, 1 one of the two dweller fragments, 2 message, 3 profile.
     */
    private List<Fragment> mFragments;
    private HomeFragment mHomeFragment;
    private DwellerFragment mDwellerFragment;
    /**
     * Only one of mDwellerFragment and mDwellerHigherFragment goes into the pager, chosen by
     * isRoleHigher; onEvent makes the same choice when refreshing.
     */
    private DwellerHigherFragment mDwellerHigherFragment;
    private MessageFragment mMessageFragment;
    private ProfileFragment mProfileFragment;

    private LoginUser currentUser;
    private Menu menu;
    private MenuItem miAccount;
    private MenuItem miManager;

    /**
     * Set only by initNavigation, when the first entry of a multi-account list lacks state "1";
     * once true it stays true for this instance.
     */
    private boolean openNavAtFirstTime;

    private int color3 = 0xFF39C1E9;

    /**
     * Index of the highlighted tab; -1 until initView selects tab 0, and unSelect has no case for
     * -1.
     */
    private int mCurrent = -1;
    /**
     * Handler used both to defer the daily trigger check and to reset the back-press flag.
     */
    private Handler mHandler = new Handler();
    /**
     * Read from the INTENT_TEMP_DR extra; when true the password-state check is skipped.
     */
    private boolean isTempDr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!openNavAtFirstTime) {
            checkVersion();
            requestPermissions();
            isTempDr = getIntent().getBooleanExtra("INTENT_TEMP_DR", false);
            LoginUser user = MainController.getInstance().getCurrentUser();
            // The password check runs unless the value stored for this user's phone number is
            // PWD_STATE_CANCEL or the activity was started as a temporary doctor.
            if (user != null && !"PWD_STATE_CANCEL".equals(SharedPreferencesUtil.getInstance().getString("PWD_STATE_KEY" + user.getDrTel(), "")) && !isTempDr){
                AppUtil.checkPwdState(this);
            }
            // Runs after the current message is handled, and fires the trigger only when today's
            // date differs from the one the "trigger" handler last saved under sp_is_today.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    LoginUser currentUser = MainController.getInstance().getCurrentUser();
                    // DateUtils.PATTERN is static and shared, so it is set to day precision here
                    // and again in the "trigger" handler, keeping the stored and compared strings
                    // in one format.
                    DateUtils.PATTERN = "yyyy-MM-dd";
                    String currentDate = DateUtils.getCurrentDate();
                    String lastDate = SharedPreferencesUtil.getInstance().getString("sp_is_today", null);
                    // Users without a ukey never fire the trigger.
                    if (currentUser != null && !TextUtils.isEmpty(currentUser.getUkey())) {
                        if (!currentDate.equals(lastDate)) {
                            MainController.getInstance().trigger();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the drawer menu for whichever user the controller now holds.
        initNavigation();
        if (openNavAtFirstTime) {
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Runs before the tab setup because it may set openNavAtFirstTime.
        initNavigation();
        if (!openNavAtFirstTime) {
            mTitles = new ArrayList<>();
            mTitles.add(getString(R.string.home));
            mTitles.add(getString(R.string.dweller));
            mTitles.add(getString(R.string.message));
            mTitles.add(getString(R.string.profile));

            mFragments = new ArrayList<>();
            mHomeFragment = new HomeFragment();
            mDwellerFragment = new DwellerFragment();
            mDwellerHigherFragment = new DwellerHigherFragment();
            mMessageFragment = new MessageFragment();
            mProfileFragment = new ProfileFragment();

            mFragments.add(mHomeFragment);
            // Requires a current user; the role decides which dweller fragment fills tab 1.
            if (MainController.getInstance().getCurrentUser().isRoleHigher()) {
                mFragments.add(mDwellerHigherFragment);
            } else {
                mFragments.add(mDwellerFragment);
            }
            mFragments.add(mMessageFragment);
            mFragments.add(mProfileFragment);
            // Lets the home page open the account drawer through navigationOperate.
            mHomeFragment.setOnNavigationOperateListener(this);
        }
    }

    @Override
    public void initView() {
        if (!openNavAtFirstTime) {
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

            // With four pages, a limit of 3 keeps every fragment attached, so onEvent can refresh
            // pages that are not visible.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setAdapter(mAdapter);
            mViewPager.clearAnimation();
            // Set before select so the next onClick unSelects tab 0.
            mCurrent = 0;
            select(mCurrent);
        }
    }

    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    /**
     * Requires a current user and a menu whose first item is the manager entry; it may run again
     * from onNewIntent.
     */
    private void initNavigation() {
        menu = mNavigationView.getMenu();
        miManager = menu.getItem(0);
        currentUser = MainController.getInstance().getCurrentUser();
        List<MultiUserInfo> list = currentUser.getmAccountList();
        // Drops the switch-account submenu (id 1) added by an earlier call so a rebuild does not
        // add a second copy.
        menu.removeItem(1);
        if (currentUser.isManagerRole()) {
            miManager.setVisible(true);
        } else {
            miManager.setVisible(false);
        }
        if (currentUser.isMulti()) {
            SubMenu sm = menu.addSubMenu(1, 1, 0, getResources().getString(R.string.switch_account));
            for (int i = 0; i < list.size(); i++) {
                MultiUserInfo info = list.get(i);
                // Each account item uses its list index as its id, which onNavigationItemSelected
                // maps back to the account.
                MenuItem mi = sm.add(1, i, i, info.getDrAccount() + "(" + info.getHospName() + ")");
                // Only the first entry is inspected: the login handler moves the active account to
                // index 0 with state "1", so a checked, disabled first item marks the account in
                // use.
                if (i == 0) {
                    String state = list.get(i).getState();
                    if (!TextUtils.isEmpty(state) && state.equals("1")) {
                        mi.setIcon(R.drawable.ic_check_black);
                        mi.setEnabled(false);
                    } else {
                        mi.setEnabled(true);
                        // No active account yet, so the user must pick one before using the main
                        // screen.
                        openNavAtFirstTime = true;
                    }
                }
            }
        }
        mNavigationView.setNavigationItemSelectedListener(this);
        // The user cannot swipe the drawer open; it opens only through openDrawer calls such as
        // navigationOperate.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Forces a choice: the drawer is held open and the manager entry hidden until an account
        // is picked.
        if (openNavAtFirstTime) {
            mDrawerLayout.openDrawer(GravityCompat.END);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            miManager.setVisible(false);
        }
    }

    private void requestPermissions() {
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(String permission) {

            }
        });
    }

    /**
     * Sends the installed versionCode to the controller; the answer comes back as a CHECK_VERSION
     * event, and a failed package lookup is only printed.
     */
    public void checkVersion() {
        try {
            PackageManager pmManager = getPackageManager();
            PackageInfo info = pmManager.getPackageInfo(getPackageName(), 0);
            MainController.getInstance().checkVersion(info.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps the four bottom-bar frames to tabs 0 to 3; the dweller frame drives the views named
     * mIvSearch and mTvSearch.
     */
    @OnClick({R.id.fl_home, R.id.fl_dweller, R.id.fl_message, R.id.fl_profile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_home:
                onClick(0);
                break;
            case R.id.fl_dweller:
                onClick(1);
                break;
            case R.id.fl_message:
                onClick(2);
                break;
            case R.id.fl_profile:
                onClick(3);
                break;
        }
    }

    /**
     * Ignores taps on the tab already shown; otherwise resets the old tab before highlighting the
     * new one.
     */
    public void onClick(int position) {
        if (mCurrent != position) {
            unSelect(mCurrent);
            mCurrent = position;
            select(mCurrent);
        }
    }

    /**
     * Highlights the icon and label with the app colour and shows the page without a scroll
     * animation; a position outside 0 to 3 only reaches setCurrentItem.
     */
    private void select(int position) {
        switch (position) {
            case 0:
                mIvHome.setImageResource(R.drawable.tab_home_blue);
                mTvHome.setTextColor(getResources().getColor(R.color.bg_app));
                break;

            case 1:
                mIvSearch.setImageResource(R.drawable.tab_certificates_blue);
                mTvSearch.setTextColor(getResources().getColor(R.color.bg_app));
                break;
            case 2:
                mIvMessage.setImageResource(R.drawable.tab_message_blue);
                mTvMessage.setTextColor(getResources().getColor(R.color.bg_app));
                break;

            case 3:
                mIvProfile.setImageResource(R.drawable.tab_my_blue);
                mTvProfile.setTextColor(getResources().getColor(R.color.bg_app));
                break;
        }
        mViewPager.setCurrentItem(position, false);
    }

    private void unSelect(int position) {
        switch (position) {
            case 0:
                mIvHome.setImageResource(R.drawable.tab_home);
                mTvHome.setTextColor(getResources().getColor(R.color.text_black));
                break;

            case 1:
                mIvSearch.setImageResource(R.drawable.tab_certificates);
                mTvSearch.setTextColor(getResources().getColor(R.color.text_black));
                break;

            case 2:
                mIvMessage.setImageResource(R.drawable.tab_message);
                mTvMessage.setTextColor(getResources().getColor(R.color.text_black));
                break;

            case 3:
                mIvProfile.setImageResource(R.drawable.tab_my);
                mTvProfile.setTextColor(getResources().getColor(R.color.text_black));
                break;
        }
    }

    /**
     * Zero or a negative count hides the badge, though the text is still set.
     */
    public void setTabBadge(int number) {
        mTvUnreadCount.setText("" + number);
        if (number > 0) {
            mTvUnreadCount.setVisibility(View.VISIBLE);
        } else {
            mTvUnreadCount.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // A first back press shows a hint and arms isExit for 2000 ms; a second press within
            // that window finishes the activity.
            if (!isExit) {
                isExit = true;
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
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
        // Returns false for every key, including back, so no key event is reported as consumed.
        return false;
    }

    private boolean isExit;

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "event_login_overtime":
                // Shows the server message if there is one, then logs the user out, unless
                // isConflictDialogShow is already set.
                if (!isConflictDialogShow) {
                    // 提示重复登陆
                    if (!TextUtils.isEmpty(event.getErrMessage())) {
                        ToastUtil.showShort(event.getErrMessage());
                    }
                    showUserLogout();
                }
                break;

            case "CHECK_VERSION":
                if (event.isSuccess()) {
                     // Result of checkVersion; the update info is handed to the update dialog.
                     UpdateInfo updateInfo = (UpdateInfo) event.getResult();
                     DialogUtil.showUpdateIdialog(updateInfo);
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "DOWNLOAD_APK_PROGRESS":
                if (event.isSuccess()) {
                    DownloadApkProgress progress = (DownloadApkProgress) event.getResult();
                    // Each progress update goes to DialogUtil; a failure shows a fixed
                    // download-failed toast.
                    DialogUtil.notifyDownloadProgress(progress);
                } else {
                    toast("下载新版本失败");
                }

                break;
            case "GET_AJSON":
                // Hides the loading indicator for both outcomes; on success it refreshes the home
                // page and the dweller page chosen in initData.
                hideLoading();
                if (event.isSuccess()) {
                    mHomeFragment.refreshData();
                    if (MainController.getInstance().getCurrentUser().isRoleHigher()) {
                        mDwellerHigherFragment.onRefresh();
                    } else {
                        mDwellerFragment.onRefresh();
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "trigger":
                // Records today's date only on success, so a failed trigger is retried on the next
                // launch.
                if (event.isSuccess()) {
                    DateUtils.PATTERN = "yyyy-MM-dd";
                    String currentDate = DateUtils.getCurrentDate();
                    SharedPreferencesUtil.getInstance().putString("sp_is_today", currentDate);
                }
                break;
            // Response to the account switch started in onNavigationItemSelected.
            case "login":
                hideLoading();
                if (event.isSuccess()) {
                    LoginUser loginuser = (LoginUser) event.getResult();
                    List<MultiUserInfo> list = loginuser.getmAccountList();
                    for (int i = 0; i < list.size(); i++) {
                        MultiUserInfo info = list.get(i);
                        if (info == null) {
                            continue;
                        }
                        // The matching account moves to index 0 with state "1", which
                        // initNavigation reads as active; the loop breaks at once, so the removal
                        // does not disturb iteration, and setCurrentUser runs only on a match.
                        if (info.getDrId().equals(loginuser.getId())) {
                            list.remove(i);
                            info.setState("1");
                            list.add(0, info);
                            MainController.getInstance().setCurrentUser(loginuser, null, true);
                            break;
                        }
                    }

                    // Doctors get a fresh MainActivity in a cleared task; managers go to
                    // MainManagerActivity with sp_is_manager set true.
                    if (loginuser.isDoctorRole()) {
                        SharedPreferencesUtil.getInstance().putBoolean("sp_is_manager", false);
                        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else if (loginuser.isManagerRole()) {
                        SharedPreferencesUtil.getInstance().putBoolean("sp_is_manager", true);
                        startActivity(MainManagerActivity.class);
                    } else {
                        toast("您的账号没有登录权限");
                        MainController.getInstance().logoutHxJpush();
                        MainController.getInstance().clearLoginInfo();
                        return;
                    }
                    toast("登录成功");
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    /**
     * Returning false means the tapped item is not shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        LogUtil.e("id: " + id);
        // The manager entry is tested first; any other id inside the account list's range starts a
        // login as that account, answered by the "login" event.
        if (id == com.lorvivan.homesigndoctor.R.id.manager) {
            SharedPreferencesUtil.getInstance().putBoolean("sp_is_manager", true);
            startActivity(MainManagerActivity.class);
            finish();
        } else if (id >= 0 && id < currentUser.getmAccountList().size()) {
            showLoading();
            MainController.getInstance().login(currentUser.getmAccountList().get(id).getDrId(), "", "3", "", true);
        }

        return false;
    }
    @Override
    public void navigationOperate() {
        mDrawerLayout.openDrawer(GravityCompat.END);
    }
}

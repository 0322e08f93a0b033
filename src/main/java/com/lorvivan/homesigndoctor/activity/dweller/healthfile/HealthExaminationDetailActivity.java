/*
 * Shows one health examination report across seven tabs. initData adds the tab titles. getData
 * sends the three ids from the intent to MainController. A successful
 * "get_health_examination_detail" event stores the report list on the MainController singleton,
 * then builds a fresh pager adapter and links it to the tabs. A failure or a null result shows the
 * retry panel, and tapping that panel repeats the request. The shared preference "activity_finish"
 * is set to false when the view is set up and to true only on back or title-bar-left. onDestroy
 * clears the stored reports.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.HealthExaminationAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.fragment.examination.BaseInfoFragment;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;

import java.util.List;

public class HealthExaminationDetailActivity extends BaseActivity {

    @BindView(R.id.ll_replay)
    LinearLayout mLlReplay;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    private HealthExaminationAdapter mHeAdapter;
    /**
     * The seven titles are used both for the initial tabs and by the pager adapter.
     */
    private String[] tabTitle = {"基本信息", "一般情况", "健康评价", "查体", "辅助检查", "现存问题", "住院治疗情况"};
    /**
     * This is true when the last load failed or returned null, and it decides whether the retry
     * panel is visible.
     */
    private boolean mIsRePlay;

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_examination_detail;
    }

    @Override
    public void initData() {
        for (int i = 0; i < tabTitle.length; i++) {
            // Once the pager adapter is attached, setupWithViewPager rebuilds the tabs from the
            // adapter, so these are only the tabs shown before the first successful load.
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]));
        }
    }

    @Override
    public void initView() {
        //初始化，页面不可销毁
        SharedPreferencesUtil.getInstance().putBoolean("activity_finish", false);
    }

    @Override
    public void getData() {
        // The loading indicator is hidden again when the detail event arrives in onEvent.
        showLoading();

        String dfId = getIntent().getStringExtra("dfId");
        String ybjzid = getIntent().getStringExtra("ybjzid");
        String jktjCs = getIntent().getStringExtra("jktjcs");
        // These are the three extras put by the list screen's onItemClick; the result comes back
        // through onEvent.
        MainController.getInstance().getHealthExaminationDetail(dfId,ybjzid,jktjCs);
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.ll_replay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_left:
                //页面可销毁
                SharedPreferencesUtil.getInstance().putBoolean("activity_finish", true);
                finish();
                break;
            case R.id.ll_replay:
                // A retry repeats the whole request with the same intent extras.
                getData();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        switch (event.getEventCode()) {
            case "get_health_examination_detail":
                hideLoading();
                if (event.isSuccess()) {
                    List<HealthExaminationReport> healthExaminationReports = (List<HealthExaminationReport>) event.getResult();
                    // The reports are stored on the controller before the adapter and its pages
                    // are created.
                    MainController.getInstance().setHealthExaminationReports(healthExaminationReports);
                    mIsRePlay = false;
                    // A null result still builds the pager but also shows the retry panel.
                    if (healthExaminationReports == null) {
                        mIsRePlay = true;
                    }
                    // Each successful load builds a new adapter, so a retry replaces the earlier
                    // pages.
                    mHeAdapter = new HealthExaminationAdapter(getSupportFragmentManager(), tabTitle);
                    // The pager keeps one page on each side of the current one alive.
                    mViewPager.setOffscreenPageLimit(1);
                    mViewPager.setAdapter(mHeAdapter);
                    mTabLayout.setupWithViewPager(mViewPager);
                } else {
                    mIsRePlay = true;
                    toast(event.getErrMessage());
                }
                break;
            default:
                break;
        }
        // This runs for every event code. For unrelated codes it simply reapplies the last value
        // of mIsRePlay.
        setEmptyView(mIsRePlay);
    }

    private void setEmptyView(boolean visible) {
        if (visible) {
            mLlReplay.setVisibility(View.VISIBLE);
        } else {
            mLlReplay.setVisibility(View.GONE);
        }
    }

    private BaseInfoFragment getBaseInfoFragment() {
        // This is valid only after a successful load has created mHeAdapter. Index 0 is the first
        // tab's fragment.
        return (BaseInfoFragment) this.mHeAdapter.getFragments().get(0);
    }

    @Override
    public void onBackPressed() {
        //页面可销毁
        SharedPreferencesUtil.getInstance().putBoolean("activity_finish", true);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the reports stored on the shared controller when this screen is destroyed.
        MainController.getInstance().setHealthExaminationReports(null);
    }
}

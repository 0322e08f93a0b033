/*
 * Two-page screen for viewing or entering a resident's health archive, using two fragments that
 * are swapped in one container by hide and show. getData sends the doctor-info and hometown
 * requests and, unless the flag is "new_add", an archive-detail request that is local or remote
 * depending on type. onEvent counts these replies and, once the expected number has arrived, hides
 * loading and shows the reload view if any of them failed. Page one's next action calls onNext,
 * which creates page two once with the org id, the flag and the loaded detail. The system back key
 * is ignored; the titlebar's left button steps back a page or finishes.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DoctorInfo;
import com.lorvivan.homesigndoctor.entity.HealthFileDetail;
import com.lorvivan.homesigndoctor.entity.Town;
import com.lorvivan.homesigndoctor.fragment.home.CitizenHealthFilesDetailsOneFragment;
import com.lorvivan.homesigndoctor.fragment.home.CitizenHealthFilesDetailsTwoFragment;
import com.lorvivan.homesigndoctor.listener.OnNextClickListener;
import com.lorvivan.homesigndoctor.util.KeyboardHelper;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

public class HealthFilesDetailsActivity extends BaseActivity implements OnNextClickListener {

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    private CitizenHealthFilesDetailsOneFragment mOneFragment;
    private CitizenHealthFilesDetailsTwoFragment mTwoFragment;
    /**
     * 0 while page one shows, 1 while page two shows; setPrevious and onNext keep it in step with
     * the visible fragment.
     */
    private int mFragmentIndex;
    /**
     * "new_add" means there is no archive to load, so only two replies are expected per round.
     */
    private String mFlag;
    private String mDfId = "";
    /**
     * "local" makes the detail come from local storage and marks page one's refuse status.
     */
    private String mType = "";
    private KeyboardHelper mKeyboardHelper;
    private HealthFileDetail mHealthFileDetail;
    @BindView(R.id.ll_replay)
    LinearLayout mLlReplay;
    private String orgId;
    /**
     * This counts the responses to the loading requests. It is reset when all expected responses
     * have arrived and before a reload.
     */
    private int mRequestTime;
    /**
     * The error of the current loading round, kept until the round completes.
     */
    private String mErrMsg;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_files_details;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mFlag = intent.getStringExtra("flag");
        mDfId = intent.getStringExtra("intent_dfid");
        mType = intent.getStringExtra("type");
        orgId = intent.getStringExtra("org_id");
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy.
        mKeyboardHelper = new KeyboardHelper(this, mFlContainer);
        mKeyboardHelper.onRegister();
        mOneFragment = new CitizenHealthFilesDetailsOneFragment();
        mOneFragment.setOnNextListener(this);
        // Only page one exists at start; page two is added on the first onNext.
        addFragment(mOneFragment);
    }

    @Override
    public void getData() {
        showLoading();
        // Each of these replies is counted in onEvent toward completing the round.
        MainController.getInstance().getDoctorInfo();//-获取医生信息
        MainController.getInstance().getHomeTown();//-获取籍贯信息
        if (!("new_add").equals(mFlag)) {
            if ("local".equals(mType)) {//本地读取
                MainController.getInstance().getHealthArchivesDetailLocal(mDfId);
            } else {
                MainController.getInstance().getHealthArchivesDetail(mDfId);//-获取健康档案详情
            }
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        // This holds the error of the current loading round, carried over from earlier events.
        String errMsg = mErrMsg;
        if ("GET_HEALTH_ARCHIVES_DETAIL".equals(event.getEventCode())) {
            mRequestTime += 1;
            if (event.isSuccess()) {
                mHealthFileDetail = (HealthFileDetail) event.getResult();
                mOneFragment.setDataHealthFileDetail(mHealthFileDetail);
                // Only a local archive gets its refuse status set on page one.
                if (!StringUtil.isNull(mType) && "local".equals(mType)) {
                    mOneFragment.setRefuseStatus(mDfId);
                }
            } else {
                errMsg = event.getErrMessage();
            }
        } else if ("GET_HOMETWON".equals(event.getEventCode())) {
            mRequestTime += 1;
            if (event.isSuccess()) {
                mOneFragment.initListHomeTown((List<Town>) event.getResult());
            } else {
                errMsg = event.getErrMessage();
                // Without hometown data, page one's hometown field is made unclickable.
                mOneFragment.setHometownClickable(false);
            }
        } else if ("GET_DOCTOR_INFO".equals(event.getEventCode())) {
            mRequestTime += 1;
            if (event.isSuccess()) {
                // Doctor info is stored on the controller singleton rather than in this screen.
                MainController.getInstance().setDoctorInfos((List<DoctorInfo>) event.getResult());
            } else {
                errMsg = event.getErrMessage();
            }
        } else if ("HEALTH_FILE_CHECK".equals(event.getEventCode())) {
            if (event.isSuccess()) {
                toast("已拒绝！");
                finish();
            } else {
                toast(event.getErrMessage());
            }
        }
        mErrMsg = errMsg;
        // Once all counted responses have arrived, loading is hidden and the reload view is shown
        // or hidden based on errMsg.
        if (mRequestTime == (("new_add").equals(mFlag) ? 2 : 3)) {
            mRequestTime = 0;
            mErrMsg = null;
            hideLoading();
            //有错误信息时，展示重新加载按钮
            if (!TextUtils.isEmpty(errMsg)) {
                toast(errMsg);
                showReplayView();
            } else {
                hideReplayView();
            }
        }
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.ll_replay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                setPrevious();
                break;
            case R.id.ll_replay:
                // Starting the count and the error fresh makes the retry round need its full
                // number of replies again.
                mRequestTime = 0;
                mErrMsg = null;
                getData();
                break;
        }
    }

    private void setPrevious() {
        switch (mFragmentIndex) {
            case 0://上一页
                finish();
                break;
            case 1:
                mFragmentIndex = 0;
                hideFragment(mTwoFragment);
                showFragment(mOneFragment);
                break;
        }
    }

    @Override
    public void onNext(int index) {
        switch (index) {
            case 1:
                mFragmentIndex = 1;
                hideFragment(mOneFragment);
                if (mTwoFragment == null) {
                    mTwoFragment = new CitizenHealthFilesDetailsTwoFragment();
                    //-过度页面传参
                    Bundle bundle = new Bundle();
                    // Page two gets the org id and flag both as arguments and through setters.
                    bundle.putString("org_id", orgId);
                    bundle.putString("flag", mFlag);
                    mTwoFragment.setArguments(bundle);
                    mTwoFragment.setSearchFlag(mFlag);
                    // Page two keeps the detail it had when first created; that is null for
                    // "new_add" or when the detail has not yet arrived, and later visits reuse the
                    // fragment without passing new data.
                    mTwoFragment.setData(mHealthFileDetail);
                    addFragment(mTwoFragment);
                } else {
                    showFragment(mTwoFragment);
                }
                break;
        }
    }

    private void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    private void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    /**
     * Returns page one's form data as its distillData gathers it.
     */
    public HealthFileDetail distillDataFragmentOne() {
        return mOneFragment.distillData();
    }

    /**
     * Left empty so the system back key does nothing; leaving goes through the titlebar's left
     * button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mKeyboardHelper.onUnregister();
    }

    /**
     * 显示重新加载布局
     */
    public void showReplayView() {
        mLlReplay.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏重新加载布局
     */
    public void hideReplayView() {
        mLlReplay.setVisibility(View.GONE);
    }
}

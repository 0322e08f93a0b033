package com.lorvivan.homesigndoctor.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenbetor.library.application.BaseApplication;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基 Activity: sets the content view from getContentViewId, binds it with ButterKnife, paints the
 * status bar, then runs initData, initView and getData in that order. From onCreate to onDestroy
 * it receives every DataEvent and BaseRsp on the main thread in onEvent, and it is kept in the
 * application's activity list (the current activity while resumed).
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;

    /**
     * Set to false before super.onCreate to keep the status bar as it is.
     */
    protected boolean renderStatusBar = true;

    private MaterialDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        BaseApplication.getInstance().addActivity(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        if (renderStatusBar) {
            initStatusBar();
        }
        initData();
        initView();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        hideLoading();
        BaseApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public abstract int getContentViewId();

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化 view
     */
    public void initView() {
    }

    /**
     * 获取数据
     */
    public void getData() {
    }

    public void initStatusBar() {
        initStatusBar(R.color.bg_app);
    }

    public void initStatusBar(int colorResourceId) {
        StatusBarUtil.setColor(this, getResources().getColor(colorResourceId), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(DataEvent event) {
        onEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(BaseRsp event) {
        onEvent(event);
    }

    /**
     * Called on the main thread for every DataEvent posted while the activity exists.
     */
    public void onEvent(DataEvent event) {
    }

    /**
     * Called on the main thread for every reply of the appointment service.
     */
    public void onEvent(BaseRsp event) {
    }

    public void toast(String msg) {
        ToastUtil.showShort(msg);
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    /**
     * Shows a modal loading dialog with the message; a second call while it shows does nothing.
     */
    public void showLoading(String msg) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .content(msg)
                    .contentGravity(GravityEnum.CENTER)
                    .canceledOnTouchOutside(false)
                    .progress(true, 0)
                    .show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityAndFinish(Class<?> cls) {
        startActivity(cls);
        finish();
    }
}

package com.fenbetor.library.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenbetor.library.application.BaseApplication;
import com.fenbetor.library.util.ToastUtil;

/**
 * 基 Activity of the chat screens: it is kept in the application's activity list from onCreate to
 * onDestroy and is the current activity while resumed, and it holds the loading dialog and toasts.
 */
public abstract class JMBaseActivity extends AppCompatActivity {

    private MaterialDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        BaseApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void toast(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Shows a modal loading dialog; a second call while it shows does nothing.
     */
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .content("加载中...")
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
}

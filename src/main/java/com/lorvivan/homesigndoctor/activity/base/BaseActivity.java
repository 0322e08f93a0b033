package com.lorvivan.homesigndoctor.activity.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenbetor.library.application.BaseApplication;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.login.LoginActivity;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.controller.MainController;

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

    /**
     * Set to false before super.onCreate to keep the status bar as it is.
     */
    protected boolean renderStatusBar = true;

    /**
     * While set, cancelling the loading dialog with the back key also closes the screen.
     */
    protected boolean backFinish = false;

    /**
     * Set while the "logged in elsewhere" dialog shows, so it is not shown twice.
     */
    protected boolean isConflictDialogShow = false;

    private MaterialDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    public void toastLong(String msg) {
        ToastUtil.showLong(msg);
    }

    /**
     * Shows the value, or nothing for an empty or "null" value.
     */
    public void setTextWithBlank(TextView view, String value) {
        view.setText(StringUtil.checkNull(value, ""));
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
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (backFinish) {
                                finish();
                            }
                        }
                    })
                    .show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Hides the soft keyboard of the focused view.
     */
    public void hideInput() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityAndFinish(Class<?> cls) {
        startActivity(cls);
        finish();
    }

    /**
     * Logs out of the IM service, forgets the saved login and opens the login screen in a new
     * task, closing every other screen.
     */
    public void loginOut() {
        MainController.getInstance().logoutHxJpush();
        MainController.getInstance().clearLoginInfo();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The account was logged in elsewhere: offers to log in again (fetching the common data
     * again) or to go to the login screen.
     */
    protected void showUserLogout() {
        isConflictDialogShow = true;
        MainController.getInstance().logoutHxJpush();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        new MaterialDialog.Builder(this)
                .title("下线通知")
                .content("您的账号已在别处登录,是否重新登录?")
                .positiveText("重新登录")
                .negativeText("否")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        isConflictDialogShow = false;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        MainController.getInstance().getAppCommonAjson();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        isConflictDialogShow = false;
                        loginOut();
                    }
                })
                .cancelable(false)
                .show();
    }
}

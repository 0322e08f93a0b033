/*
 * Base class for IM screens. onCreate registers the activity with JMessageClient, sets the layout
 * from getContentViewId, binds views, optionally colors the status bar, and then calls initData,
 * initView and getData in that order. onDestroy unregisters the activity. Subclasses override
 * those three hooks. The class also handles LoginStateChangeEvent on the main thread, caching the
 * user's name and avatar path, and shows at most one re-login dialog when the user is logged out.
 */
package com.lorvivan.homesigndoctor.jmessage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jaeger.library.StatusBarUtil;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.login.LoginActivity;
import com.lorvivan.homesigndoctor.controller.MainController;

import java.io.File;

import jiguang.chat.utils.FileHelper;
import jiguang.chat.utils.SharePreferenceManager;

/**
 * 极光im Activity基类
 */
public abstract class JMBaseActivity extends com.fenbetor.library.activity.JMBaseActivity {
    /**
     * Subclasses must set this to false before super.onCreate runs to keep the default status bar.
     */
    protected boolean renderStatusBar = true;

    /**
     * Stops repeated logout events from stacking dialogs; either dialog button resets it.
     */
    protected boolean isConflictDialogShow = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JMessageClient.registerEventReceiver(this);
        setContentView(getContentViewId());
        // Binding must follow setContentView and precede the hooks, so initData and initView can
        // use bound fields.
        ButterKnife.bind(this);
        if(renderStatusBar) {
            initStatusBar();
        }


        initData();
        initView();
        getData();

    }

    @Override
    protected void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();

    }

    public void initData() {
    }

    public void initView() {
    }

    public void getData() {
    }

    public abstract int getContentViewId();

    public void initStatusBar(){
        // Uses the app background color unless a subclass passes another color resource ID.
        initStatusBar(R.color.bg_app);
    }


    public void initStatusBar(int color){
        StatusBarUtil.setColor(this,getResources().getColor(color),0);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }
    public void onEventMainThread(LoginStateChangeEvent event) {
        final LoginStateChangeEvent.Reason reason = event.getReason();
        final UserInfo myInfo = event.getMyInfo();
        if (myInfo != null) {
            File avatar = myInfo.getAvatarFile();
            String path = null;
            if (avatar != null && avatar.exists()) {
                path = avatar.getAbsolutePath();
            } else {
                path = FileHelper.getUserAvatarPath(myInfo.getUserName());
            }
            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
            SharePreferenceManager.setCachedAvatarPath(path);
        }
        switch (reason) {
            case user_logout:
                // Events that arrive while the dialog is open still update the cached name and
                // avatar.
                if(!isConflictDialogShow ){
                    showUserLogout();
                }
                break;
        }
    }

    protected void showUserLogout(){
        isConflictDialogShow = true;
        // 被踢下线了。
        MainController.getInstance().logoutHxJpush();
        // The activity window cannot take focus while the dialog is up. Only the positive button
        // clears this flag, because the negative path finishes the activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        new MaterialDialog.Builder(this)
                .title("下线通知")
                .content("您的账号已在别处登录,是否重新登录?")
                .positiveText("重新登录")
                .negativeText("否")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //重新登录
                        isConflictDialogShow = false;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        MainController.getInstance().getAppCommonAjson();

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        isConflictDialogShow = false;
                        Intent intent = new Intent(JMBaseActivity.this, LoginActivity.class);
                        // CLEAR_TASK with NEW_TASK leaves LoginActivity as the only screen, and
                        // finish closes this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                })
                .cancelable(false)
                .show();
    }
}

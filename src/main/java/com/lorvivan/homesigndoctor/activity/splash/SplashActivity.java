/*
 * Controls the startup screen, where one request leads to the next. initView asks for the
 * authorization rule, and that request's "GET_AUTHORIZATION_RULE" event, successful or not, calls
 * initLogin. initLogin either sends a login built from intent extras, leaving navigation to the
 * later "login" event, or waits 2000 ms and then routes. First launch goes to the guide, a stored
 * user goes to the screen for that user's role, and anyone else goes to login. Doctors go to
 * MainActivity and managers to MainManagerActivity. A user with neither role is refused.
 */
package com.lorvivan.homesigndoctor.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.login.LoginActivity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.jmessage.JMUtil;
import com.lorvivan.homesigndoctor.jpush.JPush;
import com.lorvivan.homesigndoctor.manager.activity.MainManagerActivity;
import com.lorvivan.homesigndoctor.model.MainModel;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;

/**
 * 首页
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_splash)
    ImageView mIvSplash;
    /**
     * Both fields are captured before super.onCreate, so they already hold their values when the
     * base class's setup runs.
     */
    private Intent intent;
    private boolean mIsLoginExtra;

    @Override
    public int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        renderStatusBar=false;
        intent = getIntent();
        mIsLoginExtra = intent.getBooleanExtra("login_extra", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onEvent(DataEvent event) {
        // The "login" event comes only from the request sent in initLogin;
        // "GET_AUTHORIZATION_RULE" comes from the request started in initView.
        switch (event.getEventCode()) {
            case "login":
                if (event.isSuccess()) {
                    LoginUser loginUser = (LoginUser) event.getResult();
                    // The doctor role is checked first, so a user holding both roles is sent to
                    // the doctor screen and saved with sp_is_manager false.
                    if (loginUser.isDoctorRole()) {
                        SharedPreferencesUtil.getInstance().putBoolean("sp_is_manager", false);
                        startActivity(MainActivity.class);
                    } else if (loginUser.isManagerRole()) {
                        SharedPreferencesUtil.getInstance().putBoolean("sp_is_manager", true);
                        startActivity(MainManagerActivity.class);
                    } else {
                        // Neither role: the return skips the success toast below, so only the
                        // refusal message is shown before the screen closes.
                        toast("您的账号没有登录权限");
                        finish();
                        return;
                    }
                    toast("登录成功");
                    finish();
                } else {
                    toast(event.getErrMessage());
                    finish();
                }
                break;
            case "GET_AUTHORIZATION_RULE":
                // Only on failure is the rule set here: it falls back to the string stored under
                // this key, or to the key string itself when nothing is stored. initLogin runs in
                // both cases.
                if (!event.isSuccess()) {
                    String authStr = SharedPreferencesUtil.getInstance().getString("242884817", null);
                    if (authStr == null)
                        authStr = "242884817";
                    MainModel.getInstance().setRule(authStr);
                }
                initLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Starts the chain; every routing decision in this screen waits for this request's event.
        MainController.getInstance().getAuthorizationRule();
    }

    private void initLogin() {
        String userInfo = SharedPreferencesUtil.getInstance().getString("login_user", null);
        // Login from extras is tried only when the caller asked for it and no user is stored yet.
        if (mIsLoginExtra && TextUtils.isEmpty(userInfo)) {
            String userName = intent.getStringExtra("user_name");
            String userPassword = intent.getStringExtra("user_pass_extra");
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPassword)) {
                MainController.getInstance().login(userName, userPassword,"0","",false);
            } else {
                // Missing name or password clears the flag, so the check below falls through to
                // the timed routing path.
                mIsLoginExtra = false;
            }
        }
        // When the request is sent, no delayed navigation is scheduled; leaving this screen depends
        // on the "login" event.
        if (mIsLoginExtra && TextUtils.isEmpty(userInfo)) {
            return;
        }
        // Keeps the splash image on screen for 2000 ms before routing.
        mIvSplash.postDelayed(new Runnable() {
            @Override
            public void run() {
                // SP_IS_READ is false only until the guide has been shown once; it is set to true
                // just before the guide opens, so later launches skip it.
                if (SharedPreferencesUtil.getInstance().getBoolean("SP_IS_READ", false)) {
                    // The stored user is read again when the delay ends, so the state at that
                    // moment decides the route.
                    String userInfo = SharedPreferencesUtil.getInstance().getString("login_user", null);
                    if (!TextUtils.isEmpty(userInfo)) {
                        startActivity(userInfo);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    finish();

                } else {
                    SharedPreferencesUtil.getInstance().putBoolean("SP_IS_READ", true);
                    startActivityAndFinish(AppGuideActivity.class);
                }
            }
        }, 2000);
    }

    /**
     * @func: 启动Activity
     */
    public void startActivity(String jsonLoginUser) {
        // Parses the stored JSON back into a LoginUser and makes it the current user with its own
        // ukey before any screen opens.
        LoginUser loginUser = JacksonUtil.fromJson(jsonLoginUser, LoginUser.class);
        MainController.getInstance().setCurrentUser(loginUser, loginUser.getUkey(), false);
        if (loginUser.isDoctorRole()) {
            JPush.getInstance().resumeJpush();
            JMUtil.login();
        }
        if (loginUser.isDoctorRole()) {
            startActivity(MainActivity.class);
        } else if (loginUser.isManagerRole()) {
            startActivity(MainManagerActivity.class);
        } else {
            // Neither role: push and login data are cleared and the login screen opens as a new
            // task, with the back stack cleared.
            toast("请重新登录");
            MainController.getInstance().logoutHxJpush();
            MainController.getInstance().clearLoginInfo();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}

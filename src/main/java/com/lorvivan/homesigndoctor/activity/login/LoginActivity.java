/*
 * Drives a login screen with two modes: account-and-password, and phone-plus-SMS-code. Taps are
 * routed through onClick to ysLogin, getTelShort or the mode switch, and the results come back
 * asynchronously through onEvent as "login" and "get_validate" events. The login result picks the
 * next screen by role and may trigger a second login for multi-account users. The counting flag,
 * the countdown timer and the account field's text watcher share control of the code button, so
 * that it stays disabled during a countdown and while the account field is empty.
 */
package com.lorvivan.homesigndoctor.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.MultiUserInfo;
import com.lorvivan.homesigndoctor.manager.activity.MainManagerActivity;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.RegexUtils;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.util.SystemUtil;
import com.fenbetor.library.widget.edittext.ClearEditText;

import java.util.List;

public class LoginActivity extends BaseActivity {

    public static final String TEL = "1";
    public static final String NORMAL = "0";
    /**
     * Holds TEL or NORMAL and is also passed to the login call as its type; the multi-account
     * re-login in onEvent uses the separate type "3".
     */
    private String selectedType = NORMAL;

    @BindView(R.id.iv_account)
    ImageView accountIv;
    @BindView(R.id.iv_type_tel)
    ImageView typeTelIv;
    @BindView(R.id.tv_login_type)
    TextView typeTv;
    @BindView(R.id.btn_short)
    Button shortBtn;

    private String mUserName;
    private String userAccount, userShort;
    private MyCountDownTimer mCountDownTimer;
    /**
     * True from a successful code request until the timer finishes, the request fails, or the mode
     * switches; while true the text watcher leaves the button alone.
     */
    private boolean counting;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @BindView(R.id.et_username)
    ClearEditText mUsernameEt;
    @BindView(R.id.et_password)
    ClearEditText mPasswordEt;
    @BindView(R.id.btn_login)
    Button mLoginBtn;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, Color.parseColor("#5087ff"), 0);
        // A 58 000 ms countdown with 1 000 ms ticks, so the code button stays locked for about 58
        // seconds after each request.
        mCountDownTimer = new MyCountDownTimer(58000, 1000);
        // Pre-fills the account field with the saved user name, if there is one.
        mUserName = SharedPreferencesUtil.getInstance().getString("user_name", null);
        mTvVersion.setText("V" + StringUtil.checkNull(SystemUtil.getVersionName(), ""));

    }

    @Override
    public void initView() {
        super.initView();
        // Runs before the watcher below is attached, so restoring the saved name does not change
        // the code button.
        setUserName(mUserName);
        setUserNameInputHint();
        // selectedType always starts as NORMAL, so the watcher is always attached here and stays
        // attached after later mode switches.
        if (NORMAL.equals(selectedType)) {
            mUsernameEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The code button is disabled whenever the account field is empty, and enabled
                    // again once it holds text and no countdown is running.
                    if (s.length() == 0) {
                        shortBtn.setText("获取验证码");
                        shortBtn.setEnabled(false);
                        shortBtn.setBackgroundResource(R.drawable.bg_btn_validate);
                    } else if (!counting) {
                        shortBtn.setText("获取验证码");
                        shortBtn.setEnabled(true);
                        shortBtn.setBackgroundResource(R.drawable.btn_bg_selector_blue_dark);
                    }
                }
            });
        }
    }

    private void setUserName(String name) {
        // Empty or null names are skipped; the cursor is put at the end so typing continues after
        // the restored text.
        if (!TextUtils.isEmpty(name)) {
            mUsernameEt.setText(name);
            mUsernameEt.setSelection(name.length());
        }
    }

    private void setUserNameInputHint() {
        // In the Gly build the account may be an ID number, a phone number or a user name, so it
        // needs free text input; the other build accepts only a numeric phone number and hints
        // that the initial password is the phone's last six digits.
        if (AppUtil.isGlyApp()) {
            mUsernameEt.setInputType(InputType.TYPE_CLASS_TEXT);
            mUsernameEt.setHint("请输入身份证号 / 手机号 / 用户名");
            mUsernameEt.setInputType(InputType.TYPE_CLASS_TEXT);
            mPasswordEt.setHint("请输入密码");
        } else {
            mUsernameEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            mUsernameEt.setHint("请输入手机号");
            mPasswordEt.setHint("初始密码为手机后六位");
        }
    }

    @OnClick({R.id.btn_login, R.id.btn_short, R.id.tv_forgetpwd, R.id.tv_login_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                ysLogin();
                break;
            case R.id.btn_short:
                getTelShort();
                break;
            case R.id.tv_forgetpwd:
                Intent intent = new Intent(this, ForgetPwdActivity.class);
                intent.putExtra("intent_forget_pwd", mUsernameEt.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.tv_login_type:
                // Switching to code login cancels any running countdown and clears both fields, so
                // a code requested in one mode cannot carry over.
                if (selectedType == LoginActivity.NORMAL) {  //切换验证码登录
                    selectedType = LoginActivity.TEL;
                    accountIv.setImageResource(R.drawable.icon_login_account);
                    typeTelIv.setVisibility(View.VISIBLE);
                    mUsernameEt.setHint("请输入手机号");
                    mPasswordEt.setHint("请输入短信验证码");
                    mUsernameEt.setInputType(InputType.TYPE_CLASS_PHONE);
                    shortBtn.setVisibility(View.VISIBLE);
                    shortBtn.setEnabled(true);
                    shortBtn.setBackgroundResource(R.drawable.btn_bg_selector_blue_dark);
                    mCountDownTimer.cancel();
                    counting = false;
                    mUsernameEt.setText("");
                    mPasswordEt.setText("");
                    typeTv.setText("账号密码登录");
                } else if (selectedType == LoginActivity.TEL) {  //切换账号密码登录
                    selectedType = LoginActivity.NORMAL;
                    accountIv.setImageResource(R.drawable.icon_login_tel);
                    typeTelIv.setVisibility(View.GONE);
                    // Back in password mode, the hints and input type come from the same
                    // build-dependent setup used at start.
                    setUserNameInputHint();
                    shortBtn.setVisibility(View.GONE);
                    mUsernameEt.setText("");
                    mPasswordEt.setText("");
                    typeTv.setText("验证码快捷登录");
                }
                break;

            default:
                break;
        }
    }

    public void getTelShort() {
        String tel = mUsernameEt.getText().toString();
        // The countdown and the button lock begin before the request returns; the "get_validate"
        // failure branch in onEvent undoes them.
        if (checkTel(tel)) {
            mCountDownTimer.start();
            counting = true;
            shortBtn.setEnabled(false);
            shortBtn.setBackgroundResource(R.drawable.bg_btn_validate);
            // The two trailing arguments are passed as fixed values for the login code request.
            MainController.getInstance().getValidate(tel, "", "2");
        }
    }

    public boolean checkTel(String tel) {
        boolean flag = false;
        // Shows a different toast for an empty number than for one that fails the mobile pattern,
        // and returns true only for a valid number.
        if (TextUtils.isEmpty(tel)) {
            toast(getString(R.string.tip_tel_empty));
        } else if (!RegexUtils.checkMobile(tel)) {
            toast(getString(R.string.tip_tel_error));
        } else {
            flag = true;
        }
        return flag;
    }

    private boolean check(String name, String pwd) {
        boolean flag = false;
        // The password is checked first, so with both fields empty the user sees the password
        // prompt. The mobile pattern is enforced only outside the Gly build.
        if (TextUtils.isEmpty(pwd)) {
            toast(getString(R.string.tip_pwd_empty));
        } else if (TextUtils.isEmpty(name)) {
            if (AppUtil.isGlyApp()) {
                toast("请输入身份证号 / 手机号 / 用户名");
            } else {
                toast("请输入手机号");
            }
        } else if (!RegexUtils.checkMobile(name) && !AppUtil.isGlyApp()) {
            toast(getString(R.string.tip_tel_error));
        } else {
            flag = true;
        }
        return flag;
    }

    private void ysLogin() {
        userAccount = mUsernameEt.getText().toString();
        userShort = mPasswordEt.getText().toString();
        if (check(userAccount, userShort)) {
            showLoading();
            // In code mode the password field holds the SMS code, which goes in the fourth
            // argument with an empty password; in password mode the value goes in the second
            // argument instead.
            if (TEL.equals(selectedType)) {
                MainController.getInstance().login(userAccount, "", selectedType, userShort, false);
            } else {
                MainController.getInstance().login(userAccount, userShort, selectedType, "", false);
            }
        }
    }

    @Override
    public void onEvent(DataEvent event) {

        switch (event.getEventCode()) {
        case "login":
            if (event.isSuccess()) {
                LoginUser user = (LoginUser) event.getResult();
                // Doctor is tested before manager, so a user for whom both checks pass goes to the
                // doctor screen. The stored "sp_is_manager" flag records which main screen was
                // chosen.
                if (user.isDoctorRole()) {
                    hideLoading();
                    SharedPreferencesUtil.getInstance().putBoolean("sp_is_manager", false);
                    startActivity(MainActivity.class);
                    toast("登录成功");
                    finish();
                } else if (user.isManagerRole()) {
                    hideLoading();
                    SharedPreferencesUtil.getInstance().putBoolean("sp_is_manager", true);
                    startActivity(MainManagerActivity.class);
                    toast("登录成功");
                    finish();
                } else if (user.isMulti()) {
                    List<MultiUserInfo> list = user.getmAccountList();
                    if (list != null && list.size() > 0) {
                        MultiUserInfo info = list.get(0);
                        String multiName = SharedPreferencesUtil.getInstance().getString("multi_user_name", null);
                        // The first account in the list wins if its state is "1". Otherwise the
                        // saved "multi_user_name" is reused only if it matches some account's
                        // DrId; for example, a saved id that is no longer in the list falls
                        // through to the main screen without a second login.
                        if (!TextUtils.isEmpty(info.getState()) && info.getState().equals("1")) {
                            showLoading();
                            MainController.getInstance().login(info.getDrId(), "", "3", "", true);
                        } else if (multiName == null || !containsMultiId(list, multiName)) {
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showLoading();
                            MainController.getInstance().login(multiName, "", "3", "", true);
                        }
                    } else {
                        startActivity(MainActivity.class);
                        finish();
                    }

                } else {
                    // Any other role is refused, and the session state from this login is torn
                    // down.
                    hideLoading();
                    toast("您的账号没有登录权限");
                    MainController.getInstance().logoutHxJpush();
                    MainController.getInstance().clearLoginInfo();
                }
            } else {
                hideLoading();
                toast(event.getErrMessage());
            }
            break;
        case "get_validate": {
            if (event.isSuccess()) {
                if (event.getResult() != null) {
                    // On success the server's result text, if present, is shown as a long toast.
                    toastLong(event.getResult().toString());
                }
            } else {
                toast(event.getErrMessage().toString());
                // On failure the countdown is stopped and the button re-enabled right away, so the
                // user can request a code again without waiting.
                mCountDownTimer.cancel();
                counting = false;
                shortBtn.setText("获取验证码");
                shortBtn.setEnabled(true);
                shortBtn.setBackgroundResource(R.drawable.btn_bg_selector_blue_dark);
            }
            hideLoading();
            break;
        }
        default:
            break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks do not keep updating the button after the screen is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private boolean containsMultiId(List<MultiUserInfo> list, String multiName) {
        // Returns false for an empty id or an empty list; otherwise it compares the id against
        // each account's DrId.
        if (TextUtils.isEmpty(multiName) || list == null || list.size() < 1) {
            return false;
        }
        for (MultiUserInfo user : list) {
            if (multiName.equals(user.getDrId())) {
                return true;
            }
        }
        return false;
    }

    // 传入总时间，间隔时间
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 完成时执行此操作
        @Override
        public void onFinish() {
            // Clears counting so that the text watcher can again enable or disable the button.
            counting = false;
            shortBtn.setText("获取验证码");
            shortBtn.setEnabled(true);
            shortBtn.setBackgroundResource(R.drawable.btn_bg_selector_blue_dark);
        }

        // 在间隔时间内执行的操作
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds remaining, using integer division; for example, 42 500 ms left shows
            // as " 42 s ".
            shortBtn.setText(" " + millisUntilFinished / 1000 + " s ");
        }
    }
}

/*
 * Resets a forgotten password. The user requests a verification code for a phone number, then
 * submits the number, the code and a new password typed twice. The password is hashed with
 * ToMd5Util.md5 before MainController.forgetPwd receives it. A number passed in the
 * "intent_forget_pwd" extra pre-fills the field if it matches the mobile pattern. Each of the four
 * fields has a TextWatcherCompat, and together they keep submit enabled only while all four fields
 * are non-empty, and the code button only while the number is non-empty. Results come back through
 * onEvent by event code, and a failed code request ends the countdown early.
 */
package com.lorvivan.homesigndoctor.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.model.MainModel;
import com.lorvivan.homesigndoctor.util.ToMd5Util;
import com.lorvivan.homesigndoctor.widget.ValidateCountDown;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.RegexUtils;
import com.fenbetor.library.widget.edittext.ClearEditText;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity {
    /**
     * 60000 ms in total with 1000 ms per tick, so the code button waits 60 ticks.
     */
    private static final long MILLIS_INFUTURE = 60 * 1000;
    private static final long COUNTDOWN_INTERVAL = 1000;

    /**
     * Distinct tags that let each TextWatcherCompat tell the setButton methods which field was
     * edited.
     */
    private static final int TYPE_TEL = 0x100;
    private static final int TYPE_NEW_PWD = 0x200;
    private static final int TYPE_CONFIRM_PWD = 0x300;
    private static final int TYPE_VALIDATE = 0x400;

    //手机号码
    @BindView(R.id.edt_tel)
    ClearEditText mEdtTel;
    //新密码
    @BindView(R.id.edt_new_pwd)
    ClearEditText mEdtNewPwd;
    //确认新密码
    @BindView(R.id.edt_confirm_pwd)
    ClearEditText mEdtConfirmPwd;
    //验证码
    @BindView(R.id.edt_validate)
    ClearEditText mEdtValidate;

    //获取验证码
    @BindView(R.id.btn_validate)
    Button mBtnValidate;

    //重置密码
    @BindView(R.id.btn_reset_pwd)
    Button mBtnResetPwd;

    /**
     * Null until initView runs; onDestroy guards against that.
     */
    private ValidateCountDown mValidateCountDown;

    @Override
    public int getContentViewId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // Only a number that passes the mobile check is placed in the field, with the cursor moved
        // to its end. The code button is enabled by hand because the watchers are attached only
        // afterwards, so this setText does not trigger them.
        String tel = getIntent().getStringExtra("intent_forget_pwd");
        if(RegexUtils.checkMobile(tel)){
            mEdtTel.setText(tel);
            mEdtTel.setSelection(tel.length());
            mBtnValidate.setEnabled(true);
        }
        mValidateCountDown = new ValidateCountDown(MILLIS_INFUTURE, COUNTDOWN_INTERVAL, mBtnValidate);
        mEdtTel.addTextChangedListener(new TextWatcherCompat(TYPE_TEL));
        mEdtNewPwd.addTextChangedListener(new TextWatcherCompat(TYPE_NEW_PWD));
        mEdtConfirmPwd.addTextChangedListener(new TextWatcherCompat(TYPE_CONFIRM_PWD));
        mEdtValidate.addTextChangedListener(new TextWatcherCompat(TYPE_VALIDATE));
    }

    @Override
    protected void onDestroy() {
        if (mValidateCountDown != null) {
            mValidateCountDown.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_reset_pwd, R.id.btn_validate})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_reset_pwd:
                //重置密码
                String userTel = mEdtTel.getText().toString().trim();
                String newPwd = mEdtNewPwd.getText().toString().trim();
                String confirmPwd = mEdtConfirmPwd.getText().toString().trim();
                String validate = mEdtValidate.getText().toString().trim();

                // check covers the number and both passwords only. The code is sent as typed, and
                // the submit button can be enabled only while the code field is non-empty.
                if (check(userTel, newPwd, confirmPwd)) {
                    showLoading();
                    // Only the MD5 of the new password is passed on; the plain text stays in the
                    // activity.
                    MainController.getInstance().forgetPwd(ToMd5Util.md5(newPwd),userTel, validate);
                }
                break;

            case R.id.btn_validate:
                //获取验证码
                String tel = mEdtTel.getText().toString().trim();
                // The countdown starts before the request; onEvent stops it if the request fails.
                if(RegexUtils.checkMobile(tel)){
                    mValidateCountDown.start();
                    MainModel.getInstance().getValidate(tel, "", "2");
                }else {
                    toast(getString(R.string.tip_tel_error));
                }
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            //获取验证码
            case "get_validate":
                if (event.isSuccess()) {
                    toast(getString(R.string.msg_sent));
                } else {
                    toast(event.getErrMessage());
                    // onFinish followed by cancel ends the wait at once, so a new code can be
                    // requested without waiting 60 seconds.
                    mValidateCountDown.onFinish();
                    mValidateCountDown.cancel();
                }
                break;

            //忘记密码
            case "forget_pwd":
                if (event.isSuccess()) {
                    toast(getString(R.string.reset_pwd_and_login));
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                // Runs on both outcomes, matching the showLoading call in onClick.
                hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when the number matches the mobile pattern, neither password is empty, and
     * the two passwords are equal. For example, "abc" and "abd" produce the mismatch toast. An
     * empty password returns false without any toast.
     */
    private boolean check(String userTel, String newPwd, String confirmPwd) {
        boolean result = false;
        if (!RegexUtils.checkMobile(userTel)) {
            toast(getString(R.string.tip_tel_error));
        } else if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
            //同时判断登录密码和确认登录密码
        } else if (!newPwd.equals(confirmPwd)) {
            toast("密码不一致，请确认");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Holds the tag of the field it watches and, after each edit, passes that tag and the new text
     * to both setButton methods.
     */
    private class TextWatcherCompat implements TextWatcher {
        private int mWho;

        private TextWatcherCompat(int who) {
            mWho = who;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            //设置获取验证码是否可用
            setButtonValidateEnabled(mWho, text);
            //设置重置密码是否可用
            setButtonResetPwdEnabled(mWho, text);
        }

        //设置重置登录密码按钮是否可用
        private void setButtonResetPwdEnabled(int who, String text) {
            String tel = mEdtTel.getText().toString().trim();
            String newPwd = mEdtNewPwd.getText().toString().trim();
            String confirmPwd = mEdtConfirmPwd.getText().toString().trim();
            String validate = mEdtValidate.getText().toString().trim();
            // Each case tests the edited field's fresh text, then the other three fields read from
            // their views, and enables submit only when all four are non-empty. For example, an
            // edit to the code field with both passwords filled but an empty number keeps submit
            // disabled.
            switch (who) {
                case TYPE_TEL:
                    if (TextUtils.isEmpty(text)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd) || TextUtils.isEmpty(validate)) {
                            mBtnResetPwd.setEnabled(false);
                        } else {
                            mBtnResetPwd.setEnabled(true);
                        }
                    }
                    break;
                case TYPE_NEW_PWD:
                    if (TextUtils.isEmpty(text)) {
                        mBtnResetPwd.setEnabled(false);
                    } else if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(confirmPwd) || TextUtils.isEmpty(validate)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        mBtnResetPwd.setEnabled(true);
                    }
                    break;
                case TYPE_CONFIRM_PWD:
                    if (TextUtils.isEmpty(text)) {
                        mBtnResetPwd.setEnabled(false);
                    } else if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(validate)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        mBtnResetPwd.setEnabled(true);
                    }
                    break;
                case TYPE_VALIDATE:
                    if (TextUtils.isEmpty(text)) {
                        mBtnResetPwd.setEnabled(false);
                    } else if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd) || TextUtils.isEmpty(tel)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        mBtnResetPwd.setEnabled(true);
                    }
                    break;

            }
        }

        //设置获取验证码按钮是否可用
        private void setButtonValidateEnabled(int who, String text) {
            // Only number edits affect this button, which is enabled for any non-empty number;
            // onClick runs the mobile check.
            if (TYPE_TEL == who) {
                mBtnValidate.setEnabled(TextUtils.isEmpty(text) ? false : true);
            }
        }
    }
}

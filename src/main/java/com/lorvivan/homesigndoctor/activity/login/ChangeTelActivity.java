/*
 * Lets the user request a verification code for a phone number, then submit that number and code
 * through MainController.changeTel. Each of the two input fields has its own TextWatcherCompat,
 * which re-evaluates whether both buttons are enabled after every edit. Tapping the code button
 * starts a ValidateCountDown tied to that button. Results arrive asynchronously through onEvent,
 * keyed by event code. A failed code request stops the countdown early, and a change result hides
 * the loading indicator shown on submit, closing the screen on success.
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
import com.lorvivan.homesigndoctor.widget.ValidateCountDown;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.RegexUtils;
import com.fenbetor.library.widget.edittext.ClearEditText;

/**
 * @description: 修改手机
 */
public class ChangeTelActivity extends BaseActivity {
    /**
     * 60 * 1000 = 60000 ms in total is passed to ValidateCountDown, with ticks every
     * COUNTDOWN_INTERVAL of 1000 ms, which gives 60 ticks.
     */
    private static final long MILLIS_INFUTURE = 60 * 1000;
    private static final long COUNTDOWN_INTERVAL = 1000;

    /**
     * Tags that tell each TextWatcherCompat which field it watches; they only need to differ so
     * that the switch cases in setButtonResetPwdEnabled stay distinct.
     */
    private static final int TYPE_TEL = 0x100;
    private static final int TYPE_NEW_PWD = 0x200;
    private static final int TYPE_CONFIRM_PWD = 0x300;
    private static final int TYPE_VALIDATE = 0x400;

    //手机号码
    @BindView(R.id.edt_tel)
    ClearEditText mEdtTel;
    //验证码
    @BindView(R.id.edt_validate)
    ClearEditText mEdtValidate;
    //获取验证码
    @BindView(R.id.btn_validate)
    Button mBtnValidate;
    //修改手机
    @BindView(R.id.btn_change_tel)
    Button mBtnResetPwd;

    /**
     * Created in initView, so it is null before then; onDestroy checks for null before cancelling
     * it.
     */
    private ValidateCountDown mValidateCountDown;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_tel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Must exist before any click or event arrives, because onClick and onEvent use it without
        // a null check.
        mValidateCountDown = new ValidateCountDown(MILLIS_INFUTURE, COUNTDOWN_INTERVAL, mBtnValidate);

        mEdtTel.addTextChangedListener(new TextWatcherCompat(TYPE_TEL));
        mEdtValidate.addTextChangedListener(new TextWatcherCompat(TYPE_VALIDATE));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating mBtnValidate after the activity is gone.
        if (mValidateCountDown != null) {
            mValidateCountDown.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_change_tel, R.id.btn_validate})
    public void onClick(View view) {
        // Read once for both branches and trimmed, so surrounding spaces don't make the mobile
        // check fail.
        String tel = mEdtTel.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_change_tel:
                //修改手机
                String validate = mEdtValidate.getText().toString().trim();
                // check shows its own toast when it returns false, so nothing more is needed here
                // on failure.
                if (check(tel, validate)) {
                    // The loading indicator stays up until the "change_tel" event reaches onEvent,
                    // which hides it on both outcomes.
                    showLoading();
                    MainController.getInstance().changeTel(tel, validate);
                }
                break;

            case R.id.btn_validate:
                // The countdown starts before the request is sent; if the request fails, onEvent
                // undoes it.
                if(RegexUtils.checkMobile(tel)){
                    mValidateCountDown.start();
                    MainModel.getInstance().getValidate(tel, "", "4");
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
                    // Calling onFinish and then cancel ends the countdown at once instead of
                    // running out the 60 seconds, so a new code can be requested.
                    mValidateCountDown.onFinish();
                    mValidateCountDown.cancel();
                }
                break;

            //修改手机
            case "change_tel":
                if (event.isSuccess()) {
                    toast("修改手机成功");
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                // Runs for success and failure alike, matching the showLoading call in onClick.
                hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Tests an empty number, then a malformed number, then an empty code, and toasts only the
     * first failure found. For example, an empty number shows tip_tel_empty and never reaches the
     * regex.
     */
    private boolean check(String tel, String validate) {
        boolean result = false;
        if (TextUtils.isEmpty(tel)) {
            toast(getString(R.string.tip_tel_empty));
        } else if (!RegexUtils.checkMobile(tel)) {
            toast(getString(R.string.tip_tel_error));
        } else if (TextUtils.isEmpty(validate)) {
            toast("请输入验证码");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * mWho records which field this watcher belongs to. afterTextChanged passes that tag plus the
     * field's new text, so the handlers can tell the edited field apart from the others they read
     * from their views.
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
            //设置修改手机是否可用
            setButtonResetPwdEnabled(mWho, text);
        }

        //设置修改手机按钮是否可用
        private void setButtonResetPwdEnabled(int who, String text) {
            String tel = mEdtTel.getText().toString().trim();
            String validate = mEdtValidate.getText().toString().trim();
            // Submit is enabled only when both the number and the code are non-empty. The edited
            // field's fresh text is tested first, and the other field is read from its view. For
            // example, typing into the number field while the code field is empty keeps submit
            // disabled.
            switch (who) {
                case TYPE_TEL:
                    if (TextUtils.isEmpty(text)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        if (!TextUtils.isEmpty(validate)){
                            mBtnResetPwd.setEnabled(true);
                        }else {
                            mBtnResetPwd.setEnabled(false);
                        }
                    }
                    break;
                case TYPE_NEW_PWD:
                    if (TextUtils.isEmpty(text)) {
                        mBtnResetPwd.setEnabled(false);
                    } else if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(validate)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        mBtnResetPwd.setEnabled(true);
                    }
                    break;
                case TYPE_CONFIRM_PWD:
                    if (TextUtils.isEmpty(text)) {
                        mBtnResetPwd.setEnabled(false);
                    } else if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(validate)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        mBtnResetPwd.setEnabled(true);
                    }
                    break;
                case TYPE_VALIDATE:
                    if (TextUtils.isEmpty(text)) {
                        mBtnResetPwd.setEnabled(false);
                    } else if (TextUtils.isEmpty(tel)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        mBtnResetPwd.setEnabled(true);
                    }
                    break;
            }
        }

        //设置获取验证码按钮是否可用
        private void setButtonValidateEnabled(int who, String text) {
            // Only number edits change this button: it is enabled whenever the number is
            // non-empty, even if the number is not yet valid, because onClick runs the mobile
            // check.
            if (TYPE_TEL == who) {
                mBtnValidate.setEnabled(TextUtils.isEmpty(text) ? false : true);
            }
        }
    }
}

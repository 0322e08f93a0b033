/*
 * Lets the doctor change the password. On submit it checks the old, new and repeated new entries,
 * hashes the old and new ones with MD5, and passes them to MainController. A change_pwd event then
 * either sends the user to LoginActivity and closes this page, or shows the error message. The
 * loading indicator is hidden in both cases.
 */
package com.lorvivan.homesigndoctor.activity.login;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.util.ToMd5Util;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.edittext.ClearEditText;

/**
 * 修改密码页
 */
public class ChangePwdActivity extends BaseActivity{

    @BindView(R.id.edt_new_pwd)
    ClearEditText mEdtNewPwd;
    @BindView(R.id.edt_new_pwd2)
    ClearEditText mEdtNewPwd2;
    @BindView(R.id.edt_old_pwd)
    ClearEditText mEdtOldPwd;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    @OnClick({ R.id.btn_change_pwd })
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_change_pwd://提交修改密码
                // Entries are trimmed, so leading and trailing spaces never reach the hash.
                String sNewPwd = mEdtNewPwd.getText().toString().trim();
                String sNewPwd2 = mEdtNewPwd2.getText().toString().trim();
                String oPwd = mEdtOldPwd.getText().toString().trim();


                // Only the new and old fields are checked for emptiness. An empty repeat entry
                // fails the equality check below.
                if(TextUtils.isEmpty(sNewPwd) || TextUtils.isEmpty(oPwd)){
                    toast("请输入新旧密码");
                    return ;
                }

                if(!sNewPwd.equals(sNewPwd2)){
                    toast("新旧密码不一致，请重新输入");
                    return ;
                }

                showLoading();
                // Both passwords are passed on as MD5 digests of the trimmed text.
                MainController.getInstance().changePwd(ToMd5Util.md5(oPwd), ToMd5Util.md5(sNewPwd));
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            case "change_pwd":
                if(event.isSuccess()){
                    toast("修改密码成功,请重新登录");
                    startActivity(LoginActivity.class);
                    finish();
                }else {
                    toast(event.getErrMessage());
                }
                hideLoading();
        }
    }
}

/*
 * Shows a no-disturb switch for the peer in a single chat. initData finds the conversation from
 * the targetId and targetAppKey extras, takes its target as UserInfo and sets the switch from
 * getNoDisturb. If the conversation or the user info is missing, a toast is shown and the screen
 * closes. Tapping the row calls setNoDisturb with the opposite value and moves the switch only
 * after the call succeeds.
 */
package com.lorvivan.homesigndoctor.jmessage.ui;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;

import jiguang.chat.view.SwitchButton;

public class UserDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_switch_block_offline_message)
    RelativeLayout rl_switch_block_offline_message;
    @BindView(R.id.switch_block_offline_message)
    SwitchButton switchButtonOff;

    private ProgressDialog progressDialog;

    private UserInfo userInfo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_details;
    }

    @Override
    public void initData() {
        String userName = getIntent().getStringExtra("targetId");
        String appKey = getIntent().getStringExtra("targetAppKey");

        Conversation conv = JMessageClient.getSingleConversation(userName, appKey);
        if (conv == null) {
            toast("该会话不存在！");
            finish();
            // Returning matters here: finish does not stop this method, and the code below would
            // read a null conversation.
            return;
        }

        // The cast relies on a single conversation's target being a UserInfo.
        userInfo = (UserInfo) conv.getTargetInfo();
        if (userInfo == null) {
            toast("该用户信息不存在！");
            finish();
            return;
        }

        // Only 1 opens the switch; any other value closes it.
        if (userInfo.getNoDisturb() == 1)
            switchButtonOff.openSwitch();
        else
            switchButtonOff.closeSwitch();
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.rl_switch_block_offline_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_switch_block_offline_message:
                toggleBlockGroupOff();
                break;
        }
    }

    private void toggleBlockGroupOff() {
        // The dialog is created once on first tap and reused; touches outside do not close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // An open switch sends 0 and a closed one sends 1. For example, a closed switch calls
        // setNoDisturb(1), opens on status 0, and on any other status toasts the description and
        // stays closed.
        if (switchButtonOff.isSwitchOpen()) {
            progressDialog.setMessage(getString(R.string.Is_unblock_off));
            progressDialog.show();
            userInfo.setNoDisturb(0, new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    if (status == 0) {
                        switchButtonOff.closeSwitch();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        toast(desc);
                    }
                }
            });
        } else {
            progressDialog.setMessage(getString(R.string.group_off_is_blocked));
            progressDialog.show();
            userInfo.setNoDisturb(1, new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    if (status == 0) {
                        switchButtonOff.openSwitch();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        toast(desc);
                    }
                }
            });
        }
    }

}

/*
 * Shows two switches for a group conversation: one blocks group messages and one turns on
 * no-disturb. initData reads groupId from the intent, and initView disables both switches and
 * calls updateGroup, which loads GroupInfo asynchronously. Until that load succeeds, mGroupInfo is
 * null and row taps are ignored. Each tap sends the opposite of the switch's current state to the
 * server, and the switch moves only after a status-0 result. setSwitchOff keeps the pair
 * consistent: while messages are blocked, the no-disturb switch is closed and not clickable.
 */
package com.lorvivan.homesigndoctor.jmessage.ui;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.api.BasicCallback;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;

import jiguang.chat.view.SwitchButton;

public class GroupDetailsActivity extends BaseActivity {
    /**
     * A missing extra gives 0, which getGroupConversation then looks up like any other ID.
     */
    private long mGroupId;
    @BindView(R.id.rl_switch_block_groupmsg)
    RelativeLayout rl_switch_block_groupmsg;
    @BindView(R.id.rl_switch_block_offline_message)
    RelativeLayout rl_switch_block_offline_message;
    @BindView(R.id.switch_btn)
    SwitchButton switchButton;
    @BindView(R.id.switch_block_offline_message)
    SwitchButton switchButtonOff;

    private ProgressDialog progressDialog;

    /**
     * Stays null until updateGroup succeeds; onClick checks it before calling either toggle.
     */
    private GroupInfo mGroupInfo;
    @Override
    public int getContentViewId() {
        return R.layout.activity_group_details;
    }

    @Override
    public void initData() {
        mGroupId = getIntent().getLongExtra("groupId", 0);
        Conversation conv = JMessageClient.getGroupConversation(mGroupId);
        if (conv == null) {
            toast("该群聊不存在！");
            finish();
        }
    }

    @Override
    public void initView() {
        // Both switches stay unclickable until loaded info enables them; changes go through the
        // row click handler.
        switchButton.setClickable(false);
        switchButtonOff.setClickable(false);
        updateGroup();
    }

    @OnClick({R.id.rl_switch_block_groupmsg, R.id.rl_switch_block_offline_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_switch_block_groupmsg:
                if (mGroupInfo != null) {
                    toggleBlockGroup();
                }
                break;
            case R.id.rl_switch_block_offline_message:
                // No-disturb can only be toggled while group messages are not blocked.
                if (mGroupInfo != null && !switchButton.isSwitchOpen())
                    toggleBlockGroupOff();
                break;
        }
    }

    private void toggleBlockGroup() {
        // The dialog is created once and shared with toggleBlockGroupOff; touches outside do not
        // close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Blocking takes 1 and unblocking takes 0. The switch flips only after a status-0
        // result, so the switch follows the server state. On failure the dialog closes and the
        // description is toasted.
        if (switchButton.isSwitchOpen()) {
            progressDialog.setMessage(getString(R.string.Is_unblock));
            progressDialog.show();
            mGroupInfo.setBlockGroupMessage(0, new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    if (status == 0) {
                        switchButton.closeSwitch();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        toast(desc);
                    }
                }
            });
        } else {
            progressDialog.setMessage(getString(R.string.group_is_blocked));
            progressDialog.show();
            mGroupInfo.setBlockGroupMessage(1, new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    if (status == 0) {
                        switchButton.openSwitch();
                        // After a block succeeds, only the no-disturb switch view is closed and
                        // locked; setNoDisturb is not called.
                        setSwitchOff();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        toast(desc);
                    }
                }
            });
        }
    }

    /**
     * Works like toggleBlockGroup but calls setNoDisturb: 0 turns it off and 1 turns it on. For
     * example, a closed switch sends 1 and opens only when status is 0; a failure toasts the
     * description and leaves the switch unchanged.
     */
    private void toggleBlockGroupOff() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (switchButtonOff.isSwitchOpen()) {
            progressDialog.setMessage(getString(R.string.Is_unblock_off));
            progressDialog.show();
            mGroupInfo.setNoDisturb(0, new BasicCallback() {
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
            mGroupInfo.setNoDisturb(1, new BasicCallback() {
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


    protected void updateGroup() {
        // Any status other than 0, or a null GroupInfo, only toasts the description, so both
        // switches stay locked.
        JMessageClient.getGroupInfo(mGroupId, new GetGroupInfoCallback(false) {
            @Override
            public void gotResult(int status, String desc, GroupInfo groupInfo) {
                if (status == 0 && groupInfo != null) {
                    switchButton.setClickable(true);
                    // This assignment is what enables the row taps in onClick.
                    mGroupInfo = groupInfo;
                    // 是否已屏蔽群消息
                    int groupBlock = groupInfo.isGroupBlocked();
                    // Only 1 shows the switch as blocked; any other value closes it.
                    if (groupBlock == 1) {
                        switchButton.openSwitch();
                    } else {
                        switchButton.closeSwitch();
                    }
                    setSwitchOff();
                } else {
                    toast(desc);
                }
            }
        });
    }

    /**
     * Called after the group info loads and after a successful block, so the lock on the
     * no-disturb switch follows the block switch.
     */
    private synchronized void setSwitchOff() {
        if (switchButton.isSwitchOpen()) {
            switchButtonOff.closeSwitch();
            switchButtonOff.setClickable(false);
        } else {
            switchButtonOff.setClickable(true);
        }
    }
}

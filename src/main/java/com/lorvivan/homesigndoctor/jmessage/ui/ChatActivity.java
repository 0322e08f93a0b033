/*
 * initData resolves the conversation from the intent, reusing a locally stored one or creating it;
 * initView needs that result and closes the screen when none was found. mMessages backs the list
 * adapter: it is filled once from the conversation, then appended to by sendText and by the
 * incoming-message handler, each append followed by notifyDataSetChanged. mGroupId doubles as the
 * mode switch, with non-zero meaning a group chat and zero meaning a single chat keyed by
 * mTargetId and mTargetAppKey.
 */
package com.lorvivan.homesigndoctor.jmessage.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.constant.EventCode;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.jmessage.MsgUtil;
import com.lorvivan.homesigndoctor.yrtc.CallRecordActivity;
import com.lorvivan.homesigndoctor.yrtc.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天: a single chat (extras "targetId" and "targetAppKey") or a group chat (extra "groupId"),
 * titled by "conv_title" or the conversation's own title. It lists the conversation's messages,
 * oldest first, the ones sent here and those that arrive while it is open, sends text messages,
 * and opens the chat's details from the title bar. A single chat also starts a video or voice
 * call with the user and opens the chat's call history. The conversation's unread count is
 * cleared on entering and on leaving, and the conversation lists are told so.
 */
public class ChatActivity extends JMBaseActivity {

    /**
     * Null when the intent named neither a group nor a target, in which case initView finishes the
     * screen.
     */
    private Conversation mConv;
    private long mGroupId;
    private String mTargetId;
    private String mTargetAppKey;
    /**
     * One display string per message, in the order the messages were added.
     */
    private final List<String> mMessages = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private EditText mEtChat;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {
        // 0 is both the default and the value meaning no group, so a group id of 0 would be read
        // as a single chat.
        mGroupId = getIntent().getLongExtra("groupId", 0);
        mTargetId = getIntent().getStringExtra("targetId");
        mTargetAppKey = getIntent().getStringExtra("targetAppKey");
        // A group id takes priority when both a group id and targetId are given.
        if (mGroupId != 0) {
            mConv = JMessageClient.getGroupConversation(mGroupId);
            if (mConv == null) {
                // Created when no conversation is stored locally, for example on the first chat
                // with this group.
                mConv = Conversation.createGroupConversation(mGroupId);
            }
        } else if (!TextUtils.isEmpty(mTargetId)) {
            mConv = JMessageClient.getSingleConversation(mTargetId, mTargetAppKey);
            if (mConv == null) {
                mConv = Conversation.createSingleConversation(mTargetId, mTargetAppKey);
            }
        }
    }

    @Override
    public void initView() {
        // Returning here leaves mAdapter null, which the incoming-message handler relies on to
        // ignore events.
        if (mConv == null) {
            toast(mGroupId != 0 ? "该群组不存在！" : "该会话不存在！");
            finish();
            return;
        }
        // Entering the screen marks everything read, and the event lets conversation lists refresh
        // their unread counts.
        mConv.resetUnreadCount();
        EventBusUtil.sendEvent(EventCode.REFRESH_CONVERSATION_LIST);
        Titlebar titlebar = (Titlebar) findViewById(R.id.title_bar);
        String title = getIntent().getStringExtra("conv_title");
        // A missing or empty conv_title falls back to the conversation's own title.
        titlebar.setTitle(TextUtils.isEmpty(title) ? mConv.getTitle() : title);
        titlebar.getRightCtv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails();
            }
        });

        // Messages are shown only as the text MsgUtil gives for them, in the order getAllMessage
        // returns them.
        for (Message message : mConv.getAllMessage()) {
            mMessages.add(MsgUtil.getMessageContent(message));
        }
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mMessages);
        ((ListView) findViewById(R.id.lv_chat)).setAdapter(mAdapter);
        mEtChat = (EditText) findViewById(R.id.et_chat);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        // The call controls and call history are enabled only for single chats.
        if (mGroupId == 0) {
            findViewById(R.id.ll_call).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_video_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    call(true);
                }
            });
            findViewById(R.id.tv_voice_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    call(false);
                }
            });
            findViewById(R.id.tv_call_record).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Call history is opened with the target user id alone; the app key is not
                    // passed.
                    startActivity(new Intent(ChatActivity.this, CallRecordActivity.class).putExtra("chat_id", mTargetId));
                }
            });
        }
    }

    /** Calls the chat's user on a new channel, as the caller. */
    private void call(boolean video) {
        LoginUser user = MainController.getInstance().getCurrentUser();
        // Both call kinds take this one path, and only the video flag differs; the caller's
        // identity comes from the logged-in user's getDrTel and getDrName.
        Util.doChat(this, user.getDrTel(), null, video, mTargetId, mTargetAppKey, user.getDrName(), false);
    }

    private void sendText() {
        // Trimmed, so input made only of whitespace counts as empty.
        String text = mEtChat.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            toast("请输入消息");
            return;
        }
        Message message = mConv.createSendMessage(new TextContent(text));
        // Sent with null options, and the result is not awaited: the message is listed and the
        // input box cleared straight away, and no send outcome is checked.
        JMessageClient.sendMessage(message, null);
        mMessages.add(MsgUtil.getMessageContent(message));
        mAdapter.notifyDataSetChanged();
        mEtChat.setText("");
    }

    /** A message that arrives in this chat while it is open is listed at once, and read. */
    public void onEventMainThread(MessageEvent event) {
        // mAdapter is null until initView completes and stays null when the screen closed for lack
        // of a conversation, so the short-circuit also keeps mConv from being read while null.
        // List.contains on the full message list filters out messages belonging to other
        // conversations.
        if (mAdapter != null && mConv.getAllMessage().contains(event.getMessage())) {
            mMessages.add(MsgUtil.getMessageContent(event.getMessage()));
            mAdapter.notifyDataSetChanged();
            // Reset again because the message was shown on screen as it arrived.
            mConv.resetUnreadCount();
            EventBusUtil.sendEvent(EventCode.REFRESH_CONVERSATION_LIST);
        }
    }

    private void openDetails() {
        Intent intent;
        // Group chats open group details by groupId; single chats open user details with the same
        // two extras this screen received.
        if (mGroupId != 0) {
            intent = new Intent(this, GroupDetailsActivity.class);
            intent.putExtra("groupId", mGroupId);
        } else {
            intent = new Intent(this, UserDetailsActivity.class);
            intent.putExtra("targetId", mTargetId);
            intent.putExtra("targetAppKey", mTargetAppKey);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Null when initView closed the screen early; otherwise leaving resets the unread count
        // once more and tells the lists to refresh.
        if (mConv != null) {
            mConv.resetUnreadCount();
            EventBusUtil.sendEvent(EventCode.REFRESH_CONVERSATION_LIST);
        }
        super.onDestroy();
    }
}

/*
 * Shows the user's chat conversations from the JMessage SDK in a swipe-enabled list, each row
 * offering a single delete action. The list is reloaded from the SDK on every resume and whenever
 * a refresh or new-message event arrives. Tapping a row opens ChatActivity with either single-chat
 * or group extras. Swipe-deleting calls the SDK and then posts a refresh event, which comes back
 * through onEvent to reload the list. A network-error banner is shown or hidden as network connect
 * and fail events arrive.
 */
package com.lorvivan.homesigndoctor.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ConversationAdapter;
import com.lorvivan.homesigndoctor.jmessage.ui.ChatActivity;
import com.lorvivan.homesigndoctor.widget.swipelistview.SwipeMenu;
import com.lorvivan.homesigndoctor.widget.swipelistview.SwipeMenuCreator;
import com.lorvivan.homesigndoctor.widget.swipelistview.SwipeMenuItem;
import com.lorvivan.homesigndoctor.widget.swipelistview.SwipeMenuListView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.EventBusUtil;
import com.lorvivan.homesigndoctor.constant.EventCode;
import com.fenbetor.library.util.NetWorkUtil;
import com.fenbetor.library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.slv_message)
    public SwipeMenuListView mSLvMessage;
    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView mTitleRight;
    @BindView(R.id.fl_error_item)
    FrameLayout errorItemContainer;
    /**
     * Assigned only in initView, from the inflated error row; the network-fail event handler
     * writes into it.
     */
    private TextView errorText;
    /**
     * Shared by the adapter and both click handlers, which index it by row position, so it is
     * refilled in place rather than replaced.
     */
    private List<Conversation> mConversationList = new ArrayList<>();
    private ConversationAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        initTitleRightView();
        initWidgets();
        View errorView = View.inflate(this, R.layout.em_chat_neterror_item, null);
        errorItemContainer.addView(errorView);
        errorText = (TextView) errorView.findViewById(R.id.tv_connect_errormsg);
        // Network state is checked once here at start-up; after that only the network connect and
        // fail events change the banner.
        if (!NetWorkUtil.isNetworkAvailable()) {
            errorItemContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means conversations changed while another screen was open show
        // up on return.
        getConversationList();
    }

    /**
     * 标题栏右边按钮
     */
    public void initTitleRightView() {
        // grid_8 supplies the right margin and both horizontal paddings, and grid_4 the vertical
        // paddings.
        int leftPadding = (int) getResources().getDimension(R.dimen.grid_8);
        int topPadding = (int) getResources().getDimension(R.dimen.grid_4);
        // The cast requires the title button's parent to be a RelativeLayout; any other parent
        // throws ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTitleRight.getLayoutParams();
        params.setMargins(0, 0, leftPadding, 0);
        mTitleRight.setLayoutParams(params);
        mTitleRight.setPadding(leftPadding, topPadding, leftPadding, topPadding);
    }

    private void initWidgets() {
        // The adapter is given the same list object that getConversationList later clears and
        // refills.
        mAdapter = new ConversationAdapter(this, mConversationList);
        mSLvMessage.setMenuCreator(creator);
        mSLvMessage.setCloseInterpolator(new BounceInterpolator());
        mSLvMessage.setOpenInterpolator(new BounceInterpolator());
        mSLvMessage.setOnItemClickListener(new OnItemClick());
        mSLvMessage.setEmptyView(findViewById(R.id.rl_empty));
        mSLvMessage.setOnMenuItemClickListener(new OnMenuItemClick());
        mSLvMessage.setAdapter(mAdapter);
    }

    /**
     * Each row's swipe menu gets exactly one item, so OnMenuItemClick only ever sees menu index 0.
     */
    private SwipeMenuCreator creator = new SwipeMenuCreator() {
        @Override
        public void create(SwipeMenu menu) {
            // create "delete" item
            SwipeMenuItem deleteItem = new SwipeMenuItem(MessageActivity.this);
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
            // set item width
            deleteItem.setWidth((int) ScreenUtil.dpToPx(MessageActivity.this, 90.0F));
            deleteItem.setTitle("删除");
            deleteItem.setTitleSize(18);
            deleteItem.setTitleColor(Color.WHITE);
            // add to menu
            menu.addMenuItem(deleteItem);
        }
    };

    /**
     * 获取会话列表
     */
    private void getConversationList() {
        // If the SDK returns null, the old list and the adapter are both left untouched.
        if (JMessageClient.getConversationList() != null) {
            mConversationList.clear();
            mConversationList.addAll(JMessageClient.getConversationList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // 刷新会话列表方法
            case "REFRESH_CONVERSATION_LIST":
                // 收到新消息时刷新对话框
            case "NEW_MESSAGE":
                getConversationList();
                break;
            // Only redraws rows, for example after their display info is loaded; the conversation
            // list itself is not changed.
            case "get_ease_info":
                if (event.isSuccess()) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case "NETWORK_CONNECT_SUCCESS":
                // 显示界面没有错误
                errorItemContainer.setVisibility(View.GONE);
                break;
            case "NETWORK_CONNECT_FAIL":
                // 网络错误信息显示
                errorText.setText(R.string.the_current_network);
                errorItemContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    class OnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Conversation conv = mConversationList.get(position);
            Intent intent = new Intent(MessageActivity.this, ChatActivity.class);
            // Single chats pass title, target id and app key; every other conversation type is
            // treated as a group.
            if (conv.getType() == ConversationType.single) {
                intent.putExtra("conv_title", conv.getTitle());
                intent.putExtra("targetId", conv.getTargetId());
                intent.putExtra("targetAppKey", conv.getTargetAppKey());
            } else {
                // A group with an empty target id shows a toast and returns, so no chat screen is
                // started.
                if (TextUtils.isEmpty(conv.getTargetId())) {
                    MessageActivity.this.toast("该群组不存在！");
                    return;
                } else {
                    // The target id string is parsed to a long group id; a non-numeric id would
                    // throw NumberFormatException here.
                    intent.putExtra("groupId", Long.valueOf(conv.getTargetId()));
                }
            }
            startActivity(intent);
        }
    }

    /**
     * 侧滑删除会话
     */
    private class OnMenuItemClick implements SwipeMenuListView.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
            switch (index) {
                case 0: // 删除会话
                    // The conversation is read from the adapter at the swiped position.
                    Conversation tobeDeleteCons = (Conversation) mAdapter.getItem(position);
                    if (tobeDeleteCons.getType() == ConversationType.single) {
                        JMessageClient.deleteSingleConversation(tobeDeleteCons.getTargetId(), tobeDeleteCons.getTargetAppKey());
                    } else {
                        JMessageClient.deleteGroupConversation(Long.valueOf(tobeDeleteCons.getTargetId()));
                    }
                    // The deletion does not touch mConversationList; the list on screen changes
                    // only when onEvent receives this event and reloads from the SDK.
                    EventBusUtil.sendEvent(EventCode.REFRESH_CONVERSATION_LIST);
                    break;
            }
            return false;
        }
    }
}

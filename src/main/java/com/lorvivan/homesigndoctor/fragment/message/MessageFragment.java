package com.lorvivan.homesigndoctor.fragment.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.activity.message.MessageActivity;
import com.lorvivan.homesigndoctor.activity.message.MessageListActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.MessageBrief;
import com.lorvivan.homesigndoctor.entity.MessageCount;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.jmessage.MsgUtil;
import com.lorvivan.homesigndoctor.jpush.MessageManager;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.module.Module;
import com.lorvivan.homesigndoctor.widget.MessageItemRecyclerView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 医生端消息中心
 */

public class MessageFragment extends BaseFragment implements MessageItemRecyclerView.OnItemClickListener {

    @BindView(R.id.item_recycler_view)
    MessageItemRecyclerView mItemRecyclerView;

    private List<MessageBrief> mList = new ArrayList<>();

    private int mHealthConsultCount;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        initStatusBar();
        //初始化列表
        List<MenuRole> messageTab = Module.createMessageTab();
        for (MenuRole menuRole : messageTab) {
            MessageBrief mb = OptionsMap.getMessageTypeByMessageMenuRoleValue(menuRole.getMenuValue());
            if (mb != null) {
                mList.add(mb);
            }
        }
        mItemRecyclerView.init(mList);
        mItemRecyclerView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void getData() {
        //获取消息列表
        List<MessageBrief> messageBriefs = MessageManager.getInstance().getAllMessage();
        if (messageBriefs != null && messageBriefs.size() > 0) {
            for (int i = 0; i < messageBriefs.size(); i++) {
                MessageBrief messageBrief = messageBriefs.get(i);
                if (messageBrief != null) {
                    for (int j = 0; j < mList.size(); j++) {
                        if (mList.get(j).getNoticeType().equals(messageBrief.getNoticeType())) {
                            mList.set(j, messageBrief);
                            break;
                        }
                    }
                }
            }
            mItemRecyclerView.notifyDataSetChange();
        } else {
            //获取消息列表
            String doctorId = MainController.getInstance().getCurrentUser().getId();
            MainController.getInstance().getMessageCount(doctorId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取环信消息 unread 数量；并获取最后一条内容，设置内容的时间
        updateMsg();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_message_count":
                //获取消息列表返回
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<MessageCount>) event.getResult());

                }
                break;
            case "get_ease_info":
            case "NEW_MESSAGE":
                if (event.isSuccess()) {
                    // 获取环信消息 unread 数量；并获取最后一条内容，设置内容的时间
                    updateMsg();
                }
                break;
            case "action_notification_received":
                // 刷新列表，指定 messageType
                notifyMessage((String) event.getResult());
                // 网络请求消息数量 + 环信未读消息
                setMessageTabBadge(MessageManager.getInstance().getAllMessageCount() + mHealthConsultCount);
                break;
            default:
                break;
        }
    }

    /**
     * 根据返回数据设置消息中心列表数据
     *
     * @param result 接口的返回数据
     */
    private void notifyDataSetChanged(List<MessageCount> result) {
        if (result != null && result.size() > 0) {
            for (MessageCount mc : result) {
                MessageBrief mb = messageCount2MessageBrief(mc);
                // 设置极光推送消息未读数
                MessageManager.getInstance().saveMessage(mc.getNoticeType(), mb);
                for (int j = 0; j < mList.size(); j++) {
                    if (mList.get(j).getNoticeType().equals(mb.getNoticeType())) {

                        mList.set(j, mb);
                        break;
                    }
                }

            }
            mItemRecyclerView.notifyDataSetChange();
        }
    }

    /**
     * 将消息对象MessageCount转换为列表对象MessageBrief
     *
     * @param mc MessageCount
     * @return MessageBrief
     */
    private MessageBrief messageCount2MessageBrief(MessageCount mc) {
        MessageBrief brief = null;
        if (mc != null) {
            brief = new MessageBrief();
            if (TextUtils.isEmpty(mc.getNoticeCount())) {
                brief.setNoticeUnReadCount(0);
            } else {
                brief.setNoticeUnReadCount(Integer.parseInt(mc.getNoticeCount()));
            }
            brief.setNoticeContent(mc.getContent());
            brief.setNoticeType(mc.getNoticeType());
            brief.setNoticeTitle(mc.getTitle());
            brief.setNoticeCreateTime(mc.getTime());
        }
        return brief;
    }

    /**
     * 设置某个消息列表数据改变
     *
     * @param msgType 消息类别
     */
    private void notifyMessage(String msgType) {
        if (!TextUtils.isEmpty(msgType)) {
            MessageBrief messageBrief = MessageManager.getInstance().getMessage(msgType);
            setItemDataChanged(messageBrief);
            mItemRecyclerView.notifyDataSetChange();
        }
    }

    /**
     * 设置某条数据
     *
     * @param messageBrief messageBrief
     */
    private void setItemDataChanged(MessageBrief messageBrief) {
        if (messageBrief != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getNoticeType().equals(messageBrief.getNoticeType())) {
                    mList.set(i, messageBrief);
                }
            }
        }
    }


    /**
     * 获取环信消息 unread 数量；并获取最后一条内容，设置内容的时间
     */
    public void updateMsg() {
        updateUnreadMsgAndCount();
    }

    /**
     * 获取环信消息 unread 数量；并获取最后一条内容，设置内容的时间
     */
    private void updateUnreadMsgAndCount() {
        int unreadCount = MsgUtil.getUnreadMsgCount();
        mHealthConsultCount = unreadCount;
        String content = MsgUtil.getLastMsgContent();
        DateUtils.PATTERN = "yyyy-MM-dd HH:mm:ss";
        String time = "";
        if (MsgUtil.getLastMsgTime() != 0) {
            time = DateUtils.dateToString(new Date(MsgUtil.getLastMsgTime()));
        }
        setMessageTabBadge(MessageManager.getInstance().getAllMessageCount() + unreadCount);
        MessageBrief messageBrief = new MessageBrief("5");
        messageBrief.setNoticeContent(content);
        messageBrief.setNoticeCreateTime(time);
        messageBrief.setNoticeUnReadCount(unreadCount);
        setItemDataChanged(messageBrief);
        mItemRecyclerView.notifyDataSetChange();
    }

    public void setMessageTabBadge(int number) {
        MainActivity activity = (MainActivity) getActivity();
        activity.setTabBadge(number);
    }

    @Override
    public void onItemClick(View view, int position, MenuRole item) {
        switch (MessageItemRecyclerView.MenuRoleDrMessageLab.valueOf(item.getMenuLab())) {
            case HEALTH_CONSULT:
                startActivity(MessageActivity.class);
                break;
            case SIGN_MSG:
                Intent intent = new Intent(mActivity, MessageListActivity.class);
                intent.putExtra("intent_message_type", "6");
                startActivity(intent);
                break;
            case BODY_INDEX:
                Intent intent7 = new Intent(mActivity, MessageListActivity.class);
                intent7.putExtra("intent_message_type", "7");
                startActivity(intent7);
                break;
            case WORK_PLAN:
                Intent intent8 = new Intent(mActivity, MessageListActivity.class);
                intent8.putExtra("intent_message_type", "8");
                startActivity(intent8);
                break;
            case MEDICINE_LACK:
                Intent intent9 = new Intent(mActivity, MessageListActivity.class);
                intent9.putExtra("intent_message_type", "9");
                startActivity(intent9);
                break;
            case HOME_CARE:
                Intent intent10 = new Intent(mActivity, MessageListActivity.class);
                intent10.putExtra("intent_message_type", "10");
                startActivity(intent10);
                break;
            case CALL_MSG:
                Intent intentCall = new Intent(mActivity, MessageListActivity.class);
                intentCall.putExtra("intent_message_type", "12");
                startActivity(intentCall);
                break;
            case FOLLOWUP:
                Intent intent14 = new Intent(mActivity, MessageListActivity.class);
                intent14.putExtra("intent_message_type", "14");
                startActivity(intent14);
                break;
            case SYSTEM_MSG:
                Intent systemIntent = new Intent(mActivity, MessageListActivity.class);
                systemIntent.putExtra("intent_message_type", "4");
                startActivity(systemIntent);
                break;
            case CREATE_HEALTH_FILE:
                Intent createHealthFileIntent = new Intent(mActivity, MessageListActivity.class);
                createHealthFileIntent.putExtra("intent_message_type", "19");
                startActivity(createHealthFileIntent);
                break;
            default:
                break;
        }
    }

}

package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.bumptech.glide.Glide;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.jmessage.ChatInfo;
import com.lorvivan.homesigndoctor.jmessage.MsgUtil;
import com.lorvivan.homesigndoctor.jmessage.UserUtil;
import com.lorvivan.homesigndoctor.util.ViewHolder;
import com.fenbetor.library.glide.GlideRoundTransform;

import java.util.List;

import jiguang.chat.utils.SimpleCommonUtils;
import jiguang.chat.utils.TimeFormat;

/**
 * 会话列表介面
 */
public class ConversationAdapter extends WBaseAdapter<Conversation> {
    private Context mContext;

    public ConversationAdapter(Context context, List<Conversation> mList) {
        super(mList, R.layout.hx_item_message);
        this.mContext = context;
    }

    @Override
    public View convert(View view, Conversation data, int po) {
        // ViewHolder.get looks up each child view through the row view passed to convert().
        ImageView head = (ImageView) ViewHolder.get(view, R.id.iv_head);
        TextView name = (TextView) ViewHolder.get(view, R.id.tv_name);
        TextView lastMsg = (TextView) ViewHolder.get(view, R.id.tv_record_info);
        TextView time = (TextView) ViewHolder.get(view, R.id.tv_time);
        TextView unRead = (TextView) ViewHolder.get(view, R.id.tv_unread_count);
        // Single chats resolve the peer through MainController by target id. getChatUserByChatId
        // must return non-null here, since getUserName() is called on the result.
        if (data.getType() == ConversationType.single) {
            ChatInfo ci = MainController.getInstance().getChatUserByChatId(data.getTargetId());
            UserUtil.setUserAvatar(context , ci , head);
            name.setTextColor(context.getResources().getColor(R.color.text_gray_light));

            name.setText(ci.getUserName());
        } else if (data.getType() == ConversationType.group) {
            Glide.with(context).load(R.drawable.icon_chat_team).transform(new GlideRoundTransform(context)).into(head);
            name.setText(data.getTitle());
        }


        // The time and last-message text are set only when a latest message exists.
        if(data.getLatestMessage() != null){
            Message msg = data.getLatestMessage();

            // Only text content is cast to TextContent. Every other content type gets its summary
            // from MsgUtil.
            if (msg.getContentType() == ContentType.text) {
                TextContent textContent = (TextContent) msg.getContent();
                String fromZchat = textContent.getText();
                SimpleCommonUtils.spannableEmoticonFilter(lastMsg, fromZchat);
            } else {

                lastMsg.setText(MsgUtil.getMessageContent(msg));
            }


           time.setText(new TimeFormat(mContext,msg.getCreateTime()).getDetailTime());
        }

        // Counts above 99 show "99+", so 150 shows "99+". A zero count uses INVISIBLE, not GONE,
        // so the badge's space stays in the row.
        if (data.getUnReadMsgCnt() > 0) {
            // 显示与此用户的消息未读数
            if (data.getUnReadMsgCnt() > 99) {
                unRead.setText("99+");
            } else {
                unRead.setText(String.valueOf(data.getUnReadMsgCnt()));
            }

            unRead.setVisibility(View.VISIBLE);
        } else {
            unRead.setVisibility(View.INVISIBLE);
        }

        return view;
    }

}

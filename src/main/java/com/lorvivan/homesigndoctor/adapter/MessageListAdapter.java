/*
 * Binds MessageBrief notices to rows of item_message_list for one message type, which is fixed at
 * construction. setRightButtonShow decides from that type whether the detail area and dash line
 * show, and type "4" further depends on each notice's foreign key. A detail click on a notice of
 * type "1" opens MessageWarnActivity with the notice. Any other detail click goes to the
 * OnButtonClickListener, and the send button goes to the OnOneKeySendListener. Both listeners are
 * optional, are set through setters and are read when the click happens, so a null listener makes
 * that click do nothing.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.message.MessageWarnActivity;
import com.lorvivan.homesigndoctor.entity.MessageBrief;
import com.lorvivan.homesigndoctor.listener.OnButtonClickListener;
import com.lorvivan.homesigndoctor.listener.OnOneKeySendListener;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageBrief> {
    private OnButtonClickListener mListener;
    private OnOneKeySendListener mOneKeyListener;
    /**
     * This is compared as a string in convert and in a String switch. A null value would throw
     * NullPointerException at the switch on every bind.
     */
    private String mMsgType;

    public MessageListAdapter(List<MessageBrief> data, String msgType) {
        super(R.layout.item_message_list, data);
        mMsgType = msgType;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final MessageBrief item) {

        // The two colours mark the send button: google_red for already pushed and colorAccent for
        // not yet pushed.
        final int color = mContext.getResources().getColor(R.color.google_red);
        final int colorAccent = mContext.getResources().getColor(R.color.colorAccent);

        // The send button shows only for notices whose notice type is "1", the same type whose
        // detail click opens MessageWarnActivity.
        baseViewHolder.setVisible(R.id.tv_send, "1".equals(item.getNoticeMtype()));
        baseViewHolder.setText(R.id.tv_time, item.getNoticeCreateTime());
        baseViewHolder.setText(R.id.tv_title, item.getNoticeTitle());
        baseViewHolder.setText(R.id.tv_content, item.getNoticeContent());
        baseViewHolder.setText(R.id.tv_weekday, DateUtils.getWeekDay(item.getNoticeCreateTime()));

        // Types without a case, such as "4", "11" or "13", set neither view here. For "4", the
        // visibility of fl_detail is decided just below.
        setRightButtonShow(baseViewHolder, mMsgType);

        // For type "4", the detail area shows only when the notice carries a non-empty foreign
        // key.
        if ("4".equals(mMsgType)) {
            if (TextUtils.isEmpty(item.getNoticeForEginKey())) {
                baseViewHolder.setVisible(R.id.fl_detail, false);
            } else {
                baseViewHolder.setVisible(R.id.fl_detail, true);
            }
        }

        // The listener is replaced on every bind so it captures the current item. The position is
        // read from the holder when the click happens, not at bind time.
        baseViewHolder.getView(R.id.fl_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(item.getNoticeMtype())) {
                    Intent intent = new Intent(mContext, MessageWarnActivity.class);
                    intent.putExtra("intent_object", item);
                    mContext.startActivity(intent);
                } else {
                    if (mListener != null) {
                        mListener.onButtonClick(baseViewHolder.getAdapterPosition(), item);
                    }
                }
            }
        });

        // Notice state "1" means already pushed, giving 已推送 in red. Any other value, null
        // included, gives 一键推送 in the accent colour.
        baseViewHolder.setText(R.id.tv_send, "1".equals(item.getNoticeState()) ? "已推送" : "一键推送");
        baseViewHolder.setTextColor(R.id.tv_send, "1".equals(item.getNoticeState()) ? color : colorAccent);

        baseViewHolder.setOnClickListener(R.id.tv_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOneKeyListener != null) {
                    mOneKeyListener.onOneKeySend(baseViewHolder.getAdapterPosition(), item);
                }
            }
        });
    }

    /**
     * Types "6", "7", "12" and "14" show the detail area and dash line, while "5", "8", "9" and
     * "10" hide both. Only "12" also hides the arrow and relabels the detail text to 回拨.
     */
    private void setRightButtonShow(BaseViewHolder baseViewHolder, String msgType) {

        switch (msgType) {
            case "5":
                baseViewHolder.setVisible(R.id.fl_detail, false);
                baseViewHolder.setVisible(R.id.view_dash_line, false);
                break;
            case "6":
                baseViewHolder.setVisible(R.id.fl_detail, true);
                baseViewHolder.setVisible(R.id.view_dash_line, true);
                break;
            case "7":
                baseViewHolder.setVisible(R.id.fl_detail, true);
                baseViewHolder.setVisible(R.id.view_dash_line, true);
                break;
            case "8":
                baseViewHolder.setVisible(R.id.fl_detail, false);
                baseViewHolder.setVisible(R.id.view_dash_line, false);
                break;
            case "9":
                baseViewHolder.setVisible(R.id.fl_detail, false);
                baseViewHolder.setVisible(R.id.view_dash_line, false);
                break;
            case "10":
                baseViewHolder.setVisible(R.id.fl_detail, false);
                baseViewHolder.setVisible(R.id.view_dash_line, false);
                break;
            case "12":
                baseViewHolder.setVisible(R.id.fl_detail, true);
                baseViewHolder.setVisible(R.id.view_dash_line, true);
                baseViewHolder.setVisible(R.id.iv_arrow, false);
                baseViewHolder.setText(R.id.tv_detail, "回拨");
                break;
            case "14":
                baseViewHolder.setVisible(R.id.fl_detail, true);
                baseViewHolder.setVisible(R.id.view_dash_line, true);
                break;
            default:
                break;
        }
    }

    /**
     * Can be set before or after binding, because the click handlers read the field only when a
     * click occurs.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    public void setOnOneKeyListener(OnOneKeySendListener listener) {
        mOneKeyListener = listener;
    }
}

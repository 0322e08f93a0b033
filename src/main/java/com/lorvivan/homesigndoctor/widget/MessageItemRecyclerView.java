/*
 * Wraps a RecyclerView inside a LinearLayout to show message summaries, one row per MessageBrief,
 * and reports row taps together with the tapped message's menu role. The constructors only inflate
 * the layout. init must then be called with a non-null list to attach the layout manager, divider
 * and adapter. The adapter and this view share one list object, so callers change that list and
 * then call notifyDataSetChange to redraw. Taps go from the adapter to onItemClick, which looks up
 * the role through OptionsMap before calling the registered listener.
 */
package com.lorvivan.homesigndoctor.widget;

import com.fenbetor.library.util.DateUtils;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.MessageBrief;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.List;

import jiguang.chat.utils.SimpleCommonUtils;

/**
 * 封装RecyclerView，适应一些点击事件
 */
public class MessageItemRecyclerView extends LinearLayout implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    private RecyclerView mRecyclerView;
    private ItemAdapter mItemAdapter;
    private OnItemClickListener mListener;
    /**
     * This is the same list instance the adapter holds, so onItemClick can index it with the
     * adapter position.
     */
    private List<MessageBrief> mData;

    public MessageItemRecyclerView(Context context) {
        this(context, null);
    }

    public MessageItemRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageItemRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout becomes a child of this view and inflate returns this
        // view, which is then searched for the list by id.
        mRecyclerView = (RecyclerView) inflater.inflate(R.layout.layout_item_recycler_view, this, true).findViewById(R.id.recycler_view);
    }

    public void init(List<MessageBrief> messages) {
        // A null list is ignored: nothing is attached, and mData and mItemAdapter keep their
        // earlier values.
        if (messages != null) {
            mData = messages;
            mItemAdapter = new ItemAdapter(messages);
            mItemAdapter.setOnRecyclerViewItemClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), R.drawable.line_solid));
            mRecyclerView.setAdapter(mItemAdapter);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (mListener != null) {
            // The role is resolved at click time from the entry's notice type, so it reflects any
            // list change made before the click.
            MenuRole menuRole = OptionsMap.getMessageMenuRoleByMessageType(mData.get(position).getNoticeType());
            mListener.onItemClick(view, position, menuRole);
        }
    }

    /**
     * 自定义RecyclerView item的Adapter
     */

    private class ItemAdapter extends BaseQuickAdapter<MessageBrief> {

        public ItemAdapter(List<MessageBrief> data) {
            super(R.layout.item_message_main, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MessageBrief item) {
            // The role lookup is skipped for a null entry; for other entries the role supplies
            // both the row title and the icon.
            MenuRole menuRole = item == null ? null : OptionsMap.getMessageMenuRoleByMessageType(item.getNoticeType());
            if (item == null) {
                // A null entry is hidden and its texts and icon are cleared, because a recycled
                // row may still show an earlier item's values.
                baseViewHolder.itemView.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tv_message_title, "");
                baseViewHolder.setText(R.id.tv_message, "");
                baseViewHolder.setText(R.id.tv_message_date, "");
                baseViewHolder.setText(R.id.tv_message_count, "");
                baseViewHolder.setImageResource(R.id.iv_message, 0);
            } else {
                baseViewHolder.itemView.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_message_title, menuRole.getMenuName());
                TextView tvMessage = ((TextView) baseViewHolder.getView(R.id.tv_message));
                // Only notice type "5" with non-null content goes through the emoticon filter,
                // which is handed the TextView to fill; every other case sets the raw content.
                if (item.getNoticeType().equals("5") && item.getNoticeContent() != null) {
                    SimpleCommonUtils.spannableEmoticonFilter(tvMessage, item.getNoticeContent());
                } else {
                    tvMessage.setText(item.getNoticeContent());
                }
                // An empty or null creation time gives a blank date; otherwise the string is
                // parsed by DateUtils.getDate and formatted by getTimestampString.
                baseViewHolder.setText(R.id.tv_message_date, TextUtils.isEmpty(item.getNoticeCreateTime()) ? "" : DateUtils.getTimestampString(com.fenbetor.library.util.DateUtils.getDate(item.getNoticeCreateTime())));
                if (item.getNoticeUnReadCount() > 0) {
                    baseViewHolder.setVisible(R.id.tv_message_count, true);
                    // Counts below 99 show the number and 99 or more show "99+", so 98 shows "98"
                    // and 99 shows "99+".
                    baseViewHolder.setText(R.id.tv_message_count, item.getNoticeUnReadCount() < 99 ? String.valueOf(item.getNoticeUnReadCount()) : "99+");
                } else {
                    baseViewHolder.setVisible(R.id.tv_message_count, false);
                    baseViewHolder.setText(R.id.tv_message_count, "");
                }

                baseViewHolder.setImageResource(R.id.iv_message, menuRole.getMenuImgRes());
            }
        }
    }

    /**
     * Needs a prior init with a non-null list, since mItemAdapter is only created there.
     */
    public void notifyDataSetChange() {
        mItemAdapter.notifyDataSetChanged();
    }

    /**
     * 设置监听器
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 定义监听器
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, MenuRole menuRole);
    }

    public enum MenuRoleDrMessageLab {
        HEALTH_CONSULT,
        SIGN_MSG,
        BODY_INDEX,
        WORK_PLAN,
        MEDICINE_LACK,
        HOME_CARE,
        CALL_MSG,
        FOLLOWUP,
        SYSTEM_MSG, CREATE_HEALTH_FILE, PERFORMANCE_APPRAISE,
    }
}

/*
 * Shows MessageBrief items in item_followup_message rows, binding no text of its own. Taps on each
 * row's btn_option button are forwarded, with the row position and item, to an optional
 * OnButtonClickListener.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.MessageBrief;

import java.util.List;

public class FollowupMessageAdapter extends BaseQuickAdapter<MessageBrief> {
    private OnButtonClickListener mListener;

    public FollowupMessageAdapter(List<MessageBrief> data) {
        super(R.layout.item_followup_message, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageBrief item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // Each bind replaces the previous handler. mListener is read at tap time, so a listener
        // set later still works and a null one makes taps do nothing.
        baseViewHolder.getView(R.id.btn_option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.onButtonClick(baseViewHolder.getAdapterPosition(),item);
                }
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener){
        mListener = listener;
    }

    /**
     * 按钮点击监听
     */
    public interface OnButtonClickListener{
        void onButtonClick(int position, MessageBrief record);
    }
}

/*
 * Binds WarnPatient warning records into the same item_message_list row layout used for notices.
 * The title comes from the disease name, the time and weekday from the creation time, and the send
 * button's text and colour from the record's state. Detail clicks and send clicks are forwarded,
 * with the row's position at click time and the record, to listeners set through the two setters.
 * While a listener is unset, its click is ignored.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.WarnPatient;
import com.lorvivan.homesigndoctor.listener.OnButtonClickListener;
import com.lorvivan.homesigndoctor.listener.OnOneKeySendListener;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class MessageWarnAdapter extends BaseQuickAdapter<WarnPatient> {
  private OnButtonClickListener mListener;
  private OnOneKeySendListener mOneKeyListener;

  public MessageWarnAdapter(List<WarnPatient> data) {
    super(R.layout.item_message_list, data);
  }

  @Override
  protected void convert(final BaseViewHolder baseViewHolder, final WarnPatient item) {
    final int color = mContext.getResources().getColor(R.color.google_red);
    final int colorAccent = mContext.getResources().getColor(R.color.colorAccent);

    // Unlike notice rows, warning rows always show the send button.
    baseViewHolder.setVisible(R.id.tv_send, true);
    baseViewHolder.setText(R.id.tv_time, item.getSrtCreateTime());
    baseViewHolder.setText(R.id.tv_title, item.getSrtDisName());
    baseViewHolder.setText(R.id.tv_weekday,DateUtils.getWeekDay(item.getSrtCreateTime()));
    baseViewHolder.setText(R.id.tv_content, item.getSrtContent());
    // State "1" shows 已推送 in google_red. Any other value shows 推送居民 in colorAccent.
    baseViewHolder.setText(R.id.tv_send, "1".equals(item.getSrtState()) ? "已推送" : "推送居民");
    baseViewHolder.setTextColor(R.id.tv_send, "1".equals(item.getSrtState()) ? color : colorAccent);

    // Rebound on each bind so the handler refers to the item now shown in this holder.
    baseViewHolder.getView(R.id.fl_detail).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) {
          mListener.onButtonClick(baseViewHolder.getAdapterPosition(), item);
        }
      }
    });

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
   * Optional. While it is null, taps on the detail area do nothing.
   */
  public void setOnButtonClickListener(OnButtonClickListener listener) {
    mListener = listener;
  }
  public void setOnOneKeyListener(OnOneKeySendListener listener) {
    mOneKeyListener = listener;
  }
}

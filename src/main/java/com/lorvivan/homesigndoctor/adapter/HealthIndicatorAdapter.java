/*
 * Binds health indicator entries into swipe-menu rows showing a title, a date trimmed by
 * DateUtils.cutDateNoSec and a type line. The isShowSend flag fixed at construction chooses
 * between two modes. With it, the type line also carries the doctor name, and a send button passes
 * the row position and item to an optional listener. Without it, the doctor name appears in its
 * own creator view. The listener is looked up only when the button is clicked, so it can be
 * registered after binding.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.view.View;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HealthIndicator;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 健康指标的 适配器
 * </pre>
 */

public class HealthIndicatorAdapter extends BaseSwipeMenuAdapter<HealthIndicator> {

    public HealthIndicatorAdapter(List<HealthIndicator> data, boolean isShowSend) {
        super(R.layout.item_health_indicator, data);
        mIsShowSend = isShowSend;
    }

    private boolean mIsShowSend;  //是否显示发送按钮

    @Override
    public void convert(final ViewHolderHelper baseViewHolder, final HealthIndicator item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_date, DateUtils.cutDateNoSec(item.getTime()));
        if (mIsShowSend) {
            // With disType "A", meddleType "B" and drName "C", this gives "A-B | C", while the
            // other branch gives "A-B"; String.format prints a null argument as "null".
            baseViewHolder.setText(R.id.tv_type, String.format("%1$s-%2$s | %3$s",item.getDisType(),item.getMeddleType(),item.getDrName()));
        } else {
            baseViewHolder.setText(R.id.tv_type, String.format("%1$s-%2$s",item.getDisType(),item.getMeddleType()));
        }
        baseViewHolder.setVisible(R.id.btn_send, mIsShowSend);
        baseViewHolder.setVisible(R.id.tv_creator, !mIsShowSend);
        // The creator text is filled in both modes; in send mode it is simply hidden.
        baseViewHolder.setText(R.id.tv_creator, item.getDrName());
        baseViewHolder.setOnClickListener(R.id.btn_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time, so it matches the row's current place
                    // and may be -1 if the row has already been removed.
                    mListener.onSendHealthIndicator(baseViewHolder.getAdapterPosition(), item);
                }
            }
        });
    }

    private OnSendHealthIndicatorListener mListener; // 发送的单击事件

    public void setOnSendHealthIndicatorListener(OnSendHealthIndicatorListener listener) {
        this.mListener = listener;
    }

    public interface OnSendHealthIndicatorListener {
        void onSendHealthIndicator(int position, HealthIndicator item);
    }
}

/*
 * Binds health indicator interventions into plain rows of item_health_intervene. It has the same
 * two display modes as the swipe-menu indicator list: a constructor flag either shows a send
 * button and folds the doctor name into the type line, or hides the button and shows the doctor
 * name in a separate creator view. Dates go through DateUtils.convertDate rather than
 * cutDateNoSec. Send clicks go to an optional listener whose interface is nested here and is
 * separate from the same-named one in the other indicator adapter.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HealthIndicator;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 健康指标的 适配器,指标干预
 * </pre>
 */

public class HealthInterveneAdapter extends BaseQuickAdapter<HealthIndicator> {


    public HealthInterveneAdapter(List<HealthIndicator> data, boolean isShowSend) {
        super(R.layout.item_health_intervene, data);
        mIsShowSend = isShowSend;
    }

    private boolean mIsShowSend;  //是否显示发送按钮

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final HealthIndicator item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_date, DateUtils.convertDate(item.getTime()));
        if (mIsShowSend) {
            // Values "A", "B" and "C" give "A-B | C"; the else branch drops the " | C" part, and a
            // null argument prints as "null".
            baseViewHolder.setText(R.id.tv_type, String.format("%1$s-%2$s | %3$s",item.getDisType(),item.getMeddleType(),item.getDrName()));
        }else {
            baseViewHolder.setText(R.id.tv_type, String.format("%1$s-%2$s",item.getDisType(),item.getMeddleType()));
        }

        baseViewHolder.setVisible(R.id.btn_send, mIsShowSend);
        baseViewHolder.setVisible(R.id.tv_creator, !mIsShowSend);
        // The creator text is set in both modes; only its visibility decides whether it shows.
        baseViewHolder.setText(R.id.tv_creator, item.getDrName());
        baseViewHolder.setOnClickListener(R.id.btn_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getAdapterPosition is evaluated on click, not at bind time, so it reflects
                    // later list changes and is -1 for a row that has since been removed.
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

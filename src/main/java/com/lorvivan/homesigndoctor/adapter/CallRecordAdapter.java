/*
 * Shows call records, each with its time, its duration and either the video or the voice layout.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.CallRecord;

import java.util.List;

/**
 * 通话记录
 */
public class CallRecordAdapter extends BaseQuickAdapter<CallRecord> {
    public CallRecordAdapter(List<CallRecord> data) {
        super(R.layout.item_call_record, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, CallRecord item) {
        // Both layouts are set on every bind because rows are recycled, so exactly one of them is
        // visible for each record.
        if (item.isVideo()) {
            baseViewHolder.setVisible(R.id.ll_call_video,true);
            baseViewHolder.setVisible(R.id.ll_call_voice,false);
        } else {
            baseViewHolder.setVisible(R.id.ll_call_video,false);
            baseViewHolder.setVisible(R.id.ll_call_voice,true);
        }
        baseViewHolder.setText(R.id.tv_time, item.getTime());
        baseViewHolder.setText(R.id.tv_spend, item.getSpend());
    }
}

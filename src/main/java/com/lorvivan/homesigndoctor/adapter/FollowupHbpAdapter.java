/*
 * Shows one row per FollowupRecordHbp, with the visit date reformatted to yyyy-MM-dd through
 * DateUtils, plus the doctor and status text.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.FollowupRecordHbp;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class FollowupHbpAdapter extends BaseQuickAdapter<FollowupRecordHbp> {


    public FollowupHbpAdapter(List<FollowupRecordHbp> data) {
        super(R.layout.item_personal_followup_record, data);
        DateUtils.PATTERN = "yyyyMMdd";
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowupRecordHbp item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // PATTERN is a shared static that FollowupPlanAdapter sets to yyyy-MM-dd, so it is reset
        // here before every format call rather than only in the constructor.
        DateUtils.PATTERN = "yyyyMMdd";
        baseViewHolder.setText(R.id.tv_date, DateUtils.format(item.getSfrq00(),"yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_doctor, item.getSfys());
        baseViewHolder.setText(R.id.tv_symptom_status, item.getCcsffl());

    }


}

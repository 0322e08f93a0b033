/*
 * Lists examination records by date and organization, turning each record's edate into yyyy-MM-dd
 * text through DateUtils.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.examination.ExaminationRecord;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * 描述：体检列表adapter
 */

public class ExaminationAdapter extends BaseQuickAdapter<ExaminationRecord> {

    public ExaminationAdapter(List<ExaminationRecord> datas) {
        super(R.layout.item_examination_new, datas);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ExaminationRecord record) {
        // PATTERN is a static field: it is assigned before every format call, and the value stays
        // set for any later DateUtils use in the app.
        DateUtils.PATTERN = "yyyyMMdd";
        viewHolder.setText(R.id.tv_date, DateUtils.format(record.getEdate(), "yyyy-MM-dd"));
        viewHolder.setText(R.id.tv_organization, record.getJname());
    }
}

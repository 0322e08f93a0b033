/*
 * Binds health indicator send records into rows of item_health_indicator_record. Each row shows
 * the title, a date trimmed by DateUtils.cutDateNoSec, a type line and the doctor name in
 * tv_to_user.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorRecord;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 健康指标记录
 * </pre>
 */

public class HealthIndicatorRecordAdapter extends BaseQuickAdapter<HealthIndicatorRecord> {

    public HealthIndicatorRecordAdapter(List<HealthIndicatorRecord> data) {
        super(R.layout.item_health_indicator_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HealthIndicatorRecord item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_date, DateUtils.cutDateNoSec(item.getTime()));
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        // Plain concatenation, so names "A" and "B" give "A-B", and a missing name appears as the
        // text null, for example "null-B".
        baseViewHolder.setText(R.id.tv_type, item.getDisTypeName()+"-"+item.getMedTypeName());
        baseViewHolder.setText(R.id.tv_to_user, item.getDrName());
    }
}

/*
 * Binds health education send records into rows of item_health_education_record, showing the
 * title, a date trimmed by DateUtils.cutDateNoSec and the type name. The doctor name from
 * getDrName goes into the tv_to_user field. Apart from the data list handed to the base adapter,
 * the class keeps no state of its own.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HealthEducationRecord;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 健康教育指导的记录详情列表
 * </pre>
 */

public class HealthEducationRecordAdapter extends BaseQuickAdapter<HealthEducationRecord> {

    public HealthEducationRecordAdapter(List<HealthEducationRecord> data) {
        super(R.layout.item_health_education_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HealthEducationRecord item) {
        // The ripple background is applied on every bind, so recycled rows always carry the
        // touch-feedback drawable.
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_date, DateUtils.cutDateNoSec(item.getTime()));
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_type, item.getTypeName());
        baseViewHolder.setText(R.id.tv_to_user, item.getDrName());
    }
}

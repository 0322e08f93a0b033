/*
 * Binds each medication-use record to one row of item_medicine_usage. The row title is numbered
 * from the row's adapter position, and the usage date is formatted to yyyy-MM-dd. The usage code
 * and the order-by code are turned into display text through OptionsMapExamination.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.examination.T_mxjb_sf_yyqk;
import com.lorvivan.homesigndoctor.map.OptionsMapExamination;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class MedicineUsageAdapter extends BaseQuickAdapter<T_mxjb_sf_yyqk> {

    public MedicineUsageAdapter(List<T_mxjb_sf_yyqk> data) {
        super(R.layout.item_medicine_usage, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T_mxjb_sf_yyqk item) {
        // This assigns a static field of DateUtils, so the value is shared by every other
        // DateUtils caller in the process.
        DateUtils.PATTERN = "yyyyMMdd";
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // The adapter position is zero-based, so the first row reads 用药情况1 and the fifth reads
        // 用药情况5.
        baseViewHolder.setText(R.id.tv_title, "用药情况" + (baseViewHolder.getAdapterPosition() + 1));
        // %1$6s pads the formatted date with leading spaces to at least six characters, so a
        // ten-character date such as 2020-01-01 passes through unchanged.
        baseViewHolder.setText(R.id.tv_usage_date, String.format("用药时间%1$6s", DateUtils.format(item.getYysj(), "yyyy-MM-dd")));
        baseViewHolder.setText(R.id.tv_medicine_name, item.getYwmc());
        baseViewHolder.setText(R.id.tv_usage, OptionsMapExamination.getValueUsage(item.getYwyf()));
        baseViewHolder.setText(R.id.tv_dosage, item.getYwyl());
        baseViewHolder.setText(R.id.tv_order_by, OptionsMapExamination.getValueOrderBy(item.getFyycx()));
    }
}

/*
 * Binds family sickbed history records into the in-hospital history row layout. It relabels the
 * two date fields as bed setup and bed removal and numbers each title by position. Setup and
 * removal dates are rewritten as yyyy-MM-dd with DateUtils.format, after the shared PATTERN field
 * is set.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_jtbcs;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 家庭病床记录
 * </pre>
 */

public class HospitalBedHistoryAdapter extends BaseQuickAdapter<Jktj_jtbcs> {

    public HospitalBedHistoryAdapter(List<Jktj_jtbcs> data) {
        super(R.layout.item_inpartment_history, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Jktj_jtbcs jktj_jtbcs) {
        // PATTERN is static, so this assignment, repeated on every bind before the format calls,
        // stays in place for any later DateUtils caller elsewhere in the app.
        DateUtils.PATTERN = "yyyyMMdd";
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_in_department_date_label, "建床时间");
        baseViewHolder.setText(R.id.tv_out_department_date_label, "撤床时间");
        // Numbering is 1-based from the position at bind time, so the third row reads "家庭病床史3".
        // Rows moved by inserts keep their old number until they are rebound.
        baseViewHolder.setText(R.id.tv_title, "家庭病床史" + (baseViewHolder.getAdapterPosition() + 1));
        baseViewHolder.setText(R.id.tv_reason, jktj_jtbcs.getBjyy());
        baseViewHolder.setText(R.id.tv_in_department_date, DateUtils.format(jktj_jtbcs.getJcrq(), "yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_out_department_date, DateUtils.format(jktj_jtbcs.getCcrq(), "yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_sick_id, jktj_jtbcs.getBcbah());
        baseViewHolder.setText(R.id.tv_hospital, jktj_jtbcs.getYljgmc());
    }
}

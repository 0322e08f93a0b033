/*
 * Binds hospital admission records into item_inpartment_history rows, the same layout the family
 * sickbed adapter uses. It labels the two dates as admission and discharge and numbers each title
 * by position. Both dates are rendered as yyyy-MM-dd through DateUtils.format.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.examination.T_elderlyinhospital;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 住院记录
 * </pre>
 */

public class InDepartmentHistoryAdapter extends BaseQuickAdapter<T_elderlyinhospital> {

    public InDepartmentHistoryAdapter(List<T_elderlyinhospital> data) {
        super(R.layout.item_inpartment_history, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T_elderlyinhospital inDeapartPerson) {
        // This sets the class-wide static PATTERN before the format calls; because it is static,
        // the value persists for later DateUtils callers.
        DateUtils.PATTERN = "yyyyMMdd";
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_in_department_date_label, "入院时间");
        baseViewHolder.setText(R.id.tv_out_department_date_label, "出院时间");
        // Numbering is 1-based, so the first row reads "住院史1" and the fourth reads "住院史4".
        baseViewHolder.setText(R.id.tv_title, "住院史" + (baseViewHolder.getAdapterPosition() + 1));
        baseViewHolder.setText(R.id.tv_reason, inDeapartPerson.getInhreason());
        baseViewHolder.setText(R.id.tv_in_department_date, DateUtils.format(inDeapartPerson.getIndate(), "yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_out_department_date, DateUtils.format(inDeapartPerson.getOutdate(), "yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_sick_id, inDeapartPerson.getZybah());
        baseViewHolder.setText(R.id.tv_hospital, inDeapartPerson.getHospital());
    }
}

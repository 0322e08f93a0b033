/*
 * Binds workload rows to a ripple background, a name, and a count line built from the item's
 * value.
 */
package com.lorvivan.homesigndoctor.manager.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.WorkloadCount;

import java.util.List;

public class WorkloadCountAdapter extends BaseQuickAdapter<WorkloadCount> {

    public WorkloadCountAdapter(List<WorkloadCount> list) {
        super(R.layout.item_work_load_count, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkloadCount item) {
        helper.itemView.setBackgroundResource(R.drawable.ripple_bg);
        helper.setText(R.id.tv_area_name, item.getName());
        // An empty or null value shows "共 0 条" instead of inserting an empty string. Otherwise the
        // raw value is inserted, for example "15" becomes "共 15 条".
        if (TextUtils.isEmpty(item.getValue())) {
            helper.setText(R.id.tv_count, "共 0 条");
        } else {
            helper.setText(R.id.tv_count, "共 " + item.getValue() + " 条");
        }
    }
}

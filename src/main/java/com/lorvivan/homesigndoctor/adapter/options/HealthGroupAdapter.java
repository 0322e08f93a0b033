/*
 * Fills single-selection rows with health group label titles, after the parent's convert has
 * colored the row by the selected index.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HealthGroupType;

import java.util.List;

public class HealthGroupAdapter extends BaseOptionsAdapter<HealthGroupType> {
    public HealthGroupAdapter(List<HealthGroupType> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HealthGroupType item) {
        super.convert(baseViewHolder, item);
        baseViewHolder.setText(R.id.tv_item, item.getLabelTitle());
    }
}

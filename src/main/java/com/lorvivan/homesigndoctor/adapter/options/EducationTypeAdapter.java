/*
 * Fills single-selection rows with health education type titles. The parent's convert runs first
 * to color the selected row, and then the title text is set on the same view.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HealthEducationType;

import java.util.List;

/**
 * Title：EducationTypeAdapter
 */

public class EducationTypeAdapter extends BaseOptionsAdapter<HealthEducationType> {
    public EducationTypeAdapter(List<HealthEducationType> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HealthEducationType item) {
        super.convert(baseViewHolder, item);
        baseViewHolder.setText(R.id.tv_item, item.getTitle());
    }
}

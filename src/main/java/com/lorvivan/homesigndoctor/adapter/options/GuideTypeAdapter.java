/*
 * Fills single-selection rows with guide type titles, after the parent's convert has colored the
 * row by whether it is the selected index.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.GuideType;

import java.util.List;

/**
 * Title：GuideTypeAdapter
 * 作用：指导类型列表适配器
 */

public class GuideTypeAdapter extends BaseOptionsAdapter<GuideType> {
    public GuideTypeAdapter(List<GuideType> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuideType item) {
        super.convert(baseViewHolder, item);
        baseViewHolder.setText(R.id.tv_item, item.getTitle());
    }
}

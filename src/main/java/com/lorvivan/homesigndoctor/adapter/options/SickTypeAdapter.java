/*
 * Fills single-selection rows with disease label titles, after the parent's convert has colored
 * the row by the selected index.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.SickType;

import java.util.List;

/**
 * Title：SickTypeAdapter
 * 作用：疾病类型列表适配器
 */

public class SickTypeAdapter extends BaseOptionsAdapter<SickType> {
    public SickTypeAdapter(List<SickType> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SickType item) {
        super.convert(baseViewHolder, item);
        baseViewHolder.setText(R.id.tv_item, item.getLabelTitle());
    }
}

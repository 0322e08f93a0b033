/*
 * Fills single-selection rows with service group label titles, after the parent's convert has
 * colored the row by the selected index.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;

import java.util.List;

/**
 * Title：ServeGroupTypeAdapter
 * 作用：人群分类列表适配器
 */

public class ServeGroupTypeAdapter extends BaseOptionsAdapter<ServeGroupType> {

    public ServeGroupTypeAdapter(List<ServeGroupType> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServeGroupType item) {
        super.convert(baseViewHolder, item);
        baseViewHolder.setText(R.id.tv_item, item.getLabelTitle());
    }
}

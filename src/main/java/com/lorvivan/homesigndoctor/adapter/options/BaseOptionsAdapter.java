/*
 * Base adapter for single-selection text rows where the selection is an index held by the adapter
 * rather than a flag on the items. convert colors the selected row differently, and subclasses
 * then set the text on the same view.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;

import java.util.List;

public abstract class BaseOptionsAdapter<T> extends BaseQuickAdapter<T> {
    /**
     * Starts at 0 as an int field default, so the first row is drawn selected until
     * setSelectedPosition is called; an index outside the list highlights no row.
     */
    protected int mSelectedPosition;

    public BaseOptionsAdapter(List<T> data) {
        super(R.layout.layout_type_options, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t) {
        int position = baseViewHolder.getAdapterPosition();

        if (mSelectedPosition == position) {
            baseViewHolder.setTextColor(R.id.tv_item, 0xFF5087FF);
            baseViewHolder.setBackgroundColor(R.id.tv_item, 0xFFF9F9F9);
        } else {
            baseViewHolder.setTextColor(R.id.tv_item, 0xFF959595);
            baseViewHolder.setBackgroundColor(R.id.tv_item, 0xFFFFFFFF);
        }
    }

    /**
     * Redraws every row, so the previously highlighted row gets its normal colors back as well.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }
}

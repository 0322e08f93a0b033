/*
 * Shows plain strings as options: the base options adapter does its shared row setup first, then
 * each string is written into the item text view.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;

import java.util.List;

public class StringTypeAdapter extends BaseOptionsAdapter<String> {

    public StringTypeAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        super.convert(baseViewHolder, item);
        baseViewHolder.setText(R.id.tv_item, item);
    }
}

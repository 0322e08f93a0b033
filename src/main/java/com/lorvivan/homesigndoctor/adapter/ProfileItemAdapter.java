/*
 * Binds each ItemIndicator to a simple profile row, putting its image resource into the left icon
 * and its string into the label; the class adds no click handling or state of its own.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ItemIndicator;

import java.util.List;

/**
 * Description 个人资料item
 */

public class ProfileItemAdapter extends BaseQuickAdapter<ItemIndicator> {
    public ProfileItemAdapter(List<ItemIndicator> data) {
        super(R.layout.lv_item_simple_iv_tv_iv, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItemIndicator item) {
        baseViewHolder.setImageResource(R.id.icon_img_left, item.getImgIndicator());
        baseViewHolder.setText(R.id.label_txt, item.getStrIndicator());
    }
}

/*
 * Fills grid cells of item_grid_myservice with each indicator's icon and text. getImgIndicator
 * must return a drawable resource id, because its value goes straight to setImageResource.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ItemIndicator;

import java.util.List;

/**
 * <pre>
 *     desc   : 指标显示列表的适配器
 * </pre>
 */

public class ItemIndicatorAdapter extends BaseQuickAdapter<ItemIndicator> {

    public ItemIndicatorAdapter(List<ItemIndicator> data) {
        super(R.layout.item_grid_myservice, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItemIndicator itemIndicator) {
        baseViewHolder.setImageResource(R.id.iv_indicator,itemIndicator.getImgIndicator());
        baseViewHolder.setText(R.id.tv_indicator,itemIndicator.getStrIndicator());
    }
}

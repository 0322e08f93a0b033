/*
 * Shows each DwellerClassifyCount as a radio-style row with its type name and count. Rows whose
 * count is empty or "0" are disabled, and a checked item gets the selected radio icon.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.DwellerClassifyCount;

import java.util.List;

/**
 * 居民分类
 *
 */

public class DwellerClassifyAdapter extends BaseQuickAdapter<DwellerClassifyCount> {


    public DwellerClassifyAdapter(List<DwellerClassifyCount> mDwellerClassifyList) {
        super(R.layout.item_dweller_classify, mDwellerClassifyList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DwellerClassifyCount item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // A type "X" with count "12" reads "X(12人)"; an empty or null count reads "X(0人)".
        baseViewHolder.setText(R.id.tv_item, String.format("%1$s(%2$s人)", item.getTypeName(), TextUtils.isEmpty(item.getCount()) ? "0" : item.getCount()));
        // Only an empty, null or exactly "0" count disables the row; a text such as "00" leaves it
        // enabled.
        boolean isEnable = !(TextUtils.isEmpty(item.getCount()) || "0".equals(item.getCount()));
        baseViewHolder.itemView.setEnabled(isEnable);
        TextView tvItem = baseViewHolder.getView(R.id.tv_item);
        tvItem.setEnabled(isEnable);
        if (item.isCheck()) {
            baseViewHolder.setImageResource(R.id.iv_item, R.drawable.icon_radio_button_selected);
        } else {
            baseViewHolder.setImageResource(R.id.iv_item, R.drawable.icon_radio_button_default);
        }
    }
}

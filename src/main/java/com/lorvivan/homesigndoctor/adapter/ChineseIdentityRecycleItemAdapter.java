/*
 * Renders each ChoiceItem as a numbered round label: green fill with white text when the item has
 * a selection, white fill with a gray border and green text otherwise.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ChoiceItem;

import java.util.List;

public class ChineseIdentityRecycleItemAdapter extends BaseQuickAdapter<ChoiceItem> {

    public ChineseIdentityRecycleItemAdapter(List<ChoiceItem> data) {
        super(R.layout.list_view_item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChoiceItem itemIndicator) {
        TextView tvLabel = baseViewHolder.getConvertView().findViewById(R.id.tv_label);
        // A selection index of -1 means nothing is chosen.
        if (itemIndicator.getSelectIndex() != -1) {
            tvLabel.setBackgroundResource(R.drawable.full_green_cycle_max);
            tvLabel.setTextColor(tvLabel.getContext().getResources().getColor(R.color.white));
        } else {
            tvLabel.setBackgroundResource(R.drawable.full_white_cycle_gray_border_max);
            tvLabel.setTextColor(tvLabel.getContext().getResources().getColor(R.color.green));
        }
        // Shows the 1-based position among data rows, with header rows excluded; with one header,
        // layout position 1 shows "1". Appending "" makes this a String, because the int overload
        // of setText would be read as a resource id.
        tvLabel.setText(baseViewHolder.getLayoutPosition() - getHeaderLayoutCount() + 1 + "");
    }
}

/*
 * Base list adapter for checkbox rows where any number of items may be checked. The checked flag
 * lives on each DataCheckable item, so the data list holds the whole selection. convert binds a
 * box and writes each tap back to its item. The other methods read or rewrite those flags and then
 * ask the list to redraw. The shown subclasses call super.convert first and then set the box
 * label.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.DataCheckable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiOptionsAdapter<T extends DataCheckable> extends BaseQuickAdapter<T> {
    public BaseMultiOptionsAdapter(List<T> data) {
        super(R.layout.layout_type_multi_options, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final T t) {
        // Captured at bind time, so the listener writes the item back to the index this row had
        // when it was bound.
        final int position = baseViewHolder.getAdapterPosition();

        // The new listener replaces the one from the view's previous binding before the box is set
        // below, so any callback that setChecked triggers writes t's own value back into t.
        baseViewHolder.setOnCheckedChangeListener(R.id.cb_item, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                t.setCheck(isChecked);
                getData().set(position, t);
            }
        });
        baseViewHolder.setChecked(R.id.cb_item, t.isCheck());
    }

    /**
     * Returns a new list of the checked items in list order; it is empty, never null, when nothing
     * is checked.
     */
    public List<T> getCheckList() {
        List<T> list = new ArrayList<>();
        for (T t : getData()) {
            if (t.isCheck()) {
                list.add(t);
            }
        }

        return list;
    }

    /**
     * Clears every flag in place, hands the same list back to setNewData, then redraws all rows.
     */
    public void reset() {
        List<T> data = getData();
        for (T t : data) {
            if (t.isCheck()) {
                t.setCheck(false);
            }
        }
        setNewData(data);
        notifyDataSetChanged();
    }

    /**
     * Checks one item without clearing the others, and redraws only that row.
     */
    public void setCheckPosition(int position) {
        getData().get(position).setCheck(true);
        notifyItemChanged(position);
    }

    /**
     * An item ends checked exactly when its index appears in positions: a mismatch clears it, but
     * a later match sets it and breaks. For positions {0, 2} over three items, items 0 and 2 end
     * checked and item 1 cleared. An empty array leaves every flag as it was, and null does
     * nothing.
     */
    public void setCheckPosition(int... positions) {
        if (positions != null) {
            List<T> data = getData();
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < positions.length; j++) {
                    if (i == positions[j]) {
                        data.get(i).setCheck(true);
                        break;
                    } else {
                        data.get(i).setCheck(false);
                    }
                }
            }
            setNewData(data);
            notifyDataSetChanged();
        }
    }

    public int getCheckCount() {
        int count = 0;
        for (T t : getData()) {
            if (t.isCheck()) {
                count++;
            }
        }

        return count;
    }
}

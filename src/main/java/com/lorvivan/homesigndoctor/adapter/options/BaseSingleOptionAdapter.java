/*
 * Base adapter for checkbox rows where a tap that checks a box clears the flag on every other item
 * and redraws the list. The checked flag is stored on each DataCheckable item. getCheckList,
 * getCheckCount, reset and the position setters read or rewrite those flags just as in the
 * multi-choice base. It uses the same row layout as the multi-choice adapter.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.DataCheckable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSingleOptionAdapter<T extends DataCheckable> extends BaseQuickAdapter<T> {
    public BaseSingleOptionAdapter(List<T> data) {
        super(R.layout.layout_type_multi_options, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final T t) {
        // Captured at bind time, and used both to write the item back and to skip it when the
        // other items are cleared.
        final int position = baseViewHolder.getAdapterPosition();

        // The box is set to t's value while no listener is attached, so restoring a recycled view
        // changes nothing.
        baseViewHolder.setOnCheckedChangeListener(R.id.cb_item, (CompoundButton.OnCheckedChangeListener) null);
        baseViewHolder.setChecked(R.id.cb_item, t.isCheck());
        // Unchecking only updates the item and redraws nothing, so a tap on the checked box can
        // leave no item checked.
        baseViewHolder.setOnCheckedChangeListener(R.id.cb_item, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                t.setCheck(isChecked);
                getData().set(position, t);

                if (isChecked) {
                    // Clears flags on the items directly; notifyDataSetChanged then rebinds each
                    // row so its box matches its item.
                    for (int i = 0; i < getData().size(); i++) {
                        if (i != position) {
                            getData().get(i).setCheck(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
        // The box already holds t's value from the earlier call, so this second set changes no
        // state and fires no callback.
        baseViewHolder.setChecked(R.id.cb_item, t.isCheck());
    }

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
     * Clears every flag in place and redraws all rows, leaving nothing checked.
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
     * Checks one item but leaves any other checked items as they are. It therefore does not by
     * itself keep the one-checked rule that a tap keeps.
     */
    public void setCheckPosition(int position) {
        getData().get(position).setCheck(true);
        notifyItemChanged(position);
    }

    /**
     * Same rule as the multi-choice version: an index listed in positions ends checked and every
     * other item ends cleared. Passing several indexes therefore checks several items.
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

/*
 * Binds each service package to a row with its name and a checkbox. The checkbox writes its state
 * straight back into the item's checked flag. When a row is rebound, the old listener is removed
 * before the checkbox is set from the model, and a new one is attached after.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ServerMeal;

import java.util.List;

public class ServerMealAdapter extends BaseQuickAdapter<ServerMeal> {


    public ServerMealAdapter(List<ServerMeal> data) {
        super(R.layout.item_server_meal, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ServerMeal item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getServeName());
        // Removes the previous listener first. Otherwise setChecked below would fire the old
        // listener, which still points at the item this recycled row showed before, and overwrite
        // that item's flag.
        baseViewHolder.setOnCheckedChangeListener(R.id.cb_selected, (CompoundButton.OnCheckedChangeListener) null);
        baseViewHolder.setChecked(R.id.cb_selected, item.isChecked());
        // Attached only after the model state is applied, so it reacts only to the user toggling
        // the box.
        baseViewHolder.setOnCheckedChangeListener(R.id.cb_selected, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }
        });
    }
}

/*
 * Lists disease types, each with a name toggle and, only for the titles 高血压 and 糖尿病, a red, yellow
 * and green picker. A color tap flips its CheckedTextView, stores the color name or an empty
 * string on the item, and redraws the whole list. initColor then rebuilds all three boxes of each
 * row from the stored color. The name toggle changes only the view and stores nothing on the item.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import android.view.View;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.SickType;

import java.util.List;

/**
 * Title：SickColorTypeAdapter
 * 作用：疾病类型列表适配器
 */

public class SickColorTypeAdapter extends BaseQuickAdapter<SickType> {

    public SickColorTypeAdapter(List<SickType> data) {
        super(R.layout.choose_item_sick_color, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SickType item) {
        baseViewHolder.setText(R.id.tv_name, item.getLabelTitle());
        // Both branches set visibility, so a recycled row that showed the picker hides it again
        // for any other title.
        if (item.getLabelTitle().equals("高血压")||item.getLabelTitle().equals("糖尿病")) {
            baseViewHolder.setVisible(R.id.ll_color_picker, true);
        }else {
            baseViewHolder.setVisible(R.id.ll_color_picker, false);
        }
        // Runs before the listeners are attached; setChecked on a CheckedTextView calls no click
        // listener, so it only restores the drawn state.
        initColor(baseViewHolder, item);
        baseViewHolder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckedTextView checkedTextView = (CheckedTextView) v;
                // Only the view's checked state flips here; the item keeps no record of it.
                checkedTextView.toggle();
            }
        });
        baseViewHolder.setOnClickListener(R.id.tv_sick_red, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckedTextView checkedTextView = (CheckedTextView) v;
                // With red stored, the box is checked, so a tap unchecks it and stores "". With
                // yellow stored, the red box is unchecked, so a tap checks it and stores "red",
                // and the redraw then clears yellow through initColor.
                checkedTextView.toggle();
                if (checkedTextView.isChecked()) {
                    item.setLabelColor("red");
                } else {
                    item.setLabelColor("");
                }
                // A full redraw is what unchecks the other two boxes on this row; without it the
                // old color box would stay checked beside the new one.
                notifyDataSetChanged();
            }
        });
        baseViewHolder.setOnClickListener(R.id.tv_sick_yellow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckedTextView checkedTextView = (CheckedTextView) v;
                // Same toggle-then-store pattern as red, storing "yellow" or the empty string.
                checkedTextView.toggle();
                if (checkedTextView.isChecked()) {
                    item.setLabelColor("yellow");
                } else {
                    item.setLabelColor("");
                }
                notifyDataSetChanged();
            }
        });
        baseViewHolder.setOnClickListener(R.id.tv_sick_green, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckedTextView checkedTextView = (CheckedTextView) v;
                // Same toggle-then-store pattern, storing "green" or the empty string.
                checkedTextView.toggle();
                if (checkedTextView.isChecked()) {
                    item.setLabelColor("green");
                } else {
                    item.setLabelColor("");
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A known color checks only its own view and clears the other two. An empty or
     * unknown color clears all three, and null changes none.
     */
    private void initColor(BaseViewHolder baseViewHolder, SickType item) {
        if (item.getLabelColor() != null) {
            baseViewHolder.setChecked(R.id.tv_sick_red, false);
            baseViewHolder.setChecked(R.id.tv_sick_yellow, false);
            baseViewHolder.setChecked(R.id.tv_sick_green, false);
            // A String switch compares with equals, so case matters: a stored "Red" falls to the
            // default branch.
            switch (item.getLabelColor()) {
                case "red":
                    baseViewHolder.setChecked(R.id.tv_sick_red, true);
                    break;
                case "yellow":
                    baseViewHolder.setChecked(R.id.tv_sick_yellow, true);
                    break;
                case "green":
                    baseViewHolder.setChecked(R.id.tv_sick_green, true);
                    break;
                default:
                    baseViewHolder.setChecked(R.id.tv_sick_red, false);
                    baseViewHolder.setChecked(R.id.tv_sick_yellow, false);
                    baseViewHolder.setChecked(R.id.tv_sick_green, false);
                    break;
            }
        }
    }
}

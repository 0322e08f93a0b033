/*
 * Turns each Map into a CheckBox tag in a FlowLayout, reading "title" for the text, "check" for
 * the initial state and "value" for what selection reports. getView makes a Holder per tag; the
 * Holder registers itself in list, seeds selectMap from "check" and attaches listeners that keep
 * selectMap current. getSelectIndexs reads selectMap to return the chosen values. setSingleCheck
 * and setCanSelect are read in the Holder constructor, so they affect only tags built after they
 * are called.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lorvivan.homesigndoctor.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckBoxAdapter extends TagAdapter<Map> {

    /**
     * Maps tag position to its checked state; it is the only source getSelectIndexs reads.
     */
    private HashMap<Integer, Boolean> selectMap = new HashMap<>();
    private boolean canSelect = true;
    private boolean isSingleCheck = false;
    /**
     * Holders in creation order; single-check mode finds the clicked tag by indexing this list
     * with its position.
     */
    private List<Holder> list = new ArrayList();


    public CheckBoxAdapter(List<Map> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, Map map) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_box_item, parent, false);
        Holder holder = new Holder(view, position);
        holder.setData(map, position);
        return view;
    }

    public void setSingleCheck(boolean singleCheck) {
        isSingleCheck = singleCheck;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    // 得到用户选中项的 value，以分号分隔
    public String getSelectIndexs() {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<Integer, Boolean> entry : selectMap.entrySet()) {
            if (entry.getValue()) {
                sb.append(getItem(entry.getKey()).get("value") + "").append(";");
            }
        }
        // Drops the trailing ";", e.g. values "a" and "c" give "a;c" and no selection gives "";
        // order follows HashMap iteration.
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : sb.toString();
    }

    @Override
    public void notifyDataChanged() {
        // Both caches are cleared before the redraw so the rebuilt holders start from the maps'
        // "check" flags.
        selectMap.clear();
        list.clear();
        super.notifyDataChanged();
    }


    class Holder {

        CheckBox cbCheck;
        int position;

        public Holder(View view, final int position) {
            cbCheck = (CheckBox) view.findViewById(R.id.cb_check);
            this.position = position;
            list.add(this);


            // Single-check mode uses a click listener so it can reset every other box when one is
            // tapped.
            if (isSingleCheck) {
                cbCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentIndex = position;
                        // Whatever this toggle does, the loop and the final setChecked leave only
                        // the tapped box checked, so tapping a checked box does not clear it.
                        cbCheck.setChecked(!cbCheck.isChecked());
                        selectMap.clear();
                        selectMap.put(currentIndex, true);
                        for (Holder holder : list) {
                            holder.cbCheck.setChecked(false);
                        }

                        // Guards against a position beyond the holders registered since the last
                        // clear.
                        if (list.size() > currentIndex) {
                            list.get(currentIndex).cbCheck.setChecked(true);
                        }
                    }
                });
            } else {
                // Multi-check mode records each state change for its own position.
                cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        selectMap.put(position, isChecked);
                    }
                });
            }
            // Disables the box when selection is turned off at the time this tag is built.
            cbCheck.setEnabled(canSelect);
        }

        public void setData(Map map, int position) {
            // "check" must hold a Boolean; a missing value makes the unboxing throw
            // NullPointerException.
            boolean selected = (boolean) map.get("check");
            if (selected) {
                selectMap.put(position, true);
                cbCheck.setChecked(true);
            } else {
                cbCheck.setChecked(false);
                selectMap.put(position, false);
            }
            // Concatenation turns the title into text, so a missing title shows "null".
            cbCheck.setText(map.get("title") + "");
        }
    }

}

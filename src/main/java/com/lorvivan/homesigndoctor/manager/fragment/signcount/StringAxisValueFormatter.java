/*
 * Maps a numeric x-axis position to a label by truncating it to an int and indexing the given
 * list, e.g. 2.0 yields the third entry.
 */
package com.lorvivan.homesigndoctor.manager.fragment.signcount;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringAxisValueFormatter implements IAxisValueFormatter {

    private List<String> mStrs;

    public StringAxisValueFormatter(List<String> strs) {
        mStrs = strs;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int v = (int) value;
        return mStrs.get(v);
    }
}

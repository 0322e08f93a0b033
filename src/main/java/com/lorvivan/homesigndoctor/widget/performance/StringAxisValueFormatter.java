/*
 * Turns an axis value into a label by truncating it to an int index into the given list; 2.7
 * selects entry 2.
 */
package com.lorvivan.homesigndoctor.widget.performance;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringAxisValueFormatter implements IAxisValueFormatter {

    private List<String> mStrs;

    public StringAxisValueFormatter(List<String> strs){
        mStrs = strs;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Negative values and values at or beyond the list size throw IndexOutOfBoundsException.
        return mStrs.get((int)value);
    }
}

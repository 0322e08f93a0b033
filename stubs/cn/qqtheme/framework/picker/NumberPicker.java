/*
 * Stand-in for the AndroidPicker library's NumberPicker (not served by any registry): an
 * OptionPicker over the whole numbers of a range, handing the picked number as text to the
 * OnOptionPickListener.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class NumberPicker extends OptionPicker {

    public NumberPicker(Activity activity) {
        super(activity, new String[0]);
    }

    public void setRange(int start, int end) {
        options = new String[Math.max(0, end - start + 1)];
        for (int i = 0; i < options.length; i++) {
            options[i] = String.valueOf(start + i);
        }
    }

    public void setSelectedItem(int number) {
        setSelectedItem(String.valueOf(number));
    }
}

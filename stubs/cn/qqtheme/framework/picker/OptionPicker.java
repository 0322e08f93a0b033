/*
 * Stand-in for the AndroidPicker library's OptionPicker (not served by any registry): a bottom
 * dialog with one wheel over the given options (and an optional label after it) that hands the
 * picked option to the listener.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.popup.ConfirmPopup;

import java.util.Arrays;

public class OptionPicker extends ConfirmPopup<LinearLayout> {

    protected String[] options;
    private int selectedIndex;
    private String label = "";
    private int offset = 1;
    private OnOptionPickListener onOptionPickListener;
    private NumberPicker wheel;

    public OptionPicker(Activity activity, String[] options) {
        super(activity);
        this.options = options;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        if (wheel != null) {
            wheel.setValue(Math.max(0, Math.min(index, wheel.getMaxValue())));
        }
    }

    /**
     * Selects the option equal to the given text; unknown text leaves the selection as it is.
     */
    public void setSelectedItem(String option) {
        int index = Arrays.asList(options).indexOf(option);
        if (index >= 0) {
            setSelectedIndex(index);
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * How many options the caller wants shown on each side of the selected one; kept only, as the
     * platform wheel used here always shows one on each side.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        wheel = makeWheel(options, selectedIndex);
        layout.addView(wheel);
        if (label != null && label.length() > 0) {
            layout.addView(makeLabel(label));
        }
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (options.length == 0) {
            return;
        }
        selectedIndex = wheel.getValue();
        if (onOptionPickListener != null) {
            onOptionPickListener.onOptionPicked(options[selectedIndex]);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }
}

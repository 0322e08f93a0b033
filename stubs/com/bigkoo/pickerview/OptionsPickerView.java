/*
 * Stand-in for the Android-PickerView library's OptionsPickerView (not served by any registry):
 * a one-level option picker dialog over the items' text that hands the picked position to the
 * OnOptionsSelectListener (second and third levels are always 0, as no caller sets them).
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int selected;
    private NumberPicker wheel;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.isDialog);
        listener = builder.listener;
    }

    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        if (wheel != null) {
            wheel.setDisplayedValues(null);
            wheel.setMaxValue(Math.max(0, this.items.size() - 1));
            wheel.setDisplayedValues(this.items.isEmpty() ? null : texts());
        }
    }

    public void setSelectOptions(int option1) {
        selected = option1;
        if (wheel != null) {
            wheel.setValue(Math.max(0, Math.min(option1, wheel.getMaxValue())));
        }
    }

    private String[] texts() {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected View makeWheels() {
        wheel = makeWheel(texts(), selected);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (items.isEmpty()) {
            return;
        }
        selected = wheel.getValue();
        if (listener != null) {
            listener.onOptionsSelect(selected, 0, 0, null);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private boolean isDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * true shows the picker in the middle of the screen, false at its bottom.
         */
        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}

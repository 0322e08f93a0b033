/*
 * Builds a one-column OptionPicker from a key-to-label map, styled with the app colors and bottom
 * animation. Labels are listed in ascending string order of their keys unless reordered with
 * StringUtil.oderByPinyinFirst. A picked label is written into the given TextView. If a Result is
 * given, the label and its reverse-looked-up key are stored there and passed to the
 * OnSelectedListener.
 */
package com.lorvivan.homesigndoctor.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Result;
import com.fenbetor.library.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OptionPickerView {
    /**
     * Read inside the pick callback rather than when the picker is built, so it may be set after
     * create.
     */
    private  OnSelectedListener mListener;
    private Activity mActivity;
    /**
     * Stays null with the one-argument constructor and is passed to setTitleText as it is.
     */
    private String mTitle;

    public OptionPickerView(Activity activity) {
        this.mActivity = activity;
    }

    public OptionPickerView(Activity activity, String title) {
        this.mActivity = activity;
        this.mTitle = title;
    }

    public OptionPicker create(final TextView textView, final Map<String, String> titleMap, final Result result) {
        // Defaults to reordering the labels with StringUtil.oderByPinyinFirst.
        return create(textView, titleMap, result, true);
    }

    public OptionPicker create(final TextView textView, final Map<String, String> titleMap, final Result result, boolean isOrderByFirstChart) {
        final String[] values = getValues(titleMap);
        List<String> keys = getKeys(titleMap);
        String[] tempValues = values;
        if (isOrderByFirstChart) {
            tempValues = StringUtil.oderByPinyinFirst(values);
        }
        OptionPicker picker = new OptionPicker(mActivity, tempValues);
        picker.setTitleText(mTitle);
        if (textView != null) {
            // Preselects the row whose label equals the TextView's current text.
            picker.setSelectedItem(textView.getText().toString());
        }
        picker.setCancelTextColor(mActivity.getResources().getColor(R.color.white));
        picker.setSubmitTextColor(mActivity.getResources().getColor(R.color.white));
        picker.setTitleTextColor(mActivity.getResources().getColor(R.color.white));
        picker.setTopBackgroundColor(mActivity.getResources().getColor(R.color.bg_app));
        picker.setAnimationStyle(R.style.AnimBottom);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String option) {
                if (textView != null) {
                    textView.setText(option);
                }
                // The listener fires only when a Result was passed and StringUtil.isNull does not
                // reject the option, so a picker created without a Result never notifies it.
                if (result != null && !StringUtil.isNull(option)) {
                    result.setValue(option);
                    result.setKey(findKey(option, titleMap));
                    if (mListener!=null){
                        mListener.onSelected(result.getKey(),option);
                    }
                }
            }
        });
        return picker;
    }

    /**
     * Returns the first key, in the map's iteration order, whose label equals value, or "" when
     * none does. With duplicate labels, the key returned depends on that order.
     */
    private String findKey(String value, Map<String, String> tempMap) {
        Set<String> keys = tempMap.keySet();
        for (Object key : keys) {
            if (tempMap.get(key.toString()).equals(value)) {
                return key.toString();
            }
        }
        return "";
    }

    /**
     * Labels follow sorted key order, for example {"2":"B","1":"A"} gives ["A","B"].
     */
    private String[] getValues(Map<String, String> tempMap) {
        String[] values = new String[tempMap.size()];
        List<String> keys = getKeys(tempMap);
        for (int i = 0; i < keys.size(); i++) {
            values[i] = tempMap.get(keys.get(i));
        }
        return values;
    }

    private List<String> getKeys(Map<String, String> tempMap) {
        List<String> keys = new ArrayList<String>();
        Set<String> tempKeys = tempMap.keySet();
        for (Object key : tempKeys) {
            keys.add(key.toString());
        }
        // Keys are sorted as strings, not numbers, so "10" comes before "2".
        Collections.sort(keys);
        return keys;
    }

    /**
     * Returns the position of value in values, or 0 when value is empty or not found.
     */
    private int getIndex(String[] values, String value) {
        if (!TextUtils.isEmpty(value)) {
            for (int i = 0; i < values.length; i++) {
                if (value.equals(values[i])) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }
    public interface OnSelectedListener{
        void onSelected(String key, String value);
    }
}

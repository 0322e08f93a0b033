/*
 * Builds bottom action sheets from the ActionSheet library, with buttons taken from either a
 * string array or a key-to-label map. When a button is tapped, its label goes into an optional
 * TextView; the map version also writes the key and label into an optional Result. The shared
 * OnOtherButtonClickListener is then given the label, key and index. The map version uses the
 * context and fragment manager from the two-argument constructor, so it needs that constructor;
 * the array version takes them as arguments.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.baoyz.actionsheet.ActionSheet;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Result;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * 底部弹出框
 */
public class ActionSheetView {
    private Context mContext;
    private FragmentManager mFragmentManager;
    /**
     * Read at click time rather than at build time, so it can be set after create has been called.
     */
    private OnOtherButtonClickListener mListener;

    public ActionSheetView() {
    }

    public ActionSheetView(Context context, FragmentManager fragmentManager) {
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
    }

    /**
     * The callback passes null as the key because plain titles have none, and the tapped index
     * maps straight into titles.
     */
    public ActionSheet.Builder create(Context context, FragmentManager fragmentManager, final TextView textView, final String... titles) {
        ActionSheet.Builder actionSheet = ActionSheet.createBuilder(context, fragmentManager).setCancelableOnTouchOutside(true)
                .setCancelButtonTitle(context.getString(R.string.cancel)).setOtherButtonTitles(titles)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (textView != null) {
                            textView.setText(titles[index]);
                        }
                        if (mListener != null) {
                            mListener.onOtherButtonClick(titles[index], null, index);
                        }
                    }
                });
        // The builder is returned unshown, so the caller decides when to show it.
        return actionSheet;
    }

    public ActionSheet.Builder create(final TextView textView, Map<String, String> titleMap, final Result result) {
        // Both arrays follow sorted key order, so index i in titles matches index i in keys. For
        // example, {"2":"B","1":"A"} gives keys ["1","2"] and titles ["A","B"], and tapping index
        // 1 reports key "2" and label "B".
        final String[] titles = getValues(titleMap);
        final String[] keys = getKeys(titleMap);
        ActionSheet.Builder actionSheet = ActionSheet.createBuilder(mContext, mFragmentManager).setCancelableOnTouchOutside(true)
                .setCancelButtonTitle(mContext.getString(R.string.cancel)).setOtherButtonTitles(titles)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (textView != null) {
                            textView.setText(titles[index]);
                        }
                        // Result is filled before the listener runs, so the listener already sees
                        // the chosen key and value there.
                        if (result != null) {
                            result.setKey(keys[index]);
                            result.setValue(titles[index]);
                        }
                        if (mListener != null) {
                            mListener.onOtherButtonClick(titles[index], keys[index], index);
                        }
                    }
                });
        return actionSheet;
    }

    private String[] getValues(Map<String, String> titleMap) {
        String[] titles = new String[titleMap.size()];
        String[] keys = getKeys(titleMap);

        for (int i = 0; i < keys.length; i++) {
            titles[i] = titleMap.get(keys[i]);
        }
        return titles;
    }

    /**
     * Natural String sorting makes the button order independent of the map's iteration order.
     */
    private String[] getKeys(Map<String, String> titleMap) {
        String[] keys = new String[titleMap.size()];
        Set<String> keySet = titleMap.keySet();
        int i = 0;
        for (String key : keySet) {
            keys[i++] = key;
        }
        Arrays.sort(keys);
        return keys;
    }

    public void setOnOtherButtonClickListener(OnOtherButtonClickListener listener) {
        this.mListener = listener;
    }

    public interface OnOtherButtonClickListener {
        void onOtherButtonClick(String title, String key, int position);
    }
}

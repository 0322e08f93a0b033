/*
 * Exercises the library widgets under Robolectric through public calls, clicks and the views they
 * build: the tab switch of SwitchMultiButton, the rounding and limits of RulerView, the dialog of
 * SingleRowPicker and the empty, list and error states of SuperRecyclerView. Each test gets a
 * freshly set-up Activity as context. The two search helpers walk the view tree depth-first and
 * return the first match, which lets tests reach views the widgets create internally, such as
 * dialog buttons and the empty view.
 */
package com.fenbetor.library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenbetor.library.R;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;
import com.fenbetor.library.widget.picker.SingleRowPicker;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.ruler.RulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The library widgets' rules that the screens rest on: tabs, ruler values, pickers, list states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryWidgetsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Matches the exact text, untrimmed, and ignores visibility, so it also finds views that are
     * hidden at the time, as the empty view is before the adapter reports.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T findOf(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void switchMultiButtonReportsANewTabOnly() {
        final List<String> got = new ArrayList<>();
        SwitchMultiButton button = new SwitchMultiButton(activity)
                .setText(Arrays.asList("全部", "未完成", "已完成"));
        button.setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {
                got.add(position + ":" + tabText);
            }
        });
        // Clicking the tab that is already selected must not report again: two clicks on index 2
        // give one entry.
        button.getChildAt(2).performClick();
        button.getChildAt(2).performClick();
        assertEquals(Arrays.asList("2:已完成"), got);
        assertTrue(button.getChildAt(2).isSelected());
        assertFalse(button.getChildAt(0).isSelected());
    }

    @Test
    public void rulerKeepsItsValueInRangeAndOnAStep() {
        // Attributes are given as strings: a maximum of 33.3 and a step of 0.1.
        RulerView ruler = new RulerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ruler_max_value, "33.3")
                .addAttribute(R.attr.ruler_per_value, "0.1").build());
        final float[] value = new float[1];
        ruler.setSmoothListener(new RulerView.SmoothListener() {
            @Override
            public void notifyValue(float v) {
                value[0] = v;
            }
        });
        // Values are expected to snap to a step and be clamped to the range: 6.14 gives 6.1, 50
        // gives the maximum 33.3, and -2 gives 0.
        ruler.smooth(6.14f);
        assertEquals(6.1f, value[0], 0.0001f);
        ruler.smooth(50f);
        assertEquals(33.3f, value[0], 0.0001f);
        ruler.smooth(-2f);
        assertEquals(0f, value[0], 0.0001f);
    }

    @Test
    public void singleRowPickerHandsThePickedItemToItsListener() {
        final String[] picked = new String[1];
        SingleRowPicker picker = new SingleRowPicker(activity);
        picker.setRang(Arrays.asList("2024", "2025", "2026"));
        // 2025 is the second of the three items, so the wheel is expected to start at index 1.
        picker.setSelectedItem("2025");
        picker.setOnPickListener(new SingleRowPicker.OnPickListener() {
            @Override
            public void onPicked(String item) {
                picked[0] = item;
            }
        });
        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        NumberPicker wheel = findOf(content, NumberPicker.class);
        assertEquals(1, wheel.getValue());
        // Cancel closes without calling the listener.
        find(content, "取消").performClick();
        assertNull(picked[0]);
        // Showing again is expected to reuse the same dialog, since the wheel and content found on
        // the first show are used again.
        picker.show();
        // Index 2 is 2026; confirming hands that item to the listener and dismisses the dialog.
        wheel.setValue(2);
        find(content, "确定").performClick();
        assertEquals("2026", picked[0]);
        assertFalse(dialog.isShowing());
    }

    private static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> data = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass; each row is a bare
            // TextView.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    @Test
    public void superRecyclerViewShowsEmptyThenTheListAndRetriesFromTheErrorView() {
        SuperRecyclerView list = new SuperRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        final int[] refreshes = new int[1];
        list.setRefreshListener(new com.aspsine.swipetoloadlayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }
        });
        Items items = new Items();
        // The progress variant is expected to place the empty view, reading 暂无数据, inside the
        // list's own hierarchy, where find reaches it.
        list.setAdapterWithProgress(items);
        View empty = find(list, "暂无数据");
        // With no rows, a data change is expected to show the empty view; one added row hides it.
        items.notifyDataSetChanged();
        assertEquals(View.VISIBLE, empty.getVisibility());

        items.data.add("张三");
        items.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());

        list.showError();
        // Tapping the error view's retry text is expected to call the refresh listener exactly
        // once.
        find(list, "加载失败，点击重试").performClick();
        assertEquals(1, refreshes[0]);
    }
}

package com.lorvivan.homesigndoctor.util;

import android.util.SparseArray;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Finds a row's child views once and keeps them for the next bind of the same row view. They are
 * kept beside the row rather than in its tag, which stays free for the adapter.
 */
public class ViewHolder {
    private static final Map<View, SparseArray<View>> HOLDERS = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = HOLDERS.get(view);
        if (holder == null) {
            holder = new SparseArray<>();
            HOLDERS.put(view, holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}

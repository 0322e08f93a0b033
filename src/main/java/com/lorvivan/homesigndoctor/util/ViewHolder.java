package com.lorvivan.homesigndoctor.util;

import android.util.SparseArray;
import android.view.View;

import com.lorvivan.homesigndoctor.R;

/**
 * Finds a row's child views once and keeps them for the next bind of the same row view. They are
 * kept in the row's tag under their own key, so they go with the row, and its plain tag stays
 * free for the adapter.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = (SparseArray<View>) view.getTag(R.id.view_holder);
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(R.id.view_holder, holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}

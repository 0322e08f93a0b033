package com.fenbetor.library.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the ListView adapters: holds the context and the data list; subclasses build the rows
 * in getView.
 */
public abstract class ListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> data;

    public ListAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

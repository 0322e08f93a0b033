package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list and one row layout. Subclasses fill the row in convert, which gets
 * the (possibly recycled) row view, the item and its position.
 */
public abstract class WBaseAdapter<T> extends BaseAdapter {

    /**
     * The constructor's context, or else the list's context once the first row is built.
     */
    protected Context context;
    /**
     * The caller's list itself, so changes to it show after notifyDataSetChanged.
     */
    protected List<T> mList;
    private int layoutId;

    public WBaseAdapter(Context context, List<T> mList, int layoutId) {
        this.context = context;
        this.mList = mList;
        this.layoutId = layoutId;
    }

    public WBaseAdapter(List<T> mList, int layoutId) {
        this(null, mList, layoutId);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (context == null) {
            context = parent.getContext();
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        return convert(convertView, getItem(position), position);
    }

    public abstract View convert(View view, T data, int position);
}

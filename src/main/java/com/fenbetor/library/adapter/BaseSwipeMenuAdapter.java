/*
 * Adapts a list of items to RecyclerView rows that all come from one layout resource.
 * onCreateViewHolder inflates that layout into a ViewHolderHelper, and onBindViewHolder passes the
 * holder and the item at its position to the subclass's convert, then wires the row's click to the
 * listener. The holder caches child views by id, so convert can set them in chained calls. The
 * adapter keeps the caller's list itself, not a copy.
 */
package com.fenbetor.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * RecyclerView adapter for lists that a SuperRecyclerView shows with swipe menus: each item is
 * inflated from one layout and bound in convert; a click on an item goes to the
 * OnItemClickListener.
 */
public abstract class BaseSwipeMenuAdapter<T> extends RecyclerView.Adapter<BaseSwipeMenuAdapter.ViewHolderHelper> {

    /**
     * Inflated for every row whatever the view type.
     */
    protected int mLayoutResId;
    /**
     * Same list the caller passed and getData returns; after changing it the caller must notify
     * the adapter.
     */
    protected List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    public BaseSwipeMenuAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data;
    }

    public abstract void convert(ViewHolderHelper holder, T item);

    @Override
    public ViewHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        return new ViewHolderHelper(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolderHelper holder, int position) {
        convert(holder, mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than taken from position, so inserts or removals made
                // after binding are counted; NO_POSITION means the row is being removed, and the
                // click is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    /**
     * Holder that finds the item's child views once and sets them by id.
     */
    public static class ViewHolderHelper extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolderHelper(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            // An id missing from the row caches null, so findViewById runs again on the next call.
            View view = mViews.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            // Unchecked cast: asking for the wrong type fails with ClassCastException where the
            // result is assigned, e.g. setText on an ImageView id.
            return (V) view;
        }

        public ViewHolderHelper setText(int viewId, CharSequence text) {
            TextView view = getView(viewId);
            view.setText(text);
            return this;
        }

        public ViewHolderHelper setImageResource(int viewId, int resId) {
            ImageView view = getView(viewId);
            view.setImageResource(resId);
            return this;
        }

        public ViewHolderHelper setVisible(int viewId, boolean visible) {
            getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public ViewHolderHelper setOnClickListener(int viewId, View.OnClickListener listener) {
            getView(viewId).setOnClickListener(listener);
            return this;
        }
    }
}

/*
 * Flattens a tree of items into the rows a RecyclerView shows: mVisibleItems holds each top-level
 * item followed, depth first, by the children of every expanded ExpandableListItem. Subclasses map
 * each item to a type object, which getItemViewType(int) turns into a small int, and supply the
 * AbstractAdapterItem that fills rows of that type. A tap flips the flag, rebuilds the flat list
 * and reports only the changed range. notifyDataSetChanged rebuilds through the observer
 * registered in the constructor.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items in which each ExpandableListItem shows its children
 * below it while expanded. A tap on a parent row expands or collapses it. Each row's view comes
 * from the AbstractAdapterItem that getItemView returns for the item's getItemViewType.
 */
public abstract class BaseExpandableAdapter extends RecyclerView.Adapter<BaseExpandableAdapter.ItemViewHolder> {

    /**
     * This is the caller's own list when it is not null, so later edits to it show only after
     * notifyDataSetChanged.
     */
    private final List<?> mDataList;
    private final List<Object> mVisibleItems = new ArrayList<>();
    /**
     * An entry's position is its int view type. Entries are only ever appended, so a type keeps
     * its number for the adapter's life.
     */
    private final List<Object> mItemTypes = new ArrayList<>();
    private ExpandCollapseListener mExpandCollapseListener;

    public BaseExpandableAdapter(List<?> data) {
        mDataList = data == null ? new ArrayList<>() : data;
        rebuild();
        // notifyDataSetChanged is final, so the visible rows are rebuilt from the data here.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Only a full change triggers a rebuild. Range notifications leave mVisibleItems as it
            // is, which is why expand and collapse rebuild before sending theirs.
            @Override
            public void onChanged() {
                rebuild();
            }
        });
    }

    @NonNull
    public abstract AbstractAdapterItem<Object> getItemView(Object type);

    public abstract Object getItemViewType(Object t);

    private void rebuild() {
        mVisibleItems.clear();
        addVisible(mDataList);
    }

    /**
     * Example: data [A expanded with a1, a2; B] gives [A, a1, a2, B]. A collapsed item hides its
     * whole subtree, even children still flagged as expanded.
     */
    private void addVisible(List<?> items) {
        for (Object item : items) {
            mVisibleItems.add(item);
            if (item instanceof ExpandableListItem && ((ExpandableListItem) item).isExpanded()
                    && ((ExpandableListItem) item).getChildItemList() != null) {
                addVisible(((ExpandableListItem) item).getChildItemList());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mVisibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types are compared with equals. If the first rows return "group" and then "child", those
        // types get 0 and 1, and later rows reuse those numbers.
        Object type = getItemViewType(mVisibleItems.get(position));
        int index = mItemTypes.indexOf(type);
        if (index < 0) {
            mItemTypes.add(type);
            index = mItemTypes.size() - 1;
        }
        return index;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own AbstractAdapterItem. onBindViews and onSetViews run once here,
        // while onUpdateViews runs on every bind.
        AbstractAdapterItem<Object> item = getItemView(mItemTypes.get(viewType));
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        item.onBindViews(view);
        item.onSetViews();
        return new ItemViewHolder(view, item);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        Object model = mVisibleItems.get(position);
        holder.item.onUpdateViews(model, position);
        if (model instanceof ExpandableListItem) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because expanding or collapsing rows
                    // above shifts this holder. NO_POSITION means the row is leaving or a layout
                    // is pending, so the tap is ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ExpandableListItem parent = (ExpandableListItem) mVisibleItems.get(adapterPosition);
                    if (parent.isExpanded()) {
                        collapse(adapterPosition, parent);
                    } else {
                        expand(adapterPosition, parent);
                    }
                }
            });
        } else {
            // A recycled holder may have shown an expandable row before. Setting a null listener
            // leaves the view clickable, so clickability is reset as well.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    private void expand(int position, ExpandableListItem parent) {
        // Example: rows [A, B, C], and B expands with two collapsed children. The count goes from
        // 3 to 5, so two rows are inserted at 2. Children still flagged expanded also return, and
        // the difference counts them too.
        int before = mVisibleItems.size();
        parent.setExpanded(true);
        rebuild();
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, mVisibleItems.size() - before);
        if (mExpandCollapseListener != null) {
            mExpandCollapseListener.onListItemExpanded(position);
        }
    }

    private void collapse(int position, ExpandableListItem parent) {
        int before = mVisibleItems.size();
        parent.setExpanded(false);
        rebuild();
        notifyItemChanged(position);
        // Example: [A, a1, x, y, a2, B] with a1 expanded. Collapsing A leaves [A, B], so 4 rows
        // are removed starting at row 1.
        notifyItemRangeRemoved(position + 1, before - mVisibleItems.size());
        if (mExpandCollapseListener != null) {
            mExpandCollapseListener.onListItemCollapsed(position);
        }
    }

    public void collapseAllParents() {
        // Flags are cleared at every depth, so a later expand shows only direct children. The
        // rebuild happens in the observer when notifyDataSetChanged fires.
        collapseAll(mDataList);
        notifyDataSetChanged();
    }

    private void collapseAll(List<?> items) {
        for (Object item : items) {
            if (item instanceof ExpandableListItem) {
                ((ExpandableListItem) item).setExpanded(false);
                if (((ExpandableListItem) item).getChildItemList() != null) {
                    collapseAll(((ExpandableListItem) item).getChildItemList());
                }
            }
        }
    }

    public void setExpandCollapseListener(ExpandCollapseListener listener) {
        mExpandCollapseListener = listener;
    }

    /**
     * Positions are the clicked parent's row index in the flat list.
     */
    public interface ExpandCollapseListener {
        void onListItemExpanded(int position);

        void onListItemCollapsed(int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final AbstractAdapterItem<Object> item;

        ItemViewHolder(View itemView, AbstractAdapterItem<Object> item) {
            super(itemView);
            this.item = item;
        }
    }
}

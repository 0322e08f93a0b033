/*
 * One page of the home count pager. It reads a list of AppIndexCountGroup and a column count from
 * its arguments, lays them out in a divided grid, and forwards cell taps to the listener with the
 * tapped group. The inflated view is cached in mInflate and reused by later onCreateView calls.
 * onDestroyView detaches the view and clears the cache, so the next creation rebuilds it from the
 * arguments.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.AppIndexCountGroup;
import com.fenbetor.library.fragment.BaseFragment;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.List;

public class PagerHomeFragment extends BaseFragment {
    /**
     * Taken from the "intent_data" argument; cell positions index this list.
     */
    private List<AppIndexCountGroup> mTabItems; //Tab条目
    /**
     * Cached root view; while it is non-null, onCreateView returns it without re-reading
     * arguments.
     */
    private View mInflate;
    /**
     * Read at tap time, so it may be set before or after the view is built.
     */
    private OnHomeGroupItemClickListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Arguments must be set: a null bundle throws here. "intent_col_num" must be at least 1,
        // because GridLayoutManager rejects a span count below 1.
        if (mInflate == null) {
            Bundle bundle = getArguments();
            mTabItems = bundle.getParcelableArrayList("intent_data");
            int colNum = bundle.getInt("intent_col_num");
            /*创建布局*/
            mInflate = inflater.inflate(R.layout.fragment_pager, null);
            /*设置RecyclerView*/
            ItemIndicatorAdapter adapter = new ItemIndicatorAdapter(mTabItems);
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (mListener != null) {
                        mListener.onGroupItemClick(view, position, mTabItems.get(position));
                    }
                }
            });
            RecyclerView recyclerView = (RecyclerView) mInflate.findViewById(R.id.recycler_view);
            // container must be non-null here, because its context is used for the layout manager
            // and divider.
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), colNum));
            recyclerView.addItemDecoration(new RecycleViewDivider(container.getContext(), R.drawable.line_solid, 1, null));
            recyclerView.setAdapter(adapter);
        }
        return mInflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mInflate != null) {
            ViewGroup parent = (ViewGroup) mInflate.getParent();
            if (parent != null) {
                // Detached so the old parent does not keep the view after the cache is cleared.
                parent.removeView(mInflate);//从父控件中移除
            }
            mInflate = null;
        }
    }

    public void setOnItemClickListener(OnHomeGroupItemClickListener listener) {
        mListener = listener;
    }

    public interface OnHomeGroupItemClickListener {
        void onGroupItemClick(View view, int position, AppIndexCountGroup group);
    }

    public class ItemIndicatorAdapter extends BaseQuickAdapter<AppIndexCountGroup> {
        public ItemIndicatorAdapter(List<AppIndexCountGroup> data) {
            super(R.layout.item_pager_grid_home, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AppIndexCountGroup itemIndicator) {
            // Null entries hide their cell and blank its text, so a recycled holder shows no
            // leftover values.
            if (itemIndicator != null) {
                baseViewHolder.itemView.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_label, itemIndicator.getName());
                baseViewHolder.setText(R.id.tv_count, itemIndicator.getCount());
            } else {
                baseViewHolder.itemView.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tv_label, "");
                baseViewHolder.setText(R.id.tv_count, "");
            }
        }
    }
}

/*
 * Shows one page of menu entries as a grid. onCreateView reads the MenuRole list and column count
 * from the fragment arguments, binds the list through ItemIndicatorAdapter into a RecyclerView
 * laid out by a GridLayoutManager, and caches the inflated root. Clicks go to the listener set
 * through setOnItemClickListener, together with the tapped MenuRole. onDestroyView drops the
 * cached root so the next creation rebuilds it.
 */
package com.fenbetor.library.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbetor.library.R;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.interfaces.OnItemClickListener;

import java.util.List;

public class PagerFragment extends BaseFragment {
    /**
     * The same list instance is handed to the adapter, so a click position indexes it directly.
     */
    private List<MenuRole> mTabItems;
    private View mRootView;
    private OnItemClickListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the cached root as-is. Arguments are read and the grid is wired only
        // on the first pass after creation, or after onDestroyView has cleared the cache.
        if (mRootView == null) {
            // Arguments must be set and carry both keys; a missing column count reads as 0.
            Bundle bundle = getArguments();
            mTabItems = bundle.getParcelableArrayList("intent_data");
            int colNum = bundle.getInt("intent_col_num");
            mRootView = inflater.inflate(R.layout.fragment_pager, null);

            ItemIndicatorAdapter adapter = new ItemIndicatorAdapter(mTabItems);
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The listener is read at click time, so it may be set before or after the
                    // view exists; with none set, clicks are ignored.
                    if (mListener != null) {
                        mListener.onItemClick(view, position, mTabItems.get(position));
                    }
                }
            });

            RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);
            // Needs a non-null container, because its context builds the layout manager; colNum is
            // the span count, e.g. 4 gives four cells per row.
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), colNum));

            recyclerView.setAdapter(adapter);


        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView;
            parent.removeView(mRootView);
            // Clearing the cached root makes the next onCreateView inflate and wire a fresh view.
            mRootView = null;
        }
    }

    public class ItemIndicatorAdapter extends BaseQuickAdapter<MenuRole> {

        public ItemIndicatorAdapter(List<MenuRole> data) {
            super(R.layout.item_pager_grid, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MenuRole item) {
            // Both branches set every bound view, so a recycled holder never keeps an earlier
            // item's visibility, image or text; a null entry collapses its cell.
            if (item != null) {
                baseViewHolder.itemView.setVisibility(View.VISIBLE);
                baseViewHolder.setImageResource(R.id.iv_indicator, item.getMenuImgRes());
                TextView tv = baseViewHolder.getView(R.id.tv_indicator);
                tv.setText(item.getMenuName());
                // Long menu names get a smaller font so they fit the grid cell
                if (!TextUtils.isEmpty(item.getMenuName()) && item.getMenuName().length() > 5) {
                    // E.g. a 6-character name gets 11dip; a 5-character or empty name falls to
                    // 14dip.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                }
            } else {
                baseViewHolder.itemView.setVisibility(View.GONE);
                baseViewHolder.setImageResource(R.id.iv_indicator, 0);
                baseViewHolder.setText(R.id.tv_indicator, "");
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}

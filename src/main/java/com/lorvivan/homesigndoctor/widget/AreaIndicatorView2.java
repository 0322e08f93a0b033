/*
 * Shows a row of area names, one per Rank, produced by the nested AreaTagAdapter inside the
 * inflated ll_parent container. Setting an adapter or calling notifySetDataChanged empties the
 * container and adds one adapter-built view per Rank. A tapped view fetches this view's listener
 * at the moment of the click and passes it the Rank and index. setSelectPosition only stores the
 * index, so the highlight changes once the row is rebuilt.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.Rank;

import java.util.List;

public class AreaIndicatorView2 extends LinearLayout {
    /**
     * Bound by ButterKnife in initView; it stays unset until that inflation has run.
     */
    @BindView(R.id.ll_parent)
    LinearLayout mLayoutParent;
    private AreaTagAdapter mAdapter;
    private OnAreaIndicatorClickListener mListener;

    public AreaIndicatorView2(Context context) {
        this(context, null);
    }

    public AreaIndicatorView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaIndicatorView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is attached to this view as its root, then ButterKnife binds the container
        // inside it.
        View parent = LayoutInflater.from(context).inflate(R.layout.layout_area_indicator, this);
        ButterKnife.bind(this, parent);
    }

    public void setAdapter(AreaTagAdapter adapter) {
        this.mAdapter = adapter;
        initLayout();
    }

    /**
     * Uses mAdapter without a null check, so setAdapter has to come before any
     * notifySetDataChanged call.
     */
    private void initLayout() {
        List<Rank> datas = mAdapter.mList;
        // Clearing first means each rebuild replaces the tags instead of appending a second copy.
        mLayoutParent.removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mLayoutParent.addView(mAdapter.getView(this, i, datas.get(i)));
        }
    }

    public void notifySetDataChanged() {
        initLayout();
    }

    /**
     * Stores the index for later styling; existing tags keep their colours until the next rebuild.
     */
    public void setSelectPosition(int selectPosition) {
        if (mAdapter != null) {
            mAdapter.setSelectPosition(selectPosition);
        }
    }

    public static class AreaTagAdapter {
        /**
         * Starts at 0, and index 0 always takes its own fixed style, so the first rebuild
         * highlights nothing.
         */
        private int selectPosition;
        private List<Rank> mList;

        public AreaTagAdapter(List<Rank> datas) {
            this.mList = datas;
        }

        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        public Rank getRank(int position) {
            return mList == null ? null : mList.get(position);
        }

        public View getView(final LinearLayout parent, final int position, final Rank rank) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.item_area_indicator, null);
            ButterKnife.bind(this, view);
            TextView tvIndicatorName = ButterKnife.findById(view, R.id.tv_area_indicator);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Tags are spaced by a 10 pixel left margin, pixels being the unit layout params use.
            layoutParams.leftMargin = 10;
            tvIndicatorName.setLayoutParams(layoutParams);
            tvIndicatorName.setText(rank.getAreaName());
            // Index 0 is always drawn white with dark text, whatever the selection; the blue
            // highlight is reachable only from index 1 up. For example, four ranks with
            // selectPosition 1 give white, blue, gray and gray.
            if (position == 0) {
                tvIndicatorName.setTextColor(context.getResources().getColor(R.color.text_black));
                tvIndicatorName.setBackgroundResource(R.drawable.bg_white);
            } else if (position == selectPosition) {
                tvIndicatorName.setTextColor(context.getResources().getColor(R.color.white));
                tvIndicatorName.setBackgroundResource(R.drawable.bg_round_blue_light);
            } else {
                tvIndicatorName.setTextColor(context.getResources().getColor(R.color.text_black_light));
                tvIndicatorName.setBackgroundResource(R.drawable.bg_round_gray_light);
            }
            tvIndicatorName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up on the layout that getView received; a plain
                    // LinearLayout offers none, so the tap does nothing.
                    OnAreaIndicatorClickListener listener = parent instanceof AreaIndicatorView2
                            ? ((AreaIndicatorView2) parent).mListener : null;
                    if (listener != null) {
                        // The returned boolean is ignored.
                        listener.onAreaIndicatorClick(rank, position);
                    }
                }
            });
            return view;
        }

        private void setSelectPosition(final int selectPosition) {
            this.selectPosition = selectPosition;
        }
    }

    public void setOnAreaIndicatorClickListener(OnAreaIndicatorClickListener listener) {
        this.mListener = listener;
    }

    public interface OnAreaIndicatorClickListener {
        boolean onAreaIndicatorClick(Rank rank, int position);
    }
}

/*
 * Shows a row of area names, one per Rank, built by the nested AreaTagAdapter inside the inflated
 * ll_parent container. setAdapter and notifySetDataChanged clear the container and ask the adapter
 * for one view per Rank. Each view's click handler looks up this view's listener at click time and
 * reports the tapped Rank and index. A selection stored through setSelectPosition shows only after
 * the row is rebuilt, because existing views are not restyled.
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

public class AreaIndicatorView extends LinearLayout {
    /**
     * Filled by ButterKnife in initView, so it is only usable after the layout has been inflated
     * there.
     */
    @BindView(R.id.ll_parent)
    LinearLayout mLayoutParent;
    private AreaTagAdapter mAdapter;
    private OnAreaIndicatorClickListener mListener;

    public AreaIndicatorView(Context context) {
        this(context, null);
    }

    public AreaIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout to the view itself before
        // ButterKnife binds the container.
        View parent = LayoutInflater.from(context).inflate(R.layout.layout_area_indicator, this);
        ButterKnife.bind(this, parent);
    }

    public void setAdapter(AreaTagAdapter adapter) {
        this.mAdapter = adapter;
        initLayout();
    }

    /**
     * Reads mAdapter directly, so notifySetDataChanged expects setAdapter to have supplied an
     * adapter first.
     */
    private void initLayout() {
        List<Rank> datas = mAdapter.mList;
        // Removing the old views first keeps the row from doubling on each rebuild.
        mLayoutParent.removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mLayoutParent.addView(mAdapter.getView(this, i, datas.get(i)));
        }
    }

    public void notifySetDataChanged() {
        initLayout();
    }

    /**
     * Only records the index in the adapter; call notifySetDataChanged afterwards to restyle the
     * row.
     */
    public void setSelectPosition(int selectPosition) {
        if (mAdapter != null) {
            mAdapter.setSelectPosition(selectPosition);
        }
    }

    public static class AreaTagAdapter {
        /**
         * Defaults to 0, which index 0's fixed style overrides, so no tag is highlighted until
         * another index is chosen.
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
            // A left margin of 10 pixels separates neighbouring tags, since layout params take
            // pixels.
            layoutParams.leftMargin = 10;
            tvIndicatorName.setLayoutParams(layoutParams);
            tvIndicatorName.setText(rank.getAreaName());
            // Index 0 always gets the plain white style, even when it is the selected index, so
            // only indexes from 1 up can show the blue highlight. For example, selectPosition 2
            // with three ranks gives white, gray and blue.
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
                    // parent is the layout passed to getView. Only an AreaIndicatorView supplies a
                    // listener; any other LinearLayout yields none, and the click is ignored.
                    OnAreaIndicatorClickListener listener = parent instanceof AreaIndicatorView
                            ? ((AreaIndicatorView) parent).mListener : null;
                    if (listener != null) {
                        // The boolean the listener returns is not used.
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

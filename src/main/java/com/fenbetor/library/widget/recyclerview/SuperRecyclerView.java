/*
 * Wraps a swipe-menu list in a pull-to-refresh layout, and stacks a progress spinner, an empty
 * text, an error text and a load-more footer over it in one frame. show keeps exactly one of the
 * list, spinner, empty view and error view visible, while setLoadingMore switches the footer on
 * its own. mObserver watches the adapter given to setAdapter, and its changes go to update, which
 * stops the refresh spinner and picks the list or the empty view. Load-more starts when a downward
 * scroll reaches the end, and no new load-more starts until the caller passes false to
 * setLoadingMore. Every change of adapter or swipe menu goes through attachAdapter.
 */
package com.fenbetor.library.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.fenbetor.library.R;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A list with pull-to-refresh, load-more at the end, swipe menus and a progress, empty or error
 * view in place of the list. The adapter's data changes end a refresh and show the list, or the
 * empty view when the adapter has no items.
 */
public class SuperRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout mRefreshLayout;
    private final SwipeMenuRecyclerView mRecyclerView;
    private final ProgressBar mProgressView;
    private final TextView mEmptyView;
    private final TextView mErrorView;
    private final TextView mLoadMoreView;

    private RecyclerView.Adapter mAdapter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadingMore;
    private SwipeMenuCreator mSwipeMenuCreator;
    private OnSwipeMenuItemClickListener mSwipeMenuItemClickListener;

    /**
     * Only full changes, inserts and removals call update. Item changes and moves keep the base
     * class's empty handlers, so they neither stop a refresh nor switch views.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new SwipeMenuRecyclerView(context);
        // With clipping off, rows scroll through the list's padding instead of being cut off at
        // it.
        mRecyclerView.setClipToPadding(false);
        mRefreshLayout = new SwipeRefreshLayout(context);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Pull-to-refresh stays off until setRefreshListener gives it a listener.
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            }
        });
        // Children added later draw on top, so the spinner, the three text views and the footer
        // all sit above the list.
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mProgressView = new ProgressBar(context);
        addView(mProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperRecyclerView);
        String emptyHint = a.getString(R.styleable.SuperRecyclerView_srv_empty_hint);
        // The attribute array is recycled right after its one value is read. When the hint is
        // missing, the default text is used.
        a.recycle();
        mEmptyView = makeText(emptyHint == null ? "暂无数据" : emptyHint, Gravity.CENTER);
        mErrorView = makeText("加载失败，点击重试", Gravity.CENTER);
        mErrorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRefreshListener != null) {
                    // A tap on the error text shows the spinner and asks for a refresh; with no
                    // refresh listener, the tap does nothing.
                    showProgress();
                    mRefreshListener.onRefresh();
                }
            }
        });
        mLoadMoreView = makeText("正在加载...", Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mLoadMoreView.setBackgroundColor(0xFFEEEEEE);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A dy above 0 means a downward scroll, and canScrollVertically(1) returning false
                // means the last row has been reached.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
        // The list is the visible state until the adapter or a show method changes it.
        show(mRecyclerView);
    }

    /**
     * Inside a scrolling screen, which leaves the height open, the list is as tall as all its rows
     * (the open height's size is only the room left on screen, so the list is measured without it).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This applies only while the list is showing; while the spinner, empty view or error view
        // shows, the open height is passed on unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                && mRefreshLayout.getVisibility() != GONE) {
            mRecyclerView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The frame then takes exactly the list's full height, so ten rows of 100px give
            // 1000px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mRecyclerView.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView makeText(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        // 12dp of padding on every side, for example 24px at density 2.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // A centred view fills the frame and centres its text. Any other gravity, as the footer
        // uses, gives a view that spans the width, takes its own height and sits at that gravity.
        LayoutParams lp = gravity == Gravity.CENTER
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity);
        addView(view, lp);
        view.setVisibility(GONE);
        return view;
    }

    private void startLoadMore() {
        // The flag keeps the repeated scroll events at the end from starting a second load.
        if (mLoadMoreListener != null && !mLoadingMore) {
            // The flag is set before the listener runs, so if a listener finishes at once and
            // passes false, that false is not overwritten.
            setLoadingMore(true);
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Shows one of the list, progress, empty or error views and hides the others.
     */
    private void show(View view) {
        // The list lives inside the refresh layout, so the refresh layout's visibility stands for
        // the list. Passing any other view here hides all four.
        mRefreshLayout.setVisibility(view == mRecyclerView ? VISIBLE : GONE);
        mProgressView.setVisibility(view == mProgressView ? VISIBLE : GONE);
        mEmptyView.setVisibility(view == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(view == mErrorView ? VISIBLE : GONE);
    }

    private void update() {
        // Any data change counts as the end of a refresh.
        mRefreshLayout.setRefreshing(false);
        // A null adapter shows the list, not the empty view.
        if (mAdapter != null && mAdapter.getItemCount() == 0) {
            show(mEmptyView);
        } else {
            show(mRecyclerView);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            // Once the adapter is replaced, the old adapter's changes no longer drive the views.
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        attachAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        // The list shows even when the new adapter has no rows; the empty view waits for a data
        // change or a call to showEmpty.
        show(mRecyclerView);
    }

    /**
     * Sets the adapter and shows the progress view until the adapter's data first changes; an
     * adapter that already holds rows shows them.
     */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        setAdapter(adapter);
        if (adapter == null || adapter.getItemCount() == 0) {
            // The spinner stays until the observer's first update replaces it.
            showProgress();
        }
    }

    /**
     * The swipe list takes its menu creator and listener only while it has no adapter, so the
     * adapter is taken off and put back around them.
     */
    private void attachAdapter() {
        mRecyclerView.setAdapter(null);
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        if (mSwipeMenuItemClickListener != null) {
            mRecyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
                @Override
                public void onItemClick(final SwipeMenuBridge bridge) {
                    Closeable closeable = new Closeable() {
                        @Override
                        public void smoothCloseRightMenu() {
                            bridge.closeMenu();
                        }
                    };
                    // The field is read again at click time, so the listener that is set now is
                    // the one called, and a null field makes the click do nothing.
                    if (mSwipeMenuItemClickListener != null) {
                        // The bridge's adapter position, menu item position and direction are
                        // passed as separate arguments, together with a Closeable that closes the
                        // menu.
                        mSwipeMenuItemClickListener.onItemClick(closeable, bridge.getAdapterPosition(),
                                bridge.getPosition(), bridge.getDirection());
                    }
                }
            });
        }
        if (mAdapter != null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mSwipeMenuCreator = creator;
        // Re-attaching here lets the creator be set before or after the adapter.
        attachAdapter();
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        mSwipeMenuItemClickListener = listener;
        attachAdapter();
    }

    public void setRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        // Pulling is enabled exactly when a listener is set, though setRefreshEnabled can still
        // change that afterwards.
        mRefreshLayout.setEnabled(listener != null);
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnabled(enabled);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * true marks a page as loading (the footer shows and no further load-more starts); false ends
     * it, so reaching the end of the list asks for the next page again.
     */
    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = loadingMore;
        // The footer shows only when a load-more listener is set.
        mLoadMoreView.setVisibility(loadingMore && mLoadMoreListener != null ? VISIBLE : GONE);
    }

    public void setEmptyHint(String hint) {
        mEmptyView.setText(hint);
    }

    public void showProgress() {
        show(mProgressView);
    }

    public void showEmpty() {
        // showEmpty and showError both stop a running refresh spinner; showProgress does not.
        mRefreshLayout.setRefreshing(false);
        show(mEmptyView);
    }

    public void showError() {
        mRefreshLayout.setRefreshing(false);
        show(mErrorView);
    }
}

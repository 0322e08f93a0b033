/*
 * Turns vertical drags at the top of the list into the height of a header text view, and the
 * finger's release into either a refresh or a collapse. onTouchEvent tracks raw Y between moves in
 * mLastY and resizes the header through its layout params. On any other action it decides the
 * outcome, and mRefreshing blocks further pulls until stopRefresh resets it. The footer works
 * separately: it stays hidden until setPullLoadEnable(true) and forwards taps to the listener.
 */
package com.lorvivan.homesigndoctor.widget.xlistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-to-refresh: pulling down at the top of the list opens a header, and
 * releasing it past REFRESH_HEIGHT calls onRefresh and keeps the header open until stopRefresh.
 * With pull-load enabled, a footer at the end calls onLoadMore when tapped.
 */
public class XListView extends ListView {

    /**
     * Pulls move the header by this fraction of the finger's travel.
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * 56 dp converted to pixels in the constructor; it is both the pull height at which a release
     * starts a refresh and the footer's height.
     */
    private final int REFRESH_HEIGHT;
    private TextView mHeaderView;
    private TextView mFooterView;
    private IXListViewListener mListener;
    private boolean mRefreshing;
    /**
     * -1 marks no previous Y, so the first move after a reset measures from its own position
     * rather than a stale one.
     */
    private float mLastY = -1;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        REFRESH_HEIGHT = (int) (56 * getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        mHeaderView = createText(context);
        // The header text starts at height 0 and is resized later through these LinearLayout
        // params, which setHeaderHeight casts to.
        header.addView(mHeaderView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Added as the first header, so it holds position 0, and getFirstVisiblePosition() == 0
        // means the header is at the top.
        addHeaderView(header, null, false);

        LinearLayout footer = new LinearLayout(context);
        mFooterView = createText(context);
        mFooterView.setText("点击加载更多");
        mFooterView.setVisibility(View.GONE);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLoadMore();
                }
            }
        });
        footer.addView(mFooterView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, REFRESH_HEIGHT));
        addFooterView(footer, null, false);
    }

    private TextView createText(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(14);
        return tv;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /**
     * Shows or hides the load-more footer.
     */
    public void setPullLoadEnable(boolean enable) {
        mFooterView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Ends a refresh and closes the header.
     */
    public void stopRefresh() {
        mRefreshing = false;
        setHeaderHeight(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int height = getHeaderHeight();
                // The header only starts to grow at the top of the list; once it is open, upward
                // moves shrink it too. Example at density 3: REFRESH_HEIGHT is 168 px, and a 90 px
                // downward move adds 90 / 1.8 = 50 px.
                if (!mRefreshing && getFirstVisiblePosition() == 0 && (height > 0 || deltaY > 0)) {
                    setHeaderHeight((int) Math.max(0, height + deltaY / OFFSET_RADIO));
                    mHeaderView.setText(getHeaderHeight() >= REFRESH_HEIGHT ? "松开刷新" : "下拉刷新");
                    // Keeps the list pinned to its top while the header grows, and the event is
                    // consumed so the list does not scroll.
                    setSelection(0);
                    return true;
                }
                break;
            // Any action other than down or move, including up and cancel, ends the pull.
            default:
                mLastY = -1;
                if (!mRefreshing && getFirstVisiblePosition() == 0 && getHeaderHeight() > 0) {
                    if (getHeaderHeight() >= REFRESH_HEIGHT) {
                        mRefreshing = true;
                        setHeaderHeight(REFRESH_HEIGHT);
                        mHeaderView.setText("正在刷新...");
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int getHeaderHeight() {
        return mHeaderView.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
        lp.height = height;
        mHeaderView.setLayoutParams(lp);
    }

    /**
     * Callbacks for pulling down to refresh and for the load-more footer.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}

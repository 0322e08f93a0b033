/*
 * Loads the refused residents page by page. getData asks MainController for page mPageNo, and the
 * reply comes back through onEvent, which appends its list to mDwellers and refreshes the adapter.
 * onLoadMore moves to the next page while the last Page reports more. It increments mPageNo before
 * requesting, and a failed later page steps it back.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.v7.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.RefusalDwellerAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.RefusalDweller;

import java.util.ArrayList;
import java.util.List;

/**
 * 拒管居民: the residents who refused management, a page at a time.
 */
public class RefusalDwellerActivity extends BaseActivity implements OnLoadMoreListener {

    private static final int DEFAULT_PAGE = 1;

    private SuperRecyclerView mRvSuper;
    private RefusalDwellerAdapter mAdapter;
    private List<RefusalDweller> mDwellers = new ArrayList<>();
    private Page<List<RefusalDweller>> mPage;
    private int mPageNo = DEFAULT_PAGE;

    @Override
    public int getContentViewId() {
        return R.layout.activity_refusal_dweller;
    }

    @Override
    public void initView() {
        mRvSuper = (SuperRecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new RefusalDwellerAdapter(mDwellers);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // Only the first page shows the full loading view; later pages rely on the list's
        // load-more indicator.
        if (mPageNo == DEFAULT_PAGE) {
            showLoading();
        }
        MainController.getInstance().getRefusalDweller(String.valueOf(mPageNo));
    }

    @Override
    public void onLoadMore() {
        // With page 2 of 3 loaded, 2 < 3 asks for page 3; after page 3 the check fails and the
        // user is told there is no more. A null mPage, before any success, also counts as no more.
        if (mPage != null && mPage.getPageStartNo() < mPage.getPageCount()) {
            mPageNo++;
            getData();
        } else {
            toast("没有更多了");
            mRvSuper.setLoadingMore(false);
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        if ("get_refusal_dweller".equals(event.getEventCode())) {
            if (event.isSuccess()) {
                mPage = (Page<List<RefusalDweller>>) event.getResult();
                if (mPage.getList() != null) {
                    // Appending rather than replacing builds up the full list across pages.
                    mDwellers.addAll(mPage.getList());
                }
                mAdapter.notifyDataSetChanged();
            } else if (mPageNo == DEFAULT_PAGE) {
                // A failed first page has nothing to show, so the list switches to its error
                // state.
                mRvSuper.showError();
            } else {
                // Undoing the increment from onLoadMore makes the next load-more retry this same
                // page.
                mPageNo--;
                toast(event.getErrMessage());
            }
            // Runs on success and failure alike, so neither the load-more spinner nor the loading
            // view is left showing.
            mRvSuper.setLoadingMore(false);
            hideLoading();
        }
    }
}

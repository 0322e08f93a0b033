/*
 * Shows one paged list of evaluations, filtered by the status string passed in the
 * "intent_data_extra" argument, and sends each response's grade and total to the host
 * MyEvaluateActivity. getData and the swipe listeners set mPageNo and ask
 * MainController.getEvaluate for that page. The answer arrives later through onEvent and is
 * filtered by an event code derived from the same status, so fragments for different statuses can
 * listen at once. Page 1 replaces the list, later pages append to it, and a failed later page
 * rolls mPageNo back.
 */
package com.lorvivan.homesigndoctor.fragment.profile;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.profile.MyEvaluateActivity;
import com.lorvivan.homesigndoctor.adapter.MyEvaluateAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.EvaluateItem;
import com.lorvivan.homesigndoctor.entity.EvaluatePage;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价Fragment
 */
public class EvaluateFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * First page number sent to the server; refreshes reset to it, and it decides whether a
     * response replaces or appends.
     */
    private static final int DEFAULT_PAGE = 1;

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private List<EvaluateItem> mEvaluates = new ArrayList<>();
    /**
     * Last successful page response; it stays null until the first one arrives, which blocks
     * load-more.
     */
    private EvaluatePage<List<EvaluateItem>> mPage;

    private String mEvaluateStatus;
    private int mPageNo;

    private String mFlag;

    private MyEvaluateAdapter mAdapter;
    private MyEvaluateActivity mAttachActivity;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    public void initData() {
        // The cast requires the host to be a MyEvaluateActivity, because notifySetDataChanged
        // pushes grade and total to it.
        mAttachActivity = (MyEvaluateActivity) mActivity;
        mEvaluateStatus = getArguments().getString("intent_data_extra");
    }

    @Override
    public void initView() {
        mAdapter = new MyEvaluateAdapter(mEvaluates);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // Only the initial load shows the loading indicator; swipe refreshes call getData(true)
        // directly.
        showLoading();
        getData(true);
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = DEFAULT_PAGE;
        }
        // The page number is sent as a string, and the reply comes back asynchronously through
        // onEvent.
        MainController.getInstance().getEvaluate(mEvaluateStatus, String.valueOf(mPageNo));
    }

    @Override
    public void onEvent(DataEvent event) {
        // Ignores events for other statuses; for example, status "2" only accepts
        // "get_evaluate_common".
        if (!event.getEventCode().equals(getEvaluateEventCode(mEvaluateStatus))) {
            return;
        }
        if (event.isSuccess()) {
            notifySetDataChanged((EvaluatePage<List<EvaluateItem>>) event.getResult());
        } else {
            if (mPageNo == DEFAULT_PAGE) {
                mRvSuper.showError();
            } else {
                // Undoes the increment made in onLoadMore, so after page 3 fails mPageNo is 2 and
                // the next load-more asks for page 3 again.
                mPageNo--;
                toast(event.getErrMessage());
            }
        }
        // Runs on success and on failure, so the load-more spinner and the loading indicator
        // always stop.
        mRvSuper.setLoadingMore(false);
        hideLoading();
    }

    private void notifySetDataChanged(EvaluatePage<List<EvaluateItem>> page) {
        if (page == null) {
            return;
        }
        mPage = page;
        List<EvaluateItem> evaluates = page.getList();
        if (evaluates != null) {
            // mPageNo still holds the requested page here, so page 1 replaces the old rows while
            // page 2 or later appends.
            if (mPageNo == DEFAULT_PAGE) {
                mEvaluates.clear();
            }
            mEvaluates.addAll(evaluates);
        }
        mAdapter.notifyDataSetChanged();
        mAttachActivity.fillGrade(page.getCompre());
        mAttachActivity.setEvaluateTotal(page.getTotal());
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadMore() {
        if (mPage == null) {
            return;
        }
        // Stops when the page the server reports is at or past the page count; for example, start
        // 2 of 2 shows the toast instead of requesting page 3.
        int pageIndex = mPage.getPageStartNo();
        int allPageCount = mPage.getPageCount();
        if (pageIndex >= allPageCount) {
            toast("没有更多了");
            mRvSuper.setLoadingMore(false);
        } else {
            mPageNo++;
            getData(false);
        }
    }

    /**
     * Maps "1", "2" and "3" to their own event codes and any other status to "get_evaluate"; a
     * switch on a String needs status to be non-null.
     */
    private String getEvaluateEventCode(String status) {
        String eventCode = "get_evaluate";
        switch (status) {
            case "1":
                eventCode = "get_evaluate_good";
                break;
            case "2":
                eventCode = "get_evaluate_common";
                break;
            case "3":
                eventCode = "get_evaluate_bad";
                break;
            default:
                break;
        }
        return eventCode;
    }
}

/*
 * Shows a paged list of dwellers for the logged-in doctor's hospital, filtered by the date range
 * and type inherited from WorkloadBaseActivity, with a total-count header. Each request goes
 * through ManagerController, and the page arrives later in onEvent under "get_no_pay_list". Page 1
 * replaces the list and later pages append to it. Pull-to-refresh resets to page 1. Load-more asks
 * for the next page only while the last received page reports more pages, and it rolls the page
 * number back if that request fails.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.DwellerAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.PageWorkload;
import com.lorvivan.homesigndoctor.entity.manager.WorkloadCount;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoPayDwellerListActivity extends WorkloadBaseActivity implements OnRefreshListener,
        OnLoadMoreListener, BaseSwipeMenuAdapter.OnItemClickListener {

    /**
     * Pages are numbered from 1, and this page is the one that clears the list instead of
     * appending to it.
     */
    private static final int DEFAULT_PAGE = 1;

    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private DwellerAdapter mAdapter;
    /**
     * Last page received; onLoadMore reads its start page and page count, and while it is null
     * (before the first success) load-more does nothing.
     */
    private PageWorkload<List<Dweller>> mPage;

    /**
     * Page number of the request in flight; onLoadMore increments it before requesting, and a
     * failed non-first page decrements it again.
     */
    private int mPageNo;

    /**
     * Backing list shared with mAdapter; it is changed in place and the adapter notified, so the
     * reference must stay the same.
     */
    private List<Dweller> mList = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        mTvCount.setVisibility(View.VISIBLE);
        mAdapter = new DwellerAdapter(this, mList);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    /**
     * Initial load shows the loading dialog; onRefresh goes straight to getData(true) without
     * calling showLoading.
     */
    @Override
    public void getData() {
        showLoading();
        getData(true);
    }

    /**
     * For load-more the caller must already have advanced mPageNo; refresh forces it back to page
     * 1 here.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = DEFAULT_PAGE;
        }
        String dateStart = mTvDateStart.getText().toString();
        String dateEnd = mTvDateEnd.getText().toString();
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        // The request is asynchronous, and its outcome is handled in onEvent under
        // "get_no_pay_list".
        ManagerController.getInstance().getNoPayDwellerList(currentUser.getDrHospId(), dateStart,
                dateEnd, mType, String.valueOf(mPageNo));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_no_pay_list":
                if (event.isSuccess()) {
                    notifyDataSetChanged((PageWorkload<List<Dweller>>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // A failed first page shows the error view. A failed later page undoes
                    // onLoadMore's increment, so if page 3 fails mPageNo returns to 2 and the next
                    // load-more asks for 3 again.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo--;
                    }
                }
                // Runs after success and failure alike, so the load-more spinner and loading
                // dialog are always cleared.
                mRvSuper.setLoadingMore(false);
                hideLoading();

                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(PageWorkload<List<Dweller>> result) {
        if (result != null) {
            mPage = result;
            List<Dweller> beans = result.getList();
            if (beans != null) {
                // A null list leaves the rows untouched, but the count header below is still
                // updated from the same result.
                if (mPageNo == DEFAULT_PAGE) {
                    mList.clear();
                }
                mList.addAll(beans);
                mAdapter.notifyDataSetChanged();
            }
            setCount(result.getWorkloadCount());
        }
    }

    private void setCount(WorkloadCount workloadCount) {
        if (workloadCount != null) {
            // Header reads the WorkloadCount name followed by its value, e.g. value 42 produces
            // "…：共42条".
            mTvCount.setText(workloadCount.getName() + "：共" + workloadCount.getValue() + "条");
        }
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadMore() {
        // Example: with start page 2 and page count 2 the toast is shown and loading stops; with
        // start page 1 and page count 3, mPageNo goes to 2 and that page is requested.
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData(false);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}

/*
 * Shows a paged list of follow-up trip dates and opens the route map for the date the user taps.
 * Pages of 20 are requested through MainController. The result arrives later as a DataEvent coded
 * GET_FOLLOWUP_LOCATION_LIST, which onEvent uses to replace the rows (page 1) or append to them.
 * mPageNo is shared between requesting and response handling: load-more raises it before the
 * request, and a failed response lowers it again.
 */
package com.lorvivan.homesigndoctor.fragment.followuptrip;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.followup.FollowupTripMapActivity;
import com.lorvivan.homesigndoctor.adapter.FollowupTripListAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.FollowupDateLocation;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FollowupTripListFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Backing list handed to the adapter; it is changed in place and the adapter is then notified,
     * so it must never be swapped for a new list.
     */
    List<FollowupDateLocation> dataList = new ArrayList<>();

    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;
    FollowupTripListAdapter mAdapter;
    private Page<List<FollowupDateLocation>> mPage;
    /**
     * One-based number of the page most recently requested; a refresh resets it to 1.
     */
    private int mPageNo = 1;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_followup_record_list;
    }

    @Override
    public void initView() {
        mAdapter = new FollowupTripListAdapter(dataList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = 1;
        }
        // Page size is fixed at 20; nothing is returned here, and the response reaches onEvent as
        // a DataEvent.
        MainController.getInstance().getAppFollowLocationList(20, mPageNo);
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        switch (event.getEventCode()) {
            case "GET_FOLLOWUP_LOCATION_LIST"://获取随访轨迹日期列表
                if (event.isSuccess()) {
                    notifyDataSetChanged((Page<List<FollowupDateLocation>>) event.getResult());
                } else {
                    ToastUtil.showShort(event.getErrMessage());
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again; page 1 is never lowered below 1.
                    if (mPageNo > 1) {
                        mPageNo--;
                    }
                }
                // Stops the load-more indicator whether the request succeeded or failed.
                mRvSuper.setLoadingMore(false);
                break;

        }
    }

    private void notifyDataSetChanged(Page<List<FollowupDateLocation>> result) {
        if (result != null) {
            mPage = result;
            List<FollowupDateLocation> briefs = result.getList();
            if (briefs != null) {
                // Page 1 means a refresh, so old rows are dropped first: after pages 1 and 2 (40
                // rows), a refresh returning 20 rows leaves 20. A null list keeps the current
                // rows, but mPage is still replaced.
                if (mPageNo == 1) {
                    dataList.clear();
                }
                dataList.addAll(briefs);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // Until a first response has set mPage, load-more does nothing at all.
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            // Stops when the server's current page reaches its page count, e.g. pageStartNo 3 with
            // pageCount 3 shows the toast instead of requesting page 4.
            if (pageStartNo >= mPage.getPageCount()) {//没有更多数据了
                toast("没有更多数据了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), FollowupTripMapActivity.class);
        // The tapped position indexes dataList directly; its follow date travels under the key
        // "planToDay".
        intent.putExtra("planToDay",dataList.get(position).getFollowDate());
        startActivity(intent);
    }
}

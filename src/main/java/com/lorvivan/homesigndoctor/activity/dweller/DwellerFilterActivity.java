/*
 * Shows a paged list of dwellers matching a DwellerFilter from the intent and opens a detail
 * screen for a tapped row. getData writes the current page number into the filter and asks
 * MainController for that page. The result arrives in onEvent under "get_dweller_list_filter" and
 * is appended to the list shared with the adapter. onLoadMore uses the last Page returned to
 * decide whether another page exists; it raises mPageNo before fetching, and the page number goes
 * back down if that fetch fails.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.DwellerFilterAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.DwellerFilter;
import com.lorvivan.homesigndoctor.entity.Page;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DwellerFilterActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnLoadMoreListener {

    //region ==================== Constant ====================
    private static final int DEFAULT_PAGE = 1;
    //endregion

    //region ==================== Variable ====================
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;
    private DwellerFilterAdapter mAdapter;
    private ArrayList<Dweller> mDwellers = new ArrayList<>();
    /**
     * Required: getData writes into it, so the intent must carry it under "intent_dweller_filter".
     */
    private DwellerFilter mDwellerFilter;
    /**
     * Last page response; null until the first success, and while it is null onLoadMore does
     * nothing.
     */
    private Page<List<Dweller>> mPage;
    /**
     * Page number of the latest request, starting at DEFAULT_PAGE.
     */
    private int mPageNo = DEFAULT_PAGE;
    /**
     * Forwarded to getDwellerList with the filter; false when the extra is absent.
     */
    private boolean team;
    //endregion

    //region ==================== Initial ====================
    @Override
    public int getContentViewId() {
        return R.layout.activity_dweller_filter;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mDwellerFilter = (DwellerFilter) intent.getSerializableExtra("intent_dweller_filter");
        team = intent.getBooleanExtra("team", false);
    }

    @Override
    public void initView() {
        mAdapter = new DwellerFilterAdapter(mDwellers);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setLoadingMore(true);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }
    //endregion

    //region ==================== abstractMethod ====================
    @Override
    public void getData() {
        if (mPageNo == DEFAULT_PAGE) {
            // Only the first page shows the loading indicator; later pages load without it.
            showLoading();
        }
        // The filter is changed in place, so each request sends whatever mPageNo holds at call
        // time.
        mDwellerFilter.setPageStartNo(String.valueOf(mPageNo));
        MainController.getInstance().getDwellerList(mDwellerFilter,true,team);
    }
    //endregion

    //region ==================== EventListener ====================
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this,DwellerInfoItemActivity.class);
        // Passes the row's dweller id and sign form id to DwellerInfoItemActivity.
        intent.putExtra("intent_dweller_id",mDwellers.get(position).getId());
        intent.putExtra("intent_sign_from_id",mDwellers.get(position).getSignFormId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            // 当前页大于等于总页数时，不加载；
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo ++;
                getData();
            }
        }
    }
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            // 居民管理--列表筛选
            case "get_dweller_list_filter":
                if (event.isSuccess()){
                    notifyDataSetChanged((Page<List<Dweller>>)event.getResult());
                }else{
                    // A failed first page shows the error view; a failed later page lowers mPageNo
                    // again, so the next load-more retries the same page and the rows already
                    // shown stay.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mPageNo --;
                        toast(event.getErrMessage());
                    }
                }
                // Runs after both success and failure.
                mRvSuper.setLoadingMore(false);
                hideLoading();
        }

    }
    //endregion

    //region ==================== Method ====================
    private void notifyDataSetChanged(Page<List<Dweller>> result) {
        if (result != null){
            mPage = result;
            List<Dweller> dwellers = result.getList();
            if (dwellers != null){
                // Pages are appended, never replaced, so the list only grows; mPage is updated
                // even when the page's list is null.
                mDwellers.addAll(dwellers);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
    //endregion
}

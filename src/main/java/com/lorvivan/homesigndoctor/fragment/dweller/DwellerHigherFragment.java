/*
 * Lists residents from a paged referral query, with search by name, pull-to-refresh and load-more.
 * Every request goes through MainController.findUpHospReferral with the current name filter and
 * mPageNo. Results come back later as a "GET_DWELLER_LIST_HIGHER" event in onEvent, which merges
 * them into mDwellers. mPageNo is the shared page cursor: search, text edits and refresh reset it
 * to 1, load-more increments it, and a failed load above page 1 steps it back. Tapping a row opens
 * that resident's detail screen.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerInfoItemActivity;
import com.lorvivan.homesigndoctor.adapter.DwellerHigherAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.CommonUtility;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DwellerHigherFragment extends BaseFragment implements
        BaseQuickAdapter.OnRecyclerViewItemClickListener,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Pages are numbered from 1.
     */
    private static final int DEFAULT_PAGE = 1;

    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;

    private DwellerHigherAdapter mAdapter;
    
    /**
     * Name filter sent with every request; it is empty until the user types, and afterTextChanged
     * keeps it equal to the search box text.
     */
    private String pPatientName="";

    private List<Dweller> mDwellers = new ArrayList<>();

    private int mPageNo = DEFAULT_PAGE;

    /**
     * The last page received, which onLoadMore uses to decide whether more pages exist; it stays
     * null until the first successful result.
     */
    private Page<List<Dweller>> mPage;

    @Override
    public int getContentViewId() {
        return R.layout.activity_higher_dweller;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mAdapter = new DwellerHigherAdapter(mDwellers);
        mAdapter.setOnRecyclerViewItemClickListener(this);

        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);

        // The keyboard search action hides the keyboard and requests page 1 with a loading
        // indicator. Returning false leaves the action to the editor's default handling as well.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    CommonUtility.closeKeyBord(mActivity);
                    mPageNo = DEFAULT_PAGE;
                    getData(true);
                }
                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit sends a new page-1 request without a loading indicator, so typing "abc"
            // sends three requests.
            @Override
            public void afterTextChanged(Editable s) {
                pPatientName = s.toString();
                mPageNo = DEFAULT_PAGE;
                getData(false);
            }
        });
    }

    @Override
    public void getData() {
        getData(false);
    }

    private void getData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }

        // The page number is sent as a string, e.g. "2".
        MainController.getInstance().findUpHospReferral(pPatientName, String.valueOf(mPageNo));
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(mActivity, DwellerInfoItemActivity.class);
        // position is used directly as an index into mDwellers.
        intent.putExtra("intent_dweller_id", mDwellers.get(position).getId());
        intent.putExtra("intent_sign_from_id", mDwellers.get(position).getSignFormId());
        startActivity(intent);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_DWELLER_LIST_HIGHER":
                if (event.isSuccess()) {
                    Page<List<Dweller>> result = (Page<List<Dweller>>) event.getResult();
                    notifyDataSetChanged(result);
                } else {
                    mRvSuper.showError();
                    toast(event.getErrMessage());
                    // A failed load-more is rolled back so the next load-more asks for the same
                    // page again; e.g. a failure on page 3 sets mPageNo back to 2.
                    if (mPageNo > DEFAULT_PAGE) {
                        mPageNo--;
                    }
                }
                // Both success and failure stop the load-more spinner and hide the loading
                // indicator.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(Page<List<Dweller>> result) {
        if (result == null) {
            return;
        }
        mPage = result;
        List<Dweller> dwellers = result.getList();
        if (dwellers != null) {
            // Page 1 replaces the rows and later pages append; a null list leaves the rows
            // unchanged even though mPage has already been updated.
            if (mPageNo == DEFAULT_PAGE) {
                mDwellers.clear();
            }
            mDwellers.addAll(dwellers);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mPageNo = DEFAULT_PAGE;
        getData(false);
    }

    @Override
    public void onLoadMore() {
        // No page can be requested until a first result has arrived.
        if (mPage == null) {
            return;
        }
        int pageStartNo = mPage.getPageStartNo();
        // When the last result's start number has reached its page count, e.g. 3 of 3, no request
        // is sent and the spinner is stopped here.
        if (pageStartNo >= mPage.getPageCount()) {
            toast("没有更多了");
            mRvSuper.setLoadingMore(false);
        } else {
            // The cursor advances before the request; onEvent steps it back if the request fails.
            mPageNo++;
            getData(false);
        }
    }
}

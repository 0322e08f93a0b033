/*
 * Searches people in the current user's selected team by a typed keyword, shows the results page
 * by page, and opens a detail screen for a tapped row. The keyboard search action and
 * pull-to-refresh both reset to the first page and call getData, which only sends the request
 * through MainController. The reply arrives later in onEvent under "FIND_TCM_PEOPLE". mIsLoadMore
 * decides whether that reply replaces or extends userInfoList, the list the adapter displays. On
 * failure the page counter steps back, so the next load-more asks for the same page again.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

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
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ChineseIdentityUserListAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.TcmPeople;
import com.lorvivan.homesigndoctor.widget.ortlistview.ClearEditText;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关键字搜索
 */

public class ChineseIdentitySearchActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener
, OnRefreshListener, OnLoadMoreListener
{

    /**
     * Assigned directly by the generated ChineseIdentitySearchActivity_ViewBinding, so this field
     * and mRvSuper must stay non-private.
     */
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    /**
     * Pages are numbered from 1; this is the page every fresh search and refresh starts from.
     */
    private static final int DEFAULT_PAGE = 1;

    /**
     * Passed by reference to mAdapter and changed in place before each notifyDataSetChanged, so it
     * must never be swapped for a new list object.
     */
    List<TcmPeople> userInfoList = new ArrayList<>();

    ChineseIdentityUserListAdapter mAdapter;

    /**
     * True while the pending request is for a following page, which makes onEvent append instead
     * of clearing the list.
     */
    private boolean mIsLoadMore;
    /**
     * Page number of the pending or last request. onLoadMore raises it before asking, and a failed
     * reply lowers it again.
     */
    private int mPageNo = DEFAULT_PAGE;
    /**
     * Last successful reply. onLoadMore reads its page count to know when to stop, and it stays
     * null until the first success.
     */
    private Page<List<TcmPeople>> mPage;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chinese_identity_search;
    }

    @Override
    public void initView()
    {
        filterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a query. Returning false for other actions leaves
                // them to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // 先隐藏键盘
                    hideInput();
                    // A new search is a fresh first-page query, so its reply replaces the old
                    // rows.
                    mIsLoadMore = false;
                    mPageNo = DEFAULT_PAGE;
                    getData();

                    return true;
                }
                return false;
            }
        });
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mAdapter = new ChineseIdentityUserListAdapter(userInfoList, this);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData()
    {
        String userName = filterEdit.getText().toString().trim();
        String teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        // The page number travels as a string. Nothing is returned here; the result comes back
        // through onEvent.
        MainController.getInstance().findTcmPeople(teamId, userName, String.valueOf(mPageNo));
    }

    @Override
    public void onEvent(DataEvent dataEvent)
    {
        super.onEvent(dataEvent);

        // Events with other codes are handled only by the base class.
        if ("FIND_TCM_PEOPLE".equals(dataEvent.getEventCode())) {
            // The load-more spinner is stopped whether the request succeeded or failed.
            mRvSuper.setLoadingMore(false);
            hideLoading();
            if (dataEvent.isSuccess()) {
                mPage = (Page<List<TcmPeople>>) dataEvent.getResult();
                // A reply with a null list leaves the current rows as they are, but the adapter is
                // still refreshed.
                if (mPage.getList() != null) {
                    // For example, if page 1 gave 10 rows and page 2 brings 10 more, load-more
                    // ends with 20 rows. A refresh would end with only the new reply's rows.
                    if (!mIsLoadMore) {
                        userInfoList.clear();
                    }
                    userInfoList.addAll(mPage.getList());
                }
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showShort(dataEvent.getErrMessage());
                mRvSuper.showError();
                // This undoes the increment from onLoadMore. If a request for page 3 fails,
                // mPageNo returns to 2 and the next load-more asks for 3 again. The counter never
                // drops below DEFAULT_PAGE.
                if (mPageNo > DEFAULT_PAGE) {
                    mPageNo--;
                }
            }
        }
    }
    @Override
    public void onItemClick(View view, int i) {
        // The index points straight into userInfoList because the adapter displays that same list.
        TcmPeople tcmPeople = userInfoList.get(i);
        // ChineseIdentityInfoActivity receives a Dweller, not a TcmPeople, so the needed fields
        // are copied across and sent under "intent_dweller".
        Dweller dweller = new Dweller();
        dweller.setName(tcmPeople.getName());
        dweller.setSex(tcmPeople.getGender());
        dweller.setAge(tcmPeople.getAge());
        dweller.setImgurl(tcmPeople.getImageUrl());
        dweller.setId(tcmPeople.getId());
        Intent intent = new Intent(ChineseIdentitySearchActivity.this, ChineseIdentityInfoActivity.class);
        intent.putExtra("intent_dweller",dweller);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        mIsLoadMore = false;
        mPageNo = DEFAULT_PAGE;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Until the first reply has succeeded, load-more does nothing.
        if (mPage != null) {
            // For example, with a page count of 3, being on page 3 shows the finished toast, while
            // being on page 2 requests page 3.
            if (mPageNo >= mPage.getPageCount()) {
                toast("已经加载完了");
                mRvSuper.setLoadingMore(false);
            } else {
                mIsLoadMore = true;
                mPageNo++;
                getData();
            }
        }
    }
}

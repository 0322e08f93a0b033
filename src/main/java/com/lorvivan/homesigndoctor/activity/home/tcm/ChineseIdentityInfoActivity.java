/*
 * Shows one resident's profile and a paged, pull-to-refresh list of their constitution records.
 * The resident comes in as a Dweller extra; header fields are filled from it and from the page
 * data that MainController returns as a FIND_TCM_LIST event. mPageNo and mIsLoadMore are shared
 * between the refresh, load-more and event paths: refresh resets to page 1 and replaces the list,
 * load-more moves to the next page and appends. Tapping a record opens its detail screen, and the
 * start button opens a new questionnaire.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ChineseIdentityRecordAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.PageTcm;
import com.lorvivan.homesigndoctor.entity.TcmResult;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* 中医体质辨识信息
*/
public class ChineseIdentityInfoActivity extends BaseActivity
        implements BaseQuickAdapter.OnRecyclerViewItemClickListener,
        OnRefreshListener, OnLoadMoreListener {
    private static final int DEFAULT_PAGE = 1;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_tel)
    TextView tvTel;

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.title_bar)
    Titlebar titleBar;
    private Dweller mDweller;
    private String userId;
    private String userName;
    // 当前页
    private int mPageNo = DEFAULT_PAGE;
    // 是否加载更多
    private boolean mIsLoadMore;

    /* 中医体质测试相关 */
    List<TcmResult> dataList = new ArrayList<>();
    ChineseIdentityRecordAdapter mAdapter;
    private PageTcm<List<TcmResult>> mPage;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chinese_identity_info;
    }

    @Override
    public void initData() {
        // The extra must be present; a missing Dweller makes the calls below throw.
        mDweller = getIntent().getParcelableExtra("intent_dweller");
        userId = mDweller.getId();
        userName = mDweller.getName();

        titleBar.getTitleCtv().setText(userName);

        // Sex is shown only when set; age is always shown with the "岁" suffix.
        if (mDweller.getSex() != null) {
            tvSex.setText(AppUtil.getSexCh(mDweller.getSex()));
        }
        tvAge.setText(mDweller.getAge() + "岁");
        ImageUtil.setRoundPatientAvatar(this, ivHead, mDweller);//加载头像
    }

    @Override
    public void initView() {
        mAdapter = new ChineseIdentityRecordAdapter(dataList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // The result comes back asynchronously as a FIND_TCM_LIST event.
        MainController.getInstance().findTcmList(userId, String.valueOf(mPageNo));
    }

    @OnClick(R.id.btn_start)
    public void startFillForm(View view) {
        // Passes the userName and userId keys that ChineseIdentityActivity reads.
        Intent intent = new Intent(this, ChineseIdentityActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        switch (event.getEventCode()) {
            case "FIND_TCM_LIST":
                // The load-more spinner and loading state end on both success and failure.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                if (event.isSuccess()) {
                    if (event.getResult() != null) {
                        mPage = (PageTcm<List<TcmResult>>) event.getResult();
                        tvName.setText(mPage.getUserName());
                        // A missing address, id number or phone leaves only the label, with no
                        // "null" text.
                        tvAddress.setText("地　址：" + (TextUtils.isEmpty(mPage.getAddr()) ? "" : mPage.getAddr()));
                        tvIdCard.setText("身份证：" + (TextUtils.isEmpty(mPage.getIdNo()) ? "" : mPage.getIdNo()));
                        tvTel.setText("电　话：" + (TextUtils.isEmpty(mPage.getTel()) ? "" : mPage.getTel()));
                        if (mPage.getList() != null) {
                            // A refresh clears old rows first; a load-more keeps them and appends.
                            if (!mIsLoadMore) {
                                dataList.clear();
                            }
                            // Each page is sorted before it is added, so order holds within a
                            // page, not across pages.
                            Collections.sort(mPage.getList());
                            dataList.addAll(mPage.getList());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Stepping back lets the next load-more request the failed page again; page 1
                    // is never decremented.
                    if (mIsLoadMore && mPageNo > DEFAULT_PAGE) {
                        mPageNo--;
                    }
                    ToastUtil.showShort(event.getErrMessage());
                    mRvSuper.showError();
                }
                break;
            // After a successful push the list is reloaded from page 1, the same as a
            // pull-to-refresh.
            case "send_tcm_guide":  //如果推送成功，重新加载数据列表
                if(event.isSuccess()){
                    mIsLoadMore = false;
                    mPageNo = DEFAULT_PAGE;
                    getData();
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ChineseIdentityRecordActivity.class);
        // The TcmResult is sent under the key the record screen reads back as a Serializable
        // extra.
        intent.putExtra("intent_tcm_record", dataList.get(position));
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
        // Does nothing until a first page has arrived; with a page count of 3 and mPageNo 3, it
        // only shows the "已经加载完了" toast.
        if (mPage != null) {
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

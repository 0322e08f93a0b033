/*
 * Shows a paged list of resident health files that match search criteria passed in the launching
 * Intent. initData reads the criteria, initView wires the list, and getData asks the controller
 * for page mPage. onEvent appends each successful GET_HEALTH_ARCHIVES page to mDwellers, and the
 * adapter shows that list. Scrolling to the end calls onLoadMore, which asks for the next page
 * while hasMore holds. Tapping a row stores that file in the controller and opens the detail
 * screen, and onDestroy clears the stored file.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.HealthFilesListAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller2;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.NetWorkUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 个性化档案列表
 *
 */

public class HealthFilesListActivity extends BaseActivity implements
        BaseQuickAdapter.OnRecyclerViewItemClickListener, OnLoadMoreListener {

    @BindView(R.id.titleBar)
    Titlebar mTitleBar;

    @BindView(R.id.recycle_view_super)
    SuperRecyclerView mRecycleViewSuper;

    /**
     * Page size used by setHasMore: a page with fewer rows than this is taken as the last one.
     */
    private static final int PAGECOUNT = 20;
    /**
     * Next page to request, starting at 1. It is raised only after a page arrives, so a failed
     * request asks for the same page again.
     */
    private int mPage = 1;
    private boolean hasMore = true;
    /**
     * Holds every page loaded so far. The adapter is built on this same list, so appending to it
     * and notifying the adapter is how new rows appear.
     */
    private List<Dweller2> mDwellers = new ArrayList<>();
    private HealthFilesListAdapter mAdapter;
    private String mPatientName;
    private String mPatientIdNo;
    private String mXcsfrqfr;
    private String mXcsfrqto;
    private String mCsrqfr;
    private String mCsrqto;
    private String mVnum;
    private int mSelectedPositon;



    @Override
    public int getContentViewId() {
        return R.layout.activity_health_files_list;
    }

        @Override
    public void initData() {
            // An extra the caller did not put comes back null and is passed to the query
            // unchanged.
            Intent intent = getIntent();

            mPatientName = intent.getStringExtra("patientName");

            mPatientIdNo = intent.getStringExtra("patientIdNo");

            mXcsfrqfr = intent.getStringExtra("xcsfrqfr");
            mXcsfrqto = intent.getStringExtra("xcsfrqto");

            mCsrqfr = intent.getStringExtra("csrqfr");
            mCsrqto = intent.getStringExtra("csrqto");

            mVnum = intent.getStringExtra("vnum");


    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new HealthFilesListAdapter(this, mDwellers);
        mRecycleViewSuper.setLayoutManager(new LinearLayoutManager(this));
        mRecycleViewSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRecycleViewSuper.setAdapterWithProgress(mAdapter);
        // Pull-to-refresh is off, so load-more is the only way later pages are requested.
        mRecycleViewSuper.setRefreshEnabled(false);
        mRecycleViewSuper.setLoadMoreListener(this);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getData() {
        // Only this first request shows the loading screen; later pages come through onLoadMore
        // without it.
        showLoading();
        MainController.getInstance().getHealthArchives(
                mPatientName,
                mPatientIdNo,
                mXcsfrqfr,
                mXcsfrqto,
                mCsrqfr,
                mCsrqto,
                mVnum,
                String.valueOf(mPage));
    }

    /**
     * Collects the df_id of each row in order. Null or empty input yields an empty list, never
     * null.
     */
    private List<String> getDfIds(List<Dweller2> datas) {
        List<String> dfids = new ArrayList<>();
        if (null != datas && datas.size() > 0) {
            int size = datas.size();
            for (int i = 0; i < size; i++) {
                dfids.add(datas.get(i).getDf_id());
            }
        }
        return dfids;
    }

    @Override
    public void onEvent(DataEvent dataEvent) {
        super.onEvent(dataEvent);
        String message = null;
        // Stops the load-more spinner for every event, before the code is checked, so a failed
        // page also ends the spinner.
        mRecycleViewSuper.setLoadingMore(false);
        String eventCode = dataEvent.getEventCode();
        if ("GET_HEALTH_ARCHIVES".equals(eventCode)) {
            if (dataEvent.isSuccess()) {
                // Example: after page 1 succeeds, mPage becomes 2 and the next onLoadMore asks for
                // "2".
                mPage++;
                List<Dweller2> dwellers = (List<Dweller2>) dataEvent.getResult();
                // hasMore comes from the raw result: a page of 20 rows keeps it true, and a page
                // of 13 rows sets it false.
                setHasMore(dwellers);
                if (dwellers != null) {     // a page with no files comes as null
                    mDwellers.addAll(dwellers);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                message = dataEvent.getErrMessage();
            }
            hideLoading();
        }
        // message is set only by a failed GET_HEALTH_ARCHIVES, so other events never toast here.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(message);
        }


    }

    @Override
    public void onLoadMore() {
        // Once hasMore is false no request is sent. The spinner is stopped here because no event
        // will arrive to stop it.
        if (hasMore) {
            MainController.getInstance().getHealthArchives(
                    mPatientName,
                    mPatientIdNo,
                    mXcsfrqfr,
                    mXcsfrqto,
                    mCsrqfr,
                    mCsrqto,
                    mVnum,
                    String.valueOf(mPage));
        } else {
            toast("没有更多了");
            mRecycleViewSuper.setLoadingMore(false);
            mRecycleViewSuper.setRefreshEnabled(false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // With no network a toast is shown and nothing opens.
        if (checkNetwork()) {
            mSelectedPositon = position;
            // The chosen file is kept in the controller for the detail screen, which also gets the
            // file's df_id as an extra.
            MainController.getInstance().setDwellerHealthFile(mDwellers.get(position));
            Intent intent = new Intent(this, HealthFilesDetailsActivity.class);
            intent.putExtra("intent_dfid", mDwellers.get(position).getDf_id());
            startActivity(intent);
        }
    }

    private void setHasMore(List<Dweller2> dataList) {
        if (null != dataList) {
            hasMore = dataList.size() >= PAGECOUNT;
        } else {
            // A null list means there are no more pages.
            hasMore = false;
        }
    }

    private boolean checkNetwork() {
        boolean network = NetWorkUtil.isNetworkAvailable();
        if (!network) {
            ToastUtil.showShort(getString(R.string.no_net));
        }
        return network;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the file stored by onItemClick so it does not outlive this list.
        MainController.getInstance().setDwellerHealthFile(null);
    }


}

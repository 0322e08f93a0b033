/*
 * Lists one dweller's follow-up records page by page and opens a details page for a tapped record.
 * initView connects a SuperRecyclerView to an adapter over mRecords, and getData, onRefresh and
 * onLoadMore all lead to getData(boolean), which asks MainController for page mPageNo of the
 * dweller named by the "intent_dweller_id" argument. The list changes only when onEvent receives a
 * "get_followup_record_patient" event; a success goes through notifyDataSetChanged, which keeps
 * the Page for bounds checks. mPageNo is the shared state that decides whether rows are cleared,
 * whether the error view shows and which page is asked for next.
 */
package com.lorvivan.homesigndoctor.fragment.dweller.service;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.adapter.ServiceFollowUpAdapter;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.FollowupInfo;
import com.lorvivan.homesigndoctor.entity.FollowupRecordPatient;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**************************************************************************
 * Description: 服务-随访记录
 **************************************************************************/
public class ServiceFollowUpFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener,
        OnLoadMoreListener, OnRefreshListener {

    /**
     * Page numbers start at 1, and comparing mPageNo with this value is how the code tells a first
     * load from a load-more.
     */
    private static final int DEFAULT_PAGE = 1;
    /**
     * Holds the page last requested. Refresh resets it to 1, onLoadMore raises it, and a failed
     * later page lowers it again.
     */
    private int mPageNo = DEFAULT_PAGE;

    /**
     * Holds the rows shown. This list is handed to the adapter, changed in place and then followed
     * by an adapter notify, and onItemClick indexes it by click position.
     */
    private List<FollowupRecordPatient> mRecords = new ArrayList<>();
    private ServiceFollowUpAdapter mAdapter;
    /**
     * Holds the last page received successfully. It stays null until then, and onLoadMore does
     * nothing while it is null.
     */
    private Page<List<FollowupRecordPatient>> mPage;

    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initView() {
        mAdapter = new ServiceFollowUpAdapter(mRecords);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // The loading indicator shows only while the counter is still at 1, but the request that
        // follows is always a refresh.
        if (mPageNo == DEFAULT_PAGE) {
            showLoading();
        }
        getData(true);
    }

    /**
     * With isRefresh true the counter goes back to 1 first, so the next success clears the old
     * rows; with false, the page that onLoadMore already advanced to is requested. The page number
     * is sent as a decimal string.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = DEFAULT_PAGE;
        }
        MainController.getInstance().getCurrentUser();
        MainController.getInstance().getFollowupRecordPatient(getArguments().getString("intent_dweller_id"),
                "", "", "", mPageNo + "");
    }

    @Override
    public void onLoadMore() {
        if (mPage == null) {
            return;
        }
        // No further page is fetched once the start number reported by the last page reaches its
        // page count; for example, start 3 of 3 pages shows the toast and stops the indicator
        // without a request.
        int pageStartNo = mPage.getPageStartNo();
        if (pageStartNo >= mPage.getPageCount()) {
            toast("没有更多了");
            mRvSuper.setLoadingMore(false);
            return;
        }
        // The counter is raised before the request so that notifyDataSetChanged sees a number
        // above 1 and appends instead of clearing.
        mPageNo++;
        getData(false);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_followup_record_patient":
                if (event.isSuccess()) {
                    notifyDataSetChanged((Page<List<FollowupRecordPatient>>) event.getResult());
                    // A success stops the load-more indicator whichever page arrived.
                    mRvSuper.setLoadingMore(false);
                } else {
                    toast(event.getErrMessage());
                    // The error view replaces the list only on the first page. A failed later page
                    // keeps the rows already shown, stops the load-more indicator and steps the
                    // page number back so a retry asks for the same page.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        mRvSuper.setLoadingMore(false);
                        mPageNo--;
                    }
                }
                hideLoading();
                break;
        }
    }

    /**
     * A null page is ignored entirely. Otherwise the page is kept for onLoadMore's bounds even
     * when its list is null; a non-null list replaces the rows on page 1 and is appended on later
     * pages, and the adapter is notified either way.
     */
    private void notifyDataSetChanged(Page<List<FollowupRecordPatient>> result) {
        if (result != null) {
            mPage = result;
            List<FollowupRecordPatient> records = result.getList();
            if (records != null) {
                if (mPageNo == DEFAULT_PAGE) {
                    mRecords.clear();
                }
                mRecords.addAll(records);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onItemClick(View view, int position) {
        // getConfig turns the tapped record into seven strings, which become the seven URL
        // arguments in the same order.
        String[] config = getConfig(mRecords.get(position));
        Intent intent = new Intent(mActivity, CommonH5Activity.class);
        intent.putExtra("intent_url_h5",
                UrlH5.followupDetails(config[0], config[1], config[2], config[3], config[4], config[5], config[6]));
        intent.putExtra("intent_title_h5", "随访详情");
        startActivity(intent);
    }

    /**
     * Slots 0 to 2 join each FollowupInfo's id, type and number with ';'. Slots 3 to 6 repeat the
     * record's state, reason, date and doctor name once per entry, so every slot holds the same
     * count; for example, two entries with ids 7 and 9 and state S give "7;9" and "S;S". A null
     * info list leaves all seven slots empty, while an empty list gives empty slots 0 to 2 and one
     * copy of each record value.
     */
    private String[] getConfig(FollowupRecordPatient patient) {
        List<FollowupInfo> followInfo = patient.getFollowInfo();
        StringBuilder sbConfig0;
        StringBuilder sbConfig1;
        StringBuilder sbConfig2;
        StringBuilder sbConfig3;
        StringBuilder sbConfig4;
        StringBuilder sbConfig5;
        StringBuilder sbConfig6;
        String[] configs = new String[] { "", "", "", "", "", "", "" };
        if (followInfo != null) {
            sbConfig0 = new StringBuilder();
            sbConfig1 = new StringBuilder();
            sbConfig2 = new StringBuilder();
            sbConfig3 = new StringBuilder();
            sbConfig4 = new StringBuilder();
            sbConfig5 = new StringBuilder();
            sbConfig6 = new StringBuilder();

            // Record values go in before the loop so the first entry already has its copy; a null
            // value appends the text "null".
            sbConfig3.append(patient.getFollowState());
            sbConfig4.append(patient.getReason());
            sbConfig5.append(patient.getFollowDate());
            sbConfig6.append(patient.getDrName());

            for (int i = 0; i < followInfo.size(); i++) {
                FollowupInfo followupInfo = followInfo.get(i);
                // Only the first entry adds no separator. Each later entry adds ';' to all seven
                // builders together, which keeps the slots aligned.
                if (i == 0) {
                    sbConfig0.append(followupInfo.getFollowId());
                    sbConfig1.append(followupInfo.getFollowType());
                    sbConfig2.append(followupInfo.getFollowNum());
                } else {
                    sbConfig0.append(";").append(followupInfo.getFollowId());
                    sbConfig1.append(";").append(followupInfo.getFollowType());
                    sbConfig2.append(";").append(followupInfo.getFollowNum());

                    sbConfig3.append(";").append(patient.getFollowState());
                    sbConfig4.append(";").append(patient.getReason());
                    sbConfig5.append(";").append(patient.getFollowDate());
                    sbConfig6.append(";").append(patient.getDrName());
                }
            }
            configs[0] = sbConfig0.toString();
            configs[1] = sbConfig1.toString();
            configs[2] = sbConfig2.toString();
            configs[3] = sbConfig3.toString();
            configs[4] = sbConfig4.toString();
            configs[5] = sbConfig5.toString();
            configs[6] = sbConfig6.toString();
        }
        return configs;
    }

}

/*
 * Lists referrals requested from MainController with the argument "2" and opens
 * ReferralInfoActivity for a tapped row. Only FIND_REFERRAL_LIST_SH2 results fill mReferrals, so
 * this list and ReferralShFragment, which takes SH1, don't overwrite each other's rows. Both still
 * reload on FIND_REFERRAL_REFRESH. Unlike ReferralShFragment, this fragment has no case for
 * FIND_REFERRAL_FEEDBACK, so those events fall to default and are ignored.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralInfoActivity;
import com.lorvivan.homesigndoctor.adapter.ReferralShAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Referral;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReferralShRecordFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {

    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private ReferralShAdapter mAdapter;
    /**
     * This list is refilled in place and never reassigned, so it remains the list given to the
     * adapter in initView.
     */
    private List<Referral> mReferrals = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initView() {
        mAdapter = new ReferralShAdapter(mReferrals);
        mAdapter.setOnRecyclerViewItemClickListener(this);

        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, 30, getResources().getColor(R.color.bg_gray_f5f5f5)));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        MainController.getInstance().findShReferral("2");
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(mActivity,ReferralInfoActivity.class);
        // Relies on mReferrals matching the displayed rows, which holds because every update goes
        // through notifyDataSetChanged below.
        intent.putExtra("INTENT_REFERRAL",mReferrals.get(position));
        startActivity(intent);
    }

    @Override
    public void onEvent(DataEvent event) {

        switch (event.getEventCode()) {

            case "FIND_REFERRAL_LIST_SH2":

                // Failure keeps the earlier rows but shows the error view and the error text;
                // hideLoading runs on both paths.
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<Referral>) event.getResult());
                } else {
                    mRvSuper.showError();
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;

            case "FIND_REFERRAL_REFRESH": // 刷新列表
                onRefresh();
                break;

            default:
                break;
        }
    }

    private void notifyDataSetChanged(List<Referral> result) {

        // With a null result the old rows stay, and the adapter is still told to redraw.
        if (result != null) {
            mReferrals.clear();
            mReferrals.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {

        // A refresh simply repeats the initial request.
        getData();
    }
}

/*
 * Shows a pull-to-refresh list of referrals requested from MainController with the argument "1".
 * Tapping a row opens ReferralInfoActivity for that row. onEvent reacts to bus results: a
 * FIND_REFERRAL_LIST_SH1 result refills mReferrals, while refresh events and successful feedback
 * events call getData again. mReferrals is the list handed to the adapter, and item clicks also
 * index into it, so it must stay in step with the rows shown.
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
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralShActivity;
import com.lorvivan.homesigndoctor.adapter.ReferralShAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Referral;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReferralShFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {

    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private ReferralShAdapter mAdapter;
    /**
     * This list object is kept for the fragment's life and is refilled rather than reassigned.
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
        MainController.getInstance().findShReferral("1");
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(mActivity,ReferralInfoActivity.class);
        // The position comes from the adapter, so this assumes mReferrals holds the same rows in
        // the same order as the screen.
        intent.putExtra("INTENT_REFERRAL",mReferrals.get(position));
        startActivity(intent);
    }

    @Override
    public void onEvent(DataEvent event) {

        switch (event.getEventCode()) {

            case "FIND_REFERRAL_LIST_SH1":

                // On failure the existing rows are left untouched and the list switches to its
                // error view; loading is hidden in either case.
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

            // This case casts the host to ReferralShActivity, so it throws ClassCastException if
            // the fragment is hosted anywhere else. A successful submission toasts "submitted
            // successfully" and reloads the list.
            case "FIND_REFERRAL_FEEDBACK":
                ((ReferralShActivity)mActivity).hideLoading();
                if (event.isSuccess()){
                    ToastUtil.showShort("提交成功");
                    onRefresh();//提交成功执行刷新操作
                }else {
                    ToastUtil.showShort(event.getErrMessage());
                }
                break;

            default:
                break;
        }
    }

    private void notifyDataSetChanged(List<Referral> result) {

        // A null result keeps the previous rows but still notifies the adapter, which redraws them
        // unchanged.
        if (result != null) {
            mReferrals.clear();
            mReferrals.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh and both refresh paths in onEvent end here, reissuing the same request
        // as the first load.
        getData();
    }
}

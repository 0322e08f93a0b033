/*
 * Shows the doctor's referral list in a pull-to-refresh list, opens a referral's details on tap
 * and starts a new referral from the title bar's right button. getData asks MainController for the
 * list, and the answer arrives later through onEvent under the code "FIND_REFERRAL_LIST". onEvent
 * copies that answer into mReferrals, the same list the adapter was built on, so the adapter shows
 * the new rows after a notify. Pull-to-refresh simply repeats getData.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ReferralAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Referral;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的转诊
 */
public class ReferralActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private ReferralAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so it is refilled in place rather than replaced, and
     * the adapter keeps reading the same list.
     */
    private List<Referral> mReferrals = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_referral;
    }

    @Override
    public void initView() {
        mAdapter = new ReferralAdapter(mReferrals);
        mAdapter.setOnRecyclerViewItemClickListener(this);

        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, 30, getResources().getColor(R.color.bg_gray_f5f5f5)));
        mRvSuper.setRefreshListener(this); //设置下拉刷新监听器
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        MainController.getInstance().findReferralList("","");
    }

    @OnClick(R.id.ctv_titlebar_right)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ctv_titlebar_right://发起转诊
                startActivity(ReferralAddActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ReferralInfoActivity.class);
        // The position indexes mReferrals directly, which matches the adapter because both use one
        // list. The referral goes under "INTENT_REFERRAL", the same key ReferralByPatientActivity
        // uses.
        intent.putExtra("INTENT_REFERRAL", mReferrals.get(position));
        startActivity(intent);

    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_REFERRAL_LIST":
                if (event.isSuccess()) { //查询成功
                    notifyDataSetChanged((List<Referral>) event.getResult());
                } else {//查询失败
                    mRvSuper.showError();
                    toast(event.getErrMessage());
                }
                // Loading is hidden after both success and failure.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<Referral> result) {
        // A null result leaves the previous rows in place, but the adapter is still notified.
        if (result != null) {
            mReferrals.clear();
            mReferrals.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        getData();
    }
}

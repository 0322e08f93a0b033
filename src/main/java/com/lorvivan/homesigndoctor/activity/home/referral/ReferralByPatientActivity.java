/*
 * Lists the referral records of one patient, whose id comes from the launching intent's
 * "intent_dweller_id" extra, and opens a record's details on tap. It reuses the activity_referral
 * layout. getData asks MainController for that patient's referrals, and onEvent, under
 * "FIND_REFERRAL_BY_PATIENT", copies the answer into the list the adapter shares. Pull-to-refresh
 * reruns the same query.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ReferralByPatientAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Referral;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据病人查询转诊记录
 */
public class ReferralByPatientActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private ReferralByPatientAdapter mAdapter;
    /**
     * The same list object the adapter was built on. It is refilled in place so the adapter shows
     * the new rows after a notify.
     */
    private List<Referral> mReferrals = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_referral;
    }

    @Override
    public void initView() {
        mAdapter = new ReferralByPatientAdapter(mReferrals);
        mAdapter.setOnRecyclerViewItemClickListener(this);

        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, 30, getResources().getColor(R.color.bg_gray_f5f5f5)));
        mRvSuper.setRefreshListener(this); //设置下拉刷新监听器
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        //病人Id
        String patientId = getIntent().getStringExtra("intent_dweller_id");
        // The id is read again on every call, so a refresh always queries the same patient.
        MainController.getInstance().findReferralPatient(patientId);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ReferralInfoActivity.class);
        // Uses the same "INTENT_REFERRAL" key as ReferralActivity, so ReferralInfoActivity
        // receives a referral the same way from both lists.
        intent.putExtra("INTENT_REFERRAL", mReferrals.get(position));
        startActivity(intent);

    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_REFERRAL_BY_PATIENT":
                if (event.isSuccess()) { //查询成功
                    notifyDataSetChanged((List<Referral>) event.getResult());
                } else {//查询失败
                    // On failure the error view replaces the list and the message is toasted;
                    // loading is hidden either way.
                    mRvSuper.showError();
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<Referral> result) {
        // A null result keeps the previous rows.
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

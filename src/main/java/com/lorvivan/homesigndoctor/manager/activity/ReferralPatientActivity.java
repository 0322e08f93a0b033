/*
 * Shows a list of residents passed in by the starting intent. Tapping a row opens the per-patient
 * referral screen for that resident's id. initData reads the list, initView builds the adapter and
 * recycler view from it, and onItemClick indexes the same list. The list must therefore be set
 * before initView runs and stay unchanged afterwards, so that row positions match list indexes.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralByPatientActivity;
import com.lorvivan.homesigndoctor.adapter.ReferralPatientAdapter;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;

public class ReferralPatientActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    private ArrayList<Dweller> mDwellers;
    private ReferralPatientAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initData() {
        // If the intent carries no "intent_dweller" extra, mDwellers is null and that null is
        // handed to the adapter in initView.
        mDwellers = getIntent().getParcelableArrayListExtra("intent_dweller");
    }

    @Override
    public void initView() {
        mAdapter = new ReferralPatientAdapter(mDwellers);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ReferralByPatientActivity.class);
        // position counts rows of the adapter built from mDwellers, so position 2 reads the third
        // resident. That resident's id is passed on under "intent_dweller_id".
        intent.putExtra("intent_dweller_id", mDwellers.get(position).getId());
        startActivity(intent);
    }
}

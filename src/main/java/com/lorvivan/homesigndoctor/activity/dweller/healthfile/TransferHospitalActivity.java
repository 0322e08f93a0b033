/*
 * Fetches a dweller's referral records and lists them with dividers; tapping a record opens
 * TransferHospitalRecordActivity. getData requests the list through MainController using the
 * dweller from the intent. onEvent receives the list under "transfer_hospital_list", and
 * notifyDataSetChanged copies it into the list the adapter shares. The tapped item's org id and
 * the same dweller are passed on to the detail screen.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.TransferHospitalAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.TransferHospitalItem;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

//转诊(院)记录
public class TransferHospitalActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private TransferHospitalAdapter mAdapter;
    /**
     * Shared with the adapter and refilled in place, so the adapter always reads the current rows.
     */
    private List<TransferHospitalItem> mItems = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("转诊(院)记录");

        mAdapter = new TransferHospitalAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        MainController.getInstance().transferHospitalList(dweller.getIdno(), dweller.getCityCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "transfer_hospital_list":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<TransferHospitalItem>) event.getResult());
                } else {
                    // On failure the event's error message is shown as a toast before the empty
                    // view.
                    toast(event.getErrMessage());
                    mRvSuper.showEmpty();
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<TransferHospitalItem> result) {
        // A null or empty list shows the empty view and leaves earlier rows untouched. Otherwise
        // the old rows are cleared first, so a reload does not duplicate them.
        if (result == null || result.size() <= 0) {
            mRvSuper.showEmpty();
        } else {
            mItems.clear();
            mItems.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(TransferHospitalActivity.this, TransferHospitalRecordActivity.class);
        // The detail screen needs the record's org id and the same "intent_dweller" extra that
        // this screen was started with.
        intent.putExtra("intent_id", mItems.get(position).getOrgid());
        intent.putExtra("intent_dweller", (Dweller) getIntent().getParcelableExtra("intent_dweller"));
        startActivity(intent);
    }
}

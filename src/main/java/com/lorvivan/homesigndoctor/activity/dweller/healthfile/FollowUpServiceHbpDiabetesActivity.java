/*
 * Lists a dweller's hypertension or type 2 diabetes follow-up records and opens the detail screen
 * for a tapped record. getData reads the archive id, the disease flag mxjbbz and the dweller from
 * the intent, sets the title from the flag, and requests the list. onEvent replaces mRecords with
 * the result, or shows a toast and the error view. The flag stays in a field, and on a tap it
 * decides whether DiabetesActivity (for "3") or HypertensionActivity opens; both receive the
 * archive id and the record's follow-up id.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.FollowupHbpAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.FollowupRecordHbp;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 高血压/2型糖尿病随访服务
 */
public class FollowUpServiceHbpDiabetesActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    private FollowupHbpAdapter mAdapter;
    private List<FollowupRecordHbp> mRecords = new ArrayList<>();
    /**
     * Both are saved in getData because onItemClick needs them later to build the detail intent.
     */
    private String dfId, mxjbbz;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mAdapter = new FollowupHbpAdapter(mRecords);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        dfId = getIntent().getStringExtra("INTENT_JMDAH");
        mxjbbz = getIntent().getStringExtra("INTENT_MXJBBZ");
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        // Only "3" selects the diabetes title; any other value, including null, gives the
        // hypertension title.
        if ("3".equals(mxjbbz)) {
            mTitleBar.setTitle("2型糖尿病随访服务");
        } else {
            mTitleBar.setTitle("高血压随访服务");
        }
        showLoading();
        MainController.getInstance().getMxjbsfList(dfId, mxjbbz, dweller.getCityCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "HEALTH_RECORD_GET_MXJBSF_LIST":
                if (event.isSuccess()) {
                    // The result is cast unchecked to a list of FollowupRecordHbp, so the
                    // controller must post that type under this event code.
                    notifyDataSetChanged(((List<FollowupRecordHbp>) event.getResult()));
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<FollowupRecordHbp> result) {
        if (result != null) {
            // Clearing before addAll means a repeated response replaces the list instead of
            // appending to it. A null result leaves the current rows as they are and shows no
            // empty view.
            mRecords.clear();
            mRecords.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        if ("3".equals(mxjbbz)) {
            // The extra keys "INTENT_JMDAH" and "intent_id" must match the keys
            // DiabetesActivity.getData reads.
            Intent intent = new Intent(this, DiabetesActivity.class);
            intent.putExtra("INTENT_JMDAH", dfId);
            intent.putExtra("intent_id", mRecords.get(i).getSf_id0000());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, HypertensionActivity.class);
            intent.putExtra("INTENT_JMDAH", dfId);
            intent.putExtra("intent_id", mRecords.get(i).getSf_id0000());
            startActivity(intent);
        }
    }
}

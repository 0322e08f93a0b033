/*
 * Shows a resident's list of health examination records and opens the detail screen for a tapped
 * record. Loading takes two steps. getData sends the resident's ID number and city code to the
 * MainController singleton. The "get_df_id_by_idcard" event then returns a FileId, and a non-empty
 * jmdah from it is used to request the records. The "get_health_examination_record" event refills
 * mExaminations, which the adapter displays. jmdah is only set after the first step succeeds, and
 * item clicks forward it to the detail screen.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ExaminationAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.FileId;
import com.lorvivan.homesigndoctor.entity.examination.ExaminationRecord;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity listens for both item taps and pull-to-refresh on the SuperRecyclerView.
 */
public class HealthExaminationActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private ExaminationAdapter mAdapter;
    private String jmdah;
    /**
     * This list is handed to the adapter in initView and is never reassigned. notifyData only
     * clears it and refills it in place.
     */
    private List<ExaminationRecord> mExaminations = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_examination;
    }

    @Override
    public void initView() {
        mAdapter = new ExaminationAdapter(mExaminations);
        mAdapter.setOnRecyclerViewItemClickListener(this);

        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this,R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // Precondition: the launching intent must carry a Dweller under "intent_dweller", because
        // its fields are read on the next line.
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");

        // The result is not returned here; it arrives in onEvent under the code
        // "get_df_id_by_idcard".
        MainController.getInstance().getDfIdByIDCard(dweller.getIdno(), dweller.getCityCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_df_id_by_idcard":
                if (event.isSuccess()) {
                    FileId fileId = (FileId) event.getResult();
                    // A null result or an empty jmdah means the resident has no file. The screen
                    // shows a message and closes instead of loading records.
                    if (fileId != null && !TextUtils.isEmpty(fileId.getJmdah())) {
                        getHealthExaminationInfo(fileId.getJmdah());
                    } else {
                        toast("您还未建档，请联系您的责任医生为您先建档");
                        hideLoading();
                        finish();
                    }

                } else {
                    // If the lookup itself fails, the server message is shown and the screen
                    // closes, so no record request is made.
                    toast(event.getErrMessage());
                    hideLoading();
                    finish();
                }
                break;
            case "get_health_examination_record":
                if (event.isSuccess()) {
                    // The loading indicator is hidden after either outcome. A failure also
                    // switches the recycler view to its error state.
                    notifyData((List<ExaminationRecord>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }

                hideLoading();
                break;

        }
    }

    private void notifyData(List<ExaminationRecord> examinationRecords) {
        // A null list leaves the old records in place, but the adapter is still notified. For
        // example, 3 old records followed by a new list of 2 leaves 2 records.
        if (examinationRecords != null) {
            mExaminations.clear();
            mExaminations.addAll(examinationRecords);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void getHealthExaminationInfo(String dfId) {
        // The id is kept in a field so onItemClick can pass it to the detail screen.
        jmdah = dfId;
        MainController.getInstance().getHealthExaminationRecord(jmdah,"");
    }

    @Override
    public void onRefresh() {
        // Refresh repeats the full two-step load, resolving the file id again before reloading the
        // records.
        getData();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, HealthExaminationDetailActivity.class);
        intent.putExtra("dfId", jmdah);
        // position indexes mExaminations directly, so the list must stay in step with what the
        // adapter shows.
        intent.putExtra("ybjzid", mExaminations.get(position).getJktj_ybzkid());
        intent.putExtra("jktjcs", mExaminations.get(position).getJktjcs());
        startActivity(intent);
    }

}

/*
 * Lists the hospital-stay records of the first examination report held by MainController in a
 * RecyclerView, sorted, with an image shown when there are none. initData loads and sorts the
 * records once, guarded by isLoaded. initView builds the adapter from that list and sets the empty
 * image.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.HospitalBedHistoryAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_jtbcs;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功 能：住院史
 */
public class HospitalBedHistoryFragment extends BaseFragment {

    @BindView(R.id.recycle_view_in_hospital_bed)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_empty_text)
    ImageView mIvEmpty;
    private HospitalBedHistoryAdapter mAdapter;
    private List<Jktj_jtbcs> datas = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_hospital_bed_history;
    }

    @Override
    public void initData() {
        // isLoaded is set before loading, so a failed load is not retried and datas keeps what the
        // attempt left.
        if (!isLoaded) {
            isLoaded = true;
            try {
                HealthExaminationReport healthExaminationReport = MainController.getInstance().getHealthExaminationReports().get(0);
                datas = healthExaminationReport.getJktj_jtbcs();
                // Sorts in place by the records' own natural ordering. A null list makes this
                // throw; the catch swallows it and leaves datas null, whereas a failure at get(0)
                // leaves the empty list.
                Collections.sort(datas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        mAdapter = new HospitalBedHistoryAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.bg_divide));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        setEmptyVisible();
    }

    private void setEmptyVisible(){
        // Treats a null datas as empty, the case that a null record list leaves behind.
        if (null!=datas&&datas.size()>0){
            mIvEmpty.setVisibility(View.GONE);
        }else {
            mIvEmpty.setVisibility(View.VISIBLE);
        }
    }


}

/*
 * Lists the medication records of the first health examination report in a RecyclerView and shows
 * an empty-state image when there are none. initData loads and sorts the list once per fragment
 * instance. initView hands that same list to the adapter and sets the empty image, and distillData
 * gives callers the list reference.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.MedicineUsageAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.T_mxjb_sf_yyqk;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能：用药情况的展示
 */

public class MedicineUsageFragment extends BaseFragment {

    @BindView(R.id.iv_empty_text)
    ImageView mIvEmpty;
    @BindView(R.id.recycle_view_in_medicine_usage)
    RecyclerView mRecyclerView;

    /**
     * initData replaces this with the report's own list and sorts it in place. It starts empty, so
     * the empty image shows if loading fails before the assignment.
     */
    private List<T_mxjb_sf_yyqk> datas = new ArrayList<>();
    private MedicineUsageAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_medicine_usage;
    }

    @Override
    public void initData() {
        // isLoaded makes the load happen once, so a later initData keeps the list that is already
        // sorted.
        if (!isLoaded) {
            isLoaded = true;
            try {
                HealthExaminationReport healthExaminationReport =
                        MainController.getInstance()
                                .getHealthExaminationReports().get(0);
                datas = healthExaminationReport.getT_mxjb_sf_yyqk();
                // Sorts by the record type's natural order. If the report returned null, the sort
                // throws, the exception is caught below, and datas stays null.
                Collections.sort(datas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        // The adapter receives the same list reference, which may be null after a failed load.
        mAdapter = new MedicineUsageAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.bg_divide));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        setEmptyVisible();
    }

    private void setEmptyVisible() {
        // Treats a null list the same as an empty one.
        if (datas == null || datas.size() <= 0) {
            mIvEmpty.setVisibility(View.VISIBLE);
        } else {
            mIvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the list the adapter shows, not a copy, so a caller's changes reach the displayed
     * data.
     */
    public List<T_mxjb_sf_yyqk> distillData() {
        return datas;
    }
}

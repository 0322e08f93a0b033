/*
 * Lists the Jktj_fmygh entries of the first health examination report in a vertical RecyclerView,
 * sorted by their natural order. An image is shown in place of the list when there are no entries.
 * initData loads and sorts the list once, guarded by isLoaded, and initView builds the adapter and
 * the empty-state image from it. distillData hands the same list to callers.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.VaccineAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_fmygh;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VaccineFragment extends BaseFragment {

    @BindView(R.id.recycle_view_in_vaccine)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_empty_text)
    ImageView mIvEmpty;
    private VaccineAdapter mAdapter;
    /**
     * Starts as an empty list, so the adapter and the empty check have a list even when loading
     * fails before the assignment.
     */
    private List<Jktj_fmygh> datas = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_vaccine;
    }

    @Override
    public void initData() {
        // isLoaded stops a second call from reloading. It stays true even when loading fails, so
        // no retry happens.
        if (!isLoaded) {
            isLoaded = true;
            // Any failure is printed and swallowed: a null or empty report list (get(0) throws),
            // or a null getJktj_fmygh() result reaching Collections.sort. In the null case datas
            // has already been set to null.
            try {
                HealthExaminationReport healthExaminationReport = MainController.getInstance().getHealthExaminationReports().get(0);
                datas = healthExaminationReport.getJktj_fmygh();
                Collections.sort(datas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        mAdapter = new VaccineAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.bg_divide));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        setEmptyVisible();
    }

    /**
     * Shows the empty image when datas is null or has zero entries, and hides it when there is one
     * or more.
     */
    private void setEmptyVisible() {
        if (datas != null && datas.size() > 0) {
            mIvEmpty.setVisibility(View.GONE);
        } else {
            mIvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the field itself, not a copy, so callers get the same sorted list the adapter was
     * built from.
     */
    public List<Jktj_fmygh> distillData() {
        return datas;
    }

}

/*
 * Lists the doctors of a hospital passed in by the caller and returns the tapped one as this
 * screen's result. initData asks ManagerController for that hospital's doctors. The FIND_HOSP_DR
 * event then fills the shared list and refreshes the adapter, and onItemClick sends the chosen
 * TeamDoctor back with RESULT_OK.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.options.TeamDoctorAdapter;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.manager.AddressResult;
import com.lorvivan.homesigndoctor.entity.manager.TeamDoctor;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TeamDrListActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener{

    @BindView(R.id.recycler_view_dr)
    SuperRecyclerView mDrRv;

    private TeamDoctorAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is changed in place, so the adapter keeps seeing the
     * same object.
     */
    private ArrayList<TeamDoctor> mTeamDrs = new ArrayList<>();
    private AddressResult selectedHos;

    @Override
    public int getContentViewId() {
        return R.layout.activity_team_dr_list;
    }

    @Override
    public void initData() {
        selectedHos = (AddressResult) getIntent().getSerializableExtra("intent_team_add_hosp");

        // Without a hospital extra no request is made, and the list stays empty.
        if (selectedHos != null) {
            ManagerController.getInstance().findHospDr(selectedHos.getId());
        }
    }

    @Override
    public void initView() {

        mAdapter = new TeamDoctorAdapter(mTeamDrs);
        mDrRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mDrRv.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mDrRv.setAdapterWithProgress(mAdapter);

    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_HOSP_DR":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<TeamDoctor>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<TeamDoctor> result) {
        // A null result keeps the previous list; otherwise the list is replaced as a whole.
        if (result != null) {
            mTeamDrs.clear();
            mTeamDrs.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent();
        // Index i refers to mTeamDrs, which the adapter shows, so the tapped row and the returned
        // doctor match.
        intent.putExtra("intent_team_choose_leader", mTeamDrs.get(i));
        setResult(RESULT_OK, intent);
        finish();
    }
}

/*
 * Shows the signed-in doctor's consultation teams as one list and opens a team's consultation
 * screen when a row is tapped. initData stores the current user's id, and getData passes it to
 * MainController.findOneByTeam, so getData relies on initData having run first. The reply arrives
 * later through onEvent as a "FIND_ONE_BY_TEAM" event. Its list replaces the contents of mTeams in
 * place, and then the adapter is told to redraw.
 */
package com.lorvivan.homesigndoctor.fragment.home.consult;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.HealthConsultSingleActivity;
import com.lorvivan.homesigndoctor.adapter.ConsultTeamAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.manager.Team;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: DoctorConsultFragment
 * @Description: 医生会诊列表页
 */
public class DoctorConsultFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private ConsultTeamAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initView. It is cleared and refilled rather than
     * reassigned, so the adapter keeps reading the current rows.
     */
    private ArrayList<Team> mTeams = new ArrayList<>();
    /**
     * Id of the current user, captured once in initData and sent with every request.
     */
    private String drId;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initData() {
        drId = MainController.getInstance().getCurrentUser().getId();
    }

    @Override
    public void initView() {
        mAdapter = new ConsultTeamAdapter(mTeams, ConsultTeamAdapter.NAME_TYPE_TEAM);
        // Row taps come back to onItemClick on this fragment.
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
        // Pull-to-refresh calls onRefresh, which repeats the full request.
        mRvSuper.setRefreshListener(this);
    }

    @Override
    public void getData() {
        MainController.getInstance().findOneByTeam(drId);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent chatIntent = new Intent(mActivity, HealthConsultSingleActivity.class);
        // The position indexes mTeams directly. The tapped team's id and name travel to
        // HealthConsultSingleActivity under these two extra keys.
        chatIntent.putExtra("intent_team_id",mTeams.get(position).getId());
        chatIntent.putExtra("intent_team_name",mTeams.get(position).getTeamName());
        startActivity(chatIntent);
    }

    @Override
    public void onEvent(DataEvent event) {
        // Events with other codes are ignored.
        switch (event.getEventCode()){
            //获取会诊团队详情
            case "FIND_ONE_BY_TEAM":
                onFindOneByTeam(event);
                break;
        }
    }

    private void onFindOneByTeam(DataEvent event) {
        if (event.isSuccess()) {
            // Unchecked cast: the result for this event code is expected to be a list of Team.
            notifyDataSetChanged((List<Team>) event.getResult());
        } else {
            toast(event.getErrMessage());
            // On failure the current rows stay in mTeams, but the list switches to its error view.
            mRvSuper.showError();
        }
        // Runs after both outcomes, so the loading indicator always ends.
        hideLoading();
    }

    private void notifyDataSetChanged(List<Team> result) {
        mTeams.clear();
        // A null or empty result leaves mTeams empty after the clear, so the list shows no rows.
        if (result != null && result.size() > 0) {
            mTeams.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // There is no paging here, so a refresh simply reloads the whole list.
        getData();
    }
}

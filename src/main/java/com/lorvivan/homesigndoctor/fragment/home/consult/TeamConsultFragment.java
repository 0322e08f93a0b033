/*
 * Lists the doctor's consultation teams, labelled through ConsultTeamAdapter.NAME_TYPE_GROUP, and
 * opens a team's group chat on tap. The user id saved by initData is what getData sends to
 * MainController.findOneByTeam. The answer comes back as a "FIND_ONE_BY_TEAM" DataEvent in
 * onEvent, and onFindOneByTeam copies its list into mTeams before the adapter refreshes. A refresh
 * reruns the same request, with no paging.
 */
package com.lorvivan.homesigndoctor.fragment.home.consult;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.ConsultTeamAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.manager.Team;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.jmessage.ui.ChatActivity;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: TeamConsultFragment
 * @Description: 团队会诊列表页
 */
public class TeamConsultFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private ConsultTeamAdapter mAdapter;
    /**
     * Adapter data source. It is mutated in place so the adapter created in initView stays in
     * sync.
     */
    private ArrayList<Team> mTeams = new ArrayList<>();
    /**
     * Current user's id, set once in initData and reused by every refresh.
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
        mAdapter = new ConsultTeamAdapter(mTeams, ConsultTeamAdapter.NAME_TYPE_GROUP);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
        mRvSuper.setRefreshListener(this);
    }

    @Override
    public void getData() {
        MainController.getInstance().findOneByTeam(drId);
    }

    @Override
    public void onItemClick(View view, int position) {
        String id = mTeams.get(position).getTeamEaseGroupId();
        // An empty or missing group id means no chat can be opened, so only a toast is shown.
        if (TextUtils.isEmpty(id)){
            toast("群聊信息获取失败");
        }else {
            // The text id is converted to a long because ChatActivity receives the "groupId" extra
            // as a long.
            long groupID = Long.valueOf(id);
            Intent chatIntent = new Intent(mActivity, ChatActivity.class);
            chatIntent.putExtra("groupId", groupID);
            startActivity(chatIntent);
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            //获取会诊团队详情
            case "FIND_ONE_BY_TEAM":
                onFindOneByTeam(event);
                break;
        }
    }

    private void onFindOneByTeam(DataEvent event) {
        if (event.isSuccess()) {
            // Unchecked cast: this event code is expected to carry a list of Team.
            notifyDataSetChanged((List<Team>) event.getResult());
        } else {
            toast(event.getErrMessage());
            // On failure mTeams is left unchanged and the list shows its error view.
            mRvSuper.showError();
        }
        hideLoading();
    }

    private void notifyDataSetChanged(List<Team> result) {
        mTeams.clear();
        // Null or empty results leave the list cleared.
        if (result != null && result.size() > 0) {
            mTeams.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        getData();
    }
}

/*
 * Lists medical teams in one of two modes and lets the user open, add or edit them. In "MANAGE"
 * mode it loads the teams of a hospital; in "DOCTOR" mode it loads the teams of the current user.
 * initData fixes the mode and the hospital, getData sends the matching request, and onEvent passes
 * the result to notifyDataSetChanged. That method rebuilds the adapter with one view type per
 * team, and the view type decides whether the row offers a swipe edit menu. Tapping a row opens
 * the member list. Swiping to edit opens the add/edit screen and closes this one.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.TeamManagerAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.manager.AddressResult;
import com.lorvivan.homesigndoctor.entity.manager.Team;
import com.lorvivan.homesigndoctor.entity.manager.ViewTypeBean;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ScreenUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：团队列表
 */

public class TeamListActivity extends BaseActivity implements BaseSwipeMenuAdapter.OnItemClickListener
        , OnSwipeMenuItemClickListener, OnRefreshListener {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.rlyt_add)
    RelativeLayout addRlyt;
    @BindView(R.id.ctv_titlebar_title)
    TextView titleTv;
    private Team selectedTeam;

    private AddressResult selectedHos;
    /**
     * The current user's id, used as the request id in "DOCTOR" mode and to decide which teams are
     * editable.
     */
    private String drId;//医生id
    private ArrayList<Team> mTeams = new ArrayList<>();
    private TeamManagerAdapter mAdapter;
    private RecycleViewDivider mDivider;

    /**
     * Holds only "MANAGE" or "DOCTOR"; every branch below compares against these two literals.
     */
    private String managetype = "MANAGE";//DOCTOR

    /**
     * Parallel to mTeams: one entry per team, at the same index.
     */
    private List<ViewTypeBean> mViewTypeBeanList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_team_list;
    }

    @Override
    public void initData() {
        String strType = getIntent().getStringExtra("intent_team_manage_type");
        // Any non-empty extra selects "DOCTOR"; a missing or empty one selects "MANAGE". The
        // extra's actual text is never compared.
        managetype = TextUtils.isEmpty(strType) ? "MANAGE" : "DOCTOR";
        drId = MainController.getInstance().getCurrentUser().getId();
        selectedHos = (AddressResult) getIntent().getSerializableExtra("intent_team_list");
        if (selectedHos == null) {
            selectedHos = new AddressResult();
            selectedHos.setHospName(MainController.getInstance().getCurrentUser().getDrHospName());
            selectedHos.setId(MainController.getInstance().getCurrentUser().getDrHospId());
        }
    }

    @Override
    public void initView() {
        mAdapter = new TeamManagerAdapter(mTeams, mViewTypeBeanList);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mDivider = new RecycleViewDivider(this, R.drawable.line_solid);
        mRvSuper.addItemDecoration(mDivider);
        mRvSuper.setSwipeMenuCreator(mSwipeMenuCreator);
        mRvSuper.setSwipeMenuItemClickListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
        if (selectedHos != null)
            titleTv.setText(selectedHos.getHospName());
    }

    @Override
    public void getData() {
        // The first load shows the loading view; onRefresh calls getData(true), which skips it.
        getData(false);
    }

    private void getData(boolean isRefresh) {
        if (!isRefresh) {
            showLoading();
        }
        //医院的团队信息
        if (selectedHos != null && "MANAGE".equals(managetype)) {
            getTeamList(selectedHos.getId());
        }
        //判断是否为管理员角色
        if ("MANAGE".equals(managetype) && !MainController.getInstance().getCurrentUser().isRoleHospital()) {
            addRlyt.setVisibility(View.GONE);
        }
        //是否查看自己的团队
        if (drId != null && "DOCTOR".equals(managetype)) {
            getTeamList(drId);
            addRlyt.setVisibility(View.GONE);
        }

    }

    /**
     * The mode decides both the controller and how the id is read: a hospital id for findTeam, a
     * doctor id for findOneByTeam.
     */
    private void getTeamList(String id) {
        if ("MANAGE".equals(managetype)) {
            ManagerController.getInstance().findTeam(id);
        } else
            MainController.getInstance().findOneByTeam(id);

    }

    @OnClick({R.id.rlyt_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_add:
                Intent intent = new Intent(TeamListActivity.this, TeamManageAddTeamActivity.class);
                intent.putExtra("intent_team_add_hosp", selectedHos);
                if ("DOCTOR".equals(managetype)) {
                    intent.putExtra("intent_team_manage_type", "DOCTOR");
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // Both list events are handled the same way: success rebuilds the list, and failure shows
        // a toast and the error view.
        switch (event.getEventCode()) {
            case "FIND_TEAM":
                //团队列表
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<Team>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                hideLoading();
                break;
            case "FIND_ONE_BY_TEAM":
                //医生所在的团队
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<Team>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                hideLoading();
                break;
            case "DEL_TEAM":
                //删除团队
                if (event.isSuccess()) {
                    toast("删除团队成功");
                    // After a delete, the list is reloaded by hospital id through findTeam,
                    // whatever the current mode.
                    if (selectedHos != null) {
                        ManagerController.getInstance().findTeam(selectedHos.getId());
                    }
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(List<Team> result) {
        // A null or empty result shows the empty view and leaves mTeams holding its previous
        // contents.
        if (result != null && result.size() > 0) {
            mTeams.clear();
            mTeams.addAll(result);

            mViewTypeBeanList = new ArrayList<>();
            if (mTeams != null) {
                for (int i = 0; i < mTeams.size(); i++) {
                    ViewTypeBean viewTypeBean = new ViewTypeBean();
                    // View type 1 means no swipe menu, and 2 means an edit menu. Example: in
                    // "DOCTOR" mode, a team whose drId differs from the user's id gets 1. In
                    // "MANAGE" mode, a user without the hospital role gets 1 for every team.
                    if (("DOCTOR".equals(managetype) && !MainController.getInstance().getCurrentUser().getId().equals(mTeams.get(i).getDrId()))
                            || ("MANAGE".equals(managetype) && !MainController.getInstance().getCurrentUser().isRoleHospital())) {
                        viewTypeBean.setViewType(1);
                    } else {
                        viewTypeBean.setViewType(2);
                    }
                    mViewTypeBeanList.add(viewTypeBean);
                }
            }
            // The adapter is rebuilt with the freshly built view-type list, and the swipe creator
            // and listener are reattached to it.
            mAdapter = new TeamManagerAdapter(mTeams, mViewTypeBeanList);
            mAdapter.setOnItemClickListener(this);
            mRvSuper.setLayoutManager(new LinearLayoutManager(this));
            // This guard stops repeated reloads from stacking a second divider decoration.
            if (mDivider == null) {
                mDivider = new RecycleViewDivider(this, R.drawable.line_solid);
                mRvSuper.addItemDecoration(mDivider);
            }
            mRvSuper.setSwipeMenuCreator(mSwipeMenuCreator);
            mRvSuper.setSwipeMenuItemClickListener(this);
            mRvSuper.setAdapterWithProgress(mAdapter);
        } else {
            mRvSuper.showEmpty();
        }
    }

    //团队列表
    @Override
    public void onItemClick(View view, int i) {
        // i indexes mTeams, so it matches the rows as last loaded.
        selectedTeam = mTeams.get(i);
        Intent intentDetail = new Intent(TeamListActivity.this, TeamMemberListActivity.class);
        intentDetail.putExtra("intent_team_mem_list", selectedTeam);
        intentDetail.putExtra("intent_team_add_hosp", selectedHos);
        if ("DOCTOR".equals(managetype)) {
            intentDetail.putExtra("intent_team_manage_type", "DOCTOR");
        }
        startActivity(intentDetail);
    }

    @Override
    public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
        switch (menuPosition) {
            case 0:
                //编辑
                editMould(closeable, adapterPosition);
                break;
            default:
                break;
        }
    }

    //编辑
    private void editMould(Closeable closeable, int position) {
        // The team travels under "intent_team_add", which the add-row path leaves out; that is
        // what sends the shared screen into edit mode.
        selectedTeam = mTeams.get(position);
        Intent intent = new Intent(TeamListActivity.this, TeamManageAddTeamActivity.class);
        intent.putExtra("intent_team_add", selectedTeam);
        intent.putExtra("intent_team_add_hosp", selectedHos);
        if ("DOCTOR".equals(managetype)) {
            intent.putExtra("intent_team_manage_type", "DOCTOR");
        }
        startActivity(intent);
        closeable.smoothCloseRightMenu();
        // This list is closed after the edit screen starts, so returning from the edit does not
        // come back to this list.
        this.finish();
    }

    @Override
    public void onRefresh() {
        getData(true);
    }


    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The cases match the view types set in notifyDataSetChanged: type 1 rows get no menu,
            // and type 2 rows get a single edit item.
            switch (viewType) {
                case 1:
                    break;
                case 2:
                    SwipeMenuItem editMenu = new SwipeMenuItem(swipeRightMenu.getContext());
                    editMenu.setTextSize(16);
                    editMenu.setTextColor(getResources().getColor(R.color.white));
                    editMenu.setText("修改");
                    // The width is 80 dp converted to pixels for the current screen.
                    editMenu.setWidth(ScreenUtil.dpToPxInt(swipeRightMenu.getContext(), 80));
                    editMenu.setHeight(-1); // 和item一样的高度，相当于MATCH_PARENT
                    editMenu.setBackgroundColor(getResources().getColor(R.color.bg_app));
                    swipeRightMenu.addMenuItem(editMenu);
                    break;
                default:
                    break;
            }

        }
    };
}

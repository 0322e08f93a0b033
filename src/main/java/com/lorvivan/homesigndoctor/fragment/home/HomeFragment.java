/*
 * Home screen for the signed-in doctor: a header with name, job type, avatar and the selected team
 * as title, two headline counts, a pager of per-group counts and a pager of service menu items.
 * Each onStart calls refreshData, which reloads the user from MainController, fills the header and
 * requests index counts for the selected team. The counts arrive as an "app_index_count" event,
 * and fillCount turns them into seven named groups for the top pager. Choosing a team in the popup
 * rewrites the shared user's selected team and requests fresh counts.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.dweller.TeamDwellerActivity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.activity.main.OnNavigationOperateListener;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.AppIndexCount;
import com.lorvivan.homesigndoctor.entity.AppIndexCountGroup;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.Team;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.listener.OnSelectedListener;
import com.lorvivan.homesigndoctor.manager.activity.MainManagerActivity;
import com.lorvivan.homesigndoctor.model.MainModel;
import com.lorvivan.homesigndoctor.module.Module;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.lorvivan.homesigndoctor.util.ServiceClickUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.lorvivan.homesigndoctor.widget.ViewPagerWithIndicatorHome;
import com.lorvivan.homesigndoctor.widget.popupview.ChooseTeamPopup;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.interfaces.OnItemClickListener;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements OnItemClickListener, OnSelectedListener,
        PagerHomeFragment.OnHomeGroupItemClickListener {
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.ctv_titlebar_title)
    TextView mTitleTv;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_job_type)
    TextView mTvJobType;
    @BindView(R.id.view_page_indicator)
    ViewPagerWithIndicator mVPIndicator;

    @BindView(R.id.view_pager_top)
    ViewPagerWithIndicatorHome mVPIndicatorTop;
    @BindView(R.id.tv_sign_count)
    TextView mTvSignCount;
    @BindView(R.id.tv_checking_count)
    TextView mTvCheckingCount;
    /**
     * Set by refreshData; onClick dereferences it for the switch button, so refreshData must have
     * run first, as onStart ensures.
     */
    private LoginUser currentUser;
    private OnNavigationOperateListener mOnNavigationOperateListener;
    private TopCountOneFragment mTopCountOneFragment;
    private TopCountTwoFragment mTopCountTwoFragment;
    /**
     * Read once in initData. onSelected indexes it with the popup's position, so the popup must
     * list the teams in the same order.
     */
    private List<Team> drTeamIdList;
    /**
     * Id of the team whose counts were most recently requested.
     */
    private String teamId;

    /**
     * Needed for multi-role users: the switch button delegates to this listener, and if it is null
     * the click does nothing.
     */
    public void setOnNavigationOperateListener(OnNavigationOperateListener listener) {
        mOnNavigationOperateListener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        // Service menu pager; clicks on its items come back to onItemClick(View, int, MenuRole).
        // It is rebuilt on "custom_data".
        mVPIndicator.init(getFragmentManager(), Module.createHomeTabAddMore(), this);

        // With no user, drTeamIdList stays null, and the team-title click then never opens the
        // popup.
        if (MainModel.getInstance().getCurrentUser() != null) {
            drTeamIdList = MainModel.getInstance().getCurrentUser().getDrTeamId();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing in onStart means that returning from another screen reloads the header and
        // the counts.
        refreshData();
    }

    @Override
    public void initView() {
        initStatusBar();
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.ctv_titlebar_title, R.id.ll_checking_count, R.id.ll_sign_count})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right: // 切换
                // A single-role user sets the manager flag in preferences, opens the manager main
                // screen and finishes the host activity, so back does not return here.
                if (!currentUser.isMulti()) { // 非多角色时直接进入管理端
                    SharedPreferencesUtil.getInstance().putBoolean("sp_is_manager", true);
                    startActivity(MainManagerActivity.class);
                    mActivity.finish();
                } else {
                    if (mOnNavigationOperateListener != null) {
                        mOnNavigationOperateListener.navigationOperate();
                    }
                }
                break;
            case R.id.ll_sign_count: // 已签约人数
                startActivity(TeamDwellerActivity.class);
                break;
            case R.id.ll_checking_count: // 待审核人数
                Intent intent1 = new Intent(mActivity, CommonH5Activity.class);
                intent1.putExtra("intent_title_h5", "签约管理");
                intent1.putExtra("intent_url_h5", UrlH5.signManager());
                startActivity(intent1);
                break;
            case R.id.ctv_titlebar_title: // 团队切换
                // Opens the popup only when the user belongs to at least one team.
                if (drTeamIdList != null && drTeamIdList.size() > 0) { // 判断是否有值
                    ChooseTeamPopup choosePopup = new ChooseTeamPopup(getActivity());
                    choosePopup.setOnSelectedListener(this);
                    choosePopup.showAsDropDown(mTitleTv);
                }
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "app_index_count":
                if (event.isSuccess()) {
                    fillCount((AppIndexCount) event.getResult());
                } else {
                    // On failure the header and pager are rebuilt from an empty AppIndexCount
                    // instead of keeping the previous numbers.
                    fillCount(null);
                }
                break;
            case "custom_data":
                // Rebuilds the service menu pager from the current module list.
                mVPIndicator.init(getFragmentManager(), Module.createHomeTabAddMore(), this);
                break;
            default:
                break;
        }
    }

    private void fillCount(AppIndexCount result) {
        // Substitutes an empty object so the code below never needs null checks.
        if (result == null) {
            result = new AppIndexCount();
        }
        // Group order matters: onGroupItemClick maps positions 0 to 2 to the first three groups
        // built here.
        List<AppIndexCountGroup> list = new ArrayList<>();
        AppIndexCountGroup group = new AppIndexCountGroup();
        group.setName("慢病人群");
        // Appending "" turns each count into the text shown in the grid cell.
        group.setCount(result.getMbrq() + "");
        list.add(group);
        AppIndexCountGroup group1 = new AppIndexCountGroup();
        group1.setName("普通人群");
        group1.setCount(result.getPtrq() + "");
        list.add(group1);
        AppIndexCountGroup group2 = new AppIndexCountGroup();
        group2.setName("65岁以上人群");
        group2.setCount(result.getLnrq() + "");
        list.add(group2);
        AppIndexCountGroup group3 = new AppIndexCountGroup();
        group3.setName("计生特殊家庭人群");
        group3.setCount(result.getJstsjtrq() + "");
        list.add(group3);
        AppIndexCountGroup group4 = new AppIndexCountGroup();
        group4.setName("建档立卡贫困家庭人群");
        group4.setCount(result.getJdlkrcpkrq() + "");
        list.add(group4);
        AppIndexCountGroup group5 = new AppIndexCountGroup();
        group5.setName("低保户");
        group5.setCount(result.getDbh() + "");
        list.add(group5);
        AppIndexCountGroup group6 = new AppIndexCountGroup();
        group6.setName("特困户");
        group6.setCount(result.getTkh() + "");
        list.add(group6);
        // The groups are stored on the result and then read back for the top pager, which shows
        // three columns.
        result.setGroups(list);
        // Headline counts come straight from the same result, apart from the seven groups.
        mTvSignCount.setText(result.getZqyrs() + "");
        mTvCheckingCount.setText(result.getDshrs() + "");
        // 初始化上部view
        mVPIndicatorTop.init(getFragmentManager(), result.getGroups(), this, 3);
    }

    @Override
    public void onItemClick(View view, int position, MenuRole menuRole) {
        ServiceClickUtil.onServiceClick(mActivity, menuRole);
    }

    @Override
    public void onGroupItemClick(View view, int position, AppIndexCountGroup group) {
        // Only the first three groups navigate, and both the name and the position must match. For
        // example, tapping "普通人群" at position 1 opens TeamDwellerActivity with the extra "1". Taps
        // on positions 3 to 6 do nothing.
        if ("慢病人群".equals(group.getName()) || "普通人群".equals(group.getName()) || "65岁以上人群".equals(group.getName())) {
            Intent intent = new Intent(mActivity, TeamDwellerActivity.class);
            switch (position) {
                case 0: // 慢病人群
                    intent.putExtra("team_dweller_result", "5;6;8");
                    startActivity(intent);
                    break;
                case 1: // 普通人群
                    intent.putExtra("team_dweller_result", "1");
                    startActivity(intent);
                    break;
                case 2: // 65岁以上人群
                    intent.putExtra("team_dweller_result", "4");
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Requires MainController to have a current user, because it is dereferenced before any null
     * check.
     */
    public void refreshData() {
        currentUser = MainController.getInstance().getCurrentUser();
        mTvName.setText(currentUser.getDrName());
        mTvJobType.setText(currentUser.getDrSelectedTeamWorkType());
        // With no teams the title is fixed and its compound drawables are removed, so no team icon
        // shows beside it.
        if (currentUser.getDrTeamId() == null || currentUser.getDrTeamId().size() == 0) {
            mTitleBar.getTitleCtv().setText("首页");
            /*去除团队名称前的图片*/
            mTitleBar.getTitleCtv().setCompoundDrawables(null, null, null, null);
        } else {
            mTitleBar.setTitle(currentUser.getDrSelectedTeamName());
        }

        ImageUtil.setRoundDoctorAvatar(mActivity, mIvAvatar, currentUser);
        // Only ever shows the switch button; nothing here hides it for other roles.
        if (currentUser.isManagerRole() || currentUser.isMulti()) {
            mTitleBar.getRightCtv().setVisibility(View.VISIBLE);
            mTitleBar.getRightCtv().setText("切换");
        }
        if (MainModel.getInstance().getCurrentUser() != null) {

            // The counts reply is handled in onEvent under "app_index_count".
            teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
            MainController.getInstance().getAppIndexCount(teamId);
        }
    }

    private MainActivity getAttachActivity() {
        return (MainActivity) mActivity;
    }

    @Override
    public void onSelected(String content, int position) {
        // Position indexes drTeamIdList directly. Writing the choice into the shared LoginUser
        // keeps it in effect when refreshData runs on the next onStart.
        if (drTeamIdList != null && drTeamIdList.size() > 0) {
            String teamName = drTeamIdList.get(position).getTeamName();
            String teamNameWorkType = drTeamIdList.get(position).getTeamWorkType();
            mTitleBar.setTitle(teamName);
            mTvJobType.setText(teamNameWorkType);
            teamId = drTeamIdList.get(position).getId();
            LoginUser currentUser = MainController.getInstance().getCurrentUser();
            currentUser.setDrSelectedTeamId(teamId);
            currentUser.setDrSelectedTeamName(teamName);
            currentUser.setDrSelectedTeamWorkType(teamNameWorkType);
            // Requests counts for the new team; serve counts are also requested for this user and
            // team.
            MainController.getInstance().getAppIndexCount(teamId);
            MainController.getInstance().getServeCount(currentUser.getId(), teamId);
        }
    }
}

/*
 * Shows the members of one team passed in through the intent and lets an allowed user enter edit
 * mode, delete members, change a member's work type through a picker, and add members chosen on
 * another screen. Each server call goes through ManagerController, and its answer comes back to
 * onEvent by event code. Every successful add, modify or delete calls findTeamMem again. That
 * result then replaces mTeams and returns the screen to view mode. titleRightType, managetype and
 * the current user's role together decide which taps have any effect, and adding returns through
 * onActivityResult under request code 306.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.TeamMemberAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.manager.AddressResult;
import com.lorvivan.homesigndoctor.entity.manager.Team;
import com.lorvivan.homesigndoctor.entity.manager.TeamDoctor;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberAdd;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberManage;
import com.lorvivan.homesigndoctor.entity.manager.WorkType;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberListActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, TeamMemberAdapter.OnDelListener {

    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView titlebarRight;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.rlyt_add_new_mem)
    RelativeLayout addNewMemRlyt;

    private TeamMemberAdapter mMemAdapter;
    private Team selectedTeam;
    private AddressResult selectedHos;
    /**
     * Backs the adapter created in initView on this same list object, so it is only cleared and
     * refilled, never reassigned.
     */
    private ArrayList<TeamMemberManage> mTeams = new ArrayList<>();
    /**
     * Rebuilt from the doctors picked on the add screen and sent in a single addTeamMem call.
     */
    private List<TeamMemberAdd> teamMems = new ArrayList<>();
    /**
     * EDIT means view mode, with the right button offering to edit; FINISH means edit mode, where
     * row taps and deletes can act.
     */
    private String titleRightType = EDIT;//完成 or 编辑
    private static final String FINISH = "FINISH";
    private static final String EDIT = "EDIT";
    private static final String DEL = "DEL";
    /**
     * Row index remembered by onItemClick, because the picker may only open later, after the work
     * types arrive, and its callback needs to know which member to modify.
     */
    private int selectedModifyI;
    /**
     * Holds the work type titles in the same order as workTypes, so the picker's options1 index
     * also indexes workTypes.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<WorkType> workTypes;
    private String managetype = "MANAGE";

    @Override
    public int getContentViewId() {
        return R.layout.activity_team_manager_member_list;
    }

    @Override
    public void initData() {
        // With no team extra, no list is loaded here and the refreshes after add, modify or delete
        // are skipped too.
        selectedTeam = (Team) getIntent().getSerializableExtra("intent_team_mem_list");
        selectedHos = (AddressResult) getIntent().getSerializableExtra("intent_team_add_hosp");
        if (selectedTeam != null) {
            ManagerController.getInstance().findTeamMem(selectedTeam.getId());
        }
        String strType=getIntent().getStringExtra("intent_team_manage_type");
        // Any non-empty extra, whatever its text, selects DOCTOR; an absent or empty one selects
        // MANAGE.
        managetype=TextUtils.isEmpty(strType)?"MANAGE":"DOCTOR";
    }


    @Override
    public void initView() {
        mMemAdapter = new TeamMemberAdapter(mTeams);
        mMemAdapter.setOnRecyclerViewItemClickListener(this);
        mMemAdapter.setOnDelListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mMemAdapter);
        // In MANAGE mode the edit button depends only on the hospital role. DOCTOR mode is settled
        // in notifyDataSetChanged once the first member's drId is known.
        if("MANAGE".equals(managetype)) {
            if (!MainController.getInstance().getCurrentUser().isRoleHospital()) {
                titlebarRight.setText("");
                titlebarRight.setClickable(false);
            } else {
                titlebarRight.setText("编辑");
                titlebarRight.setClickable(true);
            }
        }

    }

    @OnClick({R.id.ctv_titlebar_right,R.id.rlyt_add_new_mem})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                if (EDIT.equals(titleRightType)) {
                    // The add row is shown before the empty check, so with no members the user
                    // gets the add entry and a toast while the mode stays EDIT.
                    addNewMemRlyt.setVisibility(View.VISIBLE);
                    if (mTeams.isEmpty()) {
                        toast("请先新增团队成员");
                        return;
                    }
                    titleRightType = FINISH;
                    titlebarRight.setText(getString(R.string.finish));
                    mMemAdapter.setEdit(true);
                    mMemAdapter.notifyDataSetChanged();
                } else {//FINISH
                    addNewMemRlyt.setVisibility(View.GONE);
                    titleRightType = EDIT;
                    titlebarRight.setText(getString(R.string.edit));
                    mMemAdapter.setEdit(false);
                    mMemAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rlyt_add_new_mem://新增团队成员
                Intent intent = new Intent(TeamMemberListActivity.this, com.lorvivan.homesigndoctor.activity.profile.TeamDrTypeListActivity.class);
                intent.putExtra("intent_team_add_hosp", selectedHos);
                intent.putExtra("intent_team_mem_list", selectedTeam);
                // The same request code is matched in onActivityResult to receive the chosen
                // doctors.
                startActivityForResult(intent, 306);
                break;
        }
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_TEAM_MEM":
                if (event.isSuccess()) {
                    // The result is cast unchecked; a list of another type would only fail when
                    // its items are read.
                    notifyDataSetChanged((List<TeamMemberManage>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "FIND_WORK_TYPE_MEM_LIST":
                if (event.isSuccess()) {
                    workTypes = (List<WorkType>) event.getResult();
                    options1Items = new ArrayList<>();
                    options1Items.clear();
                    for (int i = 0; i < workTypes.size(); i++) {
                        options1Items.add(workTypes.get(i).getTitle());
                    }
                    // This event only arrives after onItemClick asked for the work types, so the
                    // picker opens right away for the row stored in selectedModifyI.
                    showOptionsPickerView();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "MODIFY_TEAM_MEM":
                if (event.isSuccess()) {
                    toast("修改成功");
                    // Reloading the members runs the list through notifyDataSetChanged, which also
                    // resets the mode to view.
                    if (selectedTeam != null) {
                        ManagerController.getInstance().findTeamMem(selectedTeam.getId());
                    }
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "ADD_TEAM_MEM":
                if (event.isSuccess()) {
                    toast("新增成功");
                    if (selectedTeam != null) {
                        ManagerController.getInstance().findTeamMem(selectedTeam.getId());
                    }
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "DEL_TEAM_MEM":
                if (event.isSuccess()) {
                    toast("删除成功");
                    if (selectedTeam != null) {
                        ManagerController.getInstance().findTeamMem(selectedTeam.getId());
                    }
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * A null result leaves the list and the mode untouched. Otherwise the list is replaced and the
     * screen returns to view mode. In DOCTOR mode the first entry's drId decides who may edit, and
     * an empty result leaves the edit button disabled.
     */
    private void notifyDataSetChanged(List<TeamMemberManage> result) {
        if (result != null) {
            mTeams.clear();
            mTeams.addAll(result);
            mMemAdapter.setEdit(false);
            titleRightType = EDIT;
            addNewMemRlyt.setVisibility(View.GONE);
            mMemAdapter.notifyDataSetChanged();
            if("DOCTOR".equals(managetype)) {
                if (mTeams.isEmpty() || !MainController.getInstance().getCurrentUser().getId().equals(mTeams.get(0).getDrId())) {
                    titlebarRight.setText("");
                    titlebarRight.setClickable(false);
                } else {
                    titlebarRight.setText("编辑");
                    titlebarRight.setClickable(true);
                }
            }else if("MANAGE".equals(managetype)){
                if (MainController.getInstance().getCurrentUser().isRoleHospital()) {
                    titlebarRight.setText("编辑");
                    titlebarRight.setClickable(true);
                }
            }
        }
    }

    @Override
    public void onDel(final int position, TeamMemberManage team) {//删除团队成员
        // Deleting is allowed only in FINISH mode, never on row 0, and never for a member whose
        // state is "0". MANAGE mode also needs the hospital role, and DOCTOR mode needs the
        // current user's id to equal row 0's drId. Example: in DOCTOR mode, the user matching row
        // 0's drId is in FINISH mode and taps delete on row 2, whose state is "1"; the confirm
        // dialog opens. The same tap on row 0 does nothing.
        if(("MANAGE".equals(managetype)&& MainController.getInstance().getCurrentUser().isRoleHospital()&&position!=0&& FINISH.equals(titleRightType)
                ||"DOCTOR".equals(managetype)&&MainController.getInstance().getCurrentUser().getId().equals(mTeams.get(0).getDrId())&&position!=0&&FINISH.equals(titleRightType))
                &&!"0".equals(mTeams.get(position).getState())
                ) {
            new AlertDialog.Builder(this).setMessage("确定删除该成员？")
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showLoading();
                            // The member id is read from mTeams at confirm time through the
                            // captured position.
                            ManagerController.getInstance().delTeamMem(mTeams.get(position).getId());
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setCancelable(false).show();
        }
    }

    /**
     * Doctors returned by the add screen; only their id and drIntro are used.
     */
    private ArrayList<TeamDoctor> mDrCheckedList = new ArrayList<>();

    /**
     * 修改职务
     *
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {

        // Uses the same permission check as onDel, without the state test, so a row whose state is
        // "0" can still have its work type changed.
        if(("MANAGE".equals(managetype)&& MainController.getInstance().getCurrentUser().isRoleHospital()&&position!=0&& FINISH.equals(titleRightType)
                ||"DOCTOR".equals(managetype)&&MainController.getInstance().getCurrentUser().getId().equals(mTeams.get(0).getDrId())&&position!=0&&FINISH.equals(titleRightType))
               ) {
            selectedModifyI = position;
            // Cached work types are reused. Otherwise they are fetched, and the
            // FIND_WORK_TYPE_MEM_LIST event opens the picker once they arrive.
            if (workTypes != null && options1Items != null) {
                showOptionsPickerView();
            } else {
                ManagerController.getInstance().findWorkType(0);
            }
        }
    }

    private OptionsPickerView pvOptions;
    private void showOptionsPickerView() {
        if (options1Items != null) {
            // Any earlier picker is dismissed and dropped first, so only one picker dialog is ever
            // showing.
            if (pvOptions != null) {
                pvOptions.dismiss();
                pvOptions = null;
            }
            pvOptions = new OptionsPickerView.Builder(TeamMemberListActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    showLoading();
                    // options1 is the position in options1Items, which lines up with workTypes, so
                    // it picks the work type value to send for the stored row.
                    ManagerController.getInstance().modifyTeamMem(mTeams.get(selectedModifyI).getId(), workTypes.get(options1).getValue());
                }
            }).isDialog(true).build();

            pvOptions.setPicker(options1Items);
            pvOptions.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen that carries data is handled; a cancel
        // leaves the list and mode unchanged.
        if (306 == requestCode && RESULT_OK == resultCode  && data != null) {
            mDrCheckedList = (ArrayList<TeamDoctor>) data.getSerializableExtra("intent_team_choose_leader");
            teamMems.clear();
            for (TeamDoctor mem : mDrCheckedList) {
                TeamMemberAdd memAdd = new TeamMemberAdd();
                memAdd.setMemId(mem.getId());
                // The doctor's drIntro value is sent as the new member's work type.
                memAdd.setWorkType(mem.getDrIntro());
                teamMems.add(memAdd);
            }
            // Nothing is sent when no doctor was picked or no team is known.
            if (!teamMems.isEmpty() && selectedTeam != null) {
                showLoading();
                ManagerController.getInstance().addTeamMem(selectedTeam.getId(), teamMems);
            }
            mMemAdapter.notifyDataSetChanged();
            // The screen shows FINISH mode until the ADD_TEAM_MEM refresh arrives, whose
            // notifyDataSetChanged puts it back to EDIT.
            titleRightType = FINISH;
            titlebarRight.setText(getString(R.string.finish));
        }
    }
}

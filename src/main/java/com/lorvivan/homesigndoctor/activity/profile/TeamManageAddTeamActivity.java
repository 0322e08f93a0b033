/*
 * Creates a team under a hospital or edits an existing one, then opens either the team member list
 * or the team list. initData picks the mode from the launch extras and fills the form. A tap on
 * the leader row opens a chooser screen whose answer returns to onActivityResult. A tap on the
 * type row sends a query whose reply onEvent turns into a picker. Both save buttons check the same
 * fields and differ only in the flag they send; a reply value of "1" (TOMEM) then selects the
 * member list. In doctor mode the leader and type rows ignore taps.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.manager.AddressResult;
import com.lorvivan.homesigndoctor.entity.manager.Team;
import com.lorvivan.homesigndoctor.entity.manager.TeamDoctor;
import com.lorvivan.homesigndoctor.entity.manager.WorkType;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.List;

public class TeamManageAddTeamActivity extends BaseActivity {

    @BindView(R.id.et_team_name)
    EditText teamNameEt;

    @BindView(R.id.com_name)
    TextView comNameTv;
    @BindView(R.id.tv_name)
    TextView drNameTv;
    @BindView(R.id.tv_dr_type)
    TextView drTypeTv;

    @BindView(R.id.iv_arrown)
    ImageView arrowNameIv;
    @BindView(R.id.iv_arrowtype)
    ImageView arrowTypeIv;

    /**
     * Hospital received at launch. Its id is sent when adding, and it is forwarded to whichever
     * screen opens after saving.
     */
    private AddressResult selectedHos;
    /**
     * Only its id is read when saving. It stays null in add mode until a leader is picked, and
     * saving is blocked while it is null.
     */
    private TeamDoctor selectedDr;   //选中队长
    /**
     * Holds the value of the picked WorkType, not its title. In modify mode it starts as the
     * team's current type.
     */
    private String selectedWorkType;  //选中团队类别

    private Team selectedTeam;  //选中修改队伍
    /**
     * Kept index-aligned with options1Items, so a picker position maps back to the matching type
     * value.
     */
    private List<WorkType> workTypes;

    private Team teamAdded;
    private List<String> options1Items = new ArrayList<>();

    public static final String ADD = "ADD";
    public static final String MODIFY = "MODIFY";

    /**
     * Switched to MODIFY in initData when a team arrives in the intent. On save it chooses between
     * addTeam and modifyTeam.
     */
    private String addOrModify = ADD;

    /**
     * Either "MANAGE" or "DOCTOR". In "DOCTOR" mode the leader and type rows ignore taps and their
     * arrows are hidden.
     */
    private String managetype = "MANAGE";

    /**
     * Flag sent with a save. TOTEAM is followed by the team list and TOMEM by the member list, as
     * the "1" checks in onEvent show.
     */
    public static final String TOTEAM = "0";
    public static final String TOMEM = "1";

    @Override
    public int getContentViewId() {
        return R.layout.activity_team_manage_add_team;
    }

    @Override
    public void initData() {
        // A non-null team here means an existing team is being edited.
        selectedTeam = (Team) getIntent().getSerializableExtra("intent_team_add");
        selectedHos = (AddressResult) getIntent().getSerializableExtra("intent_team_add_hosp");
        if (selectedHos != null) {
            comNameTv.setText(selectedHos.getHospName());
        }

        if (selectedTeam != null) {
            addOrModify = MODIFY;
            teamNameEt.setText(selectedTeam.getTeamName());
            // A stub carrying only the current leader's id is enough, because saving reads only
            // getId. It also passes the leader check, so a team can be saved without choosing its
            // leader again.
            selectedDr = new TeamDoctor();
            selectedDr.setId(selectedTeam.getDrId());

            selectedWorkType = selectedTeam.getType();

            drNameTv.setText(selectedTeam.getDrName());
            drTypeTv.setText(selectedTeam.getTypeName());
        }

        String strType = getIntent().getStringExtra("intent_team_manage_type");
        // Only the presence of the extra matters: any non-empty text gives "DOCTOR", and a missing
        // or empty extra gives "MANAGE".
        managetype = TextUtils.isEmpty(strType) ? "MANAGE" : "DOCTOR";
    }




    @Override
    public void initView() {
        // Relies on initData having already set managetype. The rows themselves are locked
        // separately, by the checks in onClick.
        if ("DOCTOR".equals(managetype)) {
            arrowNameIv.setVisibility(View.INVISIBLE); //type等于"DOCTOR"，就得隐藏arrow图标和不能点的
            arrowTypeIv.setVisibility(View.INVISIBLE);
        }
    }



    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "ADD_TEAM":        //新建团队，发送Hosp/name/doctorId/workType/setMem
                if (event.isSuccess()) {             //setMem：0 保存后到团队列表  1保存后到团队成员列表
                    toast("新增团队成功");
                    teamAdded = (Team) event.getResult();

                    // If the reply carries no team, the toast still shows but the screen stays
                    // open.
                    if (teamAdded != null) {
                        if ("1".equals(teamAdded.getRemarks())) {    //根据是否配置团队成员字段，判断是否到团队成员列表页面
                            Intent intent = new Intent(this, TeamMemberListActivity.class);
                            // Forwards the hospital and the newly created team, plus the doctor
                            // mode when it applies.
                            intent.putExtra("intent_team_add_hosp", selectedHos);
                            intent.putExtra("intent_team_mem_list", teamAdded);
                            if ("DOCTOR".equals(managetype)) {
                                intent.putExtra("intent_team_manage_type", "DOCTOR");
                            }
                            startActivity(intent);
                            finish();
                        } else {
                            // The team list receives the hospital so it can show that hospital's
                            // teams.
                            Intent intent = new Intent(this, TeamListActivity.class);
                            intent.putExtra("intent_team_list", selectedHos);   //进到团队列表，需传递选中医院
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "MODIFY_TEAM":      //修改团队，发送id/name/doctorId/workType/setMem
                //setMem：0 保存后到团队列表  1保存后到团队成员列表
                if (event.isSuccess()) {
                    toast("修改团队成功");
                    // The reply result is compared as text, so the member list opens when its
                    // string form is "1".
                    if ("1".equals(event.getResult().toString())) {  //根据是否配置团队成员字段，判断是否到团队成员列表页面
                        Intent intent = new Intent(this, TeamMemberListActivity.class);
                        intent.putExtra("intent_team_add_hosp", selectedHos);
                        // Passes the team received at launch, so its fields are those from before
                        // this edit.
                        intent.putExtra("intent_team_mem_list", selectedTeam);
                        if ("DOCTOR".equals(managetype)) {
                            intent.putExtra("intent_team_manage_type", "DOCTOR");
                        }
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, TeamListActivity.class);
                        intent.putExtra("intent_team_list", selectedHos);   //进到团队列表，需传递选中医院
                        if ("DOCTOR".equals(managetype)) {
                            intent.putExtra("intent_team_manage_type", "DOCTOR");
                        }
                        startActivity(intent);
                        finish();
                    }
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "FIND_WORK_TYPE_ADD_TEAM":   //团队字段查询
                if (event.isSuccess()) {
                    workTypes = (List<WorkType>) event.getResult();

                    // The titles are rebuilt together with workTypes from the same reply, so
                    // picker position i always names workTypes.get(i).
                    options1Items = new ArrayList<>();
                    options1Items.clear();
                    for (int i = 0; i < workTypes.size(); i++) {
                        options1Items.add(workTypes.get(i).getTitle());
                    }
                    hideLoading();
                    // The picker opens only once the types arrive, so every tap on the type row
                    // sends a fresh query.
                    showOptionsPickerView();    //展示团队类型
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }

    }

    @OnClick({R.id.ctv_titlebar_left, R.id.rl_name, R.id.rl_dr_type, R.id.btn_tolist, R.id.btn_add_modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            case R.id.rl_name:   //团队长姓名图片
                if (!"DOCTOR".equals(managetype)) {
                    Intent intent = new Intent(this, TeamDrListActivity.class);
                    intent.putExtra("intent_team_add_hosp", selectedHos);
                    // Request code 305 is matched in onActivityResult to receive the chosen
                    // leader.
                    startActivityForResult(intent, 305);
                }
                break;
            case R.id.rl_dr_type: //团队类型选择图片
                if (!"DOCTOR".equals(managetype)) {
                    // The reply comes back to onEvent as FIND_WORK_TYPE_ADD_TEAM.
                    ManagerController.getInstance().findWorkType(1);
                }
                break;
            case R.id.btn_tolist:  //保存后到团队列表
                // Only the name and the leader are checked. selectedWorkType is sent as it stands,
                // which in add mode is null until a type is picked.
                if (TextUtils.isEmpty(teamNameEt.getText())) {
                    toast("请输入团队名称");
                    break;
                }
                if (selectedDr == null) {
                    toast("请选择队长");
                    break;
                }
                if (ADD.equals(addOrModify)) {
                    // Adding sends the hospital id, while modifying sends the existing team id in
                    // the same position.
                    ManagerController.getInstance().addTeam(selectedHos.getId(), teamNameEt.getText().toString(),
                            selectedDr.getId(), selectedWorkType, TOTEAM);
                } else {
                    ManagerController.getInstance().modifyTeam(selectedTeam.getId(), teamNameEt.getText().toString(),
                            selectedDr.getId(), selectedWorkType, TOTEAM);
                }
                break;
            case R.id.btn_add_modify: //保存后到成员列表页面
                if (TextUtils.isEmpty(teamNameEt.getText())) {
                    toast("请输入团队名称");
                    break;
                }
                if (selectedDr == null) {
                    toast("请选择队长");
                    break;
                }
                if (ADD.equals(addOrModify)) {
                    // Same request as the list button, except that it sends TOMEM.
                    ManagerController.getInstance().addTeam(selectedHos.getId(), teamNameEt.getText().toString(),
                            selectedDr.getId(), selectedWorkType, TOMEM);
                } else {
                    ManagerController.getInstance().modifyTeam(selectedTeam.getId(), teamNameEt.getText().toString(),
                            selectedDr.getId(), selectedWorkType, TOMEM);
                }
                break;
        }
    }

    private OptionsPickerView pvOptions;

    /**
     * Shows a one-column dialog of work type titles. Choosing position n writes title n to the
     * type row and the value of workTypes n into selectedWorkType.
     */
    private void showOptionsPickerView() {
        if (options1Items != null) {
            // Dismissing the earlier picker before building a new one keeps repeated queries from
            // stacking dialogs.
            if (pvOptions != null) {
                pvOptions.dismiss();
                pvOptions = null;
            }
            pvOptions = new OptionsPickerView.Builder(TeamManageAddTeamActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    drTypeTv.setText(options1Items.get(options1).toString());
                    selectedWorkType = workTypes.get(options1).getValue();
                }
            }).isDialog(true).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled results and missing data are ignored, so the previous
        // leader stays in place.
        if (305 == requestCode && RESULT_OK == resultCode && data != null) {
            // Replaces the stub leader built in modify mode with the full chosen doctor.
            selectedDr = (TeamDoctor) data.getSerializableExtra("intent_team_choose_leader");
            drNameTv.setText(selectedDr.getDrName());
        }
    }
}

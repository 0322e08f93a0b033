/*
 * Final step of a doctor change: shows the doctor passed in the intent, loads the teams that
 * doctor can be moved to, lets the user pick at most one, and submits the change. getData reads
 * the ChangeDrDoctor extra, fills the header views and asks MainController for teams. The team
 * list and the submit result both come back through onEvent, told apart by event code. changeTeam
 * holds the current pick and is read by submitChange and by the success dialog. After a successful
 * submit the dialog returns the user to ChangeDrChooseDwellerActivity with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.options.ChangeDrTeamAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ChangeDrDoctor;
import com.lorvivan.homesigndoctor.entity.ChangeDrTeam;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 变更医生-选择团队
 */
public class ChangeDrTeamActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_sex)
    TextView sexTv;
    @BindView(R.id.tv_level)
    TextView levelTv;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_next)
    ImageView ivNext;

    private ChangeDrTeamAdapter mAdapter;
    /**
     * Shared with the adapter by reference and refilled in place.
     */
    private ArrayList<ChangeDrTeam> drTeamList=new ArrayList<>();
    private ChangeDrTeam changeTeam; // 选中的目标团队
    /**
     * Read from the intent in getData; its id is used for both the team query and the submit.
     */
    private ChangeDrDoctor changeDoctor;

    private String teamId;
    /**
     * Passed unchanged to the submit call.
     */
    private String patientId;
    /**
     * Defaults to 0 when the extra is absent, which drops the count from the success message.
     */
    private int selectedCount;
    /**
     * Read from the intent and passed unchanged to the submit call.
     */
    private String changeType;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_dr_team;
    }

    @Override
    public void initView() {
        mAdapter = new ChangeDrTeamAdapter(drTeamList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
        // 隐藏跳转箭头
        ivNext.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        teamId = getIntent().getStringExtra("INTENT_CHANGE_DR_TEAM_ID");
        changeType=getIntent().getStringExtra("INTENT_CHANGE_DR_CHANGE_TYPE");
        // 变更的居民id
        patientId = getIntent().getStringExtra("INTENT_CHANGE_DR_DWELLER_ID");
        // 选中的居民个数
        selectedCount = getIntent().getIntExtra("INTENT_CHANGE_DR_DWELLER_COUNT", 0);
    }

    @Override
    public void getData() {
        // The extra is required: initDrView and the request both dereference it straight away.
        changeDoctor=(ChangeDrDoctor)getIntent().getSerializableExtra("INTENT_CHANGE_DR_DOCTOR");
        initDrView();
        MainController.getInstance().changeDrFindTeam(changeDoctor.getId());
    }

    private void initDrView() {
        nameTv.setText(changeDoctor.getName());
        // Sex code "2" shows the women string; any other value, including null, shows the man
        // string.
        sexTv.setText("2".equals(changeDoctor.getSex())?getString(R.string.women):getString(R.string.man));
        levelTv.setText(changeDoctor.getStrDrType());
        ImageUtil.setRoundPatientAvatar(ChangeDrTeamActivity.this, ivAvatar, changeDoctor);
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                submitChange();
                break;
        }
    }

    // 确定变更
    private void submitChange() {
        // Checks both a picked team and its flag, because clicking the picked row again unchecks
        // it while changeTeam still points at it.
        if(changeTeam!=null && changeTeam.isCheck()){
            // Sends the current team id, the target doctor id, the target team id, the change type
            // and the dweller id; the outcome arrives as "CHANGE_DR_SUBMIT_CHANGE".
            MainController.getInstance().changeDrSubmitChange(teamId,changeDoctor.getId(),
                    changeTeam.getId(),changeType,patientId);
        }else{
            toast("请选择变更的团队");
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // 变更-查找可变更的团队列表
            case "CHANGE_DR_FIND_CHANGE_TEAM":
                if (event.isSuccess()) {
                    notifyDataSetChangedList((List<ChangeDrTeam>)event.getResult());
                }else{
                    toast(event.getErrMessage());
                    // hideLoading below runs on both success and failure.
                    mRvSuper.showError();
                }
                hideLoading();
                break;
            // 变更-提交变更
            case "CHANGE_DR_SUBMIT_CHANGE":
                if (event.isSuccess()) {
                    // Appends "团队" unless the name already contains it, so the word is not
                    // repeated.
                    String teamName=changeTeam.getTeamName().contains("团队")?
                            changeTeam.getTeamName():changeTeam.getTeamName()+"团队";
                    // For example, selectedCount 3 gives a message starting "3位居民将变更至"; with 0 the
                    // count part is empty and it starts "居民将变更至".
                    String content = (selectedCount == 0 ? "" : (selectedCount + "位")) + "居民" + "将变更至" +
                            teamName +" - "+changeDoctor.getName()+",请等待审核。";
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("审核提交成功").setMessage(content)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(ChangeDrTeamActivity.this, ChangeDrChooseDwellerActivity.class);
                                    // CLEAR_TOP finishes the activities above an existing instance
                                    // of the target and returns to it; the boolean extra marks the
                                    // return as coming from a successful submit.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("INTENT_CHANGE_DR_SUCCESS_BACK",true);
                                    startActivity(intent);
                                    finish();
                                }
                            }).setCancelable(false).show();
                }else{
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChangedList(List<ChangeDrTeam> teamList) {
        if (teamList != null ) {
            // A single available team is checked and picked automatically, so the user can submit
            // without tapping it.
            if(teamList.size()==1) {
                teamList.get(0).setCheck(true);
                changeTeam=teamList.get(0);
            }
            drTeamList.clear();
            drTeamList.addAll(teamList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        changeCheckStatus(drTeamList,position);
        mAdapter.notifyDataSetChanged();
        // Set even when the click only unchecked the row; submitChange's isCheck test covers that
        // case.
        changeTeam=drTeamList.get(position);
    }

    private void changeCheckStatus(List<ChangeDrTeam> list, int position) {
        if (list != null && list.size() > 0) {
            ChangeDrTeam changeDrTeam = list.get(position);
            changeDrTeam.setCheck(!changeDrTeam.isCheck());
            list.set(position, changeDrTeam);
            // After toggling the clicked row, every other row is unchecked, so at most one team is
            // checked at a time.
            for(int i=0;i<list.size();i++) {
                ChangeDrTeam team=list.get(i);
                if(i!=position)
                    team.setCheck(false);
                list.set(i,team);

            }
        }
    }
}

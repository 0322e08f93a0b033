/*
 * Shows a list of doctors for one hospital and team, lets the user tick several of them and assign
 * each a work type, then returns the ticked doctors to the caller. initData requests the doctor
 * list and the work types, and the results arrive in onEvent: doctors fill the shared adapter list
 * and work types become radio buttons. Ticking a doctor appends it to mDrCheckedList, and a radio
 * choice writes the type's value into the drIntro of the most recently ticked doctor. A doctor
 * that has a name but no work type blocks both ticking another doctor and confirming. The
 * title-bar action returns the whole selection as the "intent_team_choose_leader" extra.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.manager.AddressResult;
import com.lorvivan.homesigndoctor.entity.manager.Team;
import com.lorvivan.homesigndoctor.entity.manager.TeamDoctor;
import com.lorvivan.homesigndoctor.entity.manager.WorkType;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：团队成员列表
 */

public class TeamDrTypeListActivity extends BaseActivity {
    public static final int LEADER = 0;//队长
    public static final int TYPE = 1;
    @BindView(R.id.recycler_view_dr)
    SuperRecyclerView mDrRv;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    private Team selectedTeam;
    private AddressResult selectedHos;
    private WorkType mCheckedType;
    /**
     * The adapter is built on this same list, so updates must clear and refill it in place rather
     * than replace it.
     */
    private ArrayList<TeamDoctor> mTeamDrs = new ArrayList<>();
    private ArrayList<WorkType> mWorkTypes = new ArrayList<>();
    private TeamMultiDrAdapter mAdapterDr;
    /**
     * Selection order matters: the last element is the only doctor whose work type the radio group
     * edits.
     */
    private ArrayList<TeamDoctor> mDrCheckedList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_team_dr_type_list;
    }

    @Override
    public void initData() {
        selectedTeam = (Team) getIntent().getSerializableExtra("intent_team_mem_list");
        selectedHos = (AddressResult) getIntent().getSerializableExtra("intent_team_add_hosp");
        // Both ids are needed for the doctor request; if either extra is missing, no request is
        // made and the list stays empty.
        if (selectedTeam != null && selectedHos != null) {
            ManagerController.getInstance().findNoTeamDr(selectedHos.getId(), selectedTeam.getId());
        }
        // Work types are requested even when the team or hospital extra is absent.
        ManagerController.getInstance().findWorkType(2);
    }

    @Override
    public void initView() {
        //List
        mAdapterDr = new TeamMultiDrAdapter(mTeamDrs);
        mDrRv.setLayoutManager(new LinearLayoutManager(this));
        mDrRv.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mDrRv.setAdapterWithProgress(mAdapterDr);

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // RadioGroup.clearCheck reports checkedId -1, and findViewById returns null for
                // it, so a cleared group exits here without touching any doctor.
                RadioButton checkedButton = (RadioButton) group.findViewById(checkedId);
                if (checkedButton == null) {
                    return;
                }
                //获取选中的工作类型
                WorkType workType = (WorkType) checkedButton.getTag();

                // A work type cannot be chosen before any doctor is ticked, so the radio button is
                // unchecked again.
                if (mDrCheckedList == null || mDrCheckedList.size() == 0) {
                    toast("请先选择医生");
                    checkedButton.setChecked(false);
                    return;
                }
                // Example: tick A and choose type X, so A's drIntro becomes X's value; tick B, the
                // group clears, choose Y, and only B receives Y.
                mDrCheckedList.get(mDrCheckedList.size() - 1).setDrIntro(workType.getValue());
            }
        });
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ctv_titlebar_right:
                // Applies the same rule as ticking: an empty selection, or a last doctor with a
                // name but no work type, is refused with a toast.
                if (mDrCheckedList == null || mDrCheckedList.size() <= 0) {
                    toast("请先选择团队成员");
                } else if (!TextUtils.isEmpty(mDrCheckedList.get(mDrCheckedList.size() - 1).getDrName())
                        && TextUtils.isEmpty(mDrCheckedList.get(mDrCheckedList.size() - 1).getDrIntro())) {
                    toast("请先选择" + mDrCheckedList.get(mDrCheckedList.size() - 1).getDrName() + "医生的工作类型");
                } else {
                    Intent intent = new Intent();
                    // The ArrayList is passed through the Serializable overload of putExtra.
                    intent.putExtra("intent_team_choose_leader", mDrCheckedList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 接收事件处理
     */
    @Override
    public void onEvent(DataEvent event) {
        // Both branches hide the loading view whether the request succeeded or failed.
        switch (event.getEventCode()) {
            case "FIND_HOSP_NOT_TEAM_DR":
                //医生列表
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<TeamDoctor>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "FIND_WORK_TYPE_ADD_MEM":
                //工作类型
                if (event.isSuccess()) {
                    // A successful but null result leaves the current work types and buttons
                    // unchanged.
                    if (event.getResult() != null) {
                        //更新UI
                        mWorkTypes.clear();
                        mWorkTypes.addAll((List<WorkType>) event.getResult());
                        initRadioGroup();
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

    /**
     * 添加控件进单选组
     */
    private void initRadioGroup() {
        // Each WorkType is stored as the button's tag so the group listener can read the chosen
        // type back. RadioGroup gives added buttons that have no id a generated one, and that is
        // the checkedId the listener receives.
        for (int i = 0; i < mWorkTypes.size(); i++) {
            AppCompatRadioButton radioButton = new AppCompatRadioButton(this);
            radioButton.setText(mWorkTypes.get(i).getTitle());
            radioButton.setTag(mWorkTypes.get(i));//绑定tag
            mRadioGroup.addView(radioButton);
        }
    }

    /**
     * 刷新列表信息
     */
    private void notifyDataSetChanged(List<TeamDoctor> result) {
        //更新UI
        if (result != null) {
            // A null result keeps the previous rows; otherwise the shared list is replaced and the
            // adapter redrawn.
            mTeamDrs.clear();
            mTeamDrs.addAll(result);
            mAdapterDr.notifyDataSetChanged();
        }
    }

    /**
     * 适配器
     */
    public class TeamMultiDrAdapter extends BaseQuickAdapter<TeamDoctor> {

        public TeamMultiDrAdapter(List<TeamDoctor> data) {
            super(R.layout.lv_item_team_choose_leader, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final TeamDoctor item) {
            // The previous listener is removed before setChecked so that restoring the box state
            // on a recycled row does not fire it and change the selection.
            final AppCompatCheckBox checkBox = baseViewHolder.getView(R.id.cb_item);
            checkBox.setText(item.getDrName());
            checkBox.setOnCheckedChangeListener(null);
            boolean checked = false;
            // The ticked state is worked out by id match against mDrCheckedList rather than stored
            // on the row.
            for (TeamDoctor dr : mDrCheckedList) {
                if (dr.getId().equals(item.getId())) {
                    checked = true;
                    break;
                }
            }
            checkBox.setChecked(checked);
            // The position is captured at bind time and used later to find this row's doctor in
            // mTeamDrs when the box is unticked.
            final int position = baseViewHolder.getAdapterPosition();
            baseViewHolder.setOnCheckedChangeListener(R.id.cb_item, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {//取消
                        //按id删除已选医生
                        for (int i = 0; i < mDrCheckedList.size(); i++) {
                            if (mTeamDrs.get(position).getId().equals(mDrCheckedList.get(i).getId())) {
                                mDrCheckedList.remove(i);
                            }
                        }

                    } else {
                        if (mDrCheckedList != null && mDrCheckedList.size() > 0) {
                            // Example: if the last selected doctor is named and has an empty
                            // drIntro, the new tick is refused. The setChecked(false) below
                            // re-enters this listener as an untick, and that finds nothing to
                            // remove, because the doctor was never added.
                            if (!TextUtils.isEmpty(mDrCheckedList.get(mDrCheckedList.size() - 1).getDrName())
                                    && TextUtils.isEmpty(mDrCheckedList.get(mDrCheckedList.size() - 1).getDrIntro())) {
                                toast("请先选择" + mDrCheckedList.get(mDrCheckedList.size() - 1).getDrName() + "医生的工作类型");
                                checkBox.setChecked(false);
                            } else {
                                mDrCheckedList.add(item);
                                // Clearing the group makes the new last doctor start with no work
                                // type shown; the resulting -1 callback returns early.
                                mRadioGroup.clearCheck();
                            }
                        } else if (mDrCheckedList != null) {
                            mDrCheckedList.add(item);
                            mRadioGroup.clearCheck();
                        }
                    }
                }
            });
        }
    }
}

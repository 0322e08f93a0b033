/*
 * Shows the people covered by a follow-up work plan and lets the user pick groups to notify in
 * bulk. The intent supplies the plan number, a person type and a title. Person type "1" or "2"
 * selects a grouped list with three category tabs, checkboxes and a send button; any other value
 * shows a flat list with the tabs and button hidden. Each load calls
 * MainController.findLyPeopleList with the plan number, person type and current tab, and the
 * answer comes back later through onEvent, which fills whichever list the chosen mode created.
 * Checking groups keeps the send button's label equal to the summed head count of the checked
 * groups.
 */
package com.lorvivan.homesigndoctor.activity.message;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.WorkPlanPeopleAdapter;
import com.lorvivan.homesigndoctor.adapter.WorkPlanPeopleListAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.WorkPlanPeople;
import com.lorvivan.homesigndoctor.entity.WorkPlanPeopleList;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 随访计划批量通知
 */

public class WorkPlanNotifActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.OnRecyclerViewItemClickListener, WorkPlanPeopleListAdapter.OnMyCheckedChangeListener {
    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.ll_type_head)
    LinearLayout mLlTypeHead;
    @BindView(R.id.tv_type1)
    TextView mTvType1;
    @BindView(R.id.tv_type2)
    TextView mTvType2;
    @BindView(R.id.tv_type3)
    TextView mTvType3;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private WorkPlanPeopleAdapter mAdapter;
    private WorkPlanPeopleListAdapter mAdapterList;
    private ArrayList<WorkPlanPeople> mWorkPlanPeoples;
    private ArrayList<WorkPlanPeopleList> mWorkPlanPeopleLists;
    /**
     * Category tab sent with every load. "1" matches the first tab, and the three tab clicks
     * replace it with "2" or "3" before reloading.
     */
    private String findType = "1";
    private String lyNum;
    private String perType;

    @Override
    public int getContentViewId() {
        return R.layout.activity_work_plan_people;
    }

    @Override
    public void initData() {
        lyNum = getIntent().getStringExtra("INTENT_WORK_PLAN_NUM");
        perType = getIntent().getStringExtra("INTENT_WORK_PLAN_PER_TYPE");
        String title = getIntent().getStringExtra("INTENT_WORK_PLAN_TITLE");
        mTitlebar.setTitle(title);
    }

    @Override
    public void initView() {
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        // Only one of the two list/adapter pairs is created, chosen by perType. onEvent repeats
        // this same perType test, so each response is cast and stored into the pair that exists in
        // this mode.
        if ("1".equals(perType) || "2".equals(perType)) {
            mWorkPlanPeopleLists = new ArrayList<>();
            mAdapterList = new WorkPlanPeopleListAdapter(mWorkPlanPeopleLists);
            mAdapterList.setOnRecyclerViewItemClickListener(this);
            mAdapterList.setMyCheckedChangeListener(this);
            mRvSuper.setRefreshListener(this);
            mRvSuper.setAdapterWithProgress(mAdapterList);
        } else {
            mWorkPlanPeoples = new ArrayList<>();
            mAdapter = new WorkPlanPeopleAdapter(mWorkPlanPeoples);
            mRvSuper.setAdapterWithProgress(mAdapter);
            mLlTypeHead.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
            mTitlebar.setText(mTitlebar.getRightCtv(), "批量通知");
        }
    }

    @Override
    public void getData() {
        getData(false);
    }

    /**
     * Pull-to-refresh and the default load pass false, so only tab clicks show the loading dialog.
     * Nothing is returned here: the data is delivered later to onEvent under
     * GET_WORK_PLAN_NOTIF_PEOPLE.
     */
    private void getData(boolean isShowLoading) {
        if (isShowLoading) showLoading();
        MainController.getInstance().findLyPeopleList(lyNum, perType, findType);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_WORK_PLAN_NOTIF_PEOPLE":
                // On failure the server message is toasted and the list switches to its error
                // view. hideLoading runs after both branches, so the dialog opened by a tab click
                // is dismissed either way.
                if (event.isSuccess()) {
                    if ("1".equals(perType) || "2".equals(perType)) {
                        HashMap map = (HashMap) event.getResult();
                        notifyDataSetChangedList(map);
                    } else {
                        List<WorkPlanPeople> result = (List<WorkPlanPeople>) event.getResult();
                        notifyDataSetChanged(result);
                    }
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the flat list contents. A null or empty result leaves the list empty rather than
     * keeping the previous rows.
     */
    private void notifyDataSetChanged(List<WorkPlanPeople> result) {
        mWorkPlanPeoples.clear();
        if (result != null && result.size() > 0) {
            mWorkPlanPeoples.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Expects a map with "rows" holding the groups and an optional "map" whose "count" entry is a
     * list of maps. Each of those maps pairs a labelType of "1", "2" or "3" with a count shown
     * under the matching tab. For example, labelType "2" with count 7 relabels the second tab as
     * 健康情况 with (7) on its second line.
     */
    private void notifyDataSetChangedList(HashMap<String, Object> result) {
        mWorkPlanPeopleLists.clear();
        if (result != null && result.size() > 0) {
            List<WorkPlanPeopleList> lists = (List<WorkPlanPeopleList>) result.get("rows");
            mWorkPlanPeopleLists.addAll(lists);

            HashMap map = (HashMap) result.get("map");
            if (map != null && map.keySet().size() > 0) {
                List<HashMap> count = (List<HashMap>) map.get("count");
                for (HashMap m : count) {
                    if ("1".equals(m.get("labelType"))) {
                        mTvType1.setText("服务人群\n(" + m.get("count") + ")");
                    }
                    if ("2".equals(m.get("labelType"))) {
                        mTvType2.setText("健康情况\n(" + m.get("count") + ")");
                    }
                    if ("3".equals(m.get("labelType"))) {
                        mTvType3.setText("疾病类型\n(" + m.get("count") + ")");
                    }
                }
            }
        }
        mAdapterList.notifyDataSetChanged();
        // The send label is reset to zero after every load rather than recomputed from the new
        // rows' checked flags.
        mBtnSubmit.setText("发送(0)人");
    }

    @Override
    public void onRefresh() {
        getData(false);
    }

    @OnClick({R.id.tv_type1, R.id.tv_type2, R.id.tv_type3, R.id.btn_submit
            , R.id.btn_send_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                break;
            case R.id.tv_type1:
                findType = "1";
                getData(true);
                break;
            case R.id.tv_type2:
                findType = "2";
                getData(true);
                break;
            case R.id.tv_type3:
                findType = "3";
                getData(true);
                break;
        }
    }

    /**
     * Tapping a row toggles it exactly as tapping its checkbox does.
     */
    @Override
    public void onItemClick(View view, int position) {
        onMyCheckedChanged(position);
    }

    @Override
    public void onMyCheckedChanged(int position) {
        // Flips the tapped group's checked flag, then recounts over all groups instead of
        // adjusting a running total, so the label always reflects the current flags.
        boolean isChecked = !mWorkPlanPeopleLists.get(position).isChecked();
        if (isChecked) {
            mWorkPlanPeopleLists.get(position).setChecked(true);
        } else {
            mWorkPlanPeopleLists.get(position).setChecked(false);
        }
        mAdapterList.notifyDataSetChanged();
        int checkedCount = 0;
        for (WorkPlanPeopleList item : mWorkPlanPeopleLists) {
            if (item.isChecked()) {
                // Each checked item's count is a string parsed with Integer.valueOf, so a
                // non-numeric value throws NumberFormatException. Example: checked groups with
                // counts "3" and "5" give the label 发送(8)人.
                checkedCount += Integer.valueOf(item.getCount());
            }
        }
        mBtnSubmit.setText("发送(" + checkedCount + ")人");
    }
}

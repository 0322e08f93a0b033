/*
 * Sends one health-education item, taken from the intent, to groups of dwellers picked under one
 * of three kinds: serve (the default), sick and health. mWho selects the kind, and getType maps it
 * to the type code passed to MainController. MainController answers through onEvent. Each kind has
 * its own cache list, filled on its first successful fetch and reused on later switches. mList,
 * the adapter's list, is refilled from a result or a cache and holds the same item objects. Row
 * taps toggle check flags in the current cache, the send button shows the summed counts of checked
 * rows, and send posts the checked rows' type values joined by ';'.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.DwellerClassifyAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DwellerClassifyCount;
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.lorvivan.homesigndoctor.entity.LabelClassifyCount;
import com.lorvivan.homesigndoctor.entity.LabelClassifyList;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class DwellerClassifyActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * Type codes for the health, sick and serve kinds, sent with requests and matched against
     * label types in setLabelClassifyCount.
     */
    private static final String TYPE_HEALTH = "1";
    private static final String TYPE_SICK = "2";
    private static final String TYPE_SERVE = "3";

    /**
     * Distinct keys for mWho; getType, getCacheList and the other switches translate them to a
     * code or a list.
     */
    private static final int TYPE_HEALTH_GROUP = 0x100;
    private static final int TYPE_SICK_GROUP = 0x200;
    private static final int TYPE_SERVE_GROUP = 0x300;

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mSuperRv;

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;

    @BindView(R.id.btn_send)
    Button mBtnSend;

    @BindView(R.id.tv_serve_group)
    TextView mTvServeGroup;

    @BindView(R.id.tv_sick_group)
    TextView mTvSickGroup;

    @BindView(R.id.tv_health_group)
    TextView mTvHealthGroup;

    @BindView(R.id.tv_serve_group_label)
    TextView mTvServeGroupLabel;

    @BindView(R.id.tv_sick_group_label)
    TextView mTvSickGroupLabel;

    @BindView(R.id.tv_health_group_label)
    TextView mTvHealthGroupLabel;


    private DwellerClassifyAdapter mAdapter;
    /**
     * Item to send, read from the intent in initData; send uses its id.
     */
    private HealthEducation mHealthEducation;
    //分组和传送过来的id捆绑
    private int mWho = TYPE_SERVE_GROUP;//默认为健康服务人群分组
    private List<DwellerClassifyCount> mList = new ArrayList<>();
    /**
     * Per-kind caches. Their items are the same objects as in mList, so toggling a cached item's
     * check also changes the row the adapter draws.
     */
    private List<DwellerClassifyCount> mHealthGroupList = new ArrayList<>();
    private List<DwellerClassifyCount> mSickGroupList = new ArrayList<>();
    private List<DwellerClassifyCount> mServeGroupList = new ArrayList<>();
    // True from a get_dweller_classify request until its event arrives; mWho stays put meanwhile.
    private boolean mFetching;


    @Override
    public int getContentViewId() {
        return R.layout.activity_dweller_classify;
    }

    @Override
    public void initData() {
        mHealthEducation = (HealthEducation) getIntent().getSerializableExtra("intent_health_education_item");
    }

    @Override
    public void initView() {
        // Matches the default serve kind in mWho, so the serve header starts highlighted.
        mTvServeGroup.setSelected(true);
        mTvServeGroupLabel.setSelected(true);

        mAdapter = new DwellerClassifyAdapter(mList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mSuperRv.setLayoutManager(new LinearLayoutManager(this));
        mSuperRv.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mSuperRv.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // Set before the request so group taps are ignored until get_dweller_classify answers;
        // getType reads the current mWho.
        mFetching = true;
        showLoading();
        String teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        MainController.getInstance().getDwellerClassify(getType(), teamId);
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.btn_send, R.id.ll_serve_group, R.id.ll_sick_group, R.id.ll_health_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                Intent intent = new Intent(this, SelectDwellerActivity.class);
                // Hands the same education item on to the per-dweller selection screen.
                intent.putExtra("intent_health_education_item", mHealthEducation);
                startActivity(intent);
                break;
            case R.id.btn_send:
                send();
                break;
            case R.id.ll_serve_group:
                // getData switches mWho, unless a fetch is pending, before setSelected reads it.
                getData(TYPE_SERVE_GROUP);
                setSelected();
                break;
            case R.id.ll_sick_group:
                getData(TYPE_SICK_GROUP);
                setSelected();
                break;
            case R.id.ll_health_group:
                getData(TYPE_HEALTH_GROUP);
                setSelected();
                break;
            default:
         }
    }

    /**
     * 发送
     */
    private void send() {
        // Sending needs at least one checked row with a count; with nothing checked the user is
        // asked to choose a type.
        if (getSendCount() > 0) {
            showLoading();
            String teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
            // The type and the joined check values both come from the current kind.
            MainController.getInstance().sendHealthEducationByClassify(teamId,
                    mHealthEducation.getId(),
                    getType(),
                    getCheckValue());
        } else {
            toast("请选择要发送的类型");
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_dweller_classify":
                // Cleared on failure as well, so a failed fetch does not lock the group switch.
                mFetching = false;
                if (event.isSuccess()) {
                    notifySetDataChange((List<DwellerClassifyCount>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mSuperRv.showEmpty();
                }
                hideLoading();
                break;
            case "label_classify_count":
                if (event.isSuccess()) {
                    // Fills the three header counts; an unsuccessful event leaves them unchanged.
                    setLabelClassifyCount((LabelClassifyList) event.getResult());
                }
                break;
            case "send_health_education_by_classify":
                if (event.isSuccess()) {
                    toast("发送成功");
                    // The screen closes only after a successful send event.
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
        }
    }

    /**
     * Writes each label count as "N人" into the header of the matching kind. An empty count shows
     * as 0, and unknown label types are skipped.
     */
    private void setLabelClassifyCount(LabelClassifyList result) {
        if (result != null) {
            for (LabelClassifyCount classifyCount : result.getCount()) {
                if (TYPE_HEALTH.equals(classifyCount.getLabelType())) {
                    mTvHealthGroup.setText(String.format("%1$s人",
                            TextUtils.isEmpty(classifyCount.getCount()) ? "0" : classifyCount.getCount()));
                } else if (TYPE_SICK.equals(classifyCount.getLabelType())) {
                    mTvSickGroup.setText(String.format("%1$s人",
                            TextUtils.isEmpty(classifyCount.getCount()) ? "0" : classifyCount.getCount()));
                } else if (TYPE_SERVE.equals(classifyCount.getLabelType())) {
                    mTvServeGroup.setText(String.format("%1$s人",
                            TextUtils.isEmpty(classifyCount.getCount()) ? "0" : classifyCount.getCount()));
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Toggles the flag in the current cache. position indexes the cache and mList alike,
        // because both were filled from the same list in the same order.
        changeCheckStatus(position);
        mAdapter.notifyItemChanged(position);
        // Re-sums after the toggle so the button shows the total for the checked rows.
        mBtnSend.setText(String.format("发送(%1$s人)", getSendCount()));
    }


    /**
     * Replaces the shown rows with a fetch result and caches it under mWho, which could not change
     * while mFetching was true. A null result leaves both untouched.
     */
    private void notifySetDataChange(List<DwellerClassifyCount> result) {
        if (result != null) {
            mList.clear();
            mList.addAll(result);
            mAdapter.notifyDataSetChanged();
            addCacheList(result);
        }
    }

    /**
     * Switches to a kind. The tap is ignored while a fetch is pending; otherwise the kind's cache
     * is shown if it has rows, or a fetch starts. An empty cache, as after an empty or failed
     * fetch, is fetched again on the next tap.
     */
    private void getData(int who) {
        if (mFetching) {
            return;
        }
        mWho = who;
        List<DwellerClassifyCount> cacheList = getCacheList();
        if (cacheList != null && cacheList.size() > 0) {
            mList.clear();
            mList.addAll(cacheList);
            mAdapter.notifyDataSetChanged();
        } else {
            getData();
        }
        // While a fetch for the new kind runs, its cache is still empty, so the button shows 0.
        // Checks kept in a cache survive switching away and back.
        mBtnSend.setText(String.format("发送(%1$s人)", getSendCount()));
    }

    /**
     * Appends rather than replaces; getData(int) only fetches for a kind whose cache is empty.
     */
    private void addCacheList(List<DwellerClassifyCount> list) {
        if (list != null && list.size() > 0) {
            switch (mWho) {
                case TYPE_HEALTH_GROUP:
                    mHealthGroupList.addAll(list);
                    break;
                case TYPE_SICK_GROUP:
                    mSickGroupList.addAll(list);
                    break;
                case TYPE_SERVE_GROUP:
                    mServeGroupList.addAll(list);
                    break;
                default:
            }
        }
    }

    /**
     * Returns the live cache for mWho, not a copy, so callers' changes stick; an unknown key gives
     * null.
     */
    private List<DwellerClassifyCount> getCacheList() {
        List<DwellerClassifyCount> list = null;
        switch (mWho) {
            case TYPE_HEALTH_GROUP:
                list = mHealthGroupList;
                break;
            case TYPE_SICK_GROUP:
                list = mSickGroupList;
                break;
            case TYPE_SERVE_GROUP:
                list = mServeGroupList;
                break;
            default:
        }
        return list;
    }

    /**
     * Maps mWho to the type code used in requests.
     */
    private String getType() {
        String type = "";
        switch (mWho) {
            case TYPE_HEALTH_GROUP:
                type = TYPE_HEALTH;
                break;
            case TYPE_SICK_GROUP:
                type = TYPE_SICK;
                break;
            case TYPE_SERVE_GROUP:
                type = TYPE_SERVE;
                break;
            default:
        }
        return type;
    }

    private int getSendCount() {
        int count = 0;
        switch (mWho) {
            case TYPE_HEALTH_GROUP:
                count = getSendCount(mHealthGroupList);
                break;
            case TYPE_SICK_GROUP:
                count = getSendCount(mSickGroupList);
                break;
            case TYPE_SERVE_GROUP:
                count = getSendCount(mServeGroupList);
                break;
            default:
        }
        return count;
    }

    /**
     * Adds up the count strings of checked rows, skipping empty ones; each counted value must
     * parse as an integer. Checked rows with counts "12" and "5" give 17.
     */
    private int getSendCount(List<DwellerClassifyCount> list) {
        int result = 0;
        if (list != null && list.size() > 0) {
            for (DwellerClassifyCount count : list) {
                if (count.isCheck() && !TextUtils.isEmpty(count.getCount())) {
                    result += Integer.parseInt(count.getCount());
                }
            }
        }
        return result;
    }

    private void changeCheckStatus(int position) {
        switch (mWho) {
            case TYPE_HEALTH_GROUP:
                changeCheckStatus(mHealthGroupList, position);
                break;
            case TYPE_SICK_GROUP:
                changeCheckStatus(mSickGroupList, position);
                break;
            case TYPE_SERVE_GROUP:
                changeCheckStatus(mServeGroupList, position);
                break;
            default:
        }
    }

    /**
     * Flips the check flag on the item at position. set stores the same object back, so the flip
     * itself is what the adapter sees through mList.
     */
    private void changeCheckStatus(List<DwellerClassifyCount> list, int position) {
        if (list != null && list.size() > 0) {
            DwellerClassifyCount classifyCount = list.get(position);
            classifyCount.setCheck(!classifyCount.isCheck());
            list.set(position, classifyCount);
        }
    }

    private String getCheckValue() {
        String value = "";
        switch (mWho) {
            case TYPE_HEALTH_GROUP:
                value = getCheckValue(mHealthGroupList);
                break;
            case TYPE_SICK_GROUP:
                value = getCheckValue(mSickGroupList);
                break;
            case TYPE_SERVE_GROUP:
                value = getCheckValue(mServeGroupList);
                break;
            default:
        }
        return value;
    }

    /**
     * Joins the type values of checked rows with ';' in list order, writing the separator only
     * before the second and later values: checked A, unchecked B, checked C gives "A;C".
     */
    private String getCheckValue(List<DwellerClassifyCount> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                DwellerClassifyCount classifyCount = list.get(i);
                if (classifyCount.isCheck()) {
                    if (index == 0) {
                        sb.append(classifyCount.getTypeValue());
                    } else {
                        sb.append(";").append(classifyCount.getTypeValue());
                    }
                    index++;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Highlights the header and label of the kind in mWho and clears the other two, so one kind at
     * a time shows as selected.
     */
    private void setSelected() {
        switch (mWho) {
            case TYPE_HEALTH_GROUP:
                mTvHealthGroup.setSelected(true);
                mTvHealthGroupLabel.setSelected(true);
                mTvServeGroup.setSelected(false);
                mTvServeGroupLabel.setSelected(false);
                mTvSickGroup.setSelected(false);
                mTvSickGroupLabel.setSelected(false);
                break;
            case TYPE_SICK_GROUP:
                mTvHealthGroup.setSelected(false);
                mTvHealthGroupLabel.setSelected(false);
                mTvServeGroup.setSelected(false);
                mTvServeGroupLabel.setSelected(false);
                mTvSickGroup.setSelected(true);
                mTvSickGroupLabel.setSelected(true);
                break;
            case TYPE_SERVE_GROUP:
                mTvHealthGroup.setSelected(false);
                mTvHealthGroupLabel.setSelected(false);
                mTvServeGroup.setSelected(true);
                mTvServeGroupLabel.setSelected(true);
                mTvSickGroup.setSelected(false);
                mTvSickGroupLabel.setSelected(false);
                break;
            default:
        }
    }
}

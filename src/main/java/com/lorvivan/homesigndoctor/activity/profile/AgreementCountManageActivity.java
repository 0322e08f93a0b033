/*
 * Shows yearly family-doctor signing statistics as one row per performance type, and lets the user
 * narrow them by area, hospital or doctor and by year. The first load queries the current year for
 * the logged-in user's own hospital or area. The right-hand drawer builds a chain of tag rows, one
 * per area depth, from address responses, and each tap records the chosen id, level and title in
 * shared fields. Confirming sends a new query built from those fields, and onEvent turns each
 * performance response into list rows.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.AgreementCountAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.PerformanceData;
import com.lorvivan.homesigndoctor.entity.PerformanceManage;
import com.lorvivan.homesigndoctor.entity.SignPerformanceCountManage;
import com.lorvivan.homesigndoctor.entity.manager.FilterArea;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AgreementCountManageActivity extends BaseActivity implements AgreementCountAdapter.OnYearNotDoneListener {

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_date_start)
    TextView mTvDateStart;

    @BindView(R.id.tv_date_end)
    TextView mTvDateEnd;

    @BindView(R.id.layout_drawer)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.tag_container)
    LinearLayout mFlContainer;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_remark)
    TextView remarkTv;

    private AgreementCountAdapter mAdapter;
    private List<PerformanceData> mPerformanceList = new ArrayList<>();
    private ArrayList<String> mYearName = new ArrayList<>();
    /**
     * Year used by drawer-driven queries: initDate sets it to the current year, and after that
     * only the year picker changes it.
     */
    private int mYear;

    //已选择的区域选中的第几级，即mFlowLayout的第几级
    private int mDeep;
    /**
     * One slot per depth, holding the highlighted tag of that row. initDrawerData recreates it
     * with 10 slots, so area depths have to stay below 10.
     */
    private CheckedTextView[] mLastCheckedTv;
    /**
     * Name of the last chosen area. It titles the next tag row and prefixes the statistics heading
     * after confirm.
     */
    private String mFlowTitle;
    /**
     * Level code that getPerformanceData uses to choose between doctor, hospital and area queries.
     * It starts from getLevel and is replaced by the level of each tapped area.
     */
    private String mLevel;
    /**
     * Id of the last chosen node. It starts as the user's area code and is sent as the doctor,
     * hospital or area argument depending on mLevel.
     */
    private String mSelectId;
    private OptionPicker mOptionPicker;

    @Override
    public int getContentViewId() {
        return R.layout.activity_agreement_count_manage;
    }

    @Override
    public void initData() {
        mAdapter = new AgreementCountAdapter(mPerformanceList);
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
                R.drawable.line_solid));
        mAdapter.setOnYearNotDoneListener(this);
        mRecyclerView.setAdapter(mAdapter);

        mTvTime.setText("选择年份");
        mTvDateEnd.setVisibility(View.GONE);
        mTvDateStart.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_date, 0, 0, 0);
    }

    @Override
    public void getData() {
        getPerformanceData("");
        initDrawerData();
    }

    /**
     * An empty level means the first load, built from the logged-in user. Any other level builds
     * the query from the drawer fields mSelectId, mYear and mFlowTitle.
     */
    private void getPerformanceData(String level) {
        if ("".equals(level)) {
            getIntent().getStringExtra("intent_dweller_id");
            LoginUser loginUser = MainController.getInstance().
                    getCurrentUser();

            String sfq = "";
            String dwxq = "";
            String xzqy = "";
            // A role containing "4" queries by the user's hospital id with the area argument left
            // empty, and uses the hospital name in the heading. Any other role queries by area
            // code and area name.
            if (loginUser.getDrRole().contains("4")) {
                dwxq = loginUser.getDrHospId();
                xzqy = loginUser.getDrHospName();
            } else {
                sfq = loginUser.getAreaCode();
                xzqy = loginUser.getAreaName();
            }

            showLoading();

            int currentYear = DateUtils.getYear(DateUtils.getCurrentDate());
            remarkTv.setText(xzqy + currentYear + "年度家庭医生签约服务统计");

            MainController.getInstance().findPerformanceManage(dwxq, sfq, currentYear + "");

        } else {
            remarkTv.setText(mFlowTitle + mYear + "年度家庭医生签约服务统计");

            // An exact "4" asks for one doctor's figures by mSelectId. Other levels containing "4"
            // send mSelectId as the hospital argument, and the rest send it as the area argument.
            // An empty mSelectId requests nothing.
            if ("4".equals(level) && !TextUtils.isEmpty(mSelectId)) {
                showLoading();
                MainController.getInstance().findPerformanceDr(mSelectId, mYear + "");
            } else if (!TextUtils.isEmpty(mSelectId)) {
                String sfq = "";
                String dwxq = "";
                if (level.contains("4")) {
                    dwxq = mSelectId;
                } else {
                    sfq = mSelectId;
                }

                MainController.getInstance().findPerformanceManage(dwxq, sfq, mYear + "");
            }
        }
    }

    /**
     * Both performance event codes are handled the same way, and a failure of either only hides
     * the loading. A failed address request also shows its error text.
     */
    @Override
    public void onEvent(DataEvent event) {
        PerformanceManage manage;
        switch (event.getEventCode()) {
            case "FIND_PERFORMANCE_MANAGE":
                hideLoading();
                if (event.isSuccess()) {
                    manage = (PerformanceManage) event.getResult();
                    notifyDataSetChanged(manage);
                }
                break;
            case "APP_ADDRESS_RESULT":
                hideLoading();
                if (event.isSuccess()) {
                    initTeamView((ArrayList) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "FIND_PERFORMANCE_DR":
                hideLoading();
                if (event.isSuccess()) {
                    manage = (PerformanceManage) event.getResult();
                    notifyDataSetChanged(manage);
                }
                break;
        }
    }

    /**
     * Builds key i+1 for each index below the map size and skips "12". A 13-entry map gives keys 1
     * to 11 and 13, so twelve rows. A type missing from the response gets an empty
     * SignPerformanceCountManage, so its row still appears with its title. Blank counts leave that
     * row field unset. A null manage keeps the previous rows.
     */
    private void notifyDataSetChanged(PerformanceManage manage) {
        if (manage != null) {
            Map<String, String> map = OptionsMap.performanceTypeMap();
            mPerformanceList.clear();
            for (int i = 0; i < map.size(); i++) {
                String key = Integer.toString(i + 1);
                if ("12".equals(key)) {
                    continue;
                }
                SignPerformanceCountManage perform = manage.getPerformance(key);
                if (perform == null) {
                    perform = new SignPerformanceCountManage();
                }

                if (perform != null) {
                    PerformanceData perresult = new PerformanceData();
                    perresult.setTitle(map.get(key));
                    perresult.setType(key);

                    if (!TextUtils.isEmpty(perform.getCountShouldBecompleted())) {
                        perresult.setMonth(perform.getCountShouldBecompleted());
                    }

                    if (!TextUtils.isEmpty(perform.getCountyear())) {
                        perresult.setYear(perform.getCountyear());
                    }

                    if (!TextUtils.isEmpty(perform.getCountYearNotDone())) {
                        perresult.setHistory(perform.getCountYearNotDone());
                    }
                    mPerformanceList.add(perresult);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Also run by the reset button. It restores the current year, the role-based level, depth 0,
     * empty per-depth tag memory, and the user's own area as title and selection, then removes
     * every tag row and requests the first row again.
     */
    private void initDrawerData() {
        initDate();
        LoginUser loginUser = MainController.getInstance().getCurrentUser();

        mLevel = getLevel(loginUser);
        mDeep = 0;
        mLastCheckedTv = new CheckedTextView[10];
        mFlowTitle = loginUser.getAreaName();
        mSelectId = loginUser.getAreaCode();
        mFlContainer.removeAllViews();
        getAddressData(loginUser.getAreaCode());
    }

    private void getAddressData(String id) {
        showLoading();
        ManagerController.getInstance().appAddressResult(id, mDeep,
                "performance");
    }

    /**
     * The checks run in order, so a role string holding both "1" and "4" maps to "1". A role
     * containing none of "1" to "4" maps to "3".
     */
    public String getLevel(LoginUser loginUser) {
        String level;
        if (loginUser.getDrRole().contains("3")
                || loginUser.getDrRole().contains("2")
                || loginUser.getDrRole().contains("1")) {
            level = "1";
        } else if (loginUser.getDrRole().contains("4")) {
            level = "2";
        } else {
            level = "3";
        }

        return level;
    }


    @OnClick({R.id.ctv_titlebar_right, R.id.tv_reset, R.id.tv_confirm,
            R.id.tv_date_start, R.id.tv_date_end})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_right:
                //打开筛选抽屉
                mDrawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_reset:
                //重置
                initDrawerData();
                break;
            case R.id.tv_confirm:
                //确定 刷新界面
                showLoading();
                // getLevel never returns an empty string, so unless a tapped area supplied an
                // empty level, confirm takes the drawer branch of getPerformanceData.
                getPerformanceData(mLevel);
                mDrawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_date_start:
                initStartDate();
                if (mOptionPicker != null) {
                    mOptionPicker.show();
                }
                break;
        }
    }

    private void initDate() {
        String currentDate = DateUtils.getCurrentDate();
        mYear = DateUtils.getYear(currentDate);

        mTvDateStart.setText(mYear + "年");
    }

    /**
     * Builds the picker once, on first open, listing years from mYear down to 1900, newest first;
     * if mYear is N it holds N−1899 entries. Picking a year strips the 年 suffix to set mYear and
     * updates the label. The statistics are only re-queried on confirm.
     */
    private void initStartDate() {
        if (mOptionPicker == null) {
            for(int i=mYear;i>=1900;i--){
                mYearName.add(i+"年");
            }

            mOptionPicker = new OptionPicker(this, mYearName.toArray(new String[mYearName.size()]));
            mOptionPicker.setTitleText("选择年份");
            mOptionPicker.setCancelTextColor(getResources().getColor(R.color.white));
            mOptionPicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mOptionPicker.setTitleTextColor(getResources().getColor(R.color.white));
            mOptionPicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mOptionPicker.setAnimationStyle(R.style.AnimBottom);
            mOptionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(String option) {
                    if(!TextUtils.isEmpty(option)){
                        mYear = new Integer(option.replace("年",""));
                        mTvDateStart.setText(option);
                    }
                }
            });
        }
    }

    /**
     * Each address response appends one tag row to the drawer container, titled with mFlowTitle,
     * so the rows stack in the order the depths were fetched.
     */
    private void initTeamView(final ArrayList<FilterArea> list) {
        View llyt = getLayoutInflater().inflate(
                R.layout.layout_tag_flow, null);

        final TagFlowLayout mFlowLayout = (TagFlowLayout) llyt.findViewById(R.id.id_flowlayout);
        final TextView tvTitle = (TextView) llyt.findViewById(R.id.tv_flow_title);
        tvTitle.setText(mFlowTitle);
        String[] mVals = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mVals[i] = list.get(i).getName();
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(AgreementCountManageActivity.this).inflate(
                        R.layout.choose_team_flowlayout_tv, mFlowLayout, false);
                tv.setText(o);

                // The first tag is drawn as selected and recorded as the checked tag of its depth,
                // so a later tap on another tag in the row restyles it back. This does not change
                // mSelectId.
                if (position == 0) {
                    mLastCheckedTv[list.get(0).getDeep()] = tv;
                    tv.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.border_corners_blue_solid));
                    tv.setTextColor(getResources().getColor(R.color.white));
                }

                return tv;
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                FilterArea filterArea = list.get(position);
                // For an area at deep d, mDeep becomes d+1, and slot mDeep−1, which is d, holds
                // this row's highlighted tag.
                mDeep = filterArea.getDeep() + 1;
                mLevel = filterArea.getLevel();

                CheckedTextView tv = (CheckedTextView) view;
                // Tapping the tag that is already highlighted only updates mDeep and mLevel. Rows,
                // title, selection and requests stay unchanged.
                if (tv != mLastCheckedTv[mDeep - 1]) {
                    //设置选中、未选中样式
                    if (mLastCheckedTv[mDeep - 1] != null) {
                        mLastCheckedTv[mDeep - 1]
                                .setBackgroundDrawable(getResources()
                                        .getDrawable(
                                                R.drawable.border_corners_blue));
                        mLastCheckedTv[mDeep - 1].setTextColor(getResources()
                                .getColor(R.color.text_black));
                    }
                    tv.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.border_corners_blue_solid));
                    tv.setTextColor(getResources().getColor(R.color.white));
                    mLastCheckedTv[mDeep - 1] = tv;

                    //删除旧模块，重新添加新模块
                    int childCount = mFlContainer.getChildCount();
                    // Drops every row below the tapped one. With three rows and a tap in the row
                    // of deep 0, mDeep is 1, so two views are removed from index 1 and only the
                    // tapped row remains.
                    if (childCount >= mDeep + 1) {
                        mFlContainer.removeViews(mDeep,
                                childCount - mDeep);
                    }
                    // Set before the request so the row appended for this area's children is
                    // titled with the tapped name.
                    mFlowTitle = filterArea.getName();

                    // Only state "1" fetches a further row, at depth mDeep. Any other state ends
                    // the chain at this area.
                    if (filterArea.getState().equals("1")) {
                        //获取下一级
                        getAddressData(filterArea.getId());
                    }
                    mSelectId = filterArea.getId();
                }
                return true;
            }
        });

        mFlContainer.addView(llyt);
    }

    @Override
    public void OnYearNotDone(String type, String countNotDone) {
        // Acts only at level "4", where mSelectId is the id getPerformanceData sends as the doctor
        // id, and only when the unfinished count is a positive number.
        if ("4".equals(mLevel)) {
            if (!TextUtils.isEmpty(countNotDone)) {
                if (new Integer(countNotDone) > 0) {
                    Intent intent = new Intent(this, PerformancePatientListActivity.class);
                    intent.putExtra("INTENT_SIGN_PERFORMANCE_FWTYPE", type);
                    intent.putExtra("INTENT_DOCTOR_ID", mSelectId);
                    startActivity(intent);
                }
            }
        }
    }
}

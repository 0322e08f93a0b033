/*
 * Shows one year's sign and renew counts as a combined bar chart plus an expandable list, and lets
 * the user drill into a bar to reload the same figures for a narrower scope. Requests go through
 * ManagerController with the current area code, hospital id and year, and the reply comes back as
 * a GET_SIGN_AND_RENEW event handled in onEvent. On each drill-down the breadcrumb list mAreas,
 * the per-level results in mCacheData and the saved scopes in mScopes grow together. Tapping a
 * breadcrumb trims all three together, so their positions must stay aligned.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.BaseExpandableAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.Rank;
import com.lorvivan.homesigndoctor.entity.manager.ReferralBarData;
import com.lorvivan.homesigndoctor.entity.manager.ReferralDataSet;
import com.lorvivan.homesigndoctor.entity.manager.SignAndRenewCityData;
import com.lorvivan.homesigndoctor.entity.manager.SignAndRenewCityItem;
import com.lorvivan.homesigndoctor.entity.manager.SignAndRenewDetailItem;
import com.lorvivan.homesigndoctor.entity.manager.SignAndRenewSignCount;
import com.lorvivan.homesigndoctor.listener.OnReferralItemClickListener;
import com.lorvivan.homesigndoctor.manager.SignAndRenewCombineMarkView;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView2;
import com.lorvivan.homesigndoctor.widget.SignAndRenewCombineChartView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约和续约人数
 */
public class SignAndRenewSignCountActivity extends BaseActivity implements OnReferralItemClickListener, AreaIndicatorView2.OnAreaIndicatorClickListener {

    @BindView(R.id.tv_date_start)
    TextView mTvDateStart;

    @BindView(R.id.combine_chart_view)
    SignAndRenewCombineChartView mCombineChartView;

    @BindView(R.id.area_indicator_view)
    AreaIndicatorView2 mAreaIndicator;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseExpandableAdapter mBaseExpandableAdapter;

    private OptionPicker mOptionPicker;
    private ArrayList<String> mYearName = new ArrayList<>();
    /**
     * Breadcrumb entries; the same list object is handed to the indicator's adapter, so changes
     * appear after notifySetDataChanged.
     */
    private List<Rank> mAreas = new ArrayList<>();
    /**
     * One reply per breadcrumb, index-aligned with mAreas; while a drill-down request is pending,
     * its last slot is an empty placeholder that the reply replaces.
     */
    private List<SignAndRenewSignCount> mCacheData = new ArrayList<>();
    /**
     * Entry i holds the scope keys {pAreaCode, pHospId} of breadcrumb i, for every breadcrumb below
     * the last one.
     */
    private List<String[]> mScopes = new ArrayList<>();
    /**
     * Label of the bar last drilled into; while it is empty, the next reply is treated as the top
     * level and resets the breadcrumbs.
     */
    private String mXLabel;
    /**
     * Current query scope; initData fills only one of the pair, and a drill-down replaces both
     * with the values passed for the tapped bar.
     */
    private String pAreaCode = "";
    private String pHospId = "";
    private int mYear;
    private  SignAndRenewSignCount signAndRenewSignCount=new SignAndRenewSignCount();
    /**
     * View types returned by getItemViewType: parent rows are SignAndRenewSignCount, child rows
     * are SignAndRenewCityData.
     */
    private final  int ITEM_TYPE_CITY=1;
    private final  int ITEM_TYPE_DETAIL=2;
    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_and_renew_signcount;
    }

    @Override
    public void initData() {
        String currentDate = DateUtils.getCurrentDate();
        // The picker and the first query start at the current calendar year.
        mYear = DateUtils.getYear(currentDate);
        mTvDateStart.setText(mYear+"年度");
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        // A role string containing "4" scopes queries to the user's hospital; any other role
        // scopes them to the user's area code, and the other key stays an empty string.
        if (currentUser.getDrRole().contains("4")) {
            pHospId = currentUser.getDrHospId();
        }else{
            pAreaCode = currentUser.getAreaCode();
        }
    }

    @Override
    public void initView() {
        initCombineChartView();
        initRecycleView();
    }

    @Override
    public void getData() {
        showLoading();
        // The request is asynchronous; its result arrives in onEvent, and the year is sent as
        // text.
        ManagerController.getInstance().getSignAndRenewSignCount(pAreaCode,pHospId,mYear+"");
    }

    @OnClick({ R.id.tv_date_start,R.id.ctv_titlebar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date_start:
                // initStartDate builds the picker only on the first tap; later taps reuse it.
                initStartDate();
                if (mOptionPicker != null) mOptionPicker.show();
                break;
            case R.id.ctv_titlebar_left:
                finish();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_SIGN_AND_RENEW":
                if (event.isSuccess()) {
                     signAndRenewSignCount = (SignAndRenewSignCount) event.getResult();
                    // The chart is updated first, which also stores this reply in mCacheData for
                    // the current breadcrumb.
                    notifyDataSetChanged(signAndRenewSignCount);
                    // A null or empty srList skips the rebuild, so the list is left empty.
                    mCitylist.clear();
                    if (signAndRenewSignCount.getSrList() != null && signAndRenewSignCount.getSrList().size() > 0) {
                        // Each srList entry becomes its own parent row wrapping a one-element
                        // child list, so expanding a row shows only that entry's detail.
                        for (int i = 0; i < signAndRenewSignCount.getSrList().size(); i++) {
                            SignAndRenewSignCount cityRow = new SignAndRenewSignCount();
                            // The row name prefers team name, then hospital name, then area name;
                            // if all three are empty the name is left unset.
                            if (!TextUtils.isEmpty(signAndRenewSignCount.getSrList().get(i).getTeamName())) {
                                cityRow.setName(signAndRenewSignCount.getSrList().get(i).getTeamName());
                            } else if (!TextUtils.isEmpty(signAndRenewSignCount.getSrList().get(i).getHospName())) {
                                cityRow.setName(signAndRenewSignCount.getSrList().get(i).getHospName());
                            } else if (!TextUtils.isEmpty(signAndRenewSignCount.getSrList().get(i).getAreaName())) {
                                cityRow.setName(signAndRenewSignCount.getSrList().get(i).getAreaName());
                            }
                            List<SignAndRenewCityData> list=new ArrayList();
                            list.add(signAndRenewSignCount.getSrList().get(i));
                            cityRow.setSrList(list);
                            mCitylist.add(cityRow);
                        }

                    }
                    // mCitylist is the adapter's backing list, so the adapter must be told after
                    // it is rebuilt.
                    mBaseExpandableAdapter.notifyDataSetChanged();
                } else {
                    toast(event.getErrMessage());
                }
                // Loading is hidden on both success and failure.
                hideLoading();
                break;
        }
    }

    /**
     * Only a non-null reply reaches the chart.
     */
    private void notifyDataSetChanged(SignAndRenewSignCount signAndRenewSignCount) {
        if (signAndRenewSignCount != null) notifyDataCombineChart(signAndRenewSignCount);
    }

    /**
     * 设置年度
     */
    private void initStartDate() {
        if (mOptionPicker == null) {
            // The years run from the year at first build down to 1900, newest first; the list is
            // filled once because the picker is reused.
            for (int i = mYear; i >= 1900; i--) {
                mYearName.add(i + "年");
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
                    if (!TextUtils.isEmpty(option)) {
                        // Strips the suffix, e.g. "2021年" gives 2021 and the label "2021年度", then
                        // reloads for the same scope.
                        mYear = new Integer(option.replace("年", ""));
                        mTvDateStart.setText(option + "度");
                        getData();
                    }
                }
            });
        }
    }
    /**
     * 初始化组合图表
     */
    private void initCombineChartView() {
        // The adapter shares mAreas, so later edits to that list drive the breadcrumb view.
        AreaIndicatorView2.AreaTagAdapter adapter = new AreaIndicatorView2.AreaTagAdapter(mAreas);
        mAreaIndicator.setOnAreaIndicatorClickListener(this);
        mAreaIndicator.setAdapter(adapter);
        // Bar taps come back to onItemClick with the bar's label, area code and hospital id.
        mCombineChartView.setOnItemClickListener(this);
        mCombineChartView.setMarkerView(new SignAndRenewCombineMarkView(this));
    }

    /**
     * Drill-down: appends a breadcrumb named after the tapped bar, reserves a placeholder cache
     * slot, saves the scope being left, switches to the bar's scope and reloads. It is refused
     * while mCacheData is empty, that is before any reply has been stored.
     */
    @Override
    public void onItemClick(String xLabel, String areaCode, String hospId, String level) {
        if (mCacheData != null && mCacheData.size() > 0) {
            showLoading();
            mXLabel = xLabel;
            Rank rank = new Rank();
            rank.setAreaName(mXLabel);
            mAreas.add(rank);
            mAreaIndicator.setSelectPosition(mAreas.size() - 1);
            mAreaIndicator.notifySetDataChanged();
            // 添加缓存区域标识(空数据)
            mCacheData.add(new SignAndRenewSignCount());
            // The saved scope's index equals the breadcrumb index of the level being left, which
            // keeps mScopes one shorter than mAreas.
            mScopes.add(new String[]{pAreaCode, pHospId});
            pHospId = hospId;
            pAreaCode = areaCode;
            getData();
        } else {
            toast("已经不能再钻取了");
        }
    }

    @Override
    public boolean onAreaIndicatorClick(Rank rank, int selectPosition) {
        if (selectPosition < mAreas.size() - 1) {
            pAreaCode = mScopes.get(selectPosition)[0];
            pHospId = mScopes.get(selectPosition)[1];
            // Clearing the label at the root makes the next reply, e.g. after a year change,
            // rebuild the breadcrumbs from the user.
            if (selectPosition == 0) mXLabel = null;
            // Trims from the end: with breadcrumbs [A, B, C] and scopes [sA, sB], tapping 0
            // removes C with sB, then B with sA, leaving [A] and no scopes.
            for (int i = mAreas.size() - 1; i > selectPosition; i--) {
                mAreas.remove(i);
                mCacheData.remove(i);
                mScopes.remove(i - 1);
            }
            mAreaIndicator.setSelectPosition(selectPosition);
            mAreaIndicator.notifySetDataChanged();
            setCombineChartData(mCacheData.get(selectPosition));
        }
        return false;
    }

    /**
     * With no drill label the reply is the top level, so breadcrumbs and cache are reset to a
     * single entry named after the user's area. Otherwise the placeholder added by onItemClick is
     * removed. Either way the reply becomes the last cache entry and is drawn.
     */
    private void notifyDataCombineChart(SignAndRenewSignCount signAndRenewTotal) {
        Rank rank = new Rank();
        if (TextUtils.isEmpty(mXLabel)){
            mAreas.clear();
            mCacheData.clear();
            LoginUser currentUser = MainController.getInstance().getCurrentUser();
            rank.setAreaName(currentUser.getAreaName());
            rank.setCodeId(currentUser.getAreaCode());
            mAreas.add(rank);
            mAreaIndicator.setSelectPosition(mAreas.size() - 1);
            mAreaIndicator.notifySetDataChanged();
        }else {
            mCacheData.remove(mCacheData.size() - 1);
        }
        mCacheData.add(signAndRenewTotal);
        setCombineChartData(signAndRenewTotal);
    }

    /**
     * Builds three parallel series with one bar per srList entry: target from oldSignCount,
     * achieve from signCount and renew from renewCount. A null srList gives three empty series.
     */
    private void setCombineChartData(SignAndRenewSignCount signAndRenewTotal) {
        if (signAndRenewTotal != null) {
            ReferralDataSet dataSet = new ReferralDataSet();
            List<SignAndRenewCityData> total = signAndRenewTotal.getSrList();
            if (total == null) total = new ArrayList<>();

            List<ReferralBarData> targetList = new ArrayList<>();
            for (SignAndRenewCityData sc : total) {
                // Target label: hospital name, else area name, else team name when both are empty;
                // the other two series have no team-name fallback.
                String name="";
                if(TextUtils.isEmpty(sc.getHospName())){
                     name = sc.getAreaName();
                }else {
                     name = sc.getHospName();
                }

                // Each bar also carries the entry's area code and hospital id, with an empty last
                // argument.
                targetList.add(new ReferralBarData(TextUtils.isEmpty(name)?sc.getTeamName():name,sc.getOldSignCount(), sc.getAreaCode(), sc.getHospId(), ""));
            }

            List<ReferralBarData> achieveList = new ArrayList<>();
            for (SignAndRenewCityData sc : total) {
                achieveList.add(new ReferralBarData(TextUtils.isEmpty(sc.getHospName())?sc.getAreaName():sc.getHospName(),sc.getSignCount(), sc.getAreaCode(), sc.getHospId(), ""));
            }
            List<ReferralBarData> renewList = new ArrayList<>();
            for (SignAndRenewCityData sc : total) {
                renewList.add(new ReferralBarData(TextUtils.isEmpty(sc.getHospName())?sc.getAreaName():sc.getHospName(),sc.getRenewCount(), sc.getAreaCode(), sc.getHospId(), ""));
            }
            dataSet.setTargetList(targetList);
            dataSet.setAchieveList(achieveList);
            dataSet.setRenewList(renewList);
            mCombineChartView.setData(dataSet);
        }
    }
    /**
     * Parent rows of the list, rebuilt in onEvent and shared with the adapter by reference.
     */
    private List<SignAndRenewSignCount> mCitylist=new ArrayList<>();
    private void initRecycleView() {
        mBaseExpandableAdapter = new BaseExpandableAdapter(mCitylist) {
            @NonNull
            @Override
            public AbstractAdapterItem<Object> getItemView(Object type) {
                // Types are the ints from getItemViewType; any other value leaves itemView null.
                int theType = (int) type;
                AbstractAdapterItem itemView = null;
                switch (theType) {
                    case ITEM_TYPE_CITY:
                        itemView = new SignAndRenewCityItem();
                        break;
                    case ITEM_TYPE_DETAIL:
                        itemView = new SignAndRenewDetailItem();
                        break;
                }
                return itemView;
            }

            @Override
            public Object getItemViewType(Object t) {
                if (t instanceof SignAndRenewSignCount) {
                    return ITEM_TYPE_CITY;
                } else if (t instanceof SignAndRenewCityData) {
                    return ITEM_TYPE_DETAIL;
                }
                // Any other object maps to -1.
                return -1;
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mBaseExpandableAdapter);
        mBaseExpandableAdapter.collapseAllParents();
        // Both callbacks are empty, so expanding or collapsing triggers nothing else here.
        mBaseExpandableAdapter.setExpandCollapseListener(new BaseExpandableAdapter.ExpandCollapseListener() {
            @Override
            public void onListItemExpanded(int position) {
            }

            @Override
            public void onListItemCollapsed(int position) {

            }
        });
    }

}

/*
 * Drives the manager-side home dashboard: a statistics grid, a sign-status pager (or a
 * Fuzhou-specific fragment), a workload pager and a drill-down ranking list for the user's area or
 * hospital over a year-month range. initData must run before initView, because initView uses the
 * isFuzhou flag, the child fragment lists and the grid adapter that initData creates. Requests go
 * out through ManagerController with the range read back from the two date TextViews. Results come
 * back through onEvent, which passes them to the child fragments and the billboard list. The
 * ranking drill-down keeps two parallel stacks: mAreas for the breadcrumb and mAreaRankMap for
 * each level's rankings; item clicks, breadcrumb clicks and failed requests push and pop them
 * together.
 */
package com.lorvivan.homesigndoctor.manager.fragment.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.base.FilterH5Activity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.activity.profile.AgreementCountManageActivity;
import com.lorvivan.homesigndoctor.constant.UrlH5Manager;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.MultiStatisticsEntity;
import com.lorvivan.homesigndoctor.entity.manager.AppIndexCount;
import com.lorvivan.homesigndoctor.entity.manager.DataMulti;
import com.lorvivan.homesigndoctor.entity.manager.Rank;
import com.lorvivan.homesigndoctor.entity.manager.RankMulti;
import com.lorvivan.homesigndoctor.entity.manager.SignCount;
import com.lorvivan.homesigndoctor.entity.manager.Workload;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.manager.activity.EvaluateAnalyseActivity;
import com.lorvivan.homesigndoctor.manager.activity.ReferralAnalyseActivity;
import com.lorvivan.homesigndoctor.manager.activity.RenewAndGoToSignCountActivity;
import com.lorvivan.homesigndoctor.manager.activity.SignAndRenewSignCountActivity;
import com.lorvivan.homesigndoctor.manager.adapter.BillboardAdapter;
import com.lorvivan.homesigndoctor.manager.adapter.MultiStatisticsManagerAdapter;
import com.lorvivan.homesigndoctor.manager.adapter.SignCountAdapter;
import com.lorvivan.homesigndoctor.manager.adapter.WorkloadAdapter;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView;
import com.lorvivan.homesigndoctor.widget.BillboardIndicatorView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.viewpager.ViewPagerForScrollView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

/**
 * @Description 首页统计管理端
 */

public class HomeManagerFragment extends BaseFragment
        implements BaseQuickAdapter.OnRecyclerViewItemClickListener, BillboardIndicatorView.OnBillboardIndicatorCheckedListener, AreaIndicatorView.OnAreaIndicatorClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.tv_sign_performance)
    TextView mTvPer;
    @BindView(R.id.tv_follow_doctor)
    TextView mTvFollowDoctor;
    @BindView(R.id.area_indicator)
    AreaIndicatorView mAreaIndicator;
    @BindView(R.id.billboard_indicator)
    BillboardIndicatorView mBbIndicator;
    @BindView(R.id.recycler_view)
    RecyclerView mRvSuper;
    @BindView(R.id.ll_referral)
    LinearLayout mLlReferral;
    @BindView(R.id.srv_multi_statistics)
    SuperRecyclerView mSrvMultiStatistics;

    /**
     * These two views hold the query range as year-month text. Every request and the sign-status
     * page read the range back from them, so they are the only store of the selected dates.
     */
    @BindView(R.id.tv_date_end)
    TextView mTvDateEnd;
    @BindView(R.id.tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.ll_sign_status)
    LinearLayout mLlSignStatus;
    @BindView(R.id.tv_sign_label)
    TextView mTvSignLabel;
    @BindView(R.id.view_pager_sign)
    ViewPagerForScrollView mVpSign;
    @BindView(R.id.view_pager_count)
    ViewPagerForScrollView mVpCount;
    @BindView(R.id.indicator_count)
    CircleIndicator mCircleIndicator;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;

    @BindView(R.id.cb_total)
    AppCompatCheckBox mCbTotal;
    @BindView(R.id.cb_indicator)
    AppCompatCheckBox mCbIndicator;
    @BindView(R.id.cb_work_plan)
    AppCompatCheckBox mCbWorkPlan;
    @BindView(R.id.cb_refusal)
    AppCompatCheckBox mCbRefusal;
    @BindView(R.id.cb_followup)
    AppCompatCheckBox mCbFollowup;
    @BindView(R.id.tv_evaluate_analyse2)
    TextView mTvEvaluateAnalyse2;
    @BindView(R.id.tv_billboard_label)
    TextView mTvBillboardLabel;

    @BindView(R.id.ll_item_3)
    LinearLayout mLlItem3;

    /**
     * Adapter for the three-column statistics grid. It is built over mMutilData, which
     * initMultiStatisticsItem fills in initData before the adapter is created.
     */
    MultiStatisticsManagerAdapter mMultiAdapter;
    List<MultiStatisticsEntity> mMutilData;

    /**
     * The sign-count and workload pages are kept as fields as well as in the pager lists, so
     * index-count results can be pushed to each page directly.
     */
    private SignCountOneFragment mSignCountOneFragment;
    private SignCountTwoFragment mSignCountTwoFragment;
    private SignCountThreeFragment mSignCountThreeFragment;
    private WorkloadOneFragment mWorkloadOneFragment;
    private WorkloadTwoFragment mWorkloadTwoFragment;

    private BillboardAdapter mBillboardAdapter;

    /**
     * Each picker is created on the first tap of its date field and reused afterwards.
     */
    private DatePicker mStartDatePicker;
    private DatePicker mEndDatePicker;

    /**
     * Current year and month, taken once in initData. They seed the default range and cap the
     * pickers' year range.
     */
    private int mYear;
    private int mMonth;

    /**
     * Breadcrumb stack for the ranking drill-down. Index 0 is the user's own area or hospital, and
     * each later entry is a ranked row the user tapped. Entry i pairs with entry i of mAreaRankMap
     * once that level's rankings have loaded.
     */
    private List<Rank> mAreas = new ArrayList<>();
    private List<Fragment> mWorkloadFragments = new ArrayList<>();
    private List<Fragment> mSignCountFragments = new ArrayList<>();
    /**
     * Rows shown by the billboard adapter. The list is refilled in place and never replaced,
     * because the adapter was built over this list.
     */
    private List<Rank> mRanks = new ArrayList<>();
    /**
     * Rankings of the level currently shown, keyed by indicator-combination name. toMap rebuilds
     * this map each time a level is loaded or returned to.
     */
    private Map<String, List<Rank>> mRanksMap = new HashMap<>();
    /**
     * Ranking results per level, parallel to mAreas. It can be one entry shorter than mAreas while
     * a drill-down request is pending or after one fails.
     */
    private List<RankMulti> mAreaRankMap = new ArrayList<>();

    /**
     * True until the first onResume. It separates the initial load with a spinner from silent
     * reloads on later resumes.
     */
    private boolean isFirst = true;
    /**
     * Key into mRanksMap for the indicator currently checked. It starts at the TOTAL name, so the
     * first ranking shown is the total list.
     */
    private String mIndicatorValue = BillboardIndicatorView.BillboardIndicatorValue.TOTAL.name();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_manager;
    }

    @Override
    public void initData() {
        String currentDateStr = DateUtils.getCurrentDate();
        mYear = DateUtils.getYear(currentDateStr) ;
        mMonth = DateUtils.getMonth(currentDateStr)+1;

        LoginUser user = MainController.getInstance().getCurrentUser();
        user.getCityCode();
        // isFuzhou is set only here, so initView and every data method depend on initData having
        // run first.
        if (AppUtil.isFzApp()) {
            isFuzhou = true;
        }

        // Pages appear in the order they are added to the list, so One, Two and Three run left to
        // right.
        mSignCountOneFragment = new SignCountOneFragment();
        mSignCountTwoFragment = new SignCountTwoFragment();
        mSignCountThreeFragment = new SignCountThreeFragment();
        mSignCountFragments.add(mSignCountOneFragment);
        mSignCountFragments.add(mSignCountTwoFragment);
        mSignCountFragments.add(mSignCountThreeFragment);

        mWorkloadOneFragment = new WorkloadOneFragment();
        mWorkloadTwoFragment = new WorkloadTwoFragment();
        mWorkloadFragments.add(mWorkloadOneFragment);
        mWorkloadFragments.add(mWorkloadTwoFragment);

        mMutilData = new ArrayList<>();
        initMultiStatisticsItem();
        mMultiAdapter = new MultiStatisticsManagerAdapter(getActivity(), mMutilData);
    }

    @Override
    public void initView() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        // Only doctor-role users get the right-hand switch action, which onClick uses to leave the
        // manager screen.
        if (user.isDoctorRole()) {
            mTitlebar.getRightCtv().setVisibility(View.VISIBLE);
            mTitlebar.getRightCtv().setText("切换");
        }

        initDate();
        // Managers outside the hospital role label the page by area; everyone else labels it by
        // hospital. The same split picks the root breadcrumb in initAreaIndicator.
        if (user.isManagerRoleExcludeHospital()) {
            String areaName = user.getAreaName();
            mTitlebar.setTitle(String.format("管理端-%1$s", areaName));
            mTvSignLabel.setText(String.format("%1$s签约情况", areaName));
            mTvBillboardLabel.setText(String.format("%1$s综合排行", areaName));
        } else {
            String drHospName = user.getDrHospName();
            mTitlebar.setTitle("管理端");
            mTvSignLabel.setText(String.format("%1$s签约情况", drHospName));
            mTvBillboardLabel.setText(String.format("%1$s综合排行", drHospName));
        }

        // The standard sign pager is set up only outside the Fuzhou variant. The Fuzhou variant
        // shows FuzhouSignFragment in its own container instead.
        if (!isFuzhou) {
            SignCountAdapter signCountAdapter = new SignCountAdapter(getFragmentManager(), mSignCountFragments);
            mVpSign.setAdapter(signCountAdapter);
            // With three pages, an offscreen limit of two keeps all three alive whichever one is
            // visible.
            mVpSign.setOffscreenPageLimit(2);
            mCircleIndicator.setViewPager(mVpSign);
        }

        WorkloadAdapter workloadAdapter = new WorkloadAdapter(getFragmentManager(), mWorkloadFragments);
        mVpCount.setAdapter(workloadAdapter);
        mIndicator.setViewPager(mVpCount);

        // The adapter is bound to mRanks itself, so later code must change that list and call
        // notifyDataSetChanged rather than assign a new list.
        mBillboardAdapter = new BillboardAdapter(mActivity, mRanks);
        mBillboardAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.setAdapter(mBillboardAdapter);

        initAreaIndicator();

        mBbIndicator.setOnBillboardIndicatorCheckedListener(this);

        // The Fuzhou fragment is created only in this branch, which is why notifySetDataChanged
        // touches it only when isFuzhou is true.
        if (isFuzhou) {
            mFuzhouSignFragment = new FuzhouSignFragment();
            getFragmentManager().beginTransaction().add(R.id.container_fuzhou,mFuzhouSignFragment).commit();
        }else {
            mLlSignStatus.setVisibility(View.VISIBLE);
        }
        // The same hidden-function switch also drops the first two grid tiles in
        // initMultiStatisticsItem.
        if(AppUtil.isHideFunction()) {
            mLlReferral.setVisibility(View.GONE);
        }
        mSrvMultiStatistics.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mSrvMultiStatistics.setAdapter(mMultiAdapter);
    }

    /**
     * Builds the grid tiles in display order. When functions are hidden the first two are left
     * out, and when AppUtil.isGlyApp() is true two more are added at the end, so the grid holds
     * between four and eight tiles. Each entry gives a title, a label with a line break, an H5 URL
     * and a background.
     */
    private void initMultiStatisticsItem() {


        if (!AppUtil.isHideFunction()) {
            mMutilData.add(new MultiStatisticsEntity("工作进度", "工作进度", UrlH5Manager.adminWorkSchedule(), R.drawable.bg_work_progress));
            mMutilData.add(new MultiStatisticsEntity("随访工作量统计", "随访\n工作量统计", UrlH5Manager.adminFlupStatise(), R.drawable.bg_work_count));
        }

        mMutilData.add(new MultiStatisticsEntity("健康指导工作量统计", "健康指导\n工作量统计", UrlH5Manager.adminHealthIntervente(), R.drawable.bg_health_intervene_count));
        mMutilData.add(new MultiStatisticsEntity("签约居民健康状况分布", "签约居民\n健康状况分布", UrlH5Manager.healthDistribution(), R.drawable.bg_dweller_health_status_distribution));
        mMutilData.add(new MultiStatisticsEntity("评价评分系统", "评价评分系统", "", R.drawable.bg_evaluate_analyse));
        mMutilData.add(new MultiStatisticsEntity("履约统计", "履约统计", UrlH5Manager.obeyOrders(), R.drawable.bg_sign_performance));

        if (AppUtil.isGlyApp()) {
            mMutilData.add(new MultiStatisticsEntity("拒管居民动态", "拒管居民动态", UrlH5Manager.refuseManage(), R.drawable.bg_dweller_dynamic));
            mMutilData.add(new MultiStatisticsEntity("遵从医嘱情况", "遵从医嘱情况", UrlH5Manager.obeyOrders(), R.drawable.bg_follow_doctor));
        }
    }

    /**
     * The default range runs from the same month one year back to the current month. Months below
     * ten get a leading zero: with month 3 both texts end in "-03", and with month 11 they end in
     * "-11". The fixed width keeps the pickers' plain string comparisons in date order.
     */
    private void initDate() {
        if(mMonth<10){
            mTvDateStart.setText((mYear - 1)+"-0"+mMonth);
        }else {
            mTvDateStart.setText((mYear - 1)+"-"+mMonth);
        }
        if(mMonth<10){
            mTvDateEnd.setText((mYear)+"-0"+mMonth);
        }else {
            mTvDateEnd.setText((mYear)+"-"+mMonth);
        }
    }

    /**
     * Resets the breadcrumb to a single root entry for the user's area or hospital and rebinds the
     * indicator. It runs from initView and again after every index-count result, which also clears
     * mAreaRankMap, so both stacks restart together at one level.
     */
    private void initAreaIndicator() {
        mAreas.clear();
        LoginUser user = MainController.getInstance().getCurrentUser();
        Rank rank = new Rank();
        if (user.isManagerRoleExcludeHospital()) {
            rank.setAreaName(user.getAreaName());
            rank.setCodeId(user.getAreaCode());
        } else {
            rank.setAreaName(user.getDrHospName());
            rank.setCodeId(user.getDrHospId());
        }
        mAreas.add(rank);
        AreaIndicatorView.AreaTagAdapter areaTagAdapter = new AreaIndicatorView.AreaTagAdapter(mAreas);
        mAreaIndicator.setOnAreaIndicatorClickListener(this);
        mAreaIndicator.setAdapter(areaTagAdapter);
    }

    /**
     * Loads with a spinner only while isFirst is still true. If this runs before the first
     * onResume, the pair gives one spinner load at start and quiet reloads afterwards.
     */
    @Override
    public void getData() {
        if (isFirst) {
            getData(true);
        }
    }

    /**
     * Chooses the scope of the index-count request. When the role string contains "4", only the
     * hospital id is sent and the area code stays empty; otherwise only the area code is sent.
     */
    public void getData(boolean isLoading) {
        String areaId ="";
        String hospitalId ="";
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        if(loginUser.getDrRole().contains("4")){
            hospitalId =loginUser.getDrHospId();
        }else{
            areaId =loginUser.getAreaCode();
        }
        getIndexCountData(areaId,hospitalId,isLoading);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only clears the flag, since the initial load comes from getData().
        // Later resumes refresh without the loading indicator.
        if (!isFirst) {
            getData(false);
        } else {
            isFirst = false;
        }
    }

    /**
     * Sends the index-count request for the range shown in the date views, using a separate
     * controller call for the Fuzhou variant. onEvent's GET_MANAGE_INDEX_COUNT branch hides the
     * loading on both success and failure.
     */
    public void getIndexCountData(String areaCode, String hospitalId, boolean isLoading) {
        if (isLoading)
            showLoading();
        String startDate = mTvDateStart.getText().toString().trim();
        String endDate = mTvDateEnd.getText().toString().trim();
        if (isFuzhou) {
            ManagerController.getInstance().getManagerIndexCountFuzhou(areaCode, hospitalId,startDate,endDate);
        }else {
            ManagerController.getInstance().getManagerIndexCount(areaCode, hospitalId,startDate,endDate);
        }
    }

    /**
     * Requests one drill-down level's rankings for the same date range. When called from
     * onItemClick, exactly one of areaCode and hospitalId is non-empty. onEvent's GET_RANK branch
     * handles the result and hides this loading.
     */
    public void getRankData(String areaCode, String hospitalId) {
        showLoading();
        String startDate = mTvDateStart.getText().toString().trim();
        String endDate = mTvDateEnd.getText().toString().trim();
        ManagerController.getInstance().getRank(areaCode, hospitalId,startDate,endDate);
    }

    /**
     * One handler serves the title-bar switch, the statistic entries, the date fields and the sign
     * label, dispatching on the view id.
     */
    @OnClick({R.id.ctv_titlebar_right, R.id.tv_evaluate_analyse, 2131298802, R.id.tv_sign_label,
            R.id.ll_sign_renew, R.id.ll_renew_and_goto_signcount,
            R.id.ll_referral, R.id.tv_dweller_dynamic, R.id.tv_follow_doctor,
            R.id.tv_date_start,R.id.tv_date_end,
            R.id.tv_sign_performance, 2131298822, R.id.tv_evaluate_analyse2,
            R.id.tv_dweller_health_status_distribution, R.id.tv_health_intervene_count, R.id.tv_followup_count, R.id.tv_work_progress})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_right:
                // Stores false under sp_is_manager and opens MainActivity. It then finishes the
                // hosting activity, so Back does not return here.
                SharedPreferencesUtil.getInstance().putBoolean("sp_is_manager", false);
                startActivity(MainActivity.class);
                mActivity.finish();
                break;
            case R.id.tv_evaluate_analyse:
            case R.id.tv_evaluate_analyse2:
                // 评价评分系统
                startActivity(EvaluateAnalyseActivity.class);
                break;
            case R.id.ll_sign_renew:
                // 签约和续约服务统计
                startActivity(SignAndRenewSignCountActivity.class);
                break;
            case R.id.ll_renew_and_goto_signcount:
                // 续约和转签约服务统计
                startActivity(RenewAndGoToSignCountActivity.class);
                break;
            case R.id.ll_referral:
                // 转诊分析
                startActivity(ReferralAnalyseActivity.class);
                break;
            case R.id.tv_dweller_dynamic:
                //拒管居民动态
                Intent in = new Intent(mActivity, FilterH5Activity.class);
                in.putExtra("intent_title_h5", "拒管居民动态");
                in.putExtra("intent_url_h5", UrlH5Manager.refuseManage());
                startActivity(in);
                break;
            case R.id.tv_follow_doctor:
                //遵从医嘱情况
                Intent in2 = new Intent(mActivity, FilterH5Activity.class);
                in2.putExtra("intent_title_h5", "遵从医嘱情况");
                in2.putExtra("intent_url_h5", UrlH5Manager.obeyOrders());
                startActivity(in2);
                break;
            case R.id.tv_dweller_health_status_distribution:
                // 签约居民健康状况分布
                Intent in1 = new Intent(mActivity, FilterH5Activity.class);
                in1.putExtra("intent_title_h5", "签约居民健康状况分布");
                in1.putExtra("intent_url_h5", UrlH5Manager.healthDistribution());
                startActivity(in1);
                break;
            case R.id.tv_health_intervene_count:
                // 健康指导工作量统计
                Intent in11 = new Intent(mActivity, FilterH5Activity.class);
                in11.putExtra("intent_title_h5", "健康指导工作量统计");
                in11.putExtra("intent_url_h5", UrlH5Manager.adminHealthIntervente());
                startActivity(in11);
                break;
            case R.id.tv_followup_count:
                // 随访工作量统计
                Intent in21 = new Intent(mActivity, FilterH5Activity.class);
                in21.putExtra("intent_title_h5", "随访工作量统计");
                in21.putExtra("intent_url_h5", UrlH5Manager.adminFlupStatise());
                startActivity(in21);
                break;
            case R.id.tv_sign_performance:
                // 履约统计
                if (!AppUtil.isGpApp()) {
                    startActivity(AgreementCountManageActivity.class);
                }

                break;

            case R.id.tv_work_progress:
                Intent in12 = new Intent(mActivity, FilterH5Activity.class);
                in12.putExtra("intent_title_h5", "工作进度");
                in12.putExtra("intent_url_h5", UrlH5Manager.adminWorkSchedule());
                startActivity(in12);
                break;
            // The picker is built on the first tap and reused; its listener checks the pick
            // against the other date.
            case R.id.tv_date_start:
                initStartDate();
                mStartDatePicker.show();
                break;
            case R.id.tv_date_end:
                initEndDate();
                mEndDatePicker.show();
                break;
            case R.id.tv_sign_label:
                startSignStatusActivity();
                break;
        }
    }

    /**
     * Opens the H5 sign-status page for the user's scope and the current range. For the hospital
     * role (role string contains "4"), the area code is empty and the hospital name is used;
     * otherwise the area code and area name are used. The name is URL-encoded and appended to the
     * URL from homeSignStatus.
     */
    private void startSignStatusActivity() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        String name,areaCode;
        if (user.getDrRole().contains("4")) {
            name = user.getDrHospName();
            areaCode="";
        } else {
            name = user.getAreaName();
            areaCode= user.getAreaCode();
        }
        try {
            Intent intent = new Intent(mActivity, CommonH5Activity.class);
            intent.putExtra("intent_title_h5", String.format("%1$s签约情况", name));
            intent.putExtra("intent_url_h5", UrlH5Manager.homeSignStatus(areaCode,"1",
                    mTvDateStart.getText().toString().trim(),mTvDateEnd.getText().toString().trim()) + URLEncoder.encode(name, "UTF-8"));
            startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // Only these two event codes are handled; any other event is ignored.
        switch (event.getEventCode()) {
            case "GET_MANAGE_INDEX_COUNT":
                if (event.isSuccess()) {
                    // notifySetDataChanged clears mAreaRankMap and pushes the root level's
                    // rankings, then initAreaIndicator cuts the breadcrumb back to the root. After
                    // each index-count load both stacks start again from one level; without the
                    // reset, a deeper breadcrumb would remain over root-level rankings.
                    notifySetDataChanged((AppIndexCount) event.getResult());
                    initAreaIndicator(); // 地区指示器不要删掉
                } else {
                    toast(event.getErrMessage());
                }
                // Runs on both outcomes, closing the loading shown by getIndexCountData when
                // isLoading was true.
                hideLoading();
                break;
            case "GET_RANK":
                if (event.isSuccess()) {
                    // On success, the new level's rankings are pushed onto mAreaRankMap,
                    // completing the entry that onItemClick already added to mAreas.
                    notifySetDataChanged((RankMulti) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // The level pushed by onItemClick has no rank data, so drop it again.
                    if (mAreas.size() > 1 && mAreas.size() > mAreaRankMap.size()) {
                        // Example: after a row at the root is tapped, mAreas has 2 entries and
                        // mAreaRankMap has 1. On failure the tapped entry is removed and the
                        // selection returns to index 0. The size check keeps the root entry from
                        // ever being removed.
                        mAreas.remove(mAreas.size() - 1);
                        mAreaIndicator.setSelectPosition(mAreas.size() - 1);
                        mAreaIndicator.notifySetDataChanged();
                    }
                }
                hideLoading();
                break;
        }
    }

    private FuzhouSignFragment mFuzhouSignFragment;

    private boolean isFuzhou;

    private static final String FUZHOU = "0591";

    /**
     * Distributes one index-count response. Outside the Fuzhou variant the sign totals go to the
     * three sign pages; the Fuzhou variant copies four fields into a DataMulti for
     * FuzhouSignFragment. The workload then goes to both workload pages. The rank stack is cleared
     * before the root rankings are pushed, so they become index 0 of mAreaRankMap.
     */
    private void notifySetDataChanged(AppIndexCount indexCount) {
        if (indexCount != null) {
            if (!isFuzhou)
                notifySignCount(indexCount.getSignTotal());
            else {
                DataMulti multi = new DataMulti();
                multi.setMapPers(indexCount.getMapPers());
                multi.setMapEconomic(indexCount.getMapEconomic());
                multi.setSignTotal(indexCount.getSignTotal());
                multi.setSignTotalState(indexCount.getSignTotalState());
                mFuzhouSignFragment.setData(multi);
            }

            notifyWorkload(indexCount.getMapCount());
            mAreaRankMap.clear();
            notifyRank(indexCount.getRank());
        }
    }

    /**
     * Handles a rank-only response from a drill-down; a null result leaves every list unchanged.
     */
    private void notifySetDataChanged(RankMulti rank) {
        if (rank != null) {
            notifyRank(rank);
        }
    }

    /**
     * Pushes one level onto the rank stack and rebuilds the indicator map from it. It then refills
     * the visible list for the current indicator, so a drill-down keeps whichever indicator
     * combination the user has checked.
     */
    private void notifyRank(RankMulti rank) {
        if (rank != null) {
            mRanks.clear();
            mAreaRankMap.add(rank);
            toMap(rank);
            mRanks.addAll(mRanksMap.get(mIndicatorValue));
            mBillboardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps each indicator-combination name to its ranking list in the given result. The keys must
     * equal the values passed to onBillboardIndicatorChecked and stored in mIndicatorValue. The
     * combination of all four parts reuses the total list. All sixteen keys are overwritten, so
     * the map reflects the last non-null result passed in.
     */
    private void toMap(RankMulti rank) {
        if (rank != null) {
            mRanksMap.put("TOTAL", rank.getTotal());
            mRanksMap.put("WORK", rank.getWork());
            mRanksMap.put("WORKFOLLOWREFUSE", rank.getWorkFollowRefuse());
            mRanksMap.put("WORKFOLLOW", rank.getWorkFollow());
            mRanksMap.put("HEALTHREFUSE", rank.getHealthRefuse());
            mRanksMap.put("WORKFOLLOWHEALTH", rank.getWorkFollowHealth());
            mRanksMap.put("FOLLOWHEALTHREFUSE", rank.getFollowHealthRefuse());
            mRanksMap.put("HEALTH", rank.getHealth());
            mRanksMap.put("WORKHEALTHREFUSE", rank.getWorkHealthRefuse());
            mRanksMap.put("REFUSE", rank.getRefuse());
            mRanksMap.put("FOLLOWREFUSE", rank.getFollowRefuse());
            mRanksMap.put("WORKHEALTH", rank.getWorkHealth());
            mRanksMap.put("WORKREFUSE", rank.getWorkRefuse());
            mRanksMap.put("FOLLOWHEALTH", rank.getFollowHealth());
            mRanksMap.put("FOLLOW", rank.getFollow());
            mRanksMap.put("WORKFOLLOWHEALTHREFUSE", rank.getTotal());
        }
    }

    /**
     * Sends the same SignCount to all three pages. Nothing happens when the count is null or any
     * page field is still null.
     */
    private void notifySignCount(SignCount signCount) {
        if (signCount != null && mSignCountOneFragment != null && mSignCountTwoFragment != null && mSignCountThreeFragment != null) {
            mSignCountOneFragment.notifySetDataChanged(signCount);
            mSignCountTwoFragment.notifySetDataChanged(signCount);
            mSignCountThreeFragment.notifySetDataChanged(signCount);
        }
    }

    /**
     * Both workload pages receive the same object; a null workload is skipped.
     */
    private void notifyWorkload(Workload workload) {
        if (workload != null) {
            mWorkloadOneFragment.notifySetDataChanged(workload);
            mWorkloadTwoFragment.notifySetDataChanged(workload);
        }
    }


    /**
     * Drilling into a ranked row prefers its area code; a row with only a hospital id drills into
     * that hospital, and a row with neither is ignored. The row is added to the breadcrumb and
     * selected at once, before the request returns. The failure branch for GET_RANK in onEvent
     * removes it again.
     */
    @Override
    public void onItemClick(View view, int position) {
        String areaCode = mRanks.get(position).getCodeId();
        String hospitalId = mRanks.get(position).getHospId();
        if (!TextUtils.isEmpty(areaCode)) {
            getRankData(areaCode, "");
            mAreas.add(mRanks.get(position));
            mAreaIndicator.setSelectPosition(mAreas.size() - 1);
            mAreaIndicator.notifySetDataChanged();
        } else if (!TextUtils.isEmpty(hospitalId)) {
            getRankData("", hospitalId);
            mAreas.add(mRanks.get(position));
            mAreaIndicator.setSelectPosition(mAreas.size() - 1);
            mAreaIndicator.notifySetDataChanged();
        }
    }

    /**
     * The start picker offers years from 1900 to the current year and preselects January of the
     * current year. Its listener reads the end text at pick time and accepts the new start only if
     * it sorts strictly before the end. For example, with end "Y-06", choosing "Y-03" is accepted,
     * but choosing "Y-06" is rejected. An accepted pick reloads with a spinner.
     */
    private void initStartDate() {
        if (mStartDatePicker == null) {
            mStartDatePicker = new DatePicker(mActivity, DatePicker.YEAR_MONTH);
            mStartDatePicker.setTitleText("开始时间");
            mStartDatePicker.setTopLineVisible(false);
            mStartDatePicker.setRange(1900, mYear);
            mStartDatePicker.setSelectedItem(mYear, 1, 1);
            mStartDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mStartDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setAnimationStyle(R.style.AnimBottom);
            mStartDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    String endDate = mTvDateEnd.getText().toString();
                    String startDateText = year+"-"+month;
                    if(startDateText.compareTo(endDate)<0){
                        mTvDateStart.setText(year+"-"+month);
                        getData(true);
                    }else {
                        toast("开始时间不能超过结束时间");
                    }

                }
            });
        }
    }

    /**
     * The end picker preselects the current year and month. A pick is accepted only if its text
     * sorts strictly after the start text, so the same month as the start is rejected; an accepted
     * pick reloads with a spinner.
     */
    private void initEndDate() {
        if (mEndDatePicker == null) {
            mEndDatePicker = new DatePicker(mActivity, DatePicker.YEAR_MONTH);
            mEndDatePicker.setTitleText("结束时间");
            mEndDatePicker.setTopLineVisible(false);
            mEndDatePicker.setRange(1900,mYear);
            mEndDatePicker.setSelectedItem(mYear, mMonth, 1);
            mEndDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mEndDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setAnimationStyle(R.style.AnimBottom);
            mEndDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    String startDate = mTvDateStart.getText().toString();
                    String endDateText = year+"-"+month;
                    if(endDateText.compareTo(startDate)>0){
                        mTvDateEnd.setText(year+"-"+month);
                        getData(true);
                    }else {
                        toast("结束时间不能小于开始时间");
                    }
                }
            });
        }
    }

    /**
     * Switches the visible ranking to another indicator combination within the current level,
     * without a request. A key absent from mRanksMap leaves the list empty. The adapter also
     * recolours its progress bars for the chosen indicator.
     */
    @Override
    public void onBillboardIndicatorChecked(CompoundButton buttonView, String indicatorValue, int checkCount) {
        mIndicatorValue = indicatorValue;
        mRanks.clear();
        List<Rank> ranks = mRanksMap.get(indicatorValue);
        if (ranks != null) {
            mRanks.addAll(ranks);
        }
        mBillboardAdapter.setProgressColor(indicatorValue);
        mBillboardAdapter.notifyDataSetChanged();
    }

    /**
     * Tapping an earlier breadcrumb pops every deeper level from both stacks, removing from the
     * top down so indices stay valid. It then restores that level's rankings from mAreaRankMap
     * without a new request. Example: with three levels, tapping position 0 removes index 2 and
     * then index 1 from each list and shows the root rankings. Tapping the last position changes
     * nothing.
     */
    @Override
    public boolean onAreaIndicatorClick(Rank rank, int position) {
        if (position < mAreas.size() - 1) {
            for (int i = mAreas.size() - 1; i > position; i--) {
                mAreas.remove(i);
                mAreaRankMap.remove(i);
            }
            mAreaIndicator.setSelectPosition(position);
            mAreaIndicator.notifySetDataChanged();

            toMap(mAreaRankMap.get(position));
            mRanks.clear();
            mRanks.addAll(mRanksMap.get(mIndicatorValue));
            mBillboardAdapter.notifyDataSetChanged();
        }
        return false;
    }

    /**
     * These return the range exactly as shown in the date views, in year-month form.
     */
    public String getStartDate(){return mTvDateStart.getText().toString();}
    public String getEndDate(){return mTvDateEnd.getText().toString();}

}

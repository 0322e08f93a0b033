/*
 * Shows a doctor's performance screen. initData asks MainController for performance counts for the
 * current user's area code, hospital id, selected team id and doctor id, and builds the statistic
 * tiles. initView attaches the rank list and a three-column tile grid. The reply comes back
 * through onEvent under "performance_count", where fillCount writes four counts into text views
 * and refills the rank rows. Taps on the title-bar button and on fixed text views open
 * CommonH5Activity with a title and URL, or open another activity. The rank list object is shared
 * by the adapter and fillCount, so it is cleared and refilled rather than replaced.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.followup.FollowupTripRecordActivity;
import com.lorvivan.homesigndoctor.adapter.MultiStatisticsAdapter;
import com.lorvivan.homesigndoctor.adapter.PerformanceAppraisalRankAdapter;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.MultiStatisticsEntity;
import com.lorvivan.homesigndoctor.entity.PerformanceCount;
import com.lorvivan.homesigndoctor.entity.RankCount;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效考评
 */

public class PerformanceAppraisalActivity extends BaseActivity {
    @BindView(R.id.tv_follow_doctor)
    TextView mTvFollowDoctor;
    @BindView(R.id.tv_dweller_dynamic)
    TextView mTvDwellerDynamic;
    @BindView(R.id.tv_help_count)
    TextView mTvHelpCount;
    @BindView(R.id.tv_consult_count)
    TextView mTvConsultCount;
    @BindView(R.id.tv_no_pay_count)
    TextView mTvNoPayCount;
    @BindView(R.id.tv_sign_count)
    TextView mTvSignCount;
    @BindView(R.id.tv_sign_performance)
    TextView mTvPer;
    @BindView(R.id.super_recycler_view)
    RecyclerView mRvSuper;
    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.srv_multi_statistics)
    SuperRecyclerView mSrvMultiStatistics;
    @BindView(R.id.ll_item_3)
    LinearLayout llItem3;

    /**
     * Wraps mRankCounts directly, so fillCount must edit that same list and then notify this
     * adapter.
     */
    private PerformanceAppraisalRankAdapter mAdapter;

    /**
     * Created once and handed to the adapter in initView; assigning a new list here later would
     * leave the adapter showing the old one.
     */
    private List<RankCount> mRankCounts = new ArrayList<>();

    /**
     * Filled by initMultiStatistics in initData before mMultiAdapter is made from it.
     */
    private List<MultiStatisticsEntity> mMultiData;
    private MultiStatisticsAdapter mMultiAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_performance_appraisal;
    }

    @Override
    public void initData() {
        // The loading state is cleared only in onEvent, once the "performance_count" reply
        // arrives, whether it succeeded or failed.
        showLoading();
        // The user is used without a null check, so a current user must exist when this screen
        // starts.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        //主页统计
        MainController.getInstance().getPerformanceCount(
                loginUser.getDrHospAreaCode(),//行政区域代码
                loginUser.getDrHospId(),//机构id
                loginUser.getDrSelectedTeamId(),//团队id
                loginUser.getId());//医生id

        // The list must be filled before the adapter is built from it, so the adapter starts with
        // every tile.
        mMultiData = new ArrayList<>();
        initMultiStatistics();
        mMultiAdapter = new MultiStatisticsAdapter(this, mMultiData);
    }

    /**
     * Tile order is insertion order: with isHideFunction false and isGlyApp true there are 2 + 3 +
     * 2 = 7 tiles, and with isHideFunction true and isGlyApp false only the middle 3.
     */
    private void initMultiStatistics() {
        if (!AppUtil.isHideFunction()) {
            mMultiData.add(new MultiStatisticsEntity("工作进度", "工作进度", UrlH5.workProgress(), R.drawable.bg_work_progress));
            mMultiData.add(new MultiStatisticsEntity("随访工作量", "随访工作量统计", UrlH5.workCount(), R.drawable.bg_work_count));
        }

        mMultiData.add(new MultiStatisticsEntity("健康指导工作量", "健康指导\n工作量统计", UrlH5.healthIntervente(), R.drawable.bg_health_intervene_count));
        mMultiData.add(new MultiStatisticsEntity("签约居民健康状况分布", "签约居民\n健康状况分布", UrlH5.healthDistribution(), R.drawable.bg_dweller_health_status_distribution));
        mMultiData.add(new MultiStatisticsEntity("履约统计", "履约统计", UrlH5.workProgress(), R.drawable.bg_sign_performance));
        if (AppUtil.isGlyApp()) {
            mMultiData.add(new MultiStatisticsEntity("拒管居民动态", "拒管居民动态", UrlH5.refuseManage(), R.drawable.bg_dweller_dynamic));
            mMultiData.add(new MultiStatisticsEntity("遵从医嘱情况", "遵从医嘱情况", UrlH5.obeyOrders(), R.drawable.bg_follow_doctor));
        }
    }

    @Override
    public void initView() {
        mAdapter = new PerformanceAppraisalRankAdapter(mRankCounts);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);

        // Three columns, so 7 tiles take three rows, with one tile in the last row.
        mSrvMultiStatistics.setLayoutManager(new GridLayoutManager(this, 3));
        // mMultiAdapter is assigned only in initData, so this relies on initData having run before
        // initView.
        mSrvMultiStatistics.setAdapter(mMultiAdapter);

        // The flag that drops the first two tiles also hides the right title-bar button, which
        // onClick uses to open FollowupTripRecordActivity.
        if (AppUtil.isHideFunction()) mTitlebar.getRightCtv().setVisibility(View.GONE);
    }

    @OnClick({R.id.ctv_titlebar_right
            , R.id.tv_work_progress
            , R.id.tv_followup_count
            , R.id.tv_health_intervene_count
            , R.id.tv_dweller_health_status_distribution
            , R.id.tv_dweller_dynamic
            , R.id.tv_follow_doctor
            , R.id.tv_sign_performance
    })
    public void onClick(View view) {
        // Built up front for the H5 cases; each case adds its title and URL under the keys
        // "intent_title_h5" and "intent_url_h5".
        Intent intent = new Intent(this, CommonH5Activity.class);
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                startActivity(FollowupTripRecordActivity.class);
                // Returns instead of breaking, so the shared startActivity(intent) at the end is
                // skipped.
                return;
            case R.id.tv_dweller_dynamic:
                intent.putExtra("intent_title_h5", "拒管居民动态");
                intent.putExtra("intent_url_h5", UrlH5.refuseManage());
                break;
            case R.id.tv_follow_doctor:
                intent.putExtra("intent_title_h5", "遵从医嘱情况");
                intent.putExtra("intent_url_h5", UrlH5.obeyOrders());
                break;
            case R.id.tv_work_progress:
                intent.putExtra("intent_title_h5", "工作进度");
                intent.putExtra("intent_url_h5", UrlH5.workProgress());
                break;
            case R.id.tv_followup_count:
                intent.putExtra("intent_title_h5", "随访工作量");
                intent.putExtra("intent_url_h5", UrlH5.workCount());
                break;
            case R.id.tv_health_intervene_count:
                intent.putExtra("intent_title_h5", "健康指导工作量");
                intent.putExtra("intent_url_h5", UrlH5.healthIntervente());
                break;
            case R.id.tv_dweller_health_status_distribution:
                intent.putExtra("intent_title_h5", "签约居民健康状况分布");
                intent.putExtra("intent_url_h5", UrlH5.healthDistribution());
                break;
            case R.id.tv_sign_performance:
                // When isGpApp is false, the intent is swapped for one to AgreementCountActivity
                // carrying a true flag; otherwise it opens the same H5 page as the matching tile.
                if (!AppUtil.isGpApp()) {
                    intent = new Intent(this, AgreementCountActivity.class);
                    intent.putExtra("INTENT_SIGN_PERFORMANCE_DR", true);
                } else {
                    intent.putExtra("intent_title_h5", "履约统计");
                    intent.putExtra("intent_url_h5", UrlH5.workProgress());
                }
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onEvent(DataEvent bEvent) {
        // Only "performance_count" is handled; other event codes pass through untouched.
        switch (bEvent.getEventCode()) {
            case "performance_count":
                if (bEvent.isSuccess()) {
                    // The cast assumes the result is a PerformanceCount; a null result passes the
                    // cast and is then ignored by fillCount.
                    fillCount((PerformanceCount) bEvent.getResult());
                } else {
                    toast(bEvent.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void fillCount(PerformanceCount result) {
        // On a null result the text views and rank rows keep their previous contents.
        if (result != null) {
            // Appending "" turns each value into text whatever its type.
            mTvSignCount.setText(result.getQysr() + "");
            mTvNoPayCount.setText(result.getWjf() + "");
            mTvConsultCount.setText(result.getZxs() + "");
            mTvHelpCount.setText(result.getQzl() + "");

            // Clearing and refilling keeps the list object the adapter holds; addAll throws a
            // NullPointerException if getSum returns null.
            mRankCounts.clear();
            mRankCounts.addAll(result.getSum());
            mAdapter.notifyDataSetChanged();
        }
    }

}

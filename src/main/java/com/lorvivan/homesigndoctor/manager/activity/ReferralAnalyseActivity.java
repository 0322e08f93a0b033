/*
 * Screen that loads referral statistics for an area or hospital over a year-month range and lets
 * the user drill down into its sub-units. The opening range is built from the current year and
 * month, and the starting area code or hospital id is chosen by the user's role. getData asks
 * ManagerController for figures, and the answer comes back through onEvent as a
 * GET_REFERRAL_ANALYSE event, which notifyDataSetChanged caches and setChartData renders. Three
 * lists kept at the same index form a breadcrumb stack: clicking a chart bar pushes a level and
 * queries it, and clicking a breadcrumb pops back and redraws from the cache.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.LineData;
import com.lorvivan.homesigndoctor.entity.manager.Rank;
import com.lorvivan.homesigndoctor.entity.manager.ReferralBarData;
import com.lorvivan.homesigndoctor.entity.manager.ReferralBarLineData;
import com.lorvivan.homesigndoctor.entity.manager.ReferralCount;
import com.lorvivan.homesigndoctor.entity.manager.ReferralDataSet;
import com.lorvivan.homesigndoctor.entity.manager.ReferralPieData;
import com.lorvivan.homesigndoctor.listener.OnReferralItemClickListener;
import com.lorvivan.homesigndoctor.manager.ColorTemplate;
import com.lorvivan.homesigndoctor.manager.PieMarkView;
import com.lorvivan.homesigndoctor.manager.ReferralCombineMarkView;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView2;
import com.lorvivan.homesigndoctor.widget.ReferralCombineChartView;
import com.lorvivan.homesigndoctor.widget.RoundProgressBar;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @description : 转诊数据分析
 */
public class ReferralAnalyseActivity extends BaseActivity implements OnReferralItemClickListener, AreaIndicatorView2.OnAreaIndicatorClickListener {
    @BindView(R.id.area_indicator_view)
    AreaIndicatorView2 mAreaIndicator;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.tv_empty_hint_pie)
    TextView mTvPieEmptyhint;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.rpb_sign_percent)
    RoundProgressBar mRpbSignPercent;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.rpb_sign_percent_target)
    RoundProgressBar mRpbSignPercentTarget;
    @BindView(R.id.tv_total_count_target)
    TextView mTvTotalCountTarget;
    @BindView(R.id.combine_chart_view)
    ReferralCombineChartView mCombineChartView;
    /**
     * Breadcrumb levels shown by the area indicator, root first; index i matches mCacheData and
     * mQueryIds at index i.
     */
    private List<Rank> mAreas = new ArrayList<>();
    /**
     * Rendered result for each breadcrumb level, used to redraw a level when a breadcrumb is
     * clicked; the top slot holds an empty placeholder while a drill-down request is pending.
     */
    private List<ReferralBarLineData> mCacheData = new ArrayList<ReferralBarLineData>();
    /**
     * Area code and hospital id queried for each breadcrumb, kept at the same index as mAreas.
     */
    private List<String[]> mQueryIds = new ArrayList<String[]>();
    @BindView(R.id.ll_referral_analyse_org_jc)
    LinearLayout mLlReferralAnalyseOrgJc;
    @BindView(R.id.ll_referral_analyse_org_sj)
    LinearLayout mLlReferralAnalyseOrgSj;
    @BindView(R.id.tv_count_org_jc)
    TextView mTvCountOrgJc;
    @BindView(R.id.tv_count_org_sj)
    TextView mTvCountOrgSj;
    @BindView(R.id.tv_rate_out_restore)
    TextView mTvRateOutRestore;
    @BindView(R.id.tv_sign_count)
    TextView mTvSignCount;
    @BindView(R.id.tv_sign_count_target)
    TextView mTvSignCountTarget;
    @BindView(R.id.pie_chart_focus_group)
    PieChart mChartRestore;
    @BindView(R.id.ll_referral_out)
    LinearLayout mLlReferralOut;
    @BindView(R.id.tv_count_in)
    TextView mTvCountIn;
    @BindView(R.id.tv_count_out)
    TextView mTvCountOut;
    @BindView(R.id.ll_referral_analyse_org_count)
    LinearLayout mLlReferralAnalyseOrgCount;
    @BindView(R.id.ll_count_all)
    LinearLayout mLlCountAll;
    @BindView(R.id.tv_sjkfzczl)
    TextView mTvSjkfzczl;
    @BindView(R.id.tv_sjzrl)
    TextView mTvSjzrl;
    @BindView(R.id.tv_sjkfzcrs)
    TextView mTvSjkfzcrs;
    @BindView(R.id.tv_sjzrrs)
    TextView mTvSjzrrs;
    @BindView(R.id.tv_sjqtzcl)
    TextView mTvSjqtzcl;
    @BindView(R.id.tv_sjqtzcrs)
    TextView mTvSjqtzcrs;
    @BindView(R.id.tv_analyse_jc_label)
    TextView mTvAnalyseJcLabel;
    /**
     * 日期
     */
    @BindView(R.id.tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.tv_date_end)
    TextView mTvDateEnd;
    /**
     * Both pickers are created on first use by initStartDate and initEndDate and reused
     * afterwards.
     */
    private DatePicker mStartDatePicker;
    private DatePicker mEndDatePicker;
    /**
     * Stays empty until the first bar click; notifyDataSetChanged uses its emptiness to tell the
     * initial load apart from a drill-down response, and nothing here resets it.
     */
    private String mXLabel;
    /**
     * Parameters of the next findReferral request; time values are the "yyyy-MM" label texts, and
     * only one of area code or hospital id is set on the first load.
     */
    private String pAreaCode, pHospId, pTimeStart, pTimeEnd;
    /**
     * Current year and month from initData, used for the default range and the picker limits.
     */
    private int mYear;
    private int mMonth;

    @Override
    public int getContentViewId() {
        return R.layout.activity_analyse_referral;
    }

    @Override
    public void initData() {
        String currentDate = DateUtils.getCurrentDate();
        mYear = DateUtils.getYear(currentDate);
        // Adds one to the month that DateUtils returns, and initDate then writes the result
        // directly as the month in the labels.
        mMonth = DateUtils.getMonth(currentDate) + 1;
    }

    @Override
    public void initView() {
        // Must run before the label texts are read into pTimeStart and pTimeEnd below, or the
        // first request would carry the layout's default text.
        initDate();
        mRlEmpty.setVisibility(View.GONE);
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        // A role string containing "4" queries by the user's hospital id; any other role queries
        // by area code, leaving the other parameter null.
        if (currentUser.getDrRole().contains("4")) {
            pHospId = currentUser.getDrHospId();
        } else {
            pAreaCode = currentUser.getAreaCode();
        }
        pTimeStart = mTvDateStart.getText().toString();
        pTimeEnd = mTvDateEnd.getText().toString();
        //初始化
        initPieChart(mChartRestore);
        AreaIndicatorView2.AreaTagAdapter adapter = new AreaIndicatorView2.AreaTagAdapter(mAreas);
        mAreaIndicator.setOnAreaIndicatorClickListener(this);
        mAreaIndicator.setAdapter(adapter);
        mCombineChartView.setOnItemClickListener(this);
        mCombineChartView.setMarkerView(new ReferralCombineMarkView(this));
    }

    /**
     * Default range runs from the same month one year back to the current month, zero-padded to
     * two digits: month 3 gives "Y-1-03" to "Y-03", and month 11 gives "Y-1-11" to "Y-11".
     */
    private void initDate() {
        int startYear = mYear - 1;
        if (mMonth < 10) {
            mTvDateStart.setText(startYear + "-0" + mMonth);
        } else {
            mTvDateStart.setText(startYear + "-" + mMonth);
        }
        if (mMonth < 10) {
            mTvDateEnd.setText(mYear + "-0" + mMonth);
        } else {
            mTvDateEnd.setText(mYear + "-" + mMonth);
        }
    }

    @Override
    public void getData() {
        // Only sends the request; the loading indicator is hidden in onEvent whether the call
        // succeeds or fails.
        showLoading();
        ManagerController.getInstance().findReferral(pAreaCode, pHospId, pTimeStart, pTimeEnd);
    }


    /**
     * Turns off the hole, centre text, slice labels, description, rotation and the no-data text;
     * percent mode makes the chart show each slice as a share of the sum.
     */
    private void initPieChart(PieChart pieChart) {
        pieChart.setDrawCenterText(false);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(true);
        pieChart.clearAnimation();
        pieChart.setRotationEnabled(false);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setWordWrapEnabled(true);
    }


    @OnClick({R.id.ctv_titlebar_left, R.id.tv_date_start, R.id.tv_date_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            case R.id.tv_date_start:
                // The picker must be built before show(); initStartDate does nothing when one
                // already exists.
                initStartDate();
                mStartDatePicker.show();
                break;
            case R.id.tv_date_end:
                initEndDate();
                mEndDatePicker.show();
                break;
        }
    }

    @Override
    public void onItemClick(String xLabel, String areaCode, String hospId, String level) {
        // Drilling is allowed only after at least one result has been cached, meaning the initial
        // load succeeded.
        if (mCacheData != null && mCacheData.size() > 0) {
            showLoading();
            mXLabel = xLabel;
            Rank rank = new Rank();
            rank.setAreaName(mXLabel);
            mAreas.add(rank);
            mAreaIndicator.setSelectPosition(mAreas.size() - 1);
            mAreaIndicator.notifySetDataChanged();
            //add data 因为当前点击查询的数据未返回，所以全部设置为空，防止在当前页面（未返回数据前），又点击导致，mCacheData的index混乱
            mCacheData.add(new ReferralBarLineData());
            pHospId = hospId;
            pAreaCode = areaCode;
            // Saved so a later breadcrumb click can restore this level's query parameters.
            mQueryIds.add(new String[]{areaCode, hospId});
            getData();
            // Block visibility set here is provisional; setChartData may overwrite it when the
            // reply arrives, for result "1" or for hospital roles.
            if (!TextUtils.isEmpty(hospId)) {
                if ("1".equals(level)) {
                    mLlReferralAnalyseOrgJc.setVisibility(View.GONE);
                    mLlReferralAnalyseOrgSj.setVisibility(View.VISIBLE);
                } else {
                    mLlReferralAnalyseOrgJc.setVisibility(View.VISIBLE);
                    mLlReferralAnalyseOrgSj.setVisibility(View.GONE);
                }
            }
        } else {
            // Reached when nothing is cached yet, so no bar click is acted on.
            toast("已经不能再钻取了");
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_REFERRAL_ANALYSE":
                // A successful result goes through notifyDataSetChanged, which ignores a null
                // result but still shows the content area below.
                if (event.isSuccess()) {
                    ReferralBarLineData barLineData = (ReferralBarLineData) event.getResult();
                    notifyDataSetChanged(barLineData);
                    mRlEmpty.setVisibility(View.GONE);
                    mLlContent.setVisibility(View.VISIBLE);
                } else {
                    // On failure the error text replaces the content; a breadcrumb and placeholder
                    // pushed by onItemClick stay in the lists.
                    mTvEmptyHint.setText(event.getErrMessage());
                    mRlEmpty.setVisibility(View.VISIBLE);
                    mLlContent.setVisibility(View.GONE);
                }
                hideLoading();
                break;
        }
    }

    /**
     * Pushes a newly arrived result onto the cache and renders it; a null result changes nothing.
     */
    private void notifyDataSetChanged(ReferralBarLineData barLineData) {
        if (barLineData != null) {
            Rank rank = new Rank();
            if (TextUtils.isEmpty(mXLabel)) {//初始
                // First load, or any reload before a drill-down: all three lists restart from a
                // single root level named after the user's area and holding the current query
                // parameters.
                mAreas.clear();
                mCacheData.clear();
                mQueryIds.clear();
                mQueryIds.add(new String[]{pAreaCode, pHospId});
                LoginUser currentUser = MainController.getInstance().getCurrentUser();
                rank.setAreaName(currentUser.getAreaName());
                rank.setCodeId(currentUser.getAreaCode());
                mAreas.add(rank);
                mAreaIndicator.setSelectPosition(mAreas.size() - 1);
                mAreaIndicator.notifySetDataChanged();
            } else {//移除初始设置的空数据
                // Replaces the placeholder that onItemClick pushed for this level, so the cache
                // stays aligned with the breadcrumbs.
                mCacheData.remove(mCacheData.size() - 1);
            }
            mCacheData.add(barLineData);
            setChartData(barLineData);
        }
    }

    /**
     * Fills every widget from one result; called for new data and for cached data when a
     * breadcrumb is clicked.
     */
    private void setChartData(ReferralBarLineData barLineData) {
        setCombineChartData(barLineData);
        setCircleChartData(barLineData);
        setPieChartData(barLineData);
        mTvCountIn.setText(barLineData.getZzrl());
        mTvCountOut.setText(barLineData.getZzcl());
        mTvRateOutRestore.setText(barLineData.getKfzb() + "%");
        //根据结果code来显示
        if ("1".equals(barLineData.getResult())) {
            // Result "1" shows the org-count block, combined chart and totals, filled from the
            // sj-prefixed fields, and shows both org blocks.
            mLlReferralAnalyseOrgCount.setVisibility(View.VISIBLE);
            mCombineChartView.setVisibility(View.VISIBLE);
            mLlCountAll.setVisibility(View.VISIBLE);
            mTvSjkfzczl.setText(String.format("康复转出总量：%1$s次", barLineData.getSjkfzczl()));
            mTvSjzrl.setText(String.format("转入总量：%1$s次", barLineData.getSjzrl()));
            mTvSjkfzcrs.setText(String.format("康复转出人数：%1$s人", barLineData.getSjkfzcrs()));
            mTvSjzrrs.setText(String.format("转入人数：%1$s人", barLineData.getSjzrrs()));
            mTvSjqtzcl.setText(String.format("其他原因转出量：%1$s人", barLineData.getSjqtzcl()));
            mTvSjqtzcrs.setText(String.format("其他转出人数：%1$s人", barLineData.getSjqtzcrs()));
            mLlReferralAnalyseOrgJc.setVisibility(View.VISIBLE);
            mLlReferralAnalyseOrgSj.setVisibility(View.VISIBLE);
        } else if ("2".equals(barLineData.getResult())) {
            // Result "2" hides those blocks and fills the same labels from the general fields; any
            // other result code leaves earlier visibility and texts as they were.
            mLlReferralAnalyseOrgCount.setVisibility(View.GONE);
            mCombineChartView.setVisibility(View.GONE);
            mLlCountAll.setVisibility(View.GONE);
            mTvSjkfzczl.setText(String.format("康复转出总量：%1$s次", barLineData.getKfzzzl()));
            mTvSjzrl.setText(String.format("转入总量：%1$s次", barLineData.getZzzl()));
            mTvSjkfzcrs.setText(String.format("康复转出人数：%1$s人", barLineData.getKfzzrs()));
            mTvSjzrrs.setText(String.format("转入人数：%1$s人", barLineData.getZzrs()));
            mTvSjqtzcl.setText(String.format("其他原因转出量：%1$s人", barLineData.getQtzcl()));
            mTvSjqtzcrs.setText(String.format("其他转出人数：%1$s人", barLineData.getQtzcs()));
        }
        //医院角色按层级只显示对应的机构数据
        if (MainController.getInstance().getCurrentUser().isRoleHospital()) {
            // For hospital users this overrides the org-block visibility set above: higher-level
            // hospitals see only the sj block, and others see only the jc block.
            if (MainController.getInstance().getCurrentUser().isRoleHigher()) {
                mLlReferralAnalyseOrgJc.setVisibility(View.GONE);
                mLlReferralAnalyseOrgSj.setVisibility(View.VISIBLE);
            } else {
                mLlReferralAnalyseOrgJc.setVisibility(View.VISIBLE);
                mLlReferralAnalyseOrgSj.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds four series of equal length from getZqList, one entry per sub-unit in list order: two
     * bar series and two rate lines.
     */
    private void setCombineChartData(ReferralBarLineData data) {
        if (data != null) {
            ReferralDataSet dataSet = new ReferralDataSet();
            // 1.柱状图
            List<ReferralCount> total = data.getZqList();
            //标签、数量、区划编码、机构编码、机构层级
            List<ReferralBarData> targetList = new ArrayList<>();
            // Bars hold the zzrl and zzcl counts; each bar also carries area code, hospital id and
            // level so a click can be passed to onItemClick for drilling.
            for (ReferralCount sc : total) {
                targetList.add(new ReferralBarData(getXLabel(sc.getAreaName(), sc.getHospName()),
                        StringUtil.toFloat(sc.getZzrl()), sc.getAreaCode(), sc.getHospId(), sc.getLevel()));
            }
            List<ReferralBarData> achieveList = new ArrayList<>();
            for (ReferralCount sc : total) {
                achieveList.add(new ReferralBarData(getXLabel(sc.getAreaName(), sc.getHospName()),
                        StringUtil.toFloat(sc.getZzcl()), sc.getAreaCode(), sc.getHospId(), sc.getLevel()));
            }
            dataSet.setTargetList(targetList);
            dataSet.setAchieveList(achieveList);

            //2.折线图
            List<LineData> targetRateList = new ArrayList<>();
            // Lines hold the kfzb and kfzcl rates, labelled the same way as the bars.
            for (ReferralCount sc : total) {
                targetRateList.add(new LineData(getXLabel(sc.getAreaName(), sc.getHospName()),
                        StringUtil.toFloat(sc.getKfzb())));
            }
            List<LineData> achieveRateList = new ArrayList<>();
            for (ReferralCount sc : total) {
                achieveRateList.add(new LineData(getXLabel(sc.getAreaName(), sc.getHospName()),
                        StringUtil.toFloat(sc.getKfzcl())));
            }
            dataSet.setTargetRateList(targetRateList);
            dataSet.setAchieveRateList(achieveRateList);
            mCombineChartView.setData(dataSet);
        }
    }

    /**
     * Fills the jc summary: org counts, totals and two ring progress bars.
     */
    private void setCircleChartData(ReferralBarLineData barLineData) {
        if (barLineData != null) {
            // Uses the top breadcrumb, which is never empty here because notifyDataSetChanged
            // seeds the root before any render.
            mTvAnalyseJcLabel.setText(mAreas.get(mAreas.size() - 1).getAreaName());
            //机构数量
            mTvCountOrgJc.setText(String.format("%1$s个", barLineData.getJcCount()));
            mTvCountOrgSj.setText(String.format("%1$s个", barLineData.getSjCount()));
            //转出总量、转入量、康复转入人数、转出人数
            mTvSignCount.setText(String.format("转出总量：%1$s次", barLineData.getJczczs()));
            mTvSignCountTarget.setText(String.format("转入总量：%1$s次", barLineData.getJczhl()));
            mTvTotalCountTarget.setText(String.format("康复转入人数：%1$s人", barLineData.getJckfzhrs()));
            // Rates arrive as strings and are parsed with StringUtil.toFloat before being passed
            // to the ring progress bars.
            float signRate = StringUtil.toFloat(barLineData.getJczcl());
            mRpbSignPercent.setProgress(signRate);
            float signTargetRate = StringUtil.toFloat(barLineData.getJckfzhl());
            mRpbSignPercentTarget.setProgress(signTargetRate);
            //转出人数
            if (barLineData.getZzlist() != null && barLineData.getZzlist().size() > 0) {
                // The referral-out row opens the patient list only when zzlist has entries; the
                // list is passed as the "intent_dweller" extra.
                mTvTotalCount.setText(Html.fromHtml(String.format(getString(R.string.referral_out_count_color), barLineData.getJczcrs())));
                mLlReferralOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ReferralAnalyseActivity.this, ReferralPatientActivity.class);
                        intent.putParcelableArrayListExtra("intent_dweller", barLineData.getZzlist());
                        startActivity(intent);
                    }
                });
            } else {
                // Clearing the listener stops the row from opening a list left over from earlier
                // data.
                mTvTotalCount.setText(String.format("转出人数：：%1$s人", barLineData.getJczcrs()));
                mLlReferralOut.setOnClickListener(null);
            }
        }
    }

    /**
     * Pie of two return kinds, sjkfzhl and sjqtzhl; when their total is zero the chart is hidden
     * and a hint is shown.
     */
    private void setPieChartData(ReferralBarLineData barLineData) {
        if (barLineData != null) {
            //康复转回百分比
            List<ReferralPieData> oriData = new ArrayList<ReferralPieData>();
            ReferralPieData pdata = new ReferralPieData();
            pdata.setName("康复转回");
            pdata.setTitle("");
            pdata.setValue(StringUtil.toFloat(barLineData.getSjkfzhl()));
            oriData.add(pdata);
            ReferralPieData pdata1 = new ReferralPieData();
            pdata1.setName("终结转回");
            pdata1.setTitle("");
            pdata1.setValue(StringUtil.toFloat(barLineData.getSjqtzhl()));
            oriData.add(pdata1);
            // Computed with getTotal, so the sum is truncated; the marker view is given this same
            // total.
            double total = getTotal(oriData);
            if (total == 0) {
                mTvPieEmptyhint.setVisibility(View.VISIBLE);
                mChartRestore.setVisibility(View.GONE);
            } else {
                mTvPieEmptyhint.setVisibility(View.GONE);
                mChartRestore.setVisibility(View.VISIBLE);
                PieMarkView pieMarkView = new PieMarkView(this);
                pieMarkView.setCount(total);
                pieMarkView.setChartView(mChartRestore);
                mChartRestore.setMarker(pieMarkView);
                PieData data = initDataOption(oriData);
                mChartRestore.setData(data);
                mChartRestore.invalidate();
            }
        }
    }

    /**
     * Each slice gets its value as a fraction of the total: values 3 and 1 give total 4, so
     * entries 0.75 and 0.25.
     */
    @NonNull
    private PieData initDataOption(List<ReferralPieData> oriData) {
        double total = getTotal(oriData);
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < oriData.size(); i++) {
            entries.add(new PieEntry(getPercentValue(oriData.get(i).getValue(), total), oriData.get(i).getName()));
        }
        // Empty label, no gap between slices, a 5-unit outward shift for the selected slice,
        // values hidden, and colors from ColorTemplate.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        // 跳出空隙，深度
        dataSet.setSliceSpace(0f);
        // 选择中的扇形，扇形向外扩展
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        dataSet.setColors(ColorTemplate.getColors());

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        //设置值字体颜色
        data.setValueTextColor(Color.WHITE);
        return data;
    }

    /**
     * Uses the area name when present, otherwise the hospital name, otherwise an empty string.
     */
    private String getXLabel(String areaName, String hospName) {
        String xLabel = "";
        if (!TextUtils.isEmpty(areaName)) {
            xLabel = areaName;
        } else {
            if (!TextUtils.isEmpty(hospName)) {
                xLabel = hospName;
            }
        }
        return xLabel;
    }

    /**
     * Sums the values in an int, so each step truncates: 2.5 then 1.5 gives (int)2.5 = 2, then
     * (int)(2 + 1.5) = 3; a null or empty list gives 0.
     */
    private double getTotal(List<ReferralPieData> list) {
        int count = 0;
        if (list != null && list.size() > 0) {
            for (ReferralPieData pieData : list) {
                count += pieData.getValue();
            }
        }
        return count;
    }

    /**
     * Returns value/total as a float fraction, or 0 when total is zero or negative, which avoids
     * division by zero.
     */
    private float getPercentValue(double value, double total) {
        if (total > 0) {
            return (float) (value / total);
        } else {
            return 0f;
        }
    }

    /**
     * The "##" pattern drops the decimals before the result goes to convertWan.
     */
    private String formatter(double value) {
        DecimalFormat df = new DecimalFormat("##");
        //返回 10万 形式的字符串
        return convertWan(df.format(value));
    }

    /**
     * Strings of five or more characters are divided by 10000 and shown with one decimal and the 万
     * suffix: "123456" gives 12.3456, shown as "12.3万"; "9999" comes back unchanged.
     */
    private String convertWan(String numberStr) {
        if (!TextUtils.isEmpty(numberStr) && numberStr.length() >= 5) {
            long l = StringUtil.toLong(numberStr);
            DecimalFormat df = new DecimalFormat("##.#");
            numberStr = df.format(l / 10000f) + "万";
        }
        return numberStr;
    }

    /**
     * 开始时间年月选择
     */
    private void initStartDate() {
        // Built once; years range from 1900 to the current year, and the first selection is
        // January of the current year.
        if (mStartDatePicker == null) {
            mStartDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH);
            mStartDatePicker.setTitleText("开始时间");
            mStartDatePicker.setTopLineVisible(false);
            mStartDatePicker.setRange(1900, mYear);
            mStartDatePicker.setSelectedItem(mYear, 1, 1);
            mStartDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mStartDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mStartDatePicker.setAnimationStyle(R.style.AnimBottom);
            mStartDatePicker.setOnDatePickListener(new DatePicker
                    .OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    String endDate = mTvDateEnd.getText().toString();
                    String startDate = year + "-" + month;
                    // Compares "year-month" strings character by character, which orders them
                    // correctly only when both use the same zero-padded shape; start must be
                    // strictly before end, so equal months are rejected.
                    if (startDate.compareTo(endDate) < 0) {
                        mTvDateStart.setText(year + "-" + month);
                        pTimeStart = mTvDateStart.getText().toString();
                        getData();
                    } else {
                        toast("开始时间不能超过结束时间");
                    }
                }
            });
        }
    }

    /**
     * 结束时间年月选择
     */
    private void initEndDate() {
        // Same setup as the start picker, but the first selection is the current month.
        if (mEndDatePicker == null) {
            mEndDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH);
            mEndDatePicker.setTitleText("结束时间");
            mEndDatePicker.setTopLineVisible(false);
            mEndDatePicker.setRange(1900, mYear);
            mEndDatePicker.setSelectedItem(mYear, mMonth, 1);
            mEndDatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mEndDatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mEndDatePicker.setAnimationStyle(R.style.AnimBottom);
            mEndDatePicker.setOnDatePickListener(new DatePicker
                    .OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    String startDate = mTvDateStart.getText().toString();
                    String endDate = year + "-" + month;
                    // End must be strictly after start; an accepted pick updates the label and
                    // pTimeEnd and reloads.
                    if (endDate.compareTo(startDate) > 0) {
                        mTvDateEnd.setText(year + "-" + month);
                        pTimeEnd = mTvDateEnd.getText().toString();
                        getData();
                    } else {
                        toast("结束时间不能小于开始时间");
                    }
                }
            });
        }
    }

    /**
     * Clicking an earlier breadcrumb drops all deeper levels and redraws that level from the cache
     * without a request; clicking the current level does nothing.
     */
    @Override
    public boolean onAreaIndicatorClick(Rank rank, int position) {
        //不是当前显示的，就更新显示
        if (position < mAreas.size() - 1) {
            // Removes from the top so indexes stay valid, and removes from all three lists to keep
            // them aligned: with levels 0 to 3, clicking 1 removes 3 and then 2.
            for (int i = mAreas.size() - 1; i > position; i--) {
                mAreas.remove(i);
                mCacheData.remove(i);
                mQueryIds.remove(i);
            }
            // Restores this level's query so later date changes reload the level now shown.
            pAreaCode = mQueryIds.get(position)[0];
            pHospId = mQueryIds.get(position)[1];
            mAreaIndicator.setSelectPosition(position);
            mAreaIndicator.notifySetDataChanged();
            // Redraws from cache; if this entry were a pending placeholder, its empty result would
            // be rendered.
            setChartData(mCacheData.get(position));

            mRlEmpty.setVisibility(View.GONE);
            mLlContent.setVisibility(View.VISIBLE);
        }
        return false;
    }
}

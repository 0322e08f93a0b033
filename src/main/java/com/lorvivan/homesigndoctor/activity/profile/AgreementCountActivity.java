/*
 * Shows a table of family-doctor signing service counts for the current year, in one of two modes
 * chosen by the boolean extra INTENT_SIGN_PERFORMANCE_DR. In doctor mode it requests the logged-in
 * doctor's figures with findPerformanceDr. Otherwise it requests one resident's figures with
 * findPerformance, using the resident id and name from the intent. The reply arrives in onEvent,
 * where one of two overloaded converters turns it into PerformanceData rows, one per type in
 * OptionsMap.performanceTypeMap, and refreshes the adapter. In doctor mode, the adapter's
 * year-not-done callback opens a patient list for that type.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.AgreementCountAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Performance;
import com.lorvivan.homesigndoctor.entity.PerformanceData;
import com.lorvivan.homesigndoctor.entity.PerformanceManage;
import com.lorvivan.homesigndoctor.entity.SignPerformanceCount;
import com.lorvivan.homesigndoctor.entity.SignPerformanceCountManage;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AgreementCountActivity extends BaseActivity implements AgreementCountAdapter.OnYearNotDoneListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.tv_remark)
    TextView remarkTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<PerformanceData> mPerformanceList = new ArrayList<>();
    private AgreementCountAdapter mAdapter;
    /**
     * Set in getData from the intent. OnYearNotDone also reads it, so the drill-down to the
     * patient list happens only in doctor mode.
     */
    private Boolean isDrAppraisal= false ;                 //家医签约医生绩效统计

    @Override
    public int getContentViewId() {
        return R.layout.activity_agreement_count;
    }

    @Override
    public void initData() {
        mAdapter = new AgreementCountAdapter(mPerformanceList);
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mAdapter.setOnYearNotDoneListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getData() {

        isDrAppraisal = getIntent().getBooleanExtra("INTENT_SIGN_PERFORMANCE_DR", false);
        // The current year feeds the remark text and is sent to the request as its decimal string.
        int year = DateUtils.getYear(DateUtils.getCurrentDate());
        //家医医生绩效考核入口的统计数据
        if(isDrAppraisal){
            mTitleBar.setTitle("履约统计");
            remarkTv.setText(MainController.getInstance().getCurrentUser().getDrHospName() + MainController.getInstance().getCurrentUser().getDrName() +
                    year+ "年度家庭医生签约服务统计");

            showLoading();
            MainController.getInstance().findPerformanceDr(MainController.getInstance()
                    .getCurrentUser().getId(), year + "");
        }else {
            showLoading();
            String dwellerId = getIntent().getStringExtra("intent_dweller_id");
            String dwellerName = getIntent().getStringExtra("intent_dweller_name");
            remarkTv.setText(year + "年度为居民" + dwellerName + "提供的家庭医生签约服务统计");
            mAdapter.setWords("本月", "本年", "历史");     // the month's, the year's and all years' counts
            MainController.getInstance().findPerformance(dwellerId, year + "");
        }

    }

    /**
     * Each case hides the loading shown in getData. A failed request leaves the table empty with
     * no message.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_PERFORMANCE":
                hideLoading();
                if (event.isSuccess()) {
                    Performance result = (Performance) event.getResult();
                    notifyDataSetChanged(result);
                }
                break;
            case "FIND_PERFORMANCE_DR":
                hideLoading();
                if (event.isSuccess()) {
                    PerformanceManage result = (PerformanceManage) event.getResult();
                    notifyDataSetChanged(result);
                }
                break;
        }
    }

    /**
     * 数据转换
     * @param performance
     */
    private void notifyDataSetChanged(Performance performance) {
        if (performance != null) {
            Map<String,String> performanceTypeMap = OptionsMap.performanceTypeMap();
            // Types are generated as "1" up to the map's size rather than read from its keys, so
            // they line up only if the keys are consecutive numbers from 1. Type "12" is skipped.
            // Example: with 12 entries the loop asks for types 1 to 11.
            for(int i = 0; i < performanceTypeMap.size(); i++) {
                String type = Integer.toString(i+1);
                if(!"12".equals(type)){
                    SignPerformanceCount signCount = performance.getPerformance(type);
                    // In this resident view, a type with no counts produces no row.
                    if (signCount != null) {
                        PerformanceData data = new PerformanceData();
                        data.setTitle(performanceTypeMap.get(type));
                        // Each cell shows done/expected when an expected figure exists, otherwise
                        // just the done figure. For example, countMonth "2" with countShouldMonth
                        // "4" gives "2/4".
                        if (TextUtils.isEmpty(signCount.getCountShouldMonth())) {
                            data.setMonth(signCount.getCountMonth());
                        } else {
                            data.setMonth(signCount.getCountMonth() + "/" + signCount.getCountShouldMonth());
                        }
                        if (TextUtils.isEmpty(signCount.getCountShouldYear())) {
                            data.setYear(signCount.getCountyear());
                        } else {
                            data.setYear(signCount.getCountyear() + "/" + signCount.getCountShouldYear());
                        }
                        if (TextUtils.isEmpty(signCount.getCountHistoryShouldYear())) {
                            data.setHistory(signCount.getCountHistory());
                        } else {
                            data.setHistory(signCount.getCountHistory() + "/" + signCount.getCountHistoryShouldYear());
                        }
                        // Rows are appended to mPerformanceList, which is not cleared first.
                        mPerformanceList.add(data);
                    }
                }

            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 数据转换
     * @param performance
     */
    private void notifyDataSetChanged(PerformanceManage performance) {
        if (performance != null) {
            Map<String,String> performanceTypeMap = OptionsMap.performanceTypeMap();
            for(int i = 0; i < performanceTypeMap.size(); i++) {
                String type = Integer.toString(i+1);
                if(!"12".equals(type)){
                    SignPerformanceCountManage signCount = performance.getPerformance(type);
                    //设置默认值为0
                    if(signCount ==null){
                        // Unlike the resident view, a missing type gets an empty count object, so
                        // every type still produces a row.
                        signCount = new SignPerformanceCountManage();
                    }
                    if (signCount != null) {
                        PerformanceData data = new PerformanceData();
                        data.setTitle(performanceTypeMap.get(type));
                        // The type is stored so the adapter can pass it back to OnYearNotDone.
                        data.setType(type);
                        // In this view the month column holds the should-be-completed count, the
                        // year column the year count, and the history column the year's not-done
                        // count. Empty values leave that PerformanceData field at its default.
                        if (!TextUtils.isEmpty(signCount.getCountShouldBecompleted())) {
                            data.setMonth(signCount.getCountShouldBecompleted());
                        }
                        if (!TextUtils.isEmpty(signCount.getCountyear())) {
                            data.setYear(signCount.getCountyear());
                        }
                        if (!TextUtils.isEmpty(signCount.getCountYearNotDone())) {
                            data.setHistory(signCount.getCountYearNotDone());
                        }

                        mPerformanceList.add(data);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnYearNotDone(String type,String countYearNotDone) {
        //如果是家医医生绩效入口及未完成数量大于0
        if(isDrAppraisal &&!TextUtils.isEmpty(countYearNotDone) && (new Integer(countYearNotDone)>0)) {
            Intent intent = new Intent(this, PerformancePatientListActivity.class);
            intent.putExtra("INTENT_SIGN_PERFORMANCE_FWTYPE", type);
            startActivity(intent);
        }
    }
}

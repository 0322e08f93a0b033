/*
 * Shows a resident's infectious disease report as label/value rows. getData takes the Dweller
 * parcelled into the launching intent and requests the report by its id number and city code.
 * onEvent receives the reply under infection_report, and notifyDataSetChanged turns the
 * InfectionReport fields into Item rows in mItems, the list read by the adapter built in initView.
 * Three free-text rows open a dialog when tapped.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.LeftRightItemAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.InfectionReport;
import com.lorvivan.homesigndoctor.entity.Item;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：传染病报告
 */
public class InfectionReportActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private LeftRightItemAdapter mAdapter;
    private Item item;

    /**
     * Shared with the adapter created in initView; rows are appended here and then announced to
     * the adapter.
     */
    private List<Item> mItems = new ArrayList<>();
    private InfectionReport mData;

    @Override
    public int getContentViewId() {return R.layout.activity_health_file_20;}

    @Override
    public void initView() {
        mTitleBar.setTitle("传染病报告");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // The intent must carry an intent_dweller extra; without it dweller is null and the next
        // line throws.
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        MainController.getInstance().infectionReport(dweller.getIdno(), dweller.getCityCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "infection_report":
                // A failed request shows the empty view instead of an error message; other event
                // codes are ignored.
                if (event.isSuccess()) {
                    notifyDataSetChanged((InfectionReport)event.getResult());
                }else {
                    mRvSuper.showEmpty();
                }
                hideLoading();
                break;
        }
    }

    /**
     * A null result shows the empty view. Otherwise each successful call appends a full set of
     * rows to the current list, coded fields go through OptionsMap, and the dates are formatted
     * with the static pattern set below.
     */
    private void notifyDataSetChanged(InfectionReport result) {
        if (result != null) {
            mData = result;
            // Setting this static field changes the pattern for all later DateUtils callers in the
            // app.
            DateUtils.PATTERN = "yyyyMMdd";
            mItems.add(new Item("挂号号", result.getGhh000()));
            mItems.add(new Item("转诊申请医生电话", result.getReferraldoctorphone()));
            mItems.add(new Item("病人证件编号", result.getBrzjbh()));
            mItems.add(new Item("病人电话", result.getBrdh00()));
            mItems.add(new Item("居民档案号", result.getDfId()));
            mItems.add(new Item("疾病名称", result.getJbmc00()));
            mItems.add(new Item("传染病名称", result.getRefIpName()));
            mItems.add(new Item("传染病类别", OptionsMap.getAbc(result.getImCrblb())));
            mItems.add(new Item("发病日期", DateUtils.format(result.getImSickdate(), "yyyy-MM-dd")));
            mItems.add(new Item("诊断日期", DateUtils.format(result.getImDiagnosedate(), "yyyy-MM-dd")));
            mItems.add(new Item("治疗结果", result.getImCureresult()));
            mItems.add(new Item("报告单位", result.getImReportco()));
            mItems.add(new Item("传染病诊断状态", OptionsMap.getDiagnoseStatus(result.getImCrbzdzt())));
            mItems.add(new Item("传染病发病类别", OptionsMap.getHurrySlowType(result.getImCrbfblb())));
            mItems.add(new Item("报告医生员工编号", result.getImDoctor()));
            mItems.add(new Item("报卡日期", DateUtils.format(result.getImLogdate(), "yyyy-MM-dd")));
            mItems.add(new Item("备注", result.getImBeizhu()));

            mAdapter.notifyDataSetChanged();
        }else {
            mRvSuper.showEmpty();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the treatment result, diagnosis status and remarks rows open a dialog with the
        // row's own value; tapping any other row does nothing.
        item = mItems.get(position);
        switch (item.getLabel()) {
            case "治疗结果":
            case "传染病诊断状态":
            case "备注":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
        }
    }

}

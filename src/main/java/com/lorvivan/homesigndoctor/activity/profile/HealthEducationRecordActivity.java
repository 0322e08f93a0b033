/*
 * Lists the signed-in doctor's health education records for one year. initData sets the current
 * year as the filter, offers it and the two years before it as choices, and shows it on the right
 * title button. getData requests the records for mDate with the current user's id. The answer
 * arrives in onEvent, which replaces mRecords. Picking a year in the picker opened from the title
 * button, or pulling to refresh, runs getData again. Tapping a row opens its details.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.HealthEducationRecordAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.HealthEducationRecord;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.picker.SingleRowPicker;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康教育记录
 */
public class HealthEducationRecordActivity extends BaseActivity implements
        BaseQuickAdapter.OnRecyclerViewItemClickListener, SingleRowPicker.OnPickListener, OnRefreshListener {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private HealthEducationRecordAdapter mAdapter;

    /**
     * 健康教育记录数据
     */
    private List<HealthEducationRecord> mRecords = new ArrayList<>();

    /**
     * Year string sent as the date filter. It starts at the current year and is replaced by each
     * pick.
     */
    private String mDate;

    /**
     * Picker choices, oldest year first.
     */
    private List<String> mDates = new ArrayList<>();


    @Override
    public int getContentViewId() {
        return R.layout.activity_health_education_record;
    }

    @Override
    public void initData() {
        String currentDate = DateUtils.getCurrentDate();
        int year = DateUtils.getYear(currentDate);
        mDate = String.valueOf(year);
        // 添加近三年数据
        for (int i = (year - 2); i < year + 1; i++) {
            mDates.add(String.valueOf(i));
        }
        // The button text also serves as the picker's preselected value in showYearPicker.
        mTitlebar.getRightCtv().setText(String.valueOf(year));
    }


    @Override
    public void initView() {
        // 实例化
        mAdapter = new HealthEducationRecordAdapter(mRecords);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // The loading dialog shows on every call, including pull-to-refresh and year picks.
        // onEvent hides it whether the call succeeds or fails.
        showLoading();
        // 获取健康教育记录列表
        String userId = MainController.getInstance().getCurrentUser().getId();
        MainController.getInstance().getHealthEducationRecordList(userId, mDate, true);
    }

    @OnClick(R.id.ctv_titlebar_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                showYearPicker();
                break;
            default:
                break;
        }
    }

    /**
     * Preselects the year shown on the title button, unless that text is empty, and limits the
     * choices to mDates.
     */
    private void showYearPicker() {
        String dateStr = mTitlebar.getRightCtv().getText().toString();
        SingleRowPicker picker = new SingleRowPicker(this);
        if (!TextUtils.isEmpty(dateStr)) {
            picker.setSelectedItem(dateStr);
        }
        picker.setRowLabel("年");
        picker.setRang(mDates);
        picker.setOnPickListener(this);
        picker.show();
    }

    /**
     * A failed load shows the error message and the list's error state, and keeps the old rows.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_health_education_record_list":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<HealthEducationRecord>) event.getResult());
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
     * Replaces the contents of the list the adapter wraps. A null result changes nothing.
     */
    private void notifyDataSetChanged(List<HealthEducationRecord> result) {
        if (result != null) {
            mRecords.clear();
            mRecords.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Intent intent = new Intent(this, HealthEducationDetailsActivity.class);
        intent.putExtra("intent_health_education_item", mRecords.get(position));
        startActivity(intent);
    }

    /**
     * Shows the picked year on the title button, makes it the filter, and reloads.
     */
    @Override
    public void onPicked(String year) {
        mTitlebar.getRightCtv().setText(year);
        mDate = year;
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }
}

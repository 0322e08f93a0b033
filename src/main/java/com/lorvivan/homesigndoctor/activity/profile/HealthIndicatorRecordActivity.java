/*
 * Shows the health indicator records of the current user for one year and opens a record in a
 * details screen when it is tapped. initData sets the selected year and builds the list of years
 * the picker offers. initView connects the list to an adapter built on mRecords, and getData asks
 * MainController for the records of mDate. The reply is handled in onEvent under the code
 * get_health_indicator_record_list, which refills mRecords or shows an error. Picking a year in
 * the title bar and pulling to refresh both run getData again.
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
import com.lorvivan.homesigndoctor.adapter.HealthIndicatorRecordAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.HealthIndicator;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorRecord;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.picker.SingleRowPicker;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：健康指标记录
 */

public class HealthIndicatorRecordActivity extends BaseActivity implements  BaseQuickAdapter.OnRecyclerViewItemClickListener, SingleRowPicker.OnPickListener, OnRefreshListener {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.title_bar)
    Titlebar mTitlebar;

    /**
     * The adapter and onItemClick both read mRecords, so the code only clears and refills it and
     * never assigns a new list.
     */
    private HealthIndicatorRecordAdapter mAdapter;
    private List<HealthIndicatorRecord> mRecords = new ArrayList<>();

    /**
     * Year string sent as the date filter; it is set in initData and replaced in onPicked.
     */
    private String mDate;
    /**
     * Years the picker offers, filled once in initData.
     */
    private List<String> mDates = new ArrayList<String>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_indicator_record;
    }

    @Override
    public void initData() {
        String currentDate = DateUtils.getCurrentDate();
        int year = DateUtils.getYear(currentDate);
        mDate = String.valueOf(year);

        // Adds the years from year-2 up to year, oldest first: for a current year Y the list is
        // Y-2, Y-1 and Y, so no future year can be picked.
        for (int i = year - 2; i < year + 1; i++) {
            mDates.add(String.valueOf(i));
        }
        // The title text is also the picker's starting selection in showYearPicker.
        mTitlebar.getRightCtv().setText(String.valueOf(year));
    }

    @Override
    public void initView() {
        mAdapter = new HealthIndicatorRecordAdapter(mRecords);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        // The loading state is hidden again in onEvent, whether the request succeeds or fails.
        showLoading();
        String userId = MainController.getInstance().getCurrentUser().getId();
        MainController.getInstance().getHealthIndicatorRecordList(userId, mDate, true);
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                showYearPicker();
                break;
            default:
                break;
        }
    }

    private void showYearPicker(){
        String dateStr = mTitlebar.getRightCtv().getText().toString();
        SingleRowPicker picker = new SingleRowPicker(this);
        // Preselects the year shown in the title; if that text is empty, the picker keeps its own
        // default.
        if (!TextUtils.isEmpty(dateStr)) {
            picker.setSelectedItem(dateStr);
        }
        picker.setRowLabel("年");
        // Only the years in mDates can be chosen.
        picker.setRang(mDates);
        picker.setOnPickListener(this);
        picker.show();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_health_indicator_record_list":
                if (event.isSuccess()) {
                    // The result is cast without a check; a null result leaves the old rows in
                    // place.
                    notifyDataSetChanged((List<HealthIndicatorRecord>) event.getResult());
                } else {
                    // On failure the message is toasted and the list shows its error state, while
                    // mRecords keeps its previous rows.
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
     * Copies the result into mRecords in place and redraws the list; null input changes nothing.
     */
    private void notifyDataSetChanged(List<HealthIndicatorRecord> result) {
        if (result != null) {
            mRecords.clear();
            mRecords.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes mRecords, the list given to the adapter in initView.
        Intent intent = new Intent(this, HealthIndicatorDetailsActivity.class);
        intent.putExtra("intent_health_indicator_item", recordConvertMould(mRecords.get(position)));
        startActivity(intent);
    }

    /**
     * Maps a record onto a HealthIndicator for the details screen: id, title, content, time and
     * image URL are copied across, and the med and dis type names fill meddleType and disType.
     */
    private HealthIndicator recordConvertMould(HealthIndicatorRecord record){
        HealthIndicator mould = new HealthIndicator();
        mould.setId(record.getId());
        mould.setTitle(record.getTitle());
        mould.setContent(record.getContent());
        mould.setTime(record.getTime());
        mould.setMeddleType(record.getMedTypeName());
        mould.setDisType(record.getDisTypeName());
        mould.setImageUrl(record.getImageUrl());
        return mould;
    }

    @Override
    public void onPicked(String year) {
        // The title text, mDate and the reload are updated together, so the title names the year
        // being loaded.
        mTitlebar.getRightCtv().setText(year);
        mDate = year;
        getData();
    }

    @Override
    public void onRefresh() {
        // Refresh reloads the same year; only onPicked changes the year.
        getData();
    }
}

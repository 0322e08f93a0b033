/*
 * Shows one dweller's health indicator records as one unpaged list and opens a details screen for
 * a tapped row. getData and onRefresh both call getData(boolean), which requests the list for the
 * "intent_dweller_id" argument through MainController; only the first load shows the loading
 * indicator. onEvent handles "get_health_indicator_record_list": a success replaces every row and
 * a failure shows the error view. Before the details screen starts, a record is copied field by
 * field into a HealthIndicator.
 */
package com.lorvivan.homesigndoctor.fragment.dweller.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.profile.HealthIndicatorDetailsActivity;
import com.lorvivan.homesigndoctor.adapter.HealthIndicatorRecordAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.HealthIndicator;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorRecord;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**************************************************************************
 * Description: 服务-健康指标
 **************************************************************************/
public class ServiceGuideFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener,
		OnRefreshListener {

	/**
	 * Backs the adapter. It is replaced whole on each successful load and is indexed by click
	 * position.
	 */
	private List<HealthIndicatorRecord> mRecords = new ArrayList<>();
	private HealthIndicatorRecordAdapter mAdapter;

	@BindView(R.id.recycler_view)
	SuperRecyclerView mRvSuper;

	@Override
	public int getContentViewId() {
		return R.layout.fragment_common_list;
	}

	@Override
	public void initView() {
		mAdapter = new HealthIndicatorRecordAdapter(mRecords);
		mAdapter.setOnRecyclerViewItemClickListener(this);

		mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
		mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
		mRvSuper.setRefreshListener(this);
		mRvSuper.setAdapter(mAdapter);
	}

	@Override
	public void getData() {
		getData(false);
	}

	/**
	 * isRefresh only decides whether showLoading runs; the first load and a refresh send the same
	 * request.
	 */
	private void getData(boolean isRefresh) {
		if (!isRefresh) {
			showLoading();
		}
		Bundle bundle = getArguments();
		MainController.getInstance().getCurrentUser();
		MainController.getInstance().getHealthIndicatorRecordList(bundle.getString("intent_dweller_id"), "",
				false);
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(mActivity, HealthIndicatorDetailsActivity.class);
		intent.putExtra("intent_health_indicator_item",
				recordConvertMould(mRecords.get(position)));
		startActivity(intent);
	}

	/**
	 * Copies id, title, content, time and image URL unchanged, and puts getMedTypeName into
	 * setMeddleType and getDisTypeName into setDisType, so the details screen receives the type
	 * names.
	 */
	private HealthIndicator recordConvertMould(HealthIndicatorRecord record) {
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
	public void onEvent(DataEvent event) {
		switch (event.getEventCode()) {
		case "get_health_indicator_record_list":
			if (event.isSuccess()) {
				notifyDataSetChanged((List<HealthIndicatorRecord>) event.getResult());
			} else {
				// A failure leaves mRecords as it was; only the error view changes.
				mRvSuper.showError();
			}
			hideLoading();
			break;
		}
	}

	/**
	 * A null result leaves the rows untouched. Otherwise the whole list is replaced rather than
	 * appended, since this screen has no paging.
	 */
	private void notifyDataSetChanged(List<HealthIndicatorRecord> result) {
		if (result != null) {
			mRecords.clear();
			mRecords.addAll(result);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onRefresh() {
		getData(true);
	}

}

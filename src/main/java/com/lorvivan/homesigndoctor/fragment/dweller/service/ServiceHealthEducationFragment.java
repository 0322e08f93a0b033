/*
 * Shows one dweller's health education records in one unpaged list and opens a details screen for
 * a tapped row. getData shows the loading indicator and requests the list through MainController
 * for the "intent_dweller_id" argument, and onRefresh sends the same request without the
 * indicator. Results arrive in onEvent as "get_health_education_record_list": a success replaces
 * every row, and a failure shows the error view while keeping the old rows.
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
import com.lorvivan.homesigndoctor.activity.profile.HealthEducationDetailsActivity;
import com.lorvivan.homesigndoctor.adapter.HealthEducationRecordAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.HealthEducationRecord;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**************************************************************************
 * Description: 服务-健康教育
 **************************************************************************/
public class ServiceHealthEducationFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener,
		OnRefreshListener {

	/**
	 * Backs the adapter and is indexed by click position in onItemClick.
	 */
	private List<HealthEducationRecord> mRecords = new ArrayList<>();
	private HealthEducationRecordAdapter mAdapter;

	@BindView(R.id.recycler_view)
	SuperRecyclerView mRvSuper;

	@Override
	public int getContentViewId() {
		return R.layout.fragment_common_list;
	}

	@Override
	public void initView() {
		mAdapter = new HealthEducationRecordAdapter(mRecords);
		mAdapter.setOnRecyclerViewItemClickListener(this);
		mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
		mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
		mRvSuper.setRefreshListener(this);
		mRvSuper.setAdapter(mAdapter);
	}

	@Override
	public void getData() {
		getData(false);
	}

	private void getData(boolean isRefresh) {
		if (!isRefresh) {
			showLoading();
		}
		Bundle bundle = getArguments();
		MainController.getInstance().getHealthEducationRecordList(bundle.getString("intent_dweller_id"), "", false);
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(mActivity, HealthEducationDetailsActivity.class);
		// The record object itself goes into the Intent, so HealthEducationRecord must be a type
		// that putExtra accepts, such as Parcelable or Serializable.
		intent.putExtra("intent_health_education_item", mRecords.get(position));
		startActivity(intent);
	}

	@Override
	public void onEvent(DataEvent event) {
		switch (event.getEventCode()) {
		case "get_health_education_record_list":
			if (event.isSuccess()) {
				notifyDataSetChanged((List<HealthEducationRecord>) event.getResult());
			} else {
				mRvSuper.showError();
			}
			hideLoading();
			break;
		}
	}

	/**
	 * A null result changes nothing. Otherwise the list is cleared and refilled, and then the
	 * adapter redraws from mRecords.
	 */
	private void notifyDataSetChanged(List<HealthEducationRecord> result) {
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

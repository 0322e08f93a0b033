/*
 * Shows the doctor from an existing registration record with a bar of bookable dates, then opens
 * SelectTimeActivity2 for the chosen date. initView takes the serialized "registrationRecord" from
 * the intent, requests sources for its hospital, merchant, department and doctor with empty date
 * and half-day arguments, and fills the header. On success the entities feed the time bar and its
 * click listener is attached. A click passes the record and the chosen date onward together with
 * all incoming extras.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.contract.ISourceListContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.OrderListRsp;
import com.lorvivan.homesigndoctor.contract.entity.SourceListRsp;
import com.lorvivan.homesigndoctor.presenter.SourceListPresenter;
import com.lorvivan.homesigndoctor.widget.TimeBar;

/**
 * 日期选择，预约挂号
 */
public class SelecteDateActivity2 extends BaseActivity implements ISourceListContract.View {
	private SourceListPresenter presenter;
	/**
	 * The record supplies every id and name used here and is passed unchanged to the next screen.
	 */
	private OrderListRsp.Entity registrationRecord;//挂号记录
	@BindView(R.id.civ_img) ImageView head;
	@BindView(R.id.tv_name) TextView name;
    @BindView(R.id.tv_depart) TextView depart;
    @BindView(R.id.tv_duty)TextView duty;
    @BindView(R.id.tv_hospital)TextView hosp;
    @BindView(R.id.time_bar) TimeBar timeBar;
    @Override
    public int getContentViewId() {
        return R.layout.activity_select_date;
    }

    @Override
    public void onEvent(BaseRsp event) {
    	// Depends on presenter, which is created in initView.
    	presenter.onEvent(event);
    }

    @Override
	public void initView() {
		Bundle bundle = getIntent().getExtras();
		registrationRecord = (OrderListRsp.Entity) bundle.getSerializable("registrationRecord");
		presenter = new SourceListPresenter(this);
		// Empty strings are sent for the start date, end date and half-day code; the date is
		// narrowed only on the next screen.
		presenter.getSourceList(registrationRecord.getHospId(),registrationRecord.getMerchId(),registrationRecord.getDepartId(), registrationRecord.getDepartName(), registrationRecord.getDoctorId(), registrationRecord.getDoctorName(),"","","");
		name.setText(registrationRecord.getDoctorName());
        hosp.setText(registrationRecord.getHospName());
        depart.setText(registrationRecord.getDepartName());
	}

	@Override
	public void showLoadingDialog() {
		showLoading();
	}

	@Override
	public void hideLoadingDialog() {
		hideLoading();
	}

	@Override
	public void getSourceListSucc(SourceListRsp sourceListRsp) {
		timeBar.setAppointamentDate(sourceListRsp.getEntity());
		// The listener is set only once dates have loaded, so taps before that do nothing from
		// this screen.
		timeBar.setOnClickListener(timeBarOnClickListenr);
	}

	@Override
	public void getSourceListFail(String msg) {
		Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
	}

	private TimeBar.OnClickListener timeBarOnClickListenr = new TimeBar.OnClickListener() {
		@Override
		public void onClick(int position, SourceListRsp.Entity source) {
			Intent intent = new Intent(SelecteDateActivity2.this,SelectTimeActivity2.class);
			intent.setFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle bundle = new Bundle();
			Bundle parentBundle =  getIntent().getExtras();
			// Copying the parent extras keeps the patient fields that SelectTimeActivity2 reads in
			// its initView.
			bundle.putAll(parentBundle);
			bundle.putSerializable("registrationRecord",registrationRecord);
            // SelectTimeActivity2 reads this as "date" and uses it as both ends of its query.
            bundle.putString("date",source.getDate());
			intent.putExtras(bundle);
			startActivity(intent);
		}
	};

}

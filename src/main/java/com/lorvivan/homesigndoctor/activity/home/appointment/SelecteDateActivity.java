/*
 * Shows a doctor's header and a bar of bookable dates, then opens SelectTimeActivity for the
 * chosen date. initView reads the doctor entity and hospital fields from the launching intent,
 * fills the header and requests the doctor's sources with empty date and half-day arguments. On
 * success the entities go to the time bar and its click listener is attached. A click forwards the
 * incoming extras, the doctor, the hospital fields and the chosen date.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.app.Dialog;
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
import com.lorvivan.homesigndoctor.contract.entity.ReDoctorRsp;
import com.lorvivan.homesigndoctor.contract.entity.SourceListRsp;
import com.lorvivan.homesigndoctor.presenter.SourceListPresenter;
import com.lorvivan.homesigndoctor.widget.TimeBar;

/**
 * 预约挂号日期选择
 */
public class SelecteDateActivity extends BaseActivity implements ISourceListContract.View {
	private Dialog dialog;
	private ReDoctorRsp.Entity doctor;
	private SourceListPresenter presenter;
	private String hospId="",hospName="",specialtyId="";
	private String merchId;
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
    	// Depends on presenter, which is assigned in initView.
    	presenter.onEvent(event);
    }

    @Override
	public void initView() {
		Bundle bundle = getIntent().getExtras();
		// Requires extras with a serialized "doctor" entity; a missing one makes the header calls
		// below throw.
		doctor = (ReDoctorRsp.Entity) bundle.getSerializable("doctor");
		hospId = bundle.getString("hospId");
		merchId = bundle.getString("merchId");
		hospName = bundle.getString("hospName");
		specialtyId = bundle.getString("specialtyId");
		name.setText(doctor.getName());
        // The grade is shown in parentheses after the name, for example "(" + grade + ")".
        duty.setText("("+doctor.getGradeName()+")");
        hosp.setText(hospName);
        depart.setText(doctor.getSectionName());
		presenter = new SourceListPresenter(this);
		// Empty strings are sent for the start date, end date and schedName. The time screen, by
		// contrast, sends the chosen date and a half-day code.
		presenter.getSourceList(hospId,merchId,doctor.getDepartId(),doctor.getDepartName(),doctor.getId(),doctor.getName(),"","","");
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
		// The click listener is attached only after dates arrive, so a failed load leaves the bar
		// without a listener from this screen.
		timeBar.setOnClickListener(timeBarOnClickListenr);
	}

	@Override
	public void getSourceListFail(String msg) {
		Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
	}

	private TimeBar.OnClickListener timeBarOnClickListenr = new TimeBar.OnClickListener() {
		@Override
		public void onClick(int position, SourceListRsp.Entity source) {
			Intent intent = new Intent(SelecteDateActivity.this,SelectTimeActivity.class);
			intent.setFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle bundle = new Bundle();
			Bundle parentBundle =  getIntent().getExtras();
			// The incoming extras are copied first, then the keys below overwrite or add entries,
			// so the next screen gets the same hospital and doctor data plus "date".
			bundle.putAll(parentBundle);
			bundle.putString("hospId",hospId);
			bundle.putString("merchId",merchId);
			bundle.putString("hospName",hospName);
			bundle.putString("specialtyId",specialtyId);
			bundle.putSerializable("doctor",doctor);
            // The tapped entity's date becomes the single-day query date on the next screen.
            bundle.putString("date",source.getDate());
			intent.putExtras(bundle);
			startActivity(intent);
		}
	};

}

/*
 * Shows one doctor's bookable time slots for one date and books the slot the user picks. initView
 * reads the doctor, hospital, merch id, date and patient fields from the launch extras, fills the
 * header, and requests morning slots with schedName "1". The time bar switches schedName between
 * "1" and "2" and requests again. Tapping a slot opens a confirmation dialog, and confirming sends
 * bookReg with the slot and patient data. On success the extras and summary strings go to the
 * success screen and this screen finishes.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.TimeTableAdapter;
import com.lorvivan.homesigndoctor.contract.IBookRegContract;
import com.lorvivan.homesigndoctor.contract.ISourceListContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.BookRegRsp;
import com.lorvivan.homesigndoctor.contract.entity.ReDoctorRsp;
import com.lorvivan.homesigndoctor.contract.entity.SourceListRsp;
import com.lorvivan.homesigndoctor.presenter.BookRegPresenter;
import com.lorvivan.homesigndoctor.presenter.SourceListPresenter;
import com.lorvivan.homesigndoctor.util.DateManager;
import com.lorvivan.homesigndoctor.util.DialogCreator;
import com.lorvivan.homesigndoctor.widget.NewListView;
import com.lorvivan.homesigndoctor.widget.SelectTimeBar;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeActivity extends BaseActivity implements ISourceListContract.View,IBookRegContract.View {

    @BindView(R.id.tv_name) TextView name;
    @BindView(R.id.tv_duty) TextView duty;
    @BindView(R.id.tv_depart) TextView depart;
    @BindView(R.id.tv_hospital) TextView hosp;
    /**
     * Left item means schedName "1" (morning) and right item means "2" (afternoon). The no-data
     * toasts use the same meaning.
     */
    @BindView(R.id.time_bar) SelectTimeBar timeBar;
    @BindView(R.id.lv) NewListView lv;
    @BindView(R.id.civ_img) ImageView head;


    /**
     * Kept in a field so the confirm handler can dismiss it.
     */
    private Dialog hintDialog;
    private BookRegPresenter bookRegPresenter;
    private SourceListPresenter sourceListPresenter;

    //参数
    private ReDoctorRsp.Entity doctor;
    private String hospId = "";
    private String hospName = "";
    private String specialtyId = "";
    /**
     * Passed as both the start and the end date, so each request covers exactly one day.
     */
    private String date = "";
    private String schedName = "1";
    private String merchId = "";
    private TimeTableAdapter timeTableAdapter;
    /**
     * The adapter holds this list. It is only changed in place with clear and addAll, followed by
     * notifyDataSetChanged.
     */
    private List<SourceListRsp.Entity> sourceList = new ArrayList<>();
    /**
     * Set when a slot is tapped and read again in bookRegSucc for the success screen.
     */
    private String timeStr = "";

    /**
     * Patient details from the extras. They are used only when booking.
     */
    private String pName;
    private String pIdno;
    private String pMobilePhone;
    private String pCardno;

    @Override
    public void onEvent(BaseRsp event) {
        // Every event goes to both presenters, and each handles its own responses.
        bookRegPresenter.onEvent(event);
        sourceListPresenter.onEvent(event);
    }

    @Override
    public void initView() {
        timeBar.setOnItemSelectLister(onItemSelectLister);
        // Starts on the left item, which matches the default schedName "1".
        timeBar.setLeftSelect();
        timeTableAdapter = new TimeTableAdapter(this, sourceList);
        timeTableAdapter.setOnItemClickListener(onItemClickListener2);
        lv.setAdapter(timeTableAdapter);


        Bundle bundle = getIntent().getExtras();
        // The header and every request read from doctor, so these extras must include it.
        doctor = (ReDoctorRsp.Entity) bundle.getSerializable("doctor");
        hospId = bundle.getString("hospId");
        merchId = bundle.getString("merchId");
        hospName = bundle.getString("hospName");
        specialtyId = bundle.getString("specialtyId");
        date = bundle.getString("date");

        name.setText(doctor.getName());
        duty.setText("("+doctor.getGradeName()+")");
        depart.setText(doctor.getSectionName());
        hosp.setText(hospName);

        bookRegPresenter = new BookRegPresenter(this);
        sourceListPresenter = new SourceListPresenter(this);
        // First request, for the morning slots of the given date.
        sourceListPresenter.getSourceList(hospId, merchId, doctor.getDepartId(), doctor.getDepartName(), doctor.getId(), doctor.getName(),date,date,schedName);

        pName = bundle.getString("pName");
        pIdno = bundle.getString("pIdno");
        pMobilePhone = bundle.getString("pMobilePhone");
        pCardno = bundle.getString("pCardno");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_time;
    }


    TimeTableAdapter.OnItemClickListener onItemClickListener2 = new TimeTableAdapter.OnItemClickListener() {
        @Override
        public void onClick(int position, final SourceListRsp.Entity source) {
            final String hospitalStr = hospName;
            final String departStr = doctor.getSectionName();
            final String doctorStr = doctor.getName();
            // Turns the slot's yyyyMMdd date and HHmmss time into "yyyy-MM-dd HH:mm". For example,
            // a time of "083000" becomes "08:30".
            timeStr = DateManager.StrToStr(source.getDate(), "yyyyMMdd", "yyyy-MM-dd") + " " + DateManager.StrToStr(source.getTime(), "HHmmss", "HH:mm");
            hintDialog = DialogCreator.createHintDialog(SelectTimeActivity.this, hospitalStr, departStr, doctorStr, timeStr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String pCardType = Constant.P_CARD_TYPE;
                        // Sends the slot's ids, sequence and period together with the patient
                        // fields. The six empty strings fill parameters this screen does not
                        // supply.
                        bookRegPresenter.bookReg(hospId, source.getId(), merchId, source.getDate(),
                                pName, pIdno, pMobilePhone, pCardType, pCardno,
                                source.getHospName(), source.getDepartId(),
                                source.getDoctorId(), source.getDepartName(),
                                source.getSequence(), source.getSchedPeriod(),
                                "", "", "", "", "", "", source.getSourceType(), source.getScheduleId());
                        // Dismisses only after bookReg returns. If an exception is thrown, it is
                        // printed and the dialog stays open.
                        if (hintDialog != null) {
                            hintDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            hintDialog.show();
        }
    };

    @Override
    public void showLoadingDialog() {
        // Maps the presenters' loading callbacks onto the base activity's loading indicator.
        showLoading();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    /**
     * 挂号成功
     *
     * @param bookRegRsp
     */
    @Override
    public void bookRegSucc(BookRegRsp bookRegRsp) {
        Toast.makeText(getApplicationContext(), "挂号成功！", Toast.LENGTH_SHORT).show();
        //挂号成功 time hospName
        Intent intent = new Intent(SelectTimeActivity.this, AppointmentSuccessActivity.class);
        // Clears any activities above an existing AppointmentSuccessActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        Bundle bundleext = getIntent().getExtras();
        // The success screen receives this screen's extras plus the four summary strings.
        bundle.putAll(bundleext);
        bundle.putString("hospital", hospName);
        bundle.putString("department", doctor.getSectionName());
        bundle.putString("doctor", doctor.getName());
        bundle.putString("time", timeStr);
        intent.putExtras(bundle);
        startActivity(intent);

        // Takes this screen off the back stack after the booking succeeds.
        finish();
    }

    @Override
    public void bookRegFail(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSourceListSucc(SourceListRsp sourceListRsp) {
        sourceList.clear();
        // Replaces the contents in place so the adapter's reference stays valid.
        sourceList.addAll(sourceListRsp.getEntity());
        timeTableAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSourceListFail(String msg) {
        // Clears slots left over from the other period before the message is shown.
        sourceList.clear();
        timeTableAdapter.notifyDataSetChanged();
        // When the server reports no data found, the toast suggests trying the other half of the
        // day based on schedName. Any other message is shown as it is.
        if (msg.equals("未找到数据")) {
            if (schedName.equals("1")) {
                Toast.makeText(getApplicationContext(), "未找到数据，请尝试切换到下午", Toast.LENGTH_SHORT).show();
            } else if (schedName.equals("2")) {
                Toast.makeText(getApplicationContext(), "未找到数据，请尝试切换到上午", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    private SelectTimeBar.OnItemSelectLister onItemSelectLister = new SelectTimeBar.OnItemSelectLister() {
        @Override
        public void onLeftItemSelect() {
            // Updating schedName first means later failure messages match the period that was just
            // requested.
            schedName = "1";
            sourceListPresenter.getSourceList(hospId, merchId, doctor.getDepartId(), doctor.getDepartName(), doctor.getId(), doctor.getName(),date,date, schedName);
        }

        @Override
        public void onRightItemSelect() {
            schedName = "2";
            sourceListPresenter.getSourceList(hospId, merchId, doctor.getDepartId(), doctor.getDepartName(), doctor.getId(), doctor.getName(),date,date, schedName);
        }
    };
}

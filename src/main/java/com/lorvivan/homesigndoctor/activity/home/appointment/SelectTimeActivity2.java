/*
 * Lets the user pick one bookable time slot for a doctor on a given date, confirm it in a dialog
 * and book it. initView reads a serialized registration record, the date and the patient's details
 * from the launching intent, fills the header, creates both presenters and requests the morning
 * slots (schedName "1"). The time bar's left and right choices set schedName to "1" or "2" and
 * request again; each result replaces the contents of sourceList, which the adapter shows. Tapping
 * a row builds timeStr and opens a hint dialog whose confirm button calls bookReg. On success the
 * incoming extras, plus display fields, are passed on to AppointmentSuccessActivity.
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
import com.lorvivan.homesigndoctor.contract.entity.OrderListRsp;
import com.lorvivan.homesigndoctor.contract.entity.SourceListRsp;
import com.lorvivan.homesigndoctor.presenter.BookRegPresenter;
import com.lorvivan.homesigndoctor.presenter.SourceListPresenter;
import com.lorvivan.homesigndoctor.util.DateManager;
import com.lorvivan.homesigndoctor.util.DialogCreator;
import com.lorvivan.homesigndoctor.widget.NewListView;
import com.lorvivan.homesigndoctor.widget.SelectTimeBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约挂号时间选择
 */
public class SelectTimeActivity2 extends BaseActivity implements ISourceListContract.View,IBookRegContract.View{
    private Dialog dialog;
    private BookRegPresenter bookRegPresenter;
    private SourceListPresenter sourceListPresenter;
    /**
     * schedName holds the half-day code sent with every source-list query: "1" is the morning and
     * "2" is the afternoon, as the no-data hints in getSourceListFail show. It starts at "1" to
     * match the initial request in initView.
     */
    private String hospId="",hospName="",specialtyId="",date ="",schedName="1";
    private String departName="",doctorName="";
    private String departId = "",doctorId = "", merchId="";
    /**
     * initView hands this instance to the adapter, and both source-list callbacks clear and refill
     * it in place before notifying the adapter.
     */
    private List<SourceListRsp.Entity> sourceList = new ArrayList<>();
    private TimeTableAdapter timeTableAdapter;
    //挂号者个人信息
    private String pName;
    private String pIdno;
    private String pMobilePhone;
    private String pCardno;
    /**
     * Holds the hospital, merchant, department and doctor ids and names that every query here and
     * the success screen rely on.
     */
    private OrderListRsp.Entity registrationRecord;
    private Dialog hintDialog;
    @BindView(R.id.civ_img) ImageView head;
    @BindView(R.id.tv_name) TextView name;
    @BindView(R.id.tv_depart) TextView depart;
    @BindView(R.id.tv_duty) TextView duty;
    @BindView(R.id.tv_hospital) TextView hosp;
    @BindView(R.id.lv) NewListView lv;
    @BindView(R.id.time_bar)SelectTimeBar timeBar;
    @Override
    public int getContentViewId() {
        return R.layout.activity_select_time2;
    }

    @Override
    public void onEvent(BaseRsp event) {
        // Each event is forwarded to both presenters, so they must already exist; initView creates
        // them.
        bookRegPresenter.onEvent(event);
        sourceListPresenter.onEvent(event);
    }

    @Override
    public void initView() {
        timeBar.setOnItemSelectLister(onItemSelectLister);
        timeBar.setLeftSelect();
        timeTableAdapter = new TimeTableAdapter(this,sourceList);
        timeTableAdapter.setOnItemClickListener(onItemClickListener2);
        lv.setAdapter(timeTableAdapter);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras holding "registrationRecord"; if either is
        // missing, the getters below throw a NullPointerException.
        registrationRecord = (OrderListRsp.Entity) bundle.getSerializable("registrationRecord");
        hospId = registrationRecord.getHospId();
        merchId = registrationRecord.getMerchId();
        departId = registrationRecord.getDepartId();
        doctorId = registrationRecord.getDoctorId();
        hospName = registrationRecord.getHospName();
        departName = registrationRecord.getDepartName();
        doctorName = registrationRecord.getDoctorName();
        // The same date string is later sent as both the start and the end of the query, so only
        // that one day's slots are requested.
        date = bundle.getString("date");
        name.setText(registrationRecord.getDoctorName());
        depart.setText(departName);
        hosp.setText(hospName);
        bookRegPresenter = new BookRegPresenter(this);
        sourceListPresenter = new SourceListPresenter(this);
        pName = bundle.getString("pName");
        pIdno = bundle.getString("pIdno");
        pMobilePhone = bundle.getString("pMobilePhone");
        pCardno = bundle.getString("pCardno");
        // First load uses the default schedName "1", the morning.
        sourceListPresenter.getSourceList(hospId,merchId,departId,departName,doctorId,doctorName,date,date,schedName);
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
    public void bookRegSucc(BookRegRsp bookRegRsp) {
        Toast.makeText(getApplicationContext(),"挂号成功！",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this,AppointmentSuccessActivity.class);
        // With CLEAR_TOP, any activities above an existing AppointmentSuccessActivity in the task
        // are removed instead of stacking another copy.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        Bundle parentBundle =  getIntent().getExtras();
        // Copies every incoming extra, including the patient fields, the record and the date, then
        // adds readable fields for the success screen.
        bundle.putAll(parentBundle);
        bundle.putString("hospital",hospName);
        bundle.putString("department",registrationRecord.getDepartName());
        bundle.putString("doctor",registrationRecord.getDoctorName());
        // timeStr is the value built when the user last tapped a slot.
        bundle.putString("time",timeStr);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void bookRegFail(String msg) {
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSourceListSucc(SourceListRsp sourceListRsp) {
        sourceList.clear();
        sourceList.addAll(sourceListRsp.getEntity());
        // The list is replaced as a whole, so switching half-days never mixes morning and
        // afternoon slots.
        timeTableAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSourceListFail(String msg) {
        // The list is emptied on any failure so stale slots from the other half-day cannot be
        // tapped.
        sourceList.clear();
        timeTableAdapter.notifyDataSetChanged();
        // The "no data found" message from the server is replaced by a hint to try the other
        // half-day: schedName "1" suggests the afternoon and "2" suggests the morning. Any other
        // message is shown as it is.
        if(msg.equals("未找到数据")) {
            if (schedName.equals("1")) {
                Toast.makeText(getApplicationContext(), "未找到数据，请尝试切换到下午", Toast.LENGTH_SHORT).show();
            } else if (schedName.equals("2")) {
                Toast.makeText(getApplicationContext(), "未找到数据，请尝试切换到上午", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Written by the row click listener and read by bookRegSucc, so it shows the slot that was
     * booked.
     */
    private String timeStr = "";
    TimeTableAdapter.OnItemClickListener onItemClickListener2 = new TimeTableAdapter.OnItemClickListener() {
        @Override
        public void onClick(int position,SourceListRsp.Entity source) {
            // Converts the slot's compact date and time into display form. For example, a time of
            // "083000" in HHmmss becomes "08:30", and it is appended after the yyyy-MM-dd date
            // with one space between.
            timeStr = DateManager.StrToStr(source.getDate(),"yyyyMMdd","yyyy-MM-dd")+" "+DateManager.StrToStr(source.getTime(),"HHmmss","HH:mm");
            // The dialog is kept in a field so the confirm listener can dismiss it. Each tap
            // replaces it with a new dialog.
            hintDialog = DialogCreator.createHintDialog(SelectTimeActivity2.this,hospName,departName,doctorName, timeStr, new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    try {
                        String pCardType = Constant.P_CARD_TYPE;
                        // The booking combines the patient fields from the intent with the tapped
                        // slot's own ids, names, sequence, period, source type and schedule id.
                        // The six empty strings fill positional arguments that this screen does
                        // not supply.
                        bookRegPresenter.bookReg(hospId, source.getId(), merchId, source.getDate(), pName, pIdno, pMobilePhone, pCardType, pCardno, source.getHospName(), source.getDepartId(), source.getDoctorId(), source.getDepartName(), source.getSequence(), source.getSchedPeriod(), "", "", "", "", "", "", source.getSourceType(), source.getScheduleId());
                        if (hintDialog != null) {
                            // The dialog closes only after bookReg returns without throwing. If it
                            // throws, the exception is printed and the dialog stays open.
                            hintDialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            hintDialog.show();
        }
    };

    /**
     * Each half-day choice stores its code in schedName before querying, so a later failure hint
     * refers to the half-day that was actually asked for.
     */
    private SelectTimeBar.OnItemSelectLister onItemSelectLister = new SelectTimeBar.OnItemSelectLister(){
        @Override
        public void onLeftItemSelect() {
            schedName = "1";
            sourceListPresenter.getSourceList(hospId, merchId, departId, departName, doctorId, doctorName, date, date, schedName);
        }

        @Override
        public void onRightItemSelect() {
            schedName = "2";
            sourceListPresenter.getSourceList(hospId, merchId, departId, departName, doctorId, doctorName, date, date, schedName);
        }
    };
}

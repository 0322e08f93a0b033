/*
 * Shows one appointment record passed in as the serializable extra "registrationRecord" and offers
 * three actions: dialing the phone number held in tel, cancelling the registration, or starting a
 * new booking. Cancelling goes through OrderListPresenter, which reports back through the
 * IOrderListContract.View callbacks implemented below. Each action that needs confirmation uses
 * its own lazily built dialog, and each dialog routes its buttons to a different listener. After a
 * successful cancellation the screen returns result code 1001 and closes, so the screen that
 * opened it can reload.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.contract.IOrderListContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.OrderListRsp;
import com.lorvivan.homesigndoctor.presenter.OrderListPresenter;
import com.lorvivan.homesigndoctor.util.DateManager;
import com.lorvivan.homesigndoctor.util.DialogCreator;
import com.lorvivan.homesigndoctor.widget.SensorImageView;

import java.text.SimpleDateFormat;

public class AppointmentDetailsActivity extends BaseActivity implements View.OnClickListener, IOrderListContract.View {

    private  SensorImageView imageView;
    private TextView doctor;
    private TextView depart;
    private TextView date;
    private ImageView head;
    private ImageView phone;
    private TextView tv_hospital2;
    /**
     * The same number is shown as the dial dialog's text and used to build the tel: URI in call(),
     * so changing it here changes both.
     */
    private String tel="05980000000";
    /**
     * Confirmation for dialing. It is built on the first tap of the phone icon and reused
     * afterwards.
     */
    private Dialog dialog;
    /**
     * Confirmation for cancelling the registration. It is also built once and reused; its buttons
     * go to onClickListener, not to the activity.
     */
    private Dialog dialog2;
    private TextView cancelRegistration;
    private OrderListPresenter presenter;
    /**
     * Set once in initView. Both cancelRegistration() and the rebooking intent read their data
     * from this object.
     */
    private OrderListRsp.Entity registrationRecord;
    private TextView shoucang;
    private TextView yuyue;

    @Override
    public int getContentViewId() {
        return R.layout.activity_appointment_details;
    }

    @Override
    public void onEvent(BaseRsp event) {
        // The presenter is created in initView, so events are forwarded only after that has run.
        presenter.onEvent(event);
    }

    @Override
    public void initView() {
        imageView= (SensorImageView) findViewById(R.id.iv_img);
        doctor= (TextView) findViewById(R.id.tv_doctor);
        depart= (TextView) findViewById(R.id.tv_depart);
        date= (TextView) findViewById(R.id.tv_date);
        head= (ImageView) findViewById(R.id.iv_head);
        phone= (ImageView) findViewById(R.id.iv_phone);
        cancelRegistration= (TextView) findViewById(R.id.tv_cancel_reg);
        shoucang= (TextView) findViewById(R.id.tv_shouchang);
        yuyue= (TextView) findViewById(R.id.tv_yuyue);
        tv_hospital2= (TextView) findViewById(R.id.tv_hospital2);
        phone.setOnClickListener(this);
        yuyue.setOnClickListener(this);
        shoucang.setOnClickListener(this);
        cancelRegistration.setOnClickListener(this);
        presenter=new OrderListPresenter(this);
        // The launching intent must carry extras containing this key; otherwise getExtras() or the
        // record getters fail before any view is filled.
        registrationRecord= (OrderListRsp.Entity) getIntent().getExtras().getSerializable("registrationRecord");
        doctor.setText(registrationRecord.getDoctorName());
        depart.setText(registrationRecord.getDepartName());
        String treatTime = registrationRecord.getTreatTime();
        // Turns the 14-digit form yyyyMMddHHmmss into yyyy-MM-dd HH:mm, dropping the seconds.
        date.setText(DateManager.StrToStr(treatTime,"yyyyMMddHHmmss","yyyy-MM-dd HH:mm"));
        tv_hospital2.setText(registrationRecord.getHospName());
        SimpleDateFormat formatter =   new SimpleDateFormat("yyyy-MM-dd hh:mm");
        // Statuses "4", "3" and "2" mean expired, cancelled and already treated. Each replaces the
        // button text, disables it and greys it out. Any other status leaves the cancel button
        // active.
        if(registrationRecord.getStatus().equals("4")){
            cancelRegistration.setText("已过期");
            cancelRegistration.setEnabled(false);
            cancelRegistration.setBackgroundColor(Color.parseColor("#dfdfdf"));
        }else if(registrationRecord.getStatus().equals("3")){
            cancelRegistration.setText("已取消");
            cancelRegistration.setEnabled(false);
            cancelRegistration.setBackgroundColor(Color.parseColor("#dfdfdf"));
        }else if(registrationRecord.getStatus().equals("2")){
            cancelRegistration.setText("已就诊");
            cancelRegistration.setEnabled(false);
            cancelRegistration.setBackgroundColor(Color.parseColor("#dfdfdf"));
        }

    }


    /**
     * The cancel dialog reports the same yes and cancel ids as the dial dialog. Keeping it on its
     * own listener is what makes its yes button cancel the booking instead of dialing.
     */
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.cancel:
                    if(dialog2!=null){
                        dialog2.dismiss();;
                    }
                    break;
                case R.id.yes:
                    // This id can only come from dialog2's own button, so dialog2 already exists
                    // here. It is dismissed before the cancel request starts its loading
                    // indicator.
                    dialog2.dismiss();;
                    cancelRegistration();
                    break;
                default:
                    break;
            }

        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Reached from the dial dialog, which was created with this activity as its listener.
            case R.id.yes:
                call();
                break;
            case R.id.cancel:
                if(dialog!=null){
                    dialog.dismiss();;
                }
                break;
            case R.id.iv_phone:
                if(dialog==null){
                    dialog= DialogCreator.createDefaultDialog(this,tel,"拨号",this);
                }
                dialog.show();
                break;
            case R.id.tv_cancel_reg:
                if(dialog2==null){
                    dialog2= DialogCreator.createDefaultDialog(this,"确定要取消挂号？","确定",onClickListener);
                }
                dialog2.show();

                break;
            case R.id.tv_yuyue:
                // Rebooking copies every incoming extra and then adds the record and type
                // "registration". FLAG_ACTIVITY_CLEAR_TOP reuses an existing SelecteDateActivity2
                // in the task, clearing the screens above it.
                Intent intent=new Intent(this, SelecteDateActivity2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle=new Bundle();
                Bundle extras = getIntent().getExtras();
                bundle.putAll(extras);
                bundle.putSerializable("registrationRecord", registrationRecord);
                bundle.putString("type","registration");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    // 拨打电话
    public void call() {
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in; it needs no permission.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    /**
     * Sends the record's hospital, merchant, order and patient identity fields, with the fixed
     * card type Constant.P_CARD_TYPE.
     */
    public  void cancelRegistration(){
        String hospId = registrationRecord.getHospId();
        String merchId = registrationRecord.getMerchId();
        String orderId = registrationRecord.getId();
        String name = registrationRecord.getName();
        String idNo = registrationRecord.getIdNo();
        String phone = registrationRecord.getPhone();
        String cardNo = registrationRecord.getCardNo();
        presenter.cancelBook(hospId,merchId,orderId,name,idNo,phone,Constant.P_CARD_TYPE,cardNo);
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    /**
     * This screen only ever calls cancelBook, so the order-list callbacks required by the contract
     * do nothing.
     */
    @Override
    public void getOrderListSucc(OrderListRsp orderListRsp) {

    }

    @Override
    public void getOrderListFail(String msg) {

    }

    @Override
    public void cancelBookSucc(String msg) {
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
        Intent intent=new Intent();
        // AppointmentRecordActivity reloads its list when it gets request code 1001 with a
        // non-null Intent, so an empty Intent is passed rather than null.
        setResult(1001,intent);
        finish();
    }

    @Override
    public void cancelBookFail(String msg) {
        // On failure the screen stays open, so the user can try again.
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }
}

/*
 * Confirms a successful booking by showing the hospital, department, doctor and time strings from
 * the extras. It then offers two ways out: back to MainActivity, or on to the appointment records.
 * The back key is swallowed, so these two buttons are the only way to leave the screen.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;

public class AppointmentSuccessActivity extends BaseActivity implements View.OnClickListener {


    private Button searchRecoder;
    private  Button backHome;

    private String hospital;
    private String department;
    private String doctor;
    private String time;
    private TextView hos;
    private TextView dep;
    private TextView doc;
    private TextView tm;

    @Override
    public int getContentViewId() {
        return R.layout.activity_appoint_success;
    }

    @Override
    public void initView() {
        // All four values are read as plain strings from the extras and shown unchanged.
        Bundle bundle = getIntent().getExtras();
        hospital = bundle.getString("hospital");
        department = bundle.getString("department");
        doctor = bundle.getString("doctor");
        time = bundle.getString("time");


        searchRecoder= (Button) findViewById(R.id.btn_search_recoder);
        backHome= (Button) findViewById(R.id.btn_bace_home);
        searchRecoder.setOnClickListener(this);
        backHome.setOnClickListener(this);
        hos= (TextView) findViewById(R.id.hospital);
        dep= (TextView) findViewById(R.id.depart);
        doc= (TextView) findViewById(R.id.doctor);
        tm = (TextView) findViewById(R.id.time);
        hos.setText(hospital);
        dep.setText(department);
        doc.setText(doctor);
        tm.setText(time);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_bace_home:
                Intent intent=new Intent(this, MainActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is reused and
                // the booking screens above it are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.btn_search_recoder:
                Intent intent2=new Intent(this, AppointmentRecordActivity.class);
                // Every extra is forwarded unchanged. AppointmentRecordActivity reads pName,
                // pIdno, pMobilePhone and pCardno from them, so those must be present on this
                // screen's intent.
                Bundle bundle=new Bundle();
                Bundle extras = getIntent().getExtras();
                bundle.putAll(extras);
                intent2.putExtras(bundle);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so the default back behaviour never runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 拦截返回键
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

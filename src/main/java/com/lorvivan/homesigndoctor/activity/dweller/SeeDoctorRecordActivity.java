/*
 * A visit record screen that only sets its layout. Both setup hooks are left empty.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;

/**
 * 就诊记录
 */

public class SeeDoctorRecordActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.acrivity_see_doctor_record;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

    }
}

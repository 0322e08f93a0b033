/*
 * Screen that only supplies its layout; initData and initView are empty, so it loads no data and
 * binds no views.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;

public class ConsultRecordActivity extends BaseActivity {


    @Override
    public int getContentViewId() {
        return R.layout.activity_consult_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}

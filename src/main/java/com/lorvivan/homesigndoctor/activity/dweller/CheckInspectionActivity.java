/*
 * Sets only its layout; initData and initView are empty, so nothing is loaded or bound beyond what
 * the layout itself holds.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;

/**
 * 查看检查详情
 */
public class CheckInspectionActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activitiy_check_inspection;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}

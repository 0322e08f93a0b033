/*
 * A report screen that only sets its layout. Both setup hooks are empty.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;

/**
 * 报告活动
 */

public class ReportActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_report;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

    }
}

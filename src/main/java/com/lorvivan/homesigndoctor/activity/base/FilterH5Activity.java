/*
 * Adds a start and end month filter to the shared page screen and rebuilds the page address from
 * it. It expects initData, initView and getData to run in that order: the first reads the year,
 * month and raw address, the second writes both month fields a year apart, and the third puts the
 * fields and the user's area or hospital into the address and hands it to loadUrl. Each accepted
 * pick rewrites one field and calls getData again, so the page always follows the fields' current
 * text.
 */
package com.lorvivan.homesigndoctor.activity.base;

import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.fenbetor.library.util.DateUtils;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;

/**
 * 管理端统计 H5 界面 with a month range filter. The "intent_url_h5" extra may hold the
 * placeholders %1$s (start month), %2$s (end month) and %3$s (the manager's area and hospital
 * parameters); they are filled in, and the page loads again whenever the range changes. The range
 * starts from the same month one year back to the current month, both as "yyyy-MM".
 */
public class FilterH5Activity extends CommonH5Activity implements View.OnClickListener {

    /**
     * The range lives only as "yyyy-MM" text in these two views; getData and the picker read it
     * back from them.
     */
    private TextView mTvDateStart;
    private TextView mTvDateEnd;
    private int mYear;
    private int mMonth;
    private String mUrl;

    @Override
    public int getContentViewId() {
        return R.layout.activity_filter_h5;
    }

    @Override
    public void initData() {
        String currentDate = DateUtils.getCurrentDate();
        mYear = DateUtils.getYear(currentDate);
        mMonth = DateUtils.getMonth(currentDate) + 1;
        mUrl = getIntent().getStringExtra("intent_url_h5");
    }

    @Override
    public void initView() {
        super.initView();
        mTvDateStart = (TextView) findViewById(R.id.tv_date_start);
        mTvDateEnd = (TextView) findViewById(R.id.tv_date_end);
        // Needs initData to have run first, or mYear and mMonth are still 0.
        mTvDateStart.setText((mYear - 1) + "-" + DateUtils.fillZero(mMonth));
        mTvDateEnd.setText(mYear + "-" + DateUtils.fillZero(mMonth));
        mTvDateStart.setOnClickListener(this);
        mTvDateEnd.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Without an address extra nothing is loaded and the page area stays empty.
        if (mUrl == null) {
            return;
        }
        LoginUser user = MainController.getInstance().getCurrentUser();
        String areaId = "";
        String hospId = "";
        // Exactly one of areaId and hospId gets a value; the other still goes into the query,
        // empty, as in "areaId=&hospId=H1".
        if (user.isManagerRoleExcludeHospital()) {
            areaId = user.getAreaCode();
        } else {
            hospId = user.getDrHospId();
        }
        // Plain text replacement rather than String.format, so each placeholder may appear any
        // number of times or not at all, and the values are inserted as they are, without URL
        // encoding.
        loadUrl(mUrl.replace("%1$s", mTvDateStart.getText().toString())
                .replace("%2$s", mTvDateEnd.getText().toString())
                .replace("%3$s", "areaId=" + areaId + "&hospId=" + hospId));
    }

    @Override
    public void onClick(View v) {
        // Any view other than the start field is handled as the end field.
        final boolean start = v.getId() == R.id.tv_date_start;
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setTitleText(start ? "开始时间" : "结束时间");
        picker.setRange(1900, mYear);
        // Preselects the month the field shows; the parsing relies on the "yyyy-MM" text that
        // initView or an earlier pick wrote.
        String[] shown = ((TextView) v).getText().toString().split("-");
        picker.setSelectedItem(Integer.parseInt(shown[0]), Integer.parseInt(shown[1]));
        picker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
        picker.setCancelTextColor(getResources().getColor(R.color.white));
        picker.setTitleTextColor(getResources().getColor(R.color.white));
        picker.setSubmitTextColor(getResources().getColor(R.color.white));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                String date = year + "-" + month;
                // String comparison orders "yyyy-MM" values by date when both have the same width;
                // an equal start and end passes both checks and is accepted.
                if (start && date.compareTo(mTvDateEnd.getText().toString()) > 0) {
                    toast("开始时间不能超过结束时间");
                } else if (!start && date.compareTo(mTvDateStart.getText().toString()) < 0) {
                    toast("结束时间不能小于开始时间");
                } else {
                    (start ? mTvDateStart : mTvDateEnd).setText(date);
                    getData();
                }
            }
        });
        picker.show();
    }
}

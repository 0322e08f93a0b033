/*
 * Records a blood-pressure reading for the dweller whose id arrives in the launching intent. Two
 * rulers set the systolic and diastolic values, ten icons pick symptoms, and pickers set the time
 * and the heart rate. Each ruler listener copies its value into a label, with a color and status
 * from BloodSugarPressureUtil; the isSelect array tracks each icon's selected state. Submitting
 * validates the labels, builds a BloodPressure from their text and passes it to MainController,
 * and the result returns later as an "add_blood_pressure" DataEvent. Leaving by the title bar or
 * the back key shows an unsaved-changes dialog only after isChanged is set.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.BloodPressure;
import com.lorvivan.homesigndoctor.util.BloodSugarPressureUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.picker.TimePicker;
import com.fenbetor.library.widget.ruler.RulerView;

public class BloodPressureAddActivity extends BaseActivity {
    @BindView(R.id.tv_record_sbp)
    TextView mTvRecordSbp;
    @BindView(R.id.tv_record_dbp)
    TextView mTvRecordDbp;
    @BindView(R.id.ruler_view_sbp)
    RulerView mRulerViewSbp;
    @BindView(R.id.ruler_view_dbp)
    RulerView mRulerViewDbp;
    @BindView(R.id.iv_complaint_no)
    ImageView mIvComplaintNo;
    @BindView(R.id.iv_complaint_toutong)
    ImageView mIvComplaintToutong;
    @BindView(R.id.iv_complaint_yanhuaeming)
    ImageView mIvComplaintYanhuaeming;
    @BindView(R.id.iv_complaint_exinotou)
    ImageView mIvComplaintExinotou;
    @BindView(R.id.iv_complaint_binvchuxue)
    ImageView mIvComplaintBinvchuxue;
    @BindView(R.id.iv_complaint_sizhishuizhong)
    ImageView mIvComplaintSizhishuizhong;
    @BindView(R.id.iv_complaint_pifawuli)
    ImageView mIvComplaintPifawuli;
    @BindView(R.id.iv_complaint_shoujiaofama)
    ImageView mIvComplaintShoujiaofama;
    @BindView(R.id.iv_complaint_breath)
    ImageView mIvComplaintBreath;
    @BindView(R.id.iv_complaint_xinjixiongmen)
    ImageView mIvComplaintXinjixiongmen;
    @BindView(R.id.tv_bprecord_date)
    TextView mTvBprecordDate;
    @BindView(R.id.tv_bprecord_time)
    TextView mTvBprecordTime;
    @BindView(R.id.tv_heart_rate)
    TextView mTvHeartRate;
    @BindView(R.id.editTxt_bprecord_comment)
    EditText mEdtComment;
    @BindView(R.id.tv_sp_status)
    TextView tvSpStatus;
    @BindView(R.id.tv_dp_status)
    TextView tvDpStatus;
    /**
     * Position in this array is the symptom code that getSymptom sends, so the order set in
     * initView must match the indexes chosen in OnImageViewClick.
     */
    private ImageView[] mComplainImg;
    private TimePicker mTimePicker;
    private String mDwellerID;
    private NumberPicker mRatePicker;
    /**
     * Runs in parallel with mComplainImg and mirrors each icon's selected flag; after initView at
     * least one entry is always true.
     */
    private boolean[] isSelect;
    private int index;
    /**
     * Set by symptom taps and by ruler moves after the settle delay; checkSaveStatus reads it to
     * decide whether to ask before closing.
     */
    private boolean isChanged;
    /**
     * Stays false until the delayed runnable in initView runs, so the rulers' first programmatic
     * values are not counted as edits.
     */
    private boolean canChange=false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blood_pressure_add;
    }

    @Override
    public void initData() {
        mDwellerID = getIntent().getStringExtra("intent_dweller_id");

    }

    @Override
    public void initView() {
        super.initView();
        // Each assignment to the shared DateUtils.PATTERN comes just before the getCurrentDate
        // call for its own label, so the date label and the time label get different formats.
        DateUtils.PATTERN = "yyyy-MM-dd";
        mTvBprecordDate.setText(DateUtils.getCurrentDate());
        DateUtils.PATTERN = "HH:mm";
        mTvBprecordTime.setText(DateUtils.getCurrentDate());
        // The array order here differs from the field order above and from the layout ids; only
        // the index mapping in OnImageViewClick has to agree with it.
        mComplainImg = new ImageView[10];
        mComplainImg[0] = mIvComplaintNo;
        mComplainImg[1] = mIvComplaintToutong;
        mComplainImg[2] = mIvComplaintExinotou;
        mComplainImg[3] = mIvComplaintYanhuaeming;
        mComplainImg[4] = mIvComplaintBreath;
        mComplainImg[5] = mIvComplaintXinjixiongmen;
        mComplainImg[6] = mIvComplaintBinvchuxue;
        mComplainImg[7] = mIvComplaintSizhishuizhong;
        mComplainImg[8] = mIvComplaintShoujiaofama;
        mComplainImg[9] = mIvComplaintPifawuli;
        isSelect = new boolean[10];
        mRulerViewSbp.setSmoothListener(new RulerView.SmoothListener() {
            @Override
            public void notifyValue(float value) {
                // The "SBP" tag selects the systolic scale in the util; the same value on the
                // "DBP" scale may give another color and status.
                int color = BloodSugarPressureUtil.getBlPressureColor(getResources(),value,"SBP");
                String status = BloodSugarPressureUtil.getBlPressureStatus(value,"SBP");

                // The smooth(120) call below also reaches this listener, and the canChange guard
                // keeps that from marking the form as changed.
                if (canChange){
                    isChanged=true;
                }
                // The float is cut down to an int for display, so 119.7 shows as "119"; check and
                // distillData later read this text rather than the ruler.
                mTvRecordSbp.setText(String.valueOf((int) value));
                mTvRecordSbp.setTextColor(color);
                tvSpStatus.setText(status);
                tvSpStatus.setTextColor(color);
            }
        });

        mRulerViewDbp.setSmoothListener(new RulerView.SmoothListener() {
            @Override
            public void notifyValue(float value) {

                int color = BloodSugarPressureUtil.getBlPressureColor(getResources(),value,"DBP");
                String status = BloodSugarPressureUtil.getBlPressureStatus(value,"DBP");

                if (canChange){
                    isChanged=true;
                }
                mTvRecordDbp.setText(String.valueOf((int) value));
                mTvRecordDbp.setTextColor(color);
                tvDpStatus.setText(status);
                tvDpStatus.setTextColor(color);
            }
        });
        // Starts the rulers at 120 over 80, which also fills both labels through the listeners
        // before the user touches anything.
        mRulerViewSbp.smooth(120);
        mRulerViewDbp.smooth(80);
        // Makes "no symptom" the starting choice, which keeps the rule that at least one entry of
        // isSelect is true.
        mComplainImg[0].setSelected(true);
        ((LinearLayout)mComplainImg[0].getParent()).getChildAt(1).setSelected(true);
        isSelect[0] = true;

        // Ruler changes only count as user edits after the initial values have settled
        mRulerViewDbp.postDelayed(new Runnable() {
            @Override
            public void run() {
                canChange=true;
            }
        },1500);

    }

    @Override
    public void getData() {
        // Re-lay out both rulers shortly after the screen opens
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For each ruler, invalidate asks for a redraw, and forceLayout with requestLayout
                // asks for a fresh measure and layout pass.
                mRulerViewSbp.invalidate();
                mRulerViewSbp.forceLayout();
                mRulerViewSbp.requestLayout();
                mRulerViewDbp.invalidate();
                mRulerViewDbp.forceLayout();
                mRulerViewDbp.requestLayout();
            }
        }, 500);
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.ctv_titlebar_left, R.id.rv_bprecord_time, R.id.rv_bprecord_heartrate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                // The left title button and the back key both close the screen only through
                // checkSaveStatus.
                checkSaveStatus();
                break;
            case R.id.ctv_titlebar_right:
                submit();
                break;
            case R.id.rv_bprecord_time:
                // The pickers are built lazily on first use and then reused on each later show.
                initTimePicker();
                mTimePicker.show();
                break;
            case R.id.rv_bprecord_heartrate:
                initRatePicker();
                mRatePicker.show();
                break;
        }
    }

    // Option 0 ("none") excludes the others; deselecting the last symptom falls back to it
    @OnClick({R.id.iv_complaint_no, R.id.iv_complaint_toutong, R.id.iv_complaint_exinotou, R.id.iv_complaint_yanhuaeming,
            R.id.iv_complaint_binvchuxue, R.id.iv_complaint_sizhishuizhong, R.id.iv_complaint_pifawuli,
            R.id.iv_complaint_shoujiaofama, R.id.iv_complaint_breath, R.id.iv_complaint_xinjixiongmen})
    public void OnImageViewClick(View v) {
        isChanged = true;

        switch (v.getId()) {
            case R.id.iv_complaint_no:
                index = 0;
                break;
            case R.id.iv_complaint_toutong:
                index = 1;
                break;
            case R.id.iv_complaint_exinotou:
                index = 2;
                break;
            case R.id.iv_complaint_yanhuaeming:
                index = 3;
                break;
            case R.id.iv_complaint_breath:
                index = 4;
                break;
            case R.id.iv_complaint_xinjixiongmen:
                index = 5;
                break;
            case R.id.iv_complaint_binvchuxue:
                index = 6;
                break;
            case R.id.iv_complaint_sizhishuizhong:
                index = 7;
                break;
            case R.id.iv_complaint_shoujiaofama:
                index = 8;
                break;
            case R.id.iv_complaint_pifawuli:
                index = 9;
                break;
        }

        // The icon and child 1 of its parent LinearLayout are selected together, so the layout
        // must keep each icon in a LinearLayout whose second child is its label.
        if (isSelect[index]) {
            mComplainImg[index].setSelected(false);
            ((LinearLayout)mComplainImg[index].getParent()).getChildAt(1).setSelected(false);
            isSelect[index] = false;
            // The loop breaks at the first selected entry; reaching i == 9 without a break means
            // none is left. For example, if only index 3 is selected and tapped, it is cleared and
            // index 0 is selected again.
            for (int i = 0; i < 10; i++) {
                if (isSelect[i]) {
                    break;
                }
                if (i == 9) {
                    mComplainImg[0].setSelected(true);
                    ((LinearLayout)mComplainImg[0].getParent()).getChildAt(1).setSelected(true);
                    isSelect[0] = true;
                }
            }

        } else {
            // Picking a real symptom clears "none" first, so the two never show as selected
            // together.
            if (index != 0) {
                if (isSelect[0]) {
                    mComplainImg[0].setSelected(false);
                    ((LinearLayout)mComplainImg[0].getParent()).getChildAt(1).setSelected(false);
                    isSelect[0] = false;
                }
            }
            mComplainImg[index].setSelected(true);
            ((LinearLayout)mComplainImg[index].getParent()).getChildAt(1).setSelected(true);
            isSelect[index] = true;
            // Picking "none" clears indexes 1 to 9. Tapping "none" while it is the only choice
            // goes through the branch above, which clears it and then selects it again.
            if (index == 0) {
                for (int i = 1; i < 10; i++) {
                    mComplainImg[i].setSelected(false);
                    ((LinearLayout)mComplainImg[i].getParent()).getChildAt(1).setSelected(false);
                    isSelect[i] = false;
                }
            }
        }
    }

    private void submit() {
        // Nothing is sent and no loading shows if validation fails; on success the loading
        // indicator stays until onEvent hides it.
        if (check()) {
            showLoading();
            BloodPressure bloodPressure = distillData();
            MainController.getInstance().addBloodPressure(bloodPressure);
        }
    }

    private boolean check() {
        boolean firstcheck = true;
        // Both labels hold whole numbers written by the ruler listeners. With 120 over 80 the
        // check passes, with 120 over 130 it fails, and equal values pass because only strictly
        // greater fails.
        if (Integer.parseInt(mTvRecordDbp.getText().toString()) > Integer.parseInt(mTvRecordSbp.getText().toString())) {
            firstcheck = false;
            toast("收缩压必须高于舒张压");
        }
        return firstcheck;
    }

    private BloodPressure distillData() {
        BloodPressure bloodPressure = new BloodPressure();
        bloodPressure.setUserId(mDwellerID);
        // Joins the date label ("yyyy-MM-dd") and the time label ("HH:mm", or hour and minute from
        // the picker) with one space.
        bloodPressure.setTime(String.format("%1$s %2$s", mTvBprecordDate.getText().toString(), mTvBprecordTime.getText().toString()));
        bloodPressure.setSys(mTvRecordSbp.getText().toString());
        bloodPressure.setDia(mTvRecordDbp.getText().toString());
        bloodPressure.setNote(mEdtComment.getText().toString().trim());
        // The rate picker writes the number followed by a unit suffix, and the suffix is stripped
        // here, so a pick of 80 is sent as "80"; an empty label sends an empty pulse.
        String uploadHeartRate = mTvHeartRate.getText().toString();
        if (!TextUtils.isEmpty(uploadHeartRate)) {
            bloodPressure.setPul(uploadHeartRate.replace("次/分", ""));
        } else {
            bloodPressure.setPul("");
        }
        bloodPressure.setSymptom(getSymptom());
        return bloodPressure;
    }

    /**
     * Builds a semicolon-separated list of selected indexes in ascending order: indexes 1 and 4
     * give "1;4", and "none" alone gives "0". The string is never empty after initView, because
     * index 0 is selected again whenever nothing else is.
     */
    private String getSymptom() {
        String symptom = "";
        int selectTime = 0;
        for (int i = 0; i < isSelect.length; i++) {
            if (isSelect[i]) {
                if (selectTime == 0) {
                    symptom = symptom + String.valueOf(i);
                } else {
                    symptom = symptom + ";" + String.valueOf(i);
                }
                selectTime++;
            }
        }
        return symptom;
    }

    /**
     * With no changes the screen closes at once. Otherwise a dialog gives three choices: save,
     * which submits and closes only when the add succeeds; give up, which closes without saving;
     * and cancel, which keeps the user on the screen.
     */
    private void checkSaveStatus() {
        if (isChanged) {
            new MaterialDialog.Builder(this)
                    .content(R.string.blood_pressure_record_no_save)
                    .positiveText(R.string.save)
                    .negativeText(R.string.cancel)
                    .negativeColor(getResources().getColor(R.color.bg_gray_press))
                    .neutralColor(getResources().getColor(R.color.bg_red))
                    .neutralText(R.string.give_up)
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            switch (which) {
                                case POSITIVE:
                                    // A failed validation here leaves the screen open, with only
                                    // the toast shown.
                                    submit();
                                    break;
                                case NEUTRAL:
                                    finish();
                                    break;
                                case NEGATIVE:

                                    break;
                            }
                        }
                    })
                    .build()
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // Only the add result is handled, and any other event code is ignored.
        switch (event.getEventCode()) {
            case "add_blood_pressure":
                if (event.isSuccess()) {
                    toast("添加成功");
                    // This result code with an empty Intent tells the caller a record was added.
                    setResult(Constant.RESULT_CODE_BOOLD_PRESSURE_ADD, new Intent());
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                // Runs after both the success and the failure branch, to match the showLoading
                // call in submit.
                hideLoading();
                break;
        }
    }

    private void initTimePicker() {
        // Set up only once, and the same picker is reused on later taps.
        if (mTimePicker == null) {
            mTimePicker = new TimePicker(this);
            mTimePicker.setTopLineVisible(false);
            mTimePicker.setTitleText("记录时间");
            mTimePicker.setLabel("时", "分");
            mTimePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mTimePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mTimePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mTimePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mTimePicker.setAnimationStyle(R.style.AnimBottom);
            mTimePicker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                @Override
                public void onTimePicked(String hour, String minute) {
                    // Hour and minute go straight into the label as "hour:minute", which
                    // distillData then appends after the date.
                    mTvBprecordTime.setText(hour + ":" + minute);
                }
            });
        }
    }

    public void initRatePicker() {
        if (mRatePicker == null) {
            mRatePicker = new NumberPicker(this);
            mRatePicker.setTopLineVisible(false);
            mRatePicker.setOffset(2);
            // Heart rate is limited to 40 through 200, starting at 80, so the pulse sent is either
            // empty or a number in that range.
            mRatePicker.setRange(40, 200);
            mRatePicker.setSelectedItem(80);
            mRatePicker.setLabel("次/分");
            mRatePicker.setTitleText("心率");
            mRatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mRatePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mRatePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mRatePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mRatePicker.setAnimationStyle(R.style.AnimBottom);
            mRatePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(String option) {
                    // The suffix added here is the one distillData removes, so both places must
                    // use the same string.
                    mTvHeartRate.setText(option + "次/分");
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkSaveStatus();
            // Returning true consumes the back key, so the activity closes only through
            // checkSaveStatus and not by default.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

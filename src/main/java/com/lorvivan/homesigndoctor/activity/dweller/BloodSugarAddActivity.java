/*
 * Lets a user record one blood sugar reading for the dweller whose ID arrives in the intent extra
 * "intent_dweller_id". initView picks a measuring period from the current hour, sets the ruler to
 * 6.1 and marks symptom 0. After that, the ruler listener, the period labels, the symptom icons
 * and the time picker keep the shown value, meal type and selection arrays up to date. On save,
 * distillData builds a BloodSugar from what the views show and passes it to MainController, and
 * onEvent closes the screen with a result code once the add_blood_sugar event reports success. The
 * isChanged flag, set by later edits, makes the back key and the left title button ask before
 * leaving.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.BloodSugar;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.util.BloodSugarPressureUtil;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.widget.picker.TimePicker;
import com.fenbetor.library.widget.ruler.RulerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BloodSugarAddActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.tv_bloodsugar_status)
    TextView tvBloodsugarStatus;
    /**
     * Set by ruler moves once canChange is on, by symptom taps and by time picks. checkSaveStatus
     * reads it to decide whether to ask before leaving.
     */
    private boolean isChanged;

    private String mDwellerID;
    @BindView(R.id.tv_bloodsugar_oldunit)
    TextView mTvBloodsugarOldunit;
    @BindView(R.id.tv_bsrecord_time)
    TextView mtvBsRecordTime;
    private TimePicker mTimePicker;
    /**
     * Stays false for the first 1500 ms after initView, so ruler notifications in that window,
     * such as any from the initial smooth to 6.1, do not count as edits.
     */
    private boolean canChange = false;
    /**
     * Parallel arrays indexed 0 to 9, holding the icon views and their selected flags. Index 0 is
     * the option that OnImageViewClick keeps exclusive of 1 to 9, and getSymptom turns the true
     * indices into the saved symptom string.
     */
    private ImageView[] mComplainImg;
    private boolean[] isselect;
    /**
     * Index of the most recently tapped symptom icon, used only inside OnImageViewClick.
     */
    private int index;
    @BindView(R.id.editTxt_bsrecord_comment)
    EditText mEdtComment;
    @BindView(R.id.tv_bsrecord_date)
    TextView mTvBsRecordDate;
    @BindView(R.id.tv_record_bloodsugar)
    TextView mTvRecordBloodsugar;
    @BindView(R.id.iv_complaint_no)
    ImageView mIvComplaintNo;
    @BindView(R.id.iv_complaint_duoyin)
    ImageView mIvComplaintDuoyin;
    @BindView(R.id.iv_complaint_duoshi)
    ImageView mIvComplaintDuoshi;
    @BindView(R.id.iv_complaint_duoniao)
    ImageView mIvComplaintDuoniao;
    @BindView(R.id.iv_complaint_shilimohu)
    ImageView mIvComplaintShilimohu;
    @BindView(R.id.iv_complaint_ganran)
    ImageView mIvComplaintGanran;
    @BindView(R.id.iv_complaint_shoujiaofama)
    ImageView mIvComplaintShoujiaofama;
    @BindView(R.id.iv_complaint_sizhishuizhong)
    ImageView mIvComplaintSizhishuizhong;
    @BindView(R.id.iv_complaint_tizhongxiajianng)
    ImageView mIvComplaintTizhongxiajianng;
    @BindView(R.id.iv_complaint_futongfuxie)
    ImageView mIvComplaintFutongfuxie;
    @BindView(R.id.tv_daybreak)
    TextView mTvDaybreak;
    @BindView(R.id.tv_limosis)
    TextView mTvLimosis;
    @BindView(R.id.tv_after_breakfast)
    TextView mTvAfterBreakfast;
    @BindView(R.id.tv_before_lunch)
    TextView mTvBeforeLunch;
    @BindView(R.id.tv_after_lunch)
    TextView mTvAfterLunch;
    @BindView(R.id.tv_before_dinner)
    TextView mTvBeforeDinner;
    @BindView(R.id.tv_after_dinner)
    TextView mTvAfterDinner;
    @BindView(R.id.tv_bedtime)
    TextView mTvBedtime;
    @BindView(R.id.tv_random)
    TextView mTvRandom;
    /**
     * The selected period label. Its visible text is what distillData maps to the bgstate value,
     * and each period click deselects it before replacing it.
     */
    private TextView mTvCurrent;
    @BindView(R.id.ruler_view_bloodsugar)
    RulerView mRulerViewBloodsugar;
    /**
     * Set to "premeal" or "aftermeal" by the period choice and passed to BloodSugarPressureUtil,
     * which picks the color and status for the ruler value.
     */
    private String mMealType;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bloodsugar_add;
    }

    @Override
    public void initData() {
        mDwellerID = getIntent().getStringExtra("intent_dweller_id");
    }

    @Override
    public void initView() {
        // DateUtils.PATTERN is a shared static pattern, so it is set right before each
        // getCurrentDate call. The date label gets yyyy-MM-dd and the time label gets HH:mm, and
        // PATTERN is left as HH:mm afterwards.
        DateUtils.PATTERN = "yyyy-MM-dd";
        mTvBsRecordDate.setText(DateUtils.getCurrentDate());
        DateUtils.PATTERN = "HH:mm";
        mtvBsRecordTime.setText(DateUtils.getCurrentDate());
        mComplainImg = new ImageView[10];
        mComplainImg[0] = mIvComplaintNo;
        mComplainImg[1] = mIvComplaintDuoyin;
        mComplainImg[2] = mIvComplaintDuoshi;
        mComplainImg[3] = mIvComplaintDuoniao;
        mComplainImg[4] = mIvComplaintShilimohu;
        mComplainImg[5] = mIvComplaintGanran;
        mComplainImg[6] = mIvComplaintShoujiaofama;
        mComplainImg[7] = mIvComplaintSizhishuizhong;
        mComplainImg[8] = mIvComplaintTizhongxiajianng;
        mComplainImg[9] = mIvComplaintFutongfuxie;
        isselect = new boolean[10];

        mRulerViewBloodsugar.setSmoothListener(new RulerView.SmoothListener() {
            @Override
            public void notifyValue(float bsvalue) {
                // Runs on every ruler value. Color and status depend on both the value and
                // mMealType, and the second label shows the value times 18, rounded half up to one
                // decimal; for example, 6.1 gives 109.8.
                int color = BloodSugarPressureUtil.getBlSugarColor(getResources(), bsvalue, mMealType);
                mTvRecordBloodsugar.setTextColor(color);
                mTvBloodsugarOldunit.setTextColor(color);
                float unitValue = new BigDecimal(bsvalue * 18).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                if (canChange) {
                    isChanged = true;
                }
                mTvRecordBloodsugar.setText(String.valueOf(bsvalue));
                mTvBloodsugarOldunit.setText(String.valueOf(unitValue));
                tvBloodsugarStatus.setText(BloodSugarPressureUtil.getBlSugarStatus(bsvalue, mMealType));
                tvBloodsugarStatus.setTextColor(color);
            }
        });

        // 设置现在的时段
        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm");
        String timeText = formatTime.format(new Date());
        String titleText = null;
        try {

            // The hour comes from the first two characters of the HH:mm text. If parsing throws,
            // the catch block selects the Random period instead.
            int h = Integer.parseInt(timeText.substring(0, 2));

            // Bounds are checked in order: 0–5 daybreak, 6–8 limosis, 9–10 after breakfast, 11–12
            // before lunch, 13–14 after lunch, 15–17 before dinner, 18–19 after dinner, 20–21
            // bedtime, and 22–23 daybreak again. For example, 09:30 gives h=9, so after breakfast
            // with "aftermeal".
            if (h >= 0 && h < 6) {
                titleText = getString(R.string.daybreak);
                mTvCurrent = mTvDaybreak;
                mTvDaybreak.setSelected(true);
                mMealType = "premeal";
            } else if (h >= 6 && h <= 8) {
                titleText = getString(R.string.limosis);
                mTvCurrent = mTvLimosis;
                mTvLimosis.setSelected(true);
                mMealType = "premeal";
            } else if (h <= 10) {
                titleText = getString(R.string.after_breakfast);
                mTvCurrent = mTvAfterBreakfast;
                mTvAfterBreakfast.setSelected(true);
                mMealType = "aftermeal";
            } else if (h <= 12) {
                titleText = getString(R.string.before_lunch);
                mTvCurrent = mTvBeforeLunch;
                mTvBeforeLunch.setSelected(true);
                mMealType = "premeal";
            } else if (h <= 14) {
                titleText = getString(R.string.after_lunch);
                mTvCurrent = mTvAfterLunch;
                mTvAfterLunch.setSelected(true);
                mMealType = "aftermeal";
            } else if (h < 18) {
                titleText = getString(R.string.before_dinner);
                mTvCurrent = mTvBeforeDinner;
                mTvBeforeDinner.setSelected(true);
                mMealType = "premeal";
            } else if (h < 20) {
                titleText = getString(R.string.after_dinner);
                mTvCurrent = mTvAfterDinner;
                mTvAfterDinner.setSelected(true);
                mMealType = "aftermeal";
            } else if (h < 22) {
                titleText = getString(R.string.bedtime);
                mTvCurrent = mTvBedtime;
                mTvBedtime.setSelected(true);
                mMealType = "premeal";
            } else {
                titleText = getString(R.string.daybreak);
                mTvCurrent = mTvDaybreak;
                mTvDaybreak.setSelected(true);
                mMealType = "premeal";
            }

        } catch (Exception e) {
            e.printStackTrace();

            titleText = getString(R.string.random);
            mTvCurrent = mTvRandom;
            mTvRandom.setSelected(true);
        }

        mTitlebar.setTitle(titleText);

        // Starts the ruler at 6.1 and makes symptom 0 the default. The second child of the icon's
        // parent LinearLayout is selected as well, so the icon and that sibling show the same
        // state.
        mRulerViewBloodsugar.smooth(6.1f);
        mComplainImg[0].setSelected(true);
        ((LinearLayout) mComplainImg[0].getParent()).getChildAt(1).setSelected(true);
        isselect[0] = true;

        // Turns on edit tracking 1500 ms later, after the initial ruler move.
        mRulerViewBloodsugar.postDelayed(new Runnable() {
            @Override
            public void run() {
                canChange = true;
            }
        }, 1500);
    }

    @Override
    public void getData() {
        // 延迟刷新刻度尺布局
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRulerViewBloodsugar.invalidate();
                mRulerViewBloodsugar.forceLayout();
                mRulerViewBloodsugar.requestLayout();
            }
        }, 500);
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.tv_daybreak, R.id.tv_limosis,
            R.id.tv_after_breakfast, R.id.tv_before_lunch, R.id.tv_after_lunch,
            R.id.tv_before_dinner, R.id.tv_after_dinner, R.id.tv_bedtime,
            R.id.tv_random, R.id.rv_bsrecord_time, R.id.ctv_titlebar_left})
    public void onClick(View view) {
        // The left title button and the back key both go through checkSaveStatus, and the right
        // title button saves. Each period case deselects the previous label, selects the tapped
        // one, shows its name as the title and sets mMealType.
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                checkSaveStatus();
                break;
            case R.id.ctv_titlebar_right:
                submit();
                break;
            case R.id.rv_bsrecord_time:
                // The picker is built on the first tap and reused on later taps.
                initTimePicker();
                mTimePicker.show();
                break;
            case R.id.tv_daybreak:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.daybreak));
                mTvDaybreak.setSelected(true);
                mTvCurrent = mTvDaybreak;
                mMealType = "premeal";
                break;
            case R.id.tv_limosis:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.limosis));
                mTvLimosis.setSelected(true);
                mTvCurrent = mTvLimosis;
                mMealType = "premeal";
                break;
            case R.id.tv_after_breakfast:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.after_breakfast));
                mTvAfterBreakfast.setSelected(true);
                mTvCurrent = mTvAfterBreakfast;
                mMealType = "aftermeal";
                break;
            case R.id.tv_before_lunch:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.before_lunch));
                mTvBeforeLunch.setSelected(true);
                mTvCurrent = mTvBeforeLunch;
                mMealType = "premeal";
                break;
            case R.id.tv_after_lunch:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.after_lunch));
                mTvAfterLunch.setSelected(true);
                mTvCurrent = mTvAfterLunch;
                mMealType = "aftermeal";
                break;
            case R.id.tv_before_dinner:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.before_dinner));
                mTvBeforeDinner.setSelected(true);
                mTvCurrent = mTvBeforeDinner;
                mMealType = "premeal";
                break;
            case R.id.tv_after_dinner:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.after_dinner));
                mTvAfterDinner.setSelected(true);
                mTvCurrent = mTvAfterDinner;
                mMealType = "aftermeal";
                break;
            case R.id.tv_bedtime:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.bedtime));
                mTvBedtime.setSelected(true);
                mTvCurrent = mTvBedtime;
                mMealType = "premeal";
                break;
            case R.id.tv_random:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.random));
                mTvRandom.setSelected(true);
                mTvCurrent = mTvRandom;
                mMealType = "premeal";
                break;
            default:
                break;
        }
    }

    private void submit() {
        // The loading indicator is hidden again in onEvent when the add_blood_sugar event arrives,
        // whether it succeeded or failed.
        showLoading();
        BloodSugar bloodSugar = distillData();
        MainController.getInstance().addBloodSugar(bloodSugar);
    }

    private BloodSugar distillData() {
        BloodSugar element = new BloodSugar();

        // The value is read from the label the ruler listener writes, so it is the last value that
        // was notified.
        element.setBloodglu(String.format("%1$s", mTvRecordBloodsugar.getText().toString()));
        element.setUserId(mDwellerID);
        // bgstate is looked up by the selected period's visible text.
        element.setBgstate(OptionsMap.getBloodSugarMonitorTimeValue(mTvCurrent.getText().toString()));
        element.setSymptom(getSymptom());
        // Joins the date label and the time label with one space, giving yyyy-MM-dd then HH:mm.
        // The date label is set only in initView, while the picker can change the time label.
        element.setTesttime(String.format("%1$s %2$s", mTvBsRecordDate.getText().toString(), mtvBsRecordTime.getText().toString()));
        element.setNote(mEdtComment.getText().toString().trim());

        LogUtil.d(JacksonUtil.toJson(element));

        return element;
    }

    private String getSymptom() {
        // Joins the selected indices with semicolons, with no leading separator. Flags at 1 and 3
        // give "1;3", and the default state gives "0".
        String symptom = "";
        int j = 0;
        for (int i = 0; i < isselect.length; i++) {
            if (isselect[i]) {
                if (j == 0) {
                    symptom += String.valueOf(i);
                } else {
                    symptom += (";" + String.valueOf(i));
                }
                j++;
            }
        }
        return symptom;

    }

    @OnClick({R.id.iv_complaint_no, R.id.iv_complaint_duoyin, R.id.iv_complaint_duoshi,
            R.id.iv_complaint_duoniao, R.id.iv_complaint_shilimohu, R.id.iv_complaint_ganran,
            R.id.iv_complaint_shoujiaofama, R.id.iv_complaint_sizhishuizhong, R.id.iv_complaint_tizhongxiajianng,
            R.id.iv_complaint_futongfuxie})
    public void OnImageViewClick(View view) {
        // Any tap counts as an edit, even one that ends in the same state.
        isChanged = true;
        switch (view.getId()) {
            case R.id.iv_complaint_no:
                index = 0;
                break;
            case R.id.iv_complaint_duoyin:
                index = 1;
                break;
            case R.id.iv_complaint_duoshi:
                index = 2;
                break;
            case R.id.iv_complaint_duoniao:
                index = 3;
                break;
            case R.id.iv_complaint_shilimohu:
                index = 4;
                break;
            case R.id.iv_complaint_ganran:
                index = 5;
                break;
            case R.id.iv_complaint_shoujiaofama:
                index = 6;
                break;
            case R.id.iv_complaint_sizhishuizhong:
                index = 7;
                break;
            case R.id.iv_complaint_tizhongxiajianng:
                index = 8;
                break;
            case R.id.iv_complaint_futongfuxie:
                index = 9;
                break;
        }
        // Tapping a selected icon clears it. If no flag is left set, the loop reaches i == 9 and
        // restores index 0; for example, with only 3 selected, tapping 3 clears it, and the saved
        // symptom becomes "0".
        if (isselect[index]) {
            mComplainImg[index].setSelected(false);
            ((LinearLayout) mComplainImg[index].getParent()).getChildAt(1).setSelected(false);
            isselect[index] = false;
            for (int i = 0; i < 10; i++) {
                if (isselect[i]) {
                    break;
                }
                //都未选中的情况
                if (i == 9) {
                    mComplainImg[0].setSelected(true);
                    ((LinearLayout) mComplainImg[0].getParent()).getChildAt(1).setSelected(true);
                    isselect[0] = true;
                }
            }
        } else {
            // Selecting any of 1 to 9 clears option 0, and selecting 0 clears 1 to 9, so 0 is
            // never selected together with another index.
            if (index != 0) {
                if (isselect[0]) {
                    mComplainImg[0].setSelected(false);
                    ((LinearLayout) mComplainImg[0].getParent()).getChildAt(1).setSelected(false);
                    isselect[0] = false;
                }
            }
            mComplainImg[index].setSelected(true);
            ((LinearLayout) mComplainImg[index].getParent()).getChildAt(1).setSelected(true);
            isselect[index] = true;

            if (index == 0) {
                for (int i = 1; i <= 9; i++) {
                    mComplainImg[i].setSelected(false);
                    ((LinearLayout) mComplainImg[i].getParent()).getChildAt(1).setSelected(false);
                    isselect[i] = false;
                }
            }

        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // On success, the result code goes back to the caller and the screen closes. On
            // failure, the error message is shown and the screen stays open, so the user can
            // retry.
            case "add_blood_sugar":
                if (event.isSuccess()) {
                    toast("添加成功");
                    // The caller receives this result code only after a successful save.
                    setResult(Constant.RESULT_CODE_BOOLD_SUGAR_ADD, new Intent());
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * init time picker
     */
    private void initTimePicker() {

        // Built on the first tap on the time row and kept in mTimePicker. Its listener writes
        // hour:minute into the time label and marks the record as changed.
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
                    mtvBsRecordTime.setText(hour + ":" + minute);
                    isChanged = true;
                }
            });
        }
    }

    private void checkSaveStatus() {
        // When there are edits, a dialog offers three choices. Save submits and leaves closing to
        // onEvent on success, Give up closes without saving, and Cancel keeps the screen open.
        // When there are no edits, the screen closes at once.
        if (isChanged) {
            new MaterialDialog.Builder(this).content(R.string.blood_record_no_save)
                    .positiveText(R.string.save).negativeText(R.string.cancel)
                    .negativeColor(getResources().getColor(R.color.bg_gray_press))
                    .neutralColor(getResources().getColor(R.color.bg_red))
                    .neutralText(R.string.give_up).onAny(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    switch (which) {
                        case POSITIVE:
                            submit();
                            break;
                        case NEUTRAL:
                            finish();
                            break;
                        case NEGATIVE:
                            break;
                    }
                }
            }).build().show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so checkSaveStatus alone decides whether to
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkSaveStatus();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

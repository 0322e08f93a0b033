/*
 * Lets the user pick a resident's disease types as tags in a bottom-anchored panel. The first two
 * entries, treated as pressure and sugar, can also be graded red, yellow or green with buttons.
 * initData loads the SickType list and the resident's file from the Intent, marks the first two
 * entries checked when they already carry a color, builds the adapter, decides canSubmit and
 * restores the grade buttons; initView then attaches that adapter. Tag taps and grade taps both
 * edit the shared list's check flags and label colors, then redraw through the adapter. The submit
 * button returns the edited list as the result.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DwellerJD;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.fenbetor.library.util.EventBusUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * @des 选择居民的疾病类型
 */

public class DwellerSickPickerActivity extends BaseActivity {

    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    /**
     * Entries shown as tags; entry 0 is tied to the pressure buttons and entry 1 to the sugar
     * buttons. initData replaces this list with the one from the Intent.
     */
    private ArrayList<SickType> mSickTypes = new ArrayList<SickType>();
    private FlowAdapter mAdapter;
    /**
     * Pressure grade buttons; after a checking tap in onClick at most one of these three stays
     * checked.
     */
    @BindView(R.id.tv_pressure_red)
    CheckedTextView mTvPressureRed;
    @BindView(R.id.tv_pressure_yellow)
    CheckedTextView mTvPressureYellow;
    @BindView(R.id.tv_pressure_green)
    CheckedTextView mTvPressureGreen;
    /**
     * Sugar grade buttons, kept single-choice the same way as the pressure row.
     */
    @BindView(R.id.tv_sugar_red)
    CheckedTextView mTvSugarRed;
    @BindView(R.id.tv_sugar_yellow)
    CheckedTextView mTvSugarYellow;
    @BindView(R.id.tv_sugar_green)
    CheckedTextView mTvSugarGreen;
    /**
     * True only when openJdSigned() is false and the resident has no file or one with an empty
     * getJmdnh(); only then do tag taps toggle entries.
     */
    private boolean canSubmit;
    /**
     * Resident file from the Intent; whether it is null or has an empty getJmdnh() decides what a
     * tag tap does.
     */
    private DwellerJD mDwellerJD;
    private LoginUser currentUser;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dweller_sick_picker;
    }

    @Override
    public void initView() {
        // Full width, content height, pinned to the bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // mAdapter is built in initData, so this needs initData to have run first.
        mFlowLayout.setAdapter(mAdapter);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Before any toggle, a tap may leave the screen. With a file whose getJmdnh() is
                // non-empty it posts MODIFY_HEALTH_FILE_AND_SYNC and finishes. With no file or an
                // empty one it acts only when openJdSigned() is true, toasting or posting
                // CREATE_HEALTH_FILE_AND_SYNC and finishing.
                if (mDwellerJD == null) {
                    if (currentUser.openJdSigned()) {
                        toast("获取居民建档信息失败！");
                    }
                } else if (TextUtils.isEmpty(mDwellerJD.getJmdnh())) {
                    if (currentUser.openJdSigned()) {
                        EventBusUtil.sendEvent("CREATE_HEALTH_FILE_AND_SYNC");
                        finish();
                    }
                } else {
                    EventBusUtil.sendEvent("MODIFY_HEALTH_FILE_AND_SYNC");
                    finish();
                }
                // canSubmit is set only when openJdSigned() is false and the file is missing or
                // empty, exactly the cases where the branches above do nothing, so a toggling tap
                // never also finishes the screen.
                if (canSubmit) {
                    CheckedTextView ctv = (CheckedTextView) view;
                    ctv.toggle();
                    if (ctv.isChecked()) {
                        // A checked tag gets "gray", which the adapter draws with the blue
                        // background; only entries 0 and 1 get red, yellow or green, from the
                        // grade buttons.
                        mSickTypes.get(position).setLabelColor("gray");
                        if ("未知".equals(mSickTypes.get(position).getLabelTitle())) {
                            // Checking "未知" clears every other entry's color and the pressure
                            // and sugar level buttons.
                            setUnknowIsCheck(true);
                        }
                        mSickTypes.get(position).setCheck(true);
                    } else {
                        // Unchecking clears the color; for 高血压 or 糖尿病 the matching row of grade
                        // buttons is also unchecked, so no grade stays shown for an unchecked
                        // disease.
                        mSickTypes.get(position).setLabelColor("");
                        if ("高血压".equals(mSickTypes.get(position).getLabelTitle())) {
                            mTvPressureRed.setChecked(false);
                            mTvPressureYellow.setChecked(false);
                            mTvPressureGreen.setChecked(false);
                        }
                        if ("糖尿病".equals(mSickTypes.get(position).getLabelTitle())) {
                            mTvSugarRed.setChecked(false);
                            mTvSugarYellow.setChecked(false);
                            mTvSugarGreen.setChecked(false);
                        }
                        mSickTypes.get(position).setCheck(false);
                    }
                    // Redraws every tag from mSickTypes so backgrounds follow the new flags and
                    // colors.
                    mAdapter.notifyDataChanged();
                }
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // Read first because the canSubmit decision below depends on openJdSigned().
        currentUser = MainController.getInstance().getCurrentUser();
        Intent intent = getIntent();
        // The picker edits this same list and returns it in onSubmit under the same key.
        mSickTypes = intent.getParcelableArrayListExtra("intent_sick_string_list");
        // Runs before the adapter is built, so the restored check flags show on the first draw.
        initJblx();
        mDwellerJD = intent.getParcelableExtra("DWELLER_JD_INFO");
        mAdapter = new FlowAdapter(mSickTypes);
        // Example: no resident file and openJdSigned() false gives canSubmit true; a file with a
        // non-empty getJmdnh() leaves it false whatever the user flag is.
        if (mDwellerJD == null) {
            if (!currentUser.openJdSigned()) {
                canSubmit = true;
            }
        } else if (TextUtils.isEmpty(mDwellerJD.getJmdnh())) {
            if (!currentUser.openJdSigned()) {
                canSubmit = true;
            }
        }
        initBottomColor();
    }

    /**
     * Marks entries 0 and 1 checked when they already carry a non-empty color, so a saved grade
     * shows as a selected tag. It reads both indices, so a non-null list must have at least two
     * entries. Other entries keep the check flag they arrived with.
     */
    private void initJblx() {
        if (mSickTypes != null) {
            for (int i = 0; i < 2; i++) {
                String color = mSickTypes.get(i).getLabelColor();
                if (!TextUtils.isEmpty(color)) {
                    mSickTypes.get(i).setCheck(true);
                }
            }
        }
    }

    /**
     * Each grade button toggles itself, then stores or clears its color only if its disease entry
     * (0 for pressure, 1 for sugar) is checked. Checking one color unchecks the other two in its
     * row and clears the "未知" color. Example: entry 0 checked, tap yellow, so the color becomes
     * "yellow", red and green are unchecked and the tag is redrawn yellow. If entry 0 is
     * unchecked, the button still toggles but nothing is stored.
     */
    @OnClick({R.id.tv_pressure_red, R.id.tv_pressure_yellow, R.id.tv_pressure_green,
            R.id.tv_sugar_red, R.id.tv_sugar_yellow, R.id.tv_sugar_green})
    public void onClick(View view) {
        CheckedTextView ctv = (CheckedTextView) view;
        ctv.toggle();
        switch (view.getId()) {
            case R.id.tv_pressure_red:
                if (mSickTypes.get(0).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(0).setLabelColor("red");
                        mTvPressureYellow.setChecked(false);
                        mTvPressureGreen.setChecked(false);
                        setUnknowIsCheck(false);
                    } else {
                        mSickTypes.get(0).setLabelColor("");
                    }
                }
                break;
            case R.id.tv_pressure_yellow:
                if (mSickTypes.get(0).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(0).setLabelColor("yellow");
                        mTvPressureRed.setChecked(false);
                        mTvPressureGreen.setChecked(false);
                        setUnknowIsCheck(false);
                    } else {
                        mSickTypes.get(0).setLabelColor("");
                    }
                }
                break;
            case R.id.tv_pressure_green:
                if (mSickTypes.get(0).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(0).setLabelColor("green");
                        mTvPressureRed.setChecked(false);
                        mTvPressureYellow.setChecked(false);
                        setUnknowIsCheck(false);
                    } else {
                        mSickTypes.get(0).setLabelColor("");
                    }
                }
                break;
            case R.id.tv_sugar_red:
                if (mSickTypes.get(1).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(1).setLabelColor("red");
                        mTvSugarYellow.setChecked(false);
                        mTvSugarGreen.setChecked(false);
                        setUnknowIsCheck(false);
                    } else {
                        mSickTypes.get(1).setLabelColor("");
                    }
                }
                break;
            case R.id.tv_sugar_yellow:
                if (mSickTypes.get(1).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(1).setLabelColor("yellow");
                        mTvSugarRed.setChecked(false);
                        mTvSugarGreen.setChecked(false);
                        setUnknowIsCheck(false);
                    } else {
                        mSickTypes.get(1).setLabelColor("");
                    }
                }
                break;
            case R.id.tv_sugar_green:
                if (mSickTypes.get(1).isCheck()) {
                    if (ctv.isChecked()) {
                        mSickTypes.get(1).setLabelColor("green");
                        mTvSugarRed.setChecked(false);
                        mTvSugarYellow.setChecked(false);
                        setUnknowIsCheck(false);
                    } else {
                        mSickTypes.get(1).setLabelColor("");
                    }
                }
                break;
        }
        mAdapter.notifyDataChanged();
    }

    /**
     * With true, clears the color of every entry except "未知" and unchecks the pressure and sugar
     * buttons. With false, clears only the "未知" color; check flags are
     * never touched.
     */
    private void setUnknowIsCheck(boolean isCheck) {
        if (isCheck) {
            for (SickType item : mSickTypes) {
                if (!"未知".equals(item.getLabelTitle())) {
                    item.setLabelColor("");
                }
            }
            mTvPressureRed.setChecked(false);
            mTvPressureYellow.setChecked(false);
            mTvPressureGreen.setChecked(false);
            mTvSugarRed.setChecked(false);
            mTvSugarYellow.setChecked(false);
            mTvSugarGreen.setChecked(false);
        } else {
            for (SickType item : mSickTypes) {
                if ("未知".equals(item.getLabelTitle())) {
                    item.setLabelColor("");
                }
            }
        }
    }


    /**
     * Returns the edited list with RESULT_OK under the key it was received by; the switch matches
     * only tv_submit, the one id bound to this method.
     */
    @OnClick(R.id.tv_submit)
    public void onSubmit(View view) {

        switch (view.getId()) {
            case R.id.tv_submit:
                Intent intent = new Intent();
                intent.putExtra("intent_sick_string_list", mSickTypes);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }

    }

    /**
     * Builds one CheckedTextView tag per SickType. Check state and background come only from the
     * entry's fields, so every change must go through mSickTypes followed by notifyDataChanged.
     */
    private class FlowAdapter extends TagAdapter<SickType> {

        public FlowAdapter(ArrayList<SickType> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SickType val) {
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(DwellerSickPickerActivity.this).
                    inflate(R.layout.choose_sick_flowlayout_tv, mFlowLayout, false);
            ctv.setText(val.getLabelTitle());
            // Checked entries take red, yellow or green backgrounds by exact color string. Any
            // other color, including "gray" or empty, falls back to blue, the same as an unchecked
            // entry.
            if (val.isCheck()) {
                ctv.setChecked(true);
                String color = val.getLabelColor();
                if ("red".equals(color)) {
                    ctv.setBackgroundResource(R.drawable.check_bg_red_selector);
                } else if ("yellow".equals(color)) {
                    ctv.setBackgroundResource(R.drawable.check_bg_yellow_selector);
                } else if ("green".equals(color)) {
                    ctv.setBackgroundResource(R.drawable.check_bg_green_selector);
                } else {
                    ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
                }
            } else {
                ctv.setChecked(false);
                ctv.setBackgroundResource(R.drawable.check_bg_blue_selector);
            }
            return ctv;
        }
    }

    /**
     * Restores the grade buttons from the colors of entries 0 and 1, only when the list has at
     * least two entries. An empty or unmatched color checks no button in that row.
     */
    private void initBottomColor() {
        if (mSickTypes.size() > 1) {
            String color1 = mSickTypes.get(0).getLabelColor();
            String color2 = mSickTypes.get(1).getLabelColor();
            if (!TextUtils.isEmpty(color1)) {
                switch (color1) {
                    case "red":
                        mTvPressureRed.setChecked(true);
                        break;
                    case "yellow":
                        mTvPressureYellow.setChecked(true);
                        break;
                    case "green":
                        mTvPressureGreen.setChecked(true);
                        break;
                }
            }
            if (!TextUtils.isEmpty(color2)) {
                switch (color2) {
                    case "red":
                        mTvSugarRed.setChecked(true);
                        break;
                    case "yellow":
                        mTvSugarYellow.setChecked(true);
                        break;
                    case "green":
                        mTvSugarGreen.setChecked(true);
                        break;
                }
            }
        }
    }
}

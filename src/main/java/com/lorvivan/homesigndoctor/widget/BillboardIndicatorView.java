/*
 * Shows five check boxes from layout_billboard_indicator and reports the selection to one listener
 * as a string of enum names plus a count. Checking the total box clears and re-enables the other
 * four, and checking any of the four turns total off and counts the checked boxes. mCheckCount and
 * mIsFromUser are shared by every handler: the flag mutes the four handlers while total clears
 * them. When the count is 1, the only checked box is disabled so a click cannot uncheck it. A
 * listener must be set before any box is clicked, since each handled click calls it.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvivan.homesigndoctor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillboardIndicatorView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    /**
     * The constant names, not the ordinals, are what getValueById puts into the listener string.
     */
    public enum BillboardIndicatorValue {
        TOTAL,// 总人数
        WORK,// 工作计划
        FOLLOW,// 随访
        HEALTH,// 各项指标
        REFUSE// 拒绝签约
    }

    @BindView(R.id.cb_total)
    AppCompatCheckBox mCbTotal;
    @BindView(R.id.cb_work_plan)
    AppCompatCheckBox mCbWorkPlan;
    @BindView(R.id.cb_followup)
    AppCompatCheckBox mCbFollowup;
    @BindView(R.id.cb_indicator)
    AppCompatCheckBox mCbIndicator;
    @BindView(R.id.cb_refusal)
    AppCompatCheckBox mCbRefusal;

    /**
     * False only while the total handler unchecks the other boxes, so that their callbacks skip
     * counting and don't re-enable total.
     */
    private boolean mIsFromUser = true;

    /**
     * Starts at 1 for the total box, is reset to 0 when the first of the other four is checked,
     * and then rises or falls by one per click.
     */
    private int mCheckCount = 1;
    private OnBillboardIndicatorCheckedListener mListener;
    /**
     * The order added here fixes the order of names in getCheckValue and which box
     * getCheckBoxWhenSingleCheck finds first.
     */
    private List<AppCompatCheckBox> mAppCompatCheckBoxes = new ArrayList<>();

    public BillboardIndicatorView(Context context) {
        this(context, null);
    }

    public BillboardIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillboardIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_billboard_indicator, this);
        ButterKnife.bind(this, view);
        mCbTotal.setEnabled(false);// 初始时“总人数”复选框不可点击
        mCbTotal.setOnCheckedChangeListener(this);
        mCbWorkPlan.setOnCheckedChangeListener(this);
        mCbFollowup.setOnCheckedChangeListener(this);
        mCbIndicator.setOnCheckedChangeListener(this);
        mCbRefusal.setOnCheckedChangeListener(this);

        mAppCompatCheckBoxes.add(mCbTotal);
        mAppCompatCheckBoxes.add(mCbWorkPlan);
        mAppCompatCheckBoxes.add(mCbFollowup);
        mAppCompatCheckBoxes.add(mCbIndicator);
        mAppCompatCheckBoxes.add(mCbRefusal);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_total:
                // A disabled total means another box's handler is unchecking it, so that call is
                // ignored; only a click on the enabled box resets the selection.
                if (mCbTotal.isEnabled()) {
                    mCheckCount = 1;
                    // Set back to true after the four setChecked calls; without it each of them
                    // would decrement mCheckCount and enable total.
                    mIsFromUser = false;
                    mCbWorkPlan.setChecked(false);
                    mCbFollowup.setChecked(false);
                    mCbIndicator.setChecked(false);
                    mCbRefusal.setChecked(false);

                    mCbTotal.setEnabled(false);
                    mCbWorkPlan.setEnabled(true);
                    mCbFollowup.setEnabled(true);
                    mCbIndicator.setEnabled(true);
                    mCbRefusal.setEnabled(true);
                    mIsFromUser = true;
                    // Always reports a count of 1, with "TOTAL" as the value when the click left
                    // total checked.
                    mListener.onBillboardIndicatorChecked(buttonView, getCheckValue(), mCheckCount);
                }
                break;
            case R.id.cb_work_plan:
                // The same steps repeat in all four cases. Example: with total checked, checking
                // work plan unchecks and enables total, takes the count from 0 to 1, disables work
                // plan and reports ("WORK", 1); then checking follow-up gives 2, re-enables work
                // plan and reports ("WORKFOLLOW", 2).
                if (mIsFromUser) {
                    if (!mCbTotal.isEnabled()) {
                        // Unchecked before being enabled, so its own callback sees it disabled and
                        // returns without clearing the other boxes.
                        mCbTotal.setChecked(false);
                        mCbTotal.setEnabled(true);
                        mCheckCount = 0;// 将计数器清零
                    }
                    if (isChecked) {
                        mCheckCount += 1;
                    } else {
                        mCheckCount -= 1;
                    }
                    // At most one of these two acts, since one needs a count of exactly 1 and the
                    // other a count above 1.
                    setUnEnableWhenSingleCheck();
                    setEnableWhenMultiCheck();
                    mListener.onBillboardIndicatorChecked(buttonView, getCheckValue(), mCheckCount);
                }
                break;
            case R.id.cb_followup:
                if (mIsFromUser) {
                    if (!mCbTotal.isEnabled()) {
                        mCbTotal.setChecked(false);
                        mCbTotal.setEnabled(true);
                        mCheckCount = 0;
                    }
                    if (isChecked) {
                        mCheckCount += 1;
                    } else {
                        mCheckCount -= 1;
                    }
                    setUnEnableWhenSingleCheck();
                    setEnableWhenMultiCheck();
                    mListener.onBillboardIndicatorChecked(buttonView, getCheckValue(), mCheckCount);
                }
                break;
            case R.id.cb_indicator:
                if (mIsFromUser) {
                    if (!mCbTotal.isEnabled()) {
                        mCbTotal.setChecked(false);
                        mCbTotal.setEnabled(true);
                        mCheckCount = 0;
                    }
                    if (isChecked) {
                        mCheckCount += 1;
                    } else {
                        mCheckCount -= 1;
                    }
                    setUnEnableWhenSingleCheck();
                    setEnableWhenMultiCheck();
                    mListener.onBillboardIndicatorChecked(buttonView, getCheckValue(), mCheckCount);
                }
                break;
            case R.id.cb_refusal:
                if (mIsFromUser) {
                    if (!mCbTotal.isEnabled()) {
                        mCbTotal.setChecked(false);
                        mCbTotal.setEnabled(true);
                        mCheckCount = 0;
                    }
                    if (isChecked) {
                        mCheckCount += 1;
                    } else {
                        mCheckCount -= 1;
                    }
                    setUnEnableWhenSingleCheck();
                    setEnableWhenMultiCheck();
                    mListener.onBillboardIndicatorChecked(buttonView, getCheckValue(), mCheckCount);
                }
                break;
        }
    }

    /**
     * Stores a single listener and replaces any earlier one.
     */
    public void setOnBillboardIndicatorCheckedListener(OnBillboardIndicatorCheckedListener listener) {
        mListener = listener;
    }

    // 获取单选情况下被选中的CheckBox
    private AppCompatCheckBox getCheckBoxWhenSingleCheck() {
        // Only a count of exactly one is looked at; it returns the first checked box in list
        // order, or null.
        if (mCheckCount == 1) {
            for (AppCompatCheckBox appCompatCheckBox : mAppCompatCheckBoxes) {
                if (appCompatCheckBox.isChecked()) {
                    return appCompatCheckBox;
                }
            }
        }
        return null;
    }

    // 单选情况下设置被选中的CheckBox为disable
    private void setUnEnableWhenSingleCheck() {
        AppCompatCheckBox appCompatCheckBox = getCheckBoxWhenSingleCheck();
        if (appCompatCheckBox != null) {
            appCompatCheckBox.setEnabled(false);
        }
    }

    // 多选时将被设置为disable的CheckBox重新设置为enable
    private void setEnableWhenMultiCheck() {
        // A count above one restores every box disabled earlier, including the one that had been
        // left disabled as the only selection.
        if (mCheckCount > 1) {
            for (AppCompatCheckBox appCompatCheckBox : mAppCompatCheckBoxes) {
                if (!appCompatCheckBox.isEnabled()) {
                    appCompatCheckBox.setEnabled(true);
                }
            }
        }
    }

    // 获取多选后的值
    private String getCheckValue() {
        // Names are joined without separators in list order, e.g. work plan and refusal give
        // "WORKREFUSE"; with nothing checked the result is empty.
        StringBuilder builder = new StringBuilder();
        for (AppCompatCheckBox appCompatCheckBox : mAppCompatCheckBoxes) {
            if (appCompatCheckBox.isChecked()) {
                builder.append(getValueById(appCompatCheckBox));
            }
        }
        return builder.toString();
    }

    // 根据被选中的CheckBox获取value
    private String getValueById(AppCompatCheckBox appCompatCheckBox) {
        // An id outside the five cases leaves the value null.
        String value = null;
        switch (appCompatCheckBox.getId()) {
            case R.id.cb_total:
                value = BillboardIndicatorValue.TOTAL.name();
                break;
            case R.id.cb_work_plan:
                value = BillboardIndicatorValue.WORK.name();
                break;
            case R.id.cb_followup:
                value = BillboardIndicatorValue.FOLLOW.name();
                break;
            case R.id.cb_indicator:
                value = BillboardIndicatorValue.HEALTH.name();
                break;
            case R.id.cb_refusal:
                value = BillboardIndicatorValue.REFUSE.name();
                break;
        }
        return value;
    }


    /**
     * Receives the clicked box, the joined names from getCheckValue and mCheckCount after each
     * handled click.
     */
    public interface OnBillboardIndicatorCheckedListener {
        void onBillboardIndicatorChecked(CompoundButton buttonView, String checkedValue, int checkedCount);
    }
}

/*
 * Shows a two-option popup for adding a blood pressure or a blood sugar entry, and reports the
 * tapped option's label text to an OnSelectedListener. The constructor inflates the options layout
 * through BasePopupView and binds the two TextViews with ButterKnife, so they exist before any
 * click arrives. The caller can register the listener at any time afterwards with
 * setOnSelectedListener.
 */
package com.lorvivan.homesigndoctor.widget.popupview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.listener.OnSelectedListener;
import com.lorvivan.homesigndoctor.widget.BasePopupView;

/**
 * 设置选项
 */
public class BloodPressureSugarAddPopup extends BasePopupView {

    /**
     * Both options report this same code, 0x105 (261), so a listener can tell them apart only by
     * the label text passed with it.
     */
    public static final int BLOOD_PRESURESS_SUGAR_ADD_TYPE = 0x105;

    @BindView(R.id.tv_blood_pressure_add)
    TextView mTvBloodPressureAdd;
    @BindView(R.id.tv_blood_sugar_add)
    TextView mTvBloodSugarAdd;

    private OnSelectedListener mListener;

    /**
     * 构造器实例化
     *
     * @param activity ：context
     */
    public BloodPressureSugarAddPopup(Activity activity) {
        super(activity, R.layout.layout_blood_pressure_sugar_add_options);
        // initView runs after super has built the content view, because the ButterKnife bindings
        // look up their views inside getContentView().
        initView(getContentView());
    }

    /**
     * 初始化视图
     *
     * @param contentView ：Popupview
     */
    private void initView(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    // 设置点击事件的监听器
    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    // 触发事件的实现
    @OnClick({R.id.tv_blood_pressure_add, R.id.tv_blood_sugar_add})
    public void onClick(View view) {
        // Each branch notifies the listener only when one is set, then dismisses in either case,
        // so a tap with no listener still closes the popup.
        switch (view.getId()) {
            case R.id.tv_blood_pressure_add:
                if (mListener != null) {
                    mListener.onSelected(mTvBloodPressureAdd.getText().toString(), BLOOD_PRESURESS_SUGAR_ADD_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_blood_sugar_add:
                if (mListener != null) {
                    mListener.onSelected(mTvBloodSugarAdd.getText().toString(), BLOOD_PRESURESS_SUGAR_ADD_TYPE);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}

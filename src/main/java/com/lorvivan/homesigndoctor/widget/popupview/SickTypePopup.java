/*
 * Offers two disease types and reports the tapped label to an OnSelectedListener with SICK_TYPE.
 * ButterKnife binds mTvDiabetes and mTvHypertension in the constructor. onClick then forwards the
 * matching text if a listener is set and dismisses the popup.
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
public class SickTypePopup extends BasePopupView {
    /**
     * Both options share 0x100 (256), the lowest of the popup codes in this package; the label
     * text carries the actual choice.
     */
    public static final int SICK_TYPE = 0x100;

    @BindView(R.id.tv_diabetes)
    TextView mTvDiabetes;
    @BindView(R.id.tv_hypertension)
    TextView mTvHypertension;

    private OnSelectedListener mListener;

    /**
     * 构造器实例化
     *
     * @param activity ：context
     */
    public SickTypePopup(Activity activity) {
        super(activity, R.layout.layout_sick_type_options);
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
    @OnClick({R.id.tv_diabetes, R.id.tv_hypertension})
    public void onClick(View v) {
        // An id outside the two cases reaches default, which neither notifies nor dismisses.
        switch (v.getId()) {
            case R.id.tv_diabetes:
                if (mListener != null) {
                    mListener.onSelected(mTvDiabetes.getText().toString(), SICK_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_hypertension:
                if (mListener != null) {
                    mListener.onSelected(mTvHypertension.getText().toString(), SICK_TYPE);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}

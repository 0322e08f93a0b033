/*
 * Lets the user pick one of five health intervention kinds (medication guidance, exercise, diet,
 * psychology and health education) and hands the chosen label to an OnSelectedListener. The
 * constructor inflates the options layout and binds the five TextViews with ButterKnife. onClick
 * is wired to the same five ids. It picks the TextView that matches the tapped id, forwards its
 * text with HEALTH_INTERVENE_TYPE, and dismisses the popup.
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
public class HealthInterveneTypePopup extends BasePopupView {

    /**
     * All five options report 0x101 (257), so callers tell them apart by the label string, not by
     * this code.
     */
    public static final int HEALTH_INTERVENE_TYPE = 0x101;

    @BindView(R.id.tv_medicine_indicator)
    TextView mTvMedicineIndicator;
    @BindView(R.id.tv_exercise_intervene)
    TextView mTvExerciseIntervene;
    @BindView(R.id.tv_eat_intervene)
    TextView mTvEatIntervene;
    @BindView(R.id.tv_psychology_intervene)
    TextView mTvPsychologyIntervene;
    @BindView(R.id.tv_health_teach)
    TextView mTvHealthTeach;

    /**
     * Set through setOnSelectedListener and may stay null, in which case a tap only dismisses.
     */
    private OnSelectedListener mListener;

    /**
     * 构造器实例化
     *
     * @param activity ：context
     */
    public HealthInterveneTypePopup(Activity activity) {
        super(activity, R.layout.layout_health_intervene_type_options);
        initView(getContentView());
    }

    /**
     * 初始化视图
     *
     * @param contentView ：contentView
     */
    private void initView(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    // 设置点击事件的监听器
    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    // 触发事件的实现
    @OnClick({R.id.tv_medicine_indicator, R.id.tv_exercise_intervene, R.id.tv_eat_intervene, R.id.tv_psychology_intervene, R.id.tv_health_teach})
    public void onClick(View view) {
        // Each case reads the text of its own TextView, so the @OnClick id list and these cases
        // must stay in step. An id added only to the list falls to default, which neither notifies
        // nor dismisses. An id added only here is never delivered.
        switch (view.getId()) {
            case R.id.tv_medicine_indicator://用药指导
                if (mListener != null) {
                    mListener.onSelected(mTvMedicineIndicator.getText().toString(), HEALTH_INTERVENE_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_exercise_intervene://运动干预
                if (mListener != null) {
                    mListener.onSelected(mTvExerciseIntervene.getText().toString(), HEALTH_INTERVENE_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_eat_intervene://饮食干预
                if (mListener != null) {
                    mListener.onSelected(mTvEatIntervene.getText().toString(), HEALTH_INTERVENE_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_psychology_intervene://心理干预
                if (mListener != null) {
                    mListener.onSelected(mTvPsychologyIntervene.getText().toString(), HEALTH_INTERVENE_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_health_teach://健康教育
                if (mListener != null) {
                    mListener.onSelected(mTvHealthTeach.getText().toString(), HEALTH_INTERVENE_TYPE);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}

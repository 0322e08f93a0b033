/*
 * Shows the general-condition section of the first health examination report as text. initData
 * reads the report's Jktj_ybzk part from MainController. initView then calls fillData, which
 * copies measurements straight into their views, joins each blood-pressure pair into one line, and
 * reveals the four assessment rows only when their codes are present. initData must run before
 * initView; otherwise mJktj_ybzk is still null and nothing is filled.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_ybzk;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMapExamination;

/**
 * 体检报告单 —— 一般状况
 */

public class GeneralSituationFragment extends BaseFragment {


    private static final int WAIST = 1;// 腰围标识
    private static final int HIP = 2;// 臀围标识

    private static final int HEIGHT = 3;// 身高标识
    private static final int WEIGHT = 4;// 体重标识
    @BindView(R.id.edit_body_temperature)
    TextView mEditBodyTemperature;
    @BindView(R.id.edit_pulse_frequency)
    TextView mEditPulseFrequency;
    @BindView(R.id.edit_breath_frequency)
    TextView mEditBreathFrequency;
    @BindView(R.id.edit_height)
    TextView mEditHeight;
    @BindView(R.id.edit_weight)
    TextView mEditWeight;
    @BindView(R.id.edit_waist_circumference)
    TextView mEditWaistCircumference;
    @BindView(R.id.edit_hip_circumference)
    TextView mEditHipCircumference;
    @BindView(R.id.tv_constitutional_index)
    TextView mTvConstitutionalIndex;
    @BindView(R.id.tv_waist_hip_ratio)
    TextView mTvWaistHipRatio;
    @BindView(R.id.tv_blood_pressure_left)
    TextView mTvBloodPressureLeft;
    @BindView(R.id.tv_blood_pressure_right)
    TextView mTvBloodPressureRight;
    @BindView(R.id.ll_health_status)
    LinearLayout mLlHealthStatus;
    @BindView(R.id.ll_self_care_ability)
    LinearLayout mLlSelfCareAbility;
    @BindView(R.id.ll_knowledge)
    LinearLayout mLlKnowledge;
    @BindView(R.id.ll_felling_status)
    LinearLayout mLlFellingStatus;
    @BindView(R.id.tv_health_status)
    TextView mTvHealthStatus;
    @BindView(R.id.tv_self_care_ability)
    TextView mTvSelfCareAbility;
    @BindView(R.id.tv_knowledge)
    TextView mTvKnowledge;
    @BindView(R.id.tv_felling_status)
    TextView mTvFellingStatus;

    /**
     * Stays null when loading fails, and fillData then leaves every view as the layout set it.
     */
    private Jktj_ybzk mJktj_ybzk;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_general_situation;
    }

    @Override
    public void initData() {
        try {
            // An empty report list makes get(0) throw. That failure and any other one here is
            // caught and printed, so the screen shows no data instead of crashing.
            HealthExaminationReport healthExaminationReport = MainController.getInstance().getHealthExaminationReports().get(0);
            mJktj_ybzk = healthExaminationReport.getJktj_ybzk();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        fillData();
    }

    private void fillData() {

        if (mJktj_ybzk != null) {
            // Measurements are shown as the stored strings, with no unit or formatting added here.
            mEditBodyTemperature.setText(mJktj_ybzk.getYbzk_tiwen());
            mEditPulseFrequency.setText(mJktj_ybzk.getYbzk_ml());
            mEditBreathFrequency.setText(mJktj_ybzk.getYbzk_hxpl());
            mEditHeight.setText(mJktj_ybzk.getYbzk_sg());
            mEditWeight.setText(mJktj_ybzk.getYbzk_tz());

            mEditWaistCircumference.setText(mJktj_ybzk.getYbzk_yw());
            mEditHipCircumference.setText(mJktj_ybzk.getYbzk_tunwei());

            // The index and the ratio come from the record as stored; nothing in this fragment
            // derives them from height, weight, waist or hip.
            mTvConstitutionalIndex.setText(mJktj_ybzk.getYbzk_tzzs());
            mTvWaistHipRatio.setText(mJktj_ybzk.getYbzk_ytwbz());

            // Both readings must be non-empty to show a value. For example, "120" and "80" give
            // "120/80", while "120" with an empty or null second value gives empty text instead of
            // "120/".
            mTvBloodPressureLeft.setText(isEmptyBloodPressure(mJktj_ybzk.getYbzk_zssy(), mJktj_ybzk.getYbzk_zszy()) ? "" : mJktj_ybzk.getYbzk_zssy() + "/" + mJktj_ybzk.getYbzk_zszy());
            mTvBloodPressureRight.setText(isEmptyBloodPressure(mJktj_ybzk.getYbzk_yssy(), mJktj_ybzk.getYbzk_yszy()) ? "" : mJktj_ybzk.getYbzk_yssy() + "/" + mJktj_ybzk.getYbzk_yszy());

            // Each assessment row is only ever switched to visible here and never hidden, so a row
            // whose code is empty keeps whatever visibility the layout gives it.
            if (!TextUtils.isEmpty(mJktj_ybzk.getLnrjkpj())) {
                mTvHealthStatus.setText(OptionsMapExamination.getValueHealthStatusComment(mJktj_ybzk.getLnrjkpj()));//健康状态评价
                mLlHealthStatus.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mJktj_ybzk.getLnrshpj())) {
                mTvSelfCareAbility.setText(OptionsMapExamination.getValueSelfCareAbilityComment(mJktj_ybzk.getLnrshpj()));//生活自理能力评价
                mLlSelfCareAbility.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mJktj_ybzk.getYbzk_lnrzgn())) {
                mTvKnowledge.setText(OptionsMapExamination.getValueKnowledge(mJktj_ybzk.getYbzk_lnrzgn()));//知识
                mLlKnowledge.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mJktj_ybzk.getYbzk_lnqgzt())) {
                mTvFellingStatus.setText(OptionsMapExamination.getValueKnowledge(mJktj_ybzk.getYbzk_lnqgzt()));//情感状况
                mLlFellingStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true when either part is null or empty, because TextUtils.isEmpty treats both the
     * same; the caller then prints nothing rather than half a reading.
     */
    private boolean isEmptyBloodPressure(String shrink, String diastolic) {
        return TextUtils.isEmpty(shrink) || TextUtils.isEmpty(diastolic);
    }
}

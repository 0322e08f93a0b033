/*
 * Shows one examination section read-only. initData takes the first report held by MainController
 * and keeps its Jktj_fzjc section. initView then copies that section's values into 33 bound
 * TextViews. Twenty-two values are shown exactly as their getters return them, while eleven coded
 * values first pass through one of three OptionsMapExamination lookups. The views are assigned by
 * AssistExamineFragment_ViewBinding, so fillData depends on them being bound and on initData
 * having already set mJktj_fzjc. If no section was obtained, every view keeps whatever the layout
 * gives it.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_fzjc;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMapExamination;

public class AssistExamineFragment extends BaseFragment {

    /**
     * The binding class assigns each annotated field by resource id. Renaming a field or id here
     * requires the same change there, and every id must exist in the layout from getContentViewId.
     */
    @BindView(R.id.edit_glucose)
    TextView mEditGlucose;
    @BindView(R.id.edit_hemoglobin)
    TextView mEditHemoglobin;
    @BindView(R.id.edit_white_cells)
    TextView mEditWhiteCells;
    @BindView(R.id.edit_platelet)
    TextView mEditPlatelet;
    @BindView(R.id.edit_other)
    TextView mEditOther;
    @BindView(R.id.tv_urine_protein)
    TextView mTvUrineProtein;
    @BindView(R.id.tv_urine_ketone)
    TextView mTvUrineKetone;
    @BindView(R.id.tv_urine_occult)
    TextView mTvUrineOccult;
    @BindView(R.id.edit_other_urine)
    TextView mEditOtherUrine;
    @BindView(R.id.edit_trace_albumin)
    TextView mEditTraceAlbumin;
    @BindView(R.id.tv_defecate_occul)
    TextView mTvDefecateOccul;
    @BindView(R.id.edit_serum_glutamic)
    TextView mEditSerumGlutamic;
    @BindView(R.id.tv_urine_sugar)
    TextView mTvUrineSugar;
    @BindView(R.id.edit_serum_aspertate)
    TextView mEditSerumAspertate;
    @BindView(R.id.edit_albumin)
    TextView mEditAlbumin;
    @BindView(R.id.edit_total_bilirubin)
    TextView mEditTotalBilirubin;
    @BindView(R.id.edit_combining_bilirubin)
    TextView mEditCombiningBilirubin;
    @BindView(R.id.edit_potassium_concentration)
    TextView mEditPotassiumConcentration;
    @BindView(R.id.edit_serum_sodium)
    TextView mEditSerumSodium;
    @BindView(R.id.eidt_serum_creatininen)
    TextView mEidtSerumCreatininen;
    @BindView(R.id.edit_urea_nitrogen)
    TextView mEditUreaNitrogen;
    @BindView(R.id.edit_total_cholesterol)
    TextView mEditTotalCholesterol;
    @BindView(R.id.edit_triglycerides)
    TextView mEditTriglycerides;
    @BindView(R.id.edit_cholesterol)
    TextView mEditCholesterol;
    @BindView(R.id.edit_HDL_cholesterol)
    TextView mEditHDLCholesterol;
    @BindView(R.id.edit_glycated_hemoglobin)
    TextView mEditGlycatedHemoglobin;
    @BindView(R.id.tv_surface_antigen)
    TextView mTvSurfaceAntigen;
    @BindView(R.id.tv_electrocardiogram)
    TextView mTvElectrocardiogram;
    @BindView(R.id.tv_Chest_X_ray)
    TextView mTvChestXRay;
    @BindView(R.id.tv_ultrasound_abdomen)
    TextView mTvUltrasound;
    @BindView(R.id.tv_ultrasound_other)
    TextView mTvUltrasoundOther;
    @BindView(R.id.tv_cervical_smear)
    TextView mTvCervicalSmear;
    @BindView(R.id.edit_other_assist_check)
    TextView mEditOtherAssistCheck;
    /**
     * Section of the first report, or null when it could not be read; fillData checks it and does
     * nothing when it is null.
     */
    private Jktj_fzjc mJktj_fzjc;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_assist_examine;
    }

    @Override
    public void initData() {
        try {
            HealthExaminationReport healthExaminationReport = MainController.getInstance().getHealthExaminationReports().get(0);
            mJktj_fzjc = healthExaminationReport.getJktj_fzjc();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initView() {
        fillData();
    }

    /**
     * 填充数据
     */
    private void fillData() {
        // The whole body is skipped when no section was loaded, so no view is touched.
        if (null != mJktj_fzjc) {
            // Numeric and free-text fields are handed to setText unchanged, with no unit,
            // formatting or range check.
            mEditGlucose.setText(
                    mJktj_fzjc.getFzjc_kfxt()
            );
            mEditHemoglobin.setText(
                    mJktj_fzjc.getFzjc_xcghdb()
            );
            mEditWhiteCells.setText(
                    mJktj_fzjc.getFzjc_xcgbxb()
            );
            mEditPlatelet.setText(
                    mJktj_fzjc.getFzjc_xcgxxb()
            );
            mEditOther.setText(
                    mJktj_fzjc.getFzjc_xcgqt()
            );
            mEditTraceAlbumin.setText(
                    mJktj_fzjc.getFzjc_nwlbdb()
            );
            mEditSerumGlutamic.setText(
                    mJktj_fzjc.getFzjc_ggnxqb()
            );
            mEditSerumAspertate.setText(
                    mJktj_fzjc.getFzjc_ggnxqc()
            );
            mEditAlbumin.setText(
                    mJktj_fzjc.getFzjc_ggnbdb()
            );
            mEditTotalBilirubin.setText(
                    mJktj_fzjc.getFzjc_ggnzdh()
            );
            mEditCombiningBilirubin.setText(
                    mJktj_fzjc.getFzjc_ggnjhd()
            );
            mEditSerumSodium.setText(
                    mJktj_fzjc.getFzjc_sgnnnd()
            );
            mEditPotassiumConcentration.setText(
                    mJktj_fzjc.getFzjc_sgnjnd()
            );
            mEidtSerumCreatininen.setText(
                    mJktj_fzjc.getFzjc_sgnqjg()
            );
            mEditUreaNitrogen.setText(
                    mJktj_fzjc.getFzjc_sgnnsd()
            );
            mEditTotalCholesterol.setText(
                    mJktj_fzjc.getFzjc_xzzdgc()
            );
            mEditTriglycerides.setText(
                    mJktj_fzjc.getFzjc_xzgysz()
            );
            mEditCholesterol.setText(
                    mJktj_fzjc.getFzjc_xzdmdz()
            );
            mEditHDLCholesterol.setText(
                    mJktj_fzjc.getFzjc_xzgmdz()
            );
            mEditGlycatedHemoglobin.setText(
                    mJktj_fzjc.getFzjc_thxhdb()
            );
            mEditOtherAssistCheck.setText(
                    mJktj_fzjc.getFzjc_qt0000()
            );

            // These four values are coded and go through getValueroutineUrine before display, so
            // the view shows the lookup result rather than the stored code.
            mTvUrineProtein.setText(
                    OptionsMapExamination.getValueroutineUrine(mJktj_fzjc.getFzjc_ncgndb())
            );
            mTvUrineSugar.setText(
                    OptionsMapExamination.getValueroutineUrine(mJktj_fzjc.getFzjc_ncgnt())
            );
            mTvUrineKetone.setText(
                    OptionsMapExamination.getValueroutineUrine(mJktj_fzjc.getFzjc_ncgntt())
            );
            mTvUrineOccult.setText(
                    OptionsMapExamination.getValueroutineUrine(mJktj_fzjc.getFzjc_ncgnqx())
            );
            mEditOtherUrine.setText(
                    mJktj_fzjc.getFzjc_ncgqt()
            );
            // These two use getValuehrBloodType, a different lookup from the one used above.
            mTvDefecateOccul.setText(
                    OptionsMapExamination.getValuehrBloodType(mJktj_fzjc.getFzjc_dbqx())
            );
            mTvSurfaceAntigen.setText(
                    OptionsMapExamination.getValuehrBloodType(mJktj_fzjc.getFzjc_yxgyky())
            );
            // The remaining five coded values use getValueNormal.
            mTvElectrocardiogram.setText(
                    OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_xdt())
            );
            mTvChestXRay.setText(
                    OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_xbxxp())
            );
            mTvUltrasound.setText(
                    OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_bc())
            );
            mTvUltrasoundOther.setText(
                    OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_bcqt())
            );
            mTvCervicalSmear.setText(
                    OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_gjtp())
            );
        }
    }

}

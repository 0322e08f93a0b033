/*
 * Shows the main health problems recorded in the first health examination report held by
 * MainController, as checkbox and text state. initData fetches the report's problem section and
 * groups each of five categories' checkboxes into lists whose order matters; initView then calls
 * fillData, which needs both the section and those lists. For each category, a ";"-joined code
 * string is split, and each code's position in an OptionsValue list picks the box to check. A
 * separate free-text value fills that category's "other" box and text. Nerve-system and
 * other-system findings are shown only as text.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_zyjkwt;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMapExamination;
import com.lorvivan.homesigndoctor.map.OptionsValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 功 能：健康检查报告中，健康主要问题
 */
public class HealthProblemFragment extends BaseFragment {

    /**
     * 脑病
     */
    private static final int CEREB_DISEASE = 1;

    /**
     * 肾病
     */
    private static final int KIDNEY_DISEASE = 2;

    /**
     * 心脏疾病
     */
    private static final int HEART_DISEASE = 3;

    /**
     * 血管疾病
     */
    private static final int VESSSEL_DISEASE = 4;

    /**
     * 眼部疾病
     */
    private static final int EYE_DISEASE = 5;

    /**
     * Each category has a "not found" box, its named-disease boxes, an "other" box and an "other"
     * text view, all assigned by HealthProblemFragment_ViewBinding.
     */
    @BindView(R.id.tv_other_system)
    TextView mTvOtherSystem;
    @BindView(R.id.tv_nerve_system)
    TextView mTvNerveSystem;
    @BindView(R.id.ctv_no_found_cbs)
    AppCompatCheckedTextView mCtvNoFoundCbs;
    @BindView(R.id.ctv_apoplexy)
    AppCompatCheckedTextView mCtvApoplexy;
    @BindView(R.id.ctv_hematencephalon)
    AppCompatCheckedTextView mCtvHematencephalon;
    @BindView(R.id.ctv_arachnoid)
    AppCompatCheckedTextView mCtvArachnoid;
    @BindView(R.id.ctv_cerebral_ischemia)
    AppCompatCheckedTextView mCtvCerebralIschemia;
    @BindView(R.id.ctv_other_cbs)
    AppCompatCheckedTextView mCtvOtherCbs;
    @BindView(R.id.edit_other_cbs)
    TextView mEditOtherCbs;
    @BindView(R.id.ctv_no_found_kidney)
    AppCompatCheckedTextView mCtvNoFoundKidney;
    @BindView(R.id.ctv_nephrosis)
    AppCompatCheckedTextView mCtvNephrosis;
    @BindView(R.id.ctv_kidney_failure)
    AppCompatCheckedTextView mCtvKidneyFailure;
    @BindView(R.id.ctv_acute_nephritis)
    AppCompatCheckedTextView mCtvAcuteNephritis;
    @BindView(R.id.ctv_chronic_nephritis)
    AppCompatCheckedTextView mCtvChronicNephritis;
    @BindView(R.id.ctv_other_kidney)
    AppCompatCheckedTextView mCtvOtherKidney;
    @BindView(R.id.edit_other_kidney)
    TextView mEditOtherKidney;
    @BindView(R.id.ctv_no_heart_disease)
    AppCompatCheckedTextView mCtvNoHeartDisease;
    @BindView(R.id.ctv_infarction)
    AppCompatCheckedTextView mCtvInfarction;
    @BindView(R.id.ctv_angina)
    AppCompatCheckedTextView mCtvAngina;
    @BindView(R.id.ctv_artery)
    AppCompatCheckedTextView mCtvArtery;
    @BindView(R.id.ctv_heart_failure)
    AppCompatCheckedTextView mCtvHeartFailure;
    @BindView(R.id.ctv_precordium)
    AppCompatCheckedTextView mCtvPrecordium;
    @BindView(R.id.ctv_other_heart_disease)
    AppCompatCheckedTextView mCtvOtherHeartDisease;
    @BindView(R.id.edit_other_heart_disease)
    TextView mEditOtherHeartDisease;
    @BindView(R.id.ctv_no_found_vessel)
    AppCompatCheckedTextView mCtvNoFoundVessel;
    @BindView(R.id.ctv_aneurysm)
    AppCompatCheckedTextView mCtvAneurysm;
    @BindView(R.id.ctv_occlusion)
    AppCompatCheckedTextView mCtvOcclusion;
    @BindView(R.id.ctv_other_vessel)
    AppCompatCheckedTextView mCtvOtherVessel;
    @BindView(R.id.edit_other_vessel)
    TextView mEditOtherVessel;
    @BindView(R.id.ctv_no_eye_disease)
    AppCompatCheckedTextView mCtvNoEyeDisease;
    @BindView(R.id.ctv_retina)
    AppCompatCheckedTextView mCtvRetina;
    @BindView(R.id.ctv_optic_nerve)
    AppCompatCheckedTextView mCtvOpticNerve;
    @BindView(R.id.ctv_cataract)
    AppCompatCheckedTextView mCtvCataract;
    @BindView(R.id.ctv_other_eye_disease)
    AppCompatCheckedTextView mCtvOtherEyeDisease;
    @BindView(R.id.edit_other_eye_disease)
    TextView mEditOtherEyeDisease;

    /**
     * Stays null if fetching the report fails, in which case fillData leaves every view as the
     * layout set it.
     */
    private Jktj_zyjkwt mJktj_zyjkwt;

    /**
     * The index of a box must equal the index of its code in the matching OptionsValue list,
     * because initDiseaseStatus picks the box by that index. Index 0 is always the "not found"
     * box. The "other" boxes are left out because they are set from free text instead.
     */
    private List<AppCompatCheckedTextView> mListCereb = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListKidney = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListHeart = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListVessel = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListEye = new ArrayList<>();


    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_health_problem;
    }

    @Override
    public void initData() {
        try {
            // Any failure here, such as an empty report list making get(0) throw, is caught and
            // only printed, so the lists below are still built and fillData sees a null section.
            HealthExaminationReport healthExaminationReport = MainController.getInstance().getHealthExaminationReports().get(0);
            mJktj_zyjkwt = healthExaminationReport.getJktj_zyjkwt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        initListCereb();
        initListKidney();
        initListHeart();
        initListVessel();
        initListEye();
    }

    private void initListCereb(){
        // Clearing first makes a repeated initData call rebuild the list instead of appending a
        // second set of views. The add order is the index order that initDiseaseStatus relies on,
        // and the fields must already be bound, since the list stores the references they hold
        // now.
        mListCereb.clear();
        mListCereb.add(mCtvNoFoundCbs);
        mListCereb.add(mCtvApoplexy);
        mListCereb.add(mCtvHematencephalon);
        mListCereb.add(mCtvArachnoid);
        mListCereb.add(mCtvCerebralIschemia);
    }

    private void initListKidney(){
        mListKidney.clear();
        mListKidney.add(mCtvNoFoundKidney);
        mListKidney.add(mCtvNephrosis);
        mListKidney.add(mCtvKidneyFailure);
        mListKidney.add(mCtvAcuteNephritis);
        mListKidney.add(mCtvChronicNephritis);
    }

    private void initListHeart(){
        mListHeart.clear();
        mListHeart.add(mCtvNoHeartDisease);
        mListHeart.add(mCtvInfarction);
        mListHeart.add(mCtvAngina);
        mListHeart.add(mCtvArtery);
        mListHeart.add(mCtvHeartFailure);
        mListHeart.add(mCtvPrecordium);
    }

    /**
     * Only three boxes, so any index that vesselTypeOV.indexOf yields for a stored code must stay
     * within 0 to 2.
     */
    private void initListVessel(){
        mListVessel.clear();
        mListVessel.add(mCtvNoFoundVessel);
        mListVessel.add(mCtvAneurysm);
        mListVessel.add(mCtvOcclusion);
    }

    private void initListEye(){
        mListEye.clear();
        mListEye.add(mCtvNoEyeDisease);
        mListEye.add(mCtvRetina);
        mListEye.add(mCtvOpticNerve);
        mListEye.add(mCtvCataract);
    }

    @Override
    public void initView() {
        fillData();
    }

    private void fillData() {
        if (null != mJktj_zyjkwt) {
            mTvNerveSystem.setText(OptionsMapExamination.getValueNoFound(mJktj_zyjkwt.getZyjkwt_sjxtjb()));
            mTvOtherSystem.setText(OptionsMapExamination.getValueNoFound(mJktj_zyjkwt.getZyjkwt_qtxtjb()));
            // The type constants only choose a switch branch in initDiseaseStatus; their values
            // carry no other meaning.
            initDiseaseStatus(mJktj_zyjkwt.getZyjkwt_nxg(), CEREB_DISEASE);
            initDiseaseStatus(mJktj_zyjkwt.getZyjkwt_sz(), KIDNEY_DISEASE);
            initDiseaseStatus(mJktj_zyjkwt.getZyjkwt_xzwfx(), HEART_DISEASE);
            initDiseaseStatus(mJktj_zyjkwt.getZyjkwt_xgwfx(), VESSSEL_DISEASE);
            initDiseaseStatus(mJktj_zyjkwt.getZyjkwt_ybwfx(), EYE_DISEASE);

            // The free-text entries are applied after the coded ones, so a non-empty text unchecks
            // the "not found" box even when the coded string began with "1" and initDiseaseStatus
            // left that box alone.
            initOtherDiseaseStatus(mJktj_zyjkwt.getZyjkwt_nxgqt(), mCtvOtherCbs, mEditOtherCbs,mCtvNoFoundCbs);
            initOtherDiseaseStatus(mJktj_zyjkwt.getZyjkwt_szqt(), mCtvOtherKidney, mEditOtherKidney,mCtvNoFoundKidney);
            initOtherDiseaseStatus(mJktj_zyjkwt.getZyjkwt_xzqt(), mCtvOtherHeartDisease, mEditOtherHeartDisease,mCtvNoHeartDisease);
            initOtherDiseaseStatus(mJktj_zyjkwt.getZyjkwt_xgqt(), mCtvOtherVessel, mEditOtherVessel,mCtvNoFoundVessel);
            initOtherDiseaseStatus(mJktj_zyjkwt.getZyjkwt_ybqt(), mCtvOtherEyeDisease, mEditOtherEyeDisease,mCtvNoEyeDisease);
        }
    }

    /**
     * 初始化脑部，肾部，心脏，血管，眼部疾病之外的疾病
     */
    private void initOtherDiseaseStatus(String status, AppCompatCheckedTextView dstCtv, TextView dstEdit,AppCompatCheckedTextView withCtv) {
        // Null or empty text leaves all three views untouched, so the text view keeps the layout's
        // visibility.
        if (!TextUtils.isEmpty(status)) {
            dstCtv.setChecked(true);
            dstEdit.setText(status);
            dstEdit.setVisibility(View.VISIBLE);
            withCtv.setChecked(false);
        }

    }

    /**
     * Checks the boxes named by a ";"-joined code string. Null or empty input gives no values and
     * changes nothing. A first code of "1" returns at once, leaving the whole category, its "not
     * found" box included, as the layout set it. Otherwise the "not found" box is unchecked, and a
     * code found at index k of the option list checks list.get(k). For example, ";2;4;" becomes
     * {"2","4"}; if the option list holds "2" at index 1 and "4" at index 3, the second and fourth
     * boxes are checked. Codes not in the option list are skipped.
     */
    private void initDiseaseStatus(String status, int type) {
        String[] values = getValueFromJointStr(status, ";");
        if (values != null) {
            if ("1".equals(values[0])) {
                return;
            }
            List<String> diseaseTypeOV = null;
            List<AppCompatCheckedTextView> list = null;
            // An unknown type leaves diseaseTypeOV null, and the null test in the loop then skips
            // every code, so list is never used.
            switch (type) {
                case CEREB_DISEASE:
                    diseaseTypeOV = OptionsValue.cerebTypeOV();
                    list = mListCereb;
                    setUnChecked(mCtvNoFoundCbs);
                    break;
                case KIDNEY_DISEASE:
                    diseaseTypeOV = OptionsValue.kidneyTypeOV();
                    list = mListKidney;
                    setUnChecked(mCtvNoFoundKidney);
                    break;
                case HEART_DISEASE:
                    diseaseTypeOV = OptionsValue.heartTypeOV();
                    list = mListHeart;
                    setUnChecked(mCtvNoHeartDisease);
                    break;
                case VESSSEL_DISEASE:
                    diseaseTypeOV = OptionsValue.vesselTypeOV();
                    list = mListVessel;
                    setUnChecked(mCtvNoFoundVessel);
                    break;
                case EYE_DISEASE:
                    diseaseTypeOV = OptionsValue.eyeTypeOV();
                    list = mListEye;
                    setUnChecked(mCtvNoEyeDisease);
                    break;
            }

            for (int i = 0; i < values.length; i++) {
                if (diseaseTypeOV != null && diseaseTypeOV.contains(values[i])) {
                    // indexOf returns the first match, and a code repeated in the input just
                    // checks the same box again.
                    list.get(diseaseTypeOV.indexOf(values[i])).setChecked(true);
                }
            }
        }
    }

    @Override
    protected String[] getValueFromJointStr(String str,String pattern) {
        String[] values = null;
        if (!TextUtils.isEmpty(str)) {
            int lastIndex = str.length() - 1;
            if (str.lastIndexOf(pattern) == lastIndex) {
                str = str.substring(0, lastIndex);
            }
            if (str.indexOf(pattern) == 0 && str.length() > 1) {
                str = str.substring(1);
            }
            values = str.split(pattern);
        }
        return values;
    }
}

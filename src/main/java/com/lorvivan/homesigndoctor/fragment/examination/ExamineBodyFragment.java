/*
 * Shows the physical-examination section of a health examination report as read-only text.
 * initData takes the first report held by MainController, keeps its Jktj_ct and Jktj_fzjc parts,
 * and collects five checked text views into a list. initView then calls fillData, which turns each
 * stored code into display text through OptionsMapExamination and writes it into the bound views.
 * initData must run after the views are bound and before initView, or the list holds nulls and
 * nothing is shown.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_ct;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_fzjc;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMapExamination;
import com.lorvivan.homesigndoctor.map.OptionsValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检报告单 —— 体格检查
 *
 */

public class ExamineBodyFragment extends BaseFragment {

    @BindView(R.id.tv_edema)
    TextView mTvEdema;
    @BindView(R.id.tv_skin)
    TextView mTvSkin;
    @BindView(R.id.tv_sclera)
    TextView mTvSclera;
    @BindView(R.id.tv_lymph_node)
    TextView mTvLymphNode;
    @BindView(R.id.tv_barrel_sound)
    TextView mTvBarrelSound;
    @BindView(R.id.tv_breath_sound)
    TextView mTvBreathSound;
    @BindView(R.id.tv_then_the_sound)
    TextView mTvThenTheSound;
    @BindView(R.id.edit_heart_rate)
    TextView mEditHeartRate;
    @BindView(R.id.tv_heart_rhythm)
    TextView mTvHeartRhythm;
    @BindView(R.id.tv_noise)
    TextView mTvNoise;
    @BindView(R.id.tv_tenderness)
    TextView mTvTenderness;
    @BindView(R.id.tv_bag_piece)
    TextView mTvBagPiece;
    @BindView(R.id.tv_hepatomegalye)
    TextView mTvHepatomegalye;
    @BindView(R.id.tv_splenomegaly)
    TextView mTvSplenomegaly;
    @BindView(R.id.tv_shifting_dullness)
    TextView mTvShiftingDullness;
    @BindView(R.id.tv_foot_back)
    TextView mTvFootBack;
    @BindView(R.id.tv_porta)
    TextView mTvPorta;
    @BindView(R.id.ctv_no_abnormal)
    AppCompatCheckedTextView mCtvNoAbnormal;
    @BindView(R.id.ctv_mastectomy)
    AppCompatCheckedTextView mCtvMastectomy;
    @BindView(R.id.ctv_abnormal_lactation)
    AppCompatCheckedTextView mCtvAbnormalLactation;
    @BindView(R.id.ctv_breast_mass)
    AppCompatCheckedTextView mCtvBreastMass;
    @BindView(R.id.ctv_other)
    AppCompatCheckedTextView mCtvOther;
    @BindView(R.id.tv_vulva)
    TextView mTvVulva;
    @BindView(R.id.tv_vagina)
    TextView mTvVagina;
    @BindView(R.id.tv_cervical)
    TextView mTvCervical;
    @BindView(R.id.tv_corpus)
    TextView mTvCorpus;
    @BindView(R.id.tv_accessory)
    TextView mTvAccessory;
    @BindView(R.id.edit_other)
    TextView mEditOther;
    @BindView(R.id.tv_fundus)
    TextView mTvFundus;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_examine_body;
    }


    /**
     * Both stay null when loading in initData fails, and fillData needs both before it writes
     * anything.
     */
    private Jktj_ct mJktj_ct;
    private Jktj_fzjc mJktj_fzjc;
    /**
     * Holds the checked views in the order they are handed to setCheckedTextViewStatus, together
     * with OptionsValue.mammaryGlandOV().
     */
    private List<AppCompatCheckedTextView> mListMammaryGland = new ArrayList<>();   // 乳腺

    @Override
    public void initData() {
        try {
            // Any failure here is caught and printed, and the fields keep their previous values,
            // which are null on a first call. Failures include a missing report list, an empty
            // list that makes get(0) throw, or a null first report.
            HealthExaminationReport healthExaminationReport = MainController.getInstance().getHealthExaminationReports().get(0);
            mJktj_ct = healthExaminationReport.getJktj_ct();
            mJktj_fzjc = healthExaminationReport.getJktj_fzjc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when loading failed, so the list is always built from whatever the view fields
        // hold at this point.
        initListMammaryGland();
    }

    private void initListMammaryGland() {
        // Clearing first makes a repeated initData rebuild the list rather than append to it, so
        // the list keeps exactly five entries.
        if (mListMammaryGland.size() > 0) {
            mListMammaryGland.clear();
        }
        mListMammaryGland.add(mCtvNoAbnormal);
        mListMammaryGland.add(mCtvMastectomy);
        mListMammaryGland.add(mCtvAbnormalLactation);
        mListMammaryGland.add(mCtvBreastMass);
        mListMammaryGland.add(mCtvOther);
    }

    @Override
    public void initView() {
        fillData();
    }

    private void fillData() {
        // Both parts are required. If either is null, every view keeps its layout text, including
        // the fundus line, which reads only mJktj_fzjc.
        if (mJktj_ct != null && mJktj_fzjc != null) {

            // The fundus value is the only one read from mJktj_fzjc; every other line below reads
            // mJktj_ct.
            mTvFundus.setText(OptionsMapExamination.getValueNormal(mJktj_fzjc.getFzjc_yd()));//眼底

            mTvSkin.setText(OptionsMapExamination.getValueSkin(mJktj_ct.getCt_pf()));//皮肤
            mTvSclera.setText(OptionsMapExamination.getValueSclera(mJktj_ct.getCt_gm()));//巩膜
            mTvLymphNode.setText(OptionsMapExamination.getValueLymphaden(mJktj_ct.getCt_lbj()));//淋巴结
            mTvBarrelSound.setText(OptionsMapExamination.getValueTrue(mJktj_ct.getCt_ftzx()));//桶状胸

            mTvBreathSound.setText(OptionsMapExamination.getValueNormal(mJktj_ct.getCt_fhxy()));//呼吸音
            mTvThenTheSound.setText(OptionsMapExamination.getValueRale(mJktj_ct.getCt_fly()));//罗音

            //心率
            mEditHeartRate.setText(mJktj_ct.getCt_xzxl());

            mTvHeartRhythm.setText(OptionsMapExamination.getValueHeartRate(mJktj_ct.getCt_xzxinl()));//心律
            mTvNoise.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_xzzy()));//杂音

            // These five lines share getValueHave, so one code mapping governs all of their texts.
            mTvTenderness.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_fbyt()));//压痛
            mTvBagPiece.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_fbbk()));//包块
            mTvHepatomegalye.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_fbgd()));//肝大
            mTvSplenomegaly.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_fbpd()));//脾大
            mTvShiftingDullness.setText(OptionsMapExamination.getValueHave(mJktj_ct.getCt_fbydzy()));//移动性浊音

            mTvEdema.setText(OptionsMapExamination.getValueFoot(mJktj_ct.getCt_xzsz()));//下肢水肿
            mTvFootBack.setText(OptionsMapExamination.getValueFootBack(mJktj_ct.getCt_zbdmbd()));//足背动脉搏动
            mTvPorta.setText(OptionsMapExamination.getValuePorta(mJktj_ct.getCt_gmzz()));//肛门指诊

            // The mapper is chosen per line. The cervix uses getValueNormal while its neighbours
            // use getValueNormal2, so changing one mapping leaves the others alone.
            mTvVulva.setText(OptionsMapExamination.getValueNormal2(mJktj_ct.getCt_fkwy()));//外阴
            mTvVagina.setText(OptionsMapExamination.getValueNormal2(mJktj_ct.getCt_fkyd()));//阴道
            mTvCervical.setText(OptionsMapExamination.getValueNormal(mJktj_ct.getCt_fkgj()));//宫颈
            mTvCorpus.setText(OptionsMapExamination.getValueNormal2(mJktj_ct.getCt_fkgt()));//宫体
            mTvAccessory.setText(OptionsMapExamination.getValueNormal2(mJktj_ct.getCt_fkfj()));//附件

            // Passes the views, the option list and the record's raw value to the inherited
            // helper. The order in which initListMammaryGland added the views is the order the
            // helper receives.
            setCheckedTextViewStatus(mListMammaryGland, OptionsValue.mammaryGlandOV(), mJktj_ct.getCt_rxqk());//乳腺1-5项
            // Shown as stored, with no option mapping, like the heart-rate line above.
            mEditOther.setText(mJktj_ct.getCt_qt());//其他
        }
    }
}

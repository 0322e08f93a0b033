/*
 * Displays the health-assessment part of an exam report. initData fetches the assessment record
 * from the first report held by MainController and groups the checkbox views into two lists.
 * initView then fills the comment text, ticks checkboxes from ';'-joined option strings, and
 * reveals the extra fields tied to particular ticked boxes or to the abnormal flag. When no record
 * is found, fillData and the abnormal check do nothing, so the views keep their layout state.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_jkpj;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMapExamination;
import com.lorvivan.homesigndoctor.map.OptionsValue;

import java.util.ArrayList;
import java.util.List;

public class HealthCommentFragment extends BaseFragment {
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.ctv_followup)
    AppCompatCheckedTextView mCtvFollowup;
    @BindView(R.id.ctv_chronic_disease)
    AppCompatCheckedTextView mCtvChronicDisease;
    @BindView(R.id.ctv_reexamination)
    AppCompatCheckedTextView mCtvReexamination;
    @BindView(R.id.ctv_transfer_treatment)
    AppCompatCheckedTextView mCtvTransferTreatment;
    @BindView(R.id.ctv_abandon_smoke)
    AppCompatCheckedTextView mCtvAbandonSmoke;
    @BindView(R.id.ctv_health_drinking)
    AppCompatCheckedTextView mCtvHealthDrinking;
    @BindView(R.id.ctv_eat)
    AppCompatCheckedTextView mCtvEat;
    @BindView(R.id.ctv_exercise)
    AppCompatCheckedTextView mCtvExercise;
    @BindView(R.id.ctv_lose_weight)
    AppCompatCheckedTextView mCtvLoseWeight;
    @BindView(R.id.edit_target)
    TextView mEditTarget;
    @BindView(R.id.ctv_vaccine)
    AppCompatCheckedTextView mCtvVaccine;
    @BindView(R.id.tv_vaccine)
    TextView mTvVaccine;
    @BindView(R.id.ctv_other_element)
    AppCompatCheckedTextView mCtvOtherElement;
    @BindView(R.id.edit_other_element)
    TextView mEditOtherElement;
    @BindView(R.id.ll_target)
    LinearLayout mLlTarget;
    @BindView(R.id.ll_abnormal)
    LinearLayout mLlAbnormal;
    @BindView(R.id.edit_abnormal_one)
    TextView mEditAbnormalOne;
    @BindView(R.id.edit_abnormal_two)
    TextView mEditAbnormalTwo;
    @BindView(R.id.edit_abnormal_three)
    TextView mEditAbnormalThree;
    @BindView(R.id.edit_abnormal_four)
    TextView mEditAbnormalFour;

    /**
     * Stays null when the report lookup fails; filling and the abnormal check are then skipped.
     */
    private Jktj_jkpj mJktj_jkpj;

    /**
     * Order matters: the checkbox at index n stands for the option value at index n of the
     * matching OptionsValue list, because initCheckBoxStatus maps values to boxes by indexOf.
     */
    private List<AppCompatCheckedTextView> mListHealthIndicator = new ArrayList<>();
    private List<AppCompatCheckedTextView> mListElementDanger = new ArrayList<>();

    /**
     * Selects which option list and checkbox list initCheckBoxStatus pairs up.
     */
    private static final int HEALH_INDICATOR = 1;
    private static final int ELEMENT_DANGER = 2;
    /**
     * When the record's jkpj_tjsfyc equals this value, the four abnormal text fields are filled
     * and the ll_abnormal block is made visible.
     */
    private static final String FLAG_ADNORMAL = "2";

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_health_comment;
    }

    @Override
    public void initData() {
        if (!isLoaded) {
            isLoaded = true;
            // Any exception from the lookup, such as get(0) on an empty report list, is caught and
            // printed, leaving mJktj_jkpj null.
            try {
                HealthExaminationReport healthExaminationReport = MainController.getInstance().getHealthExaminationReports().get(0);
                mJktj_jkpj = healthExaminationReport.getJktj_jkpj();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These run on every call, not only the first. Each clears its list before adding, so
        // repeated calls never leave duplicates.
        initListHealthComment();
        initListElementDanger();
    }

    /**
     * 初始化健康指导的CheckBox集合
     */
    private void initListHealthComment() {
        mListHealthIndicator.clear();
        mListHealthIndicator.add(mCtvFollowup);
        mListHealthIndicator.add(mCtvChronicDisease);
        mListHealthIndicator.add(mCtvReexamination);
        mListHealthIndicator.add(mCtvTransferTreatment);
    }

    /**
     * 初始化危险因素控制的CheckBox集合
     */
    private void initListElementDanger() {
        mListElementDanger.clear();
        mListElementDanger.add(mCtvAbandonSmoke);
        mListElementDanger.add(mCtvHealthDrinking);
        mListElementDanger.add(mCtvEat);
        mListElementDanger.add(mCtvExercise);
        mListElementDanger.add(mCtvLoseWeight);
        mListElementDanger.add(mCtvVaccine);
        mListElementDanger.add(mCtvOtherElement);
    }

    @Override
    public void initView() {
        fillData();
        if (mJktj_jkpj != null && FLAG_ADNORMAL.equals(mJktj_jkpj.getJkpj_tjsfyc())) {
            setViewVisibility(mLlAbnormal, true);
        }
    }

    /**
     * 填充数据
     */
    private void fillData() {
        if (mJktj_jkpj != null) {
            mTvComment.setText(OptionsMapExamination.getValueHealthComment(mJktj_jkpj.getJkpj_tjsfyc()));
            initCheckBoxStatus(mJktj_jkpj.getJkzd(), HEALH_INDICATOR);
            initCheckBoxStatus(mJktj_jkpj.getWxyskz(), ELEMENT_DANGER);
            // Checked state is read back after initCheckBoxStatus, so each extra field appears
            // only when its option was in the stored wxyskz string. The vaccine box reveals its
            // text view, the weight-loss box the target row, and the other box the free-text
            // field.
            if (mCtvVaccine.isChecked()) {
                setViewVisibility(mTvVaccine, true);
                mTvVaccine.setText(mJktj_jkpj.getWxyskz_ymjz());
            }
            if (mCtvLoseWeight.isChecked()) {
                mEditTarget.setText(mJktj_jkpj.getWxyskz_jtzmb());
                setViewVisibility(mLlTarget, true);
            }
            if (mCtvOtherElement.isChecked()) {
                mEditOtherElement.setText(mJktj_jkpj.getWxyskz_qt());
                setViewVisibility(mEditOtherElement, true);
            }
            if (FLAG_ADNORMAL.equals(mJktj_jkpj.getJkpj_tjsfyc())) {
                mEditAbnormalOne.setText(mJktj_jkpj.getJkpj_tjyc1());
                mEditAbnormalTwo.setText(mJktj_jkpj.getJkpj_tjyc2());
                mEditAbnormalThree.setText(mJktj_jkpj.getJkpj_tjyc3());
                mEditAbnormalFour.setText(mJktj_jkpj.getJkpj_tjyc4());
            }
        }
    }

    /**
     * 根据以";"拼接的选项值勾选对应的CheckBox
     *
     * @param status 拼接的选项值
     * @param flag   CheckBox集合类型
     */
    private void initCheckBoxStatus(String status, int flag) {
        // Example: status "a;c;" splits to ["a","c"], and with an option list ["a","b","c"] the
        // boxes at indices 0 and 2 are checked. Values not in the list are skipped, and an unknown
        // flag leaves listOptionsValue null so nothing is checked. Boxes are only ever set
        // checked, never cleared, and a null or empty status does nothing.
        String[] strings = getValueFromJointStr(status, ";");
        List<String> listOptionsValue = null;
        List<AppCompatCheckedTextView> listCheckedText = null;
        if (strings != null) {
            switch (flag) {
                case HEALH_INDICATOR:
                    listOptionsValue = OptionsValue.healthIndicatorOV();
                    listCheckedText = mListHealthIndicator;
                    break;
                case ELEMENT_DANGER:
                    listOptionsValue = OptionsValue.elementDangerOV();
                    listCheckedText = mListElementDanger;
                    break;
            }
            for (int i = 0; i < strings.length; i++) {
                if (listOptionsValue != null && listOptionsValue.contains(strings[i])) {
                    listCheckedText.get(listOptionsValue.indexOf(strings[i])).setChecked(true);
                }
            }
        }
    }

    @Override
    protected void setViewVisibility(View view, boolean b) {
        // Uses GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String[] getValueFromJointStr(String jointStr, String symbol) {
        // Returns null for null or empty input. One trailing separator and then one leading
        // separator are stripped before splitting, so ";a;b;" becomes "a;b" and yields ["a","b"],
        // while inner empty parts remain: "a;;b" gives ["a","","b"]. symbol is passed to
        // String.split, so it is read as a regular expression.
        String[] arr = null;
        if (!TextUtils.isEmpty(jointStr)) {
            int lastIndex = jointStr.length() - 1;
            if (jointStr.lastIndexOf(symbol) == lastIndex) {
                jointStr = jointStr.substring(0, lastIndex);
            }
            if (jointStr.indexOf(symbol) == 0 && jointStr.length() > 1) {
                jointStr = jointStr.substring(1);
            }
            arr = jointStr.split(symbol);
        }
        return arr;
    }
}

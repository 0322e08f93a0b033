/*
 * Shows 25 checkable symptom views and sets their state from stored examination data. initData
 * first collects the bound views into an ordered list and picks the record to show. Then initView
 * passes that list, the option set from OptionsValue.symptomOV() and the record's getTjzzqk()
 * value to the inherited setCheckedTextViewStatus. The record comes from the first health
 * examination report held by MainController, or is a fresh Jktj_ybzk when there is no report.
 * initData must run before initView, because fillData needs both the list and the record.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.v7.widget.AppCompatCheckedTextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_ybzk;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsValue;

import java.util.ArrayList;
import java.util.List;

public class SymptomsFragment extends BaseFragment {

    /**
     * SymptomsFragment_ViewBinding assigns each of the 25 fields from the view with the matching
     * id. The fields have no access modifier, so that class, which is in the same package, can set
     * them directly.
     */
    @BindView(R.id.ctv_symptom1)
    AppCompatCheckedTextView mCtvSymptom1;
    @BindView(R.id.ctv_symptom2)
    AppCompatCheckedTextView mCtvSymptom2;
    @BindView(R.id.ctv_symptom3)
    AppCompatCheckedTextView mCtvSymptom3;
    @BindView(R.id.ctv_symptom4)
    AppCompatCheckedTextView mCtvSymptom4;
    @BindView(R.id.ctv_symptom5)
    AppCompatCheckedTextView mCtvSymptom5;
    @BindView(R.id.ctv_symptom6)
    AppCompatCheckedTextView mCtvSymptom6;
    @BindView(R.id.ctv_symptom7)
    AppCompatCheckedTextView mCtvSymptom7;
    @BindView(R.id.ctv_symptom8)
    AppCompatCheckedTextView mCtvSymptom8;
    @BindView(R.id.ctv_symptom9)
    AppCompatCheckedTextView mCtvSymptom9;
    @BindView(R.id.ctv_symptom10)
    AppCompatCheckedTextView mCtvSymptom10;
    @BindView(R.id.ctv_symptom11)
    AppCompatCheckedTextView mCtvSymptom11;
    @BindView(R.id.ctv_symptom12)
    AppCompatCheckedTextView mCtvSymptom12;
    @BindView(R.id.ctv_symptom13)
    AppCompatCheckedTextView mCtvSymptom13;
    @BindView(R.id.ctv_symptom14)
    AppCompatCheckedTextView mCtvSymptom14;
    @BindView(R.id.ctv_symptom15)
    AppCompatCheckedTextView mCtvSymptom15;
    @BindView(R.id.ctv_symptom16)
    AppCompatCheckedTextView mCtvSymptom16;
    @BindView(R.id.ctv_symptom17)
    AppCompatCheckedTextView mCtvSymptom17;
    @BindView(R.id.ctv_symptom18)
    AppCompatCheckedTextView mCtvSymptom18;
    @BindView(R.id.ctv_symptom19)
    AppCompatCheckedTextView mCtvSymptom19;
    @BindView(R.id.ctv_symptom20)
    AppCompatCheckedTextView mCtvSymptom20;
    @BindView(R.id.ctv_symptom21)
    AppCompatCheckedTextView mCtvSymptom21;
    @BindView(R.id.ctv_symptom22)
    AppCompatCheckedTextView mCtvSymptom22;
    @BindView(R.id.ctv_symptom23)
    AppCompatCheckedTextView mCtvSymptom23;
    @BindView(R.id.ctv_symptom24)
    AppCompatCheckedTextView mCtvSymptom24;
    @BindView(R.id.ctv_symptom25)
    AppCompatCheckedTextView mCtvSymptom25;
    /**
     * Record whose getTjzzqk() value drives the checked states. It is null before initData runs,
     * and stays null after it if the first report returns null from getJktj_ybzk().
     */
    private Jktj_ybzk mJktj_ybzk;
    /**
     * Holds the symptom views in numeric order: index 0 is mCtvSymptom1 and index 24 is
     * mCtvSymptom25. The list is passed in this order alongside symptomOV().
     */
    private List<AppCompatCheckedTextView> mCtvSymptoms = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_symptoms;
    }

    /**
     * Builds the view list before reading data, since fillData needs both. If MainController holds
     * three reports, only get(0) is read. A null or empty list yields a new, empty Jktj_ybzk
     * instead, so fillData still makes its status call.
     */
    @Override
    public void initData() {
        initSymptoms();
        List<HealthExaminationReport> healthExaminationReports = MainController.getInstance().getHealthExaminationReports();
        if (healthExaminationReports != null && healthExaminationReports.size() > 0) {
            HealthExaminationReport healthExaminationReport = healthExaminationReports.get(0);
            mJktj_ybzk = healthExaminationReport.getJktj_ybzk();
        } else {
            mJktj_ybzk = new Jktj_ybzk();
        }
    }

    /**
     * Rebuilds the list from scratch. Clearing first keeps the count at 25 when initData runs
     * again, instead of growing to 50 with old views. The fields must already be bound by
     * SymptomsFragment_ViewBinding, or the list holds 25 nulls.
     */
    public void initSymptoms() {
        if (mCtvSymptoms.size() > 0) {
            mCtvSymptoms.clear();
        }
        mCtvSymptoms.add(mCtvSymptom1);
        mCtvSymptoms.add(mCtvSymptom2);
        mCtvSymptoms.add(mCtvSymptom3);
        mCtvSymptoms.add(mCtvSymptom4);
        mCtvSymptoms.add(mCtvSymptom5);
        mCtvSymptoms.add(mCtvSymptom6);
        mCtvSymptoms.add(mCtvSymptom7);
        mCtvSymptoms.add(mCtvSymptom8);
        mCtvSymptoms.add(mCtvSymptom9);
        mCtvSymptoms.add(mCtvSymptom10);
        mCtvSymptoms.add(mCtvSymptom11);
        mCtvSymptoms.add(mCtvSymptom12);
        mCtvSymptoms.add(mCtvSymptom13);
        mCtvSymptoms.add(mCtvSymptom14);
        mCtvSymptoms.add(mCtvSymptom15);
        mCtvSymptoms.add(mCtvSymptom16);
        mCtvSymptoms.add(mCtvSymptom17);
        mCtvSymptoms.add(mCtvSymptom18);
        mCtvSymptoms.add(mCtvSymptom19);
        mCtvSymptoms.add(mCtvSymptom20);
        mCtvSymptoms.add(mCtvSymptom21);
        mCtvSymptoms.add(mCtvSymptom22);
        mCtvSymptoms.add(mCtvSymptom23);
        mCtvSymptoms.add(mCtvSymptom24);
        mCtvSymptoms.add(mCtvSymptom25);
    }

    @Override
    public void initView() {
        fillData();
    }

    /**
     * Skips the status call when mJktj_ybzk is null. That happens if initView runs before
     * initData, or if the first report carried no Jktj_ybzk. In that case the views keep whatever
     * checked state they already had.
     */
    private void fillData() {
        if (mJktj_ybzk != null) {
            setCheckedTextViewStatus(mCtvSymptoms, OptionsValue.symptomOV(), mJktj_ybzk.getTjzzqk());
        }
    }
}

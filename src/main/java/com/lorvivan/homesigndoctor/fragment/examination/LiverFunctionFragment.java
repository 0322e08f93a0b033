/*
 * Shows a read-only summary of the organ-function part of a health examination report: lips,
 * teeth, throat, vision, hearing and motor function. initData takes the record from the first
 * report held by MainController and groups the tooth views into lists. initView then calls
 * fillData, which turns coded values into text and decides which tooth panels to show. Each tooth
 * panel holds four text fields, filled from a semicolon-separated string with one segment per
 * field. If the record could not be loaded, every view keeps its layout default.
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
import com.lorvivan.homesigndoctor.entity.examination.Jktj_zqgn;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMapExamination;
import com.lorvivan.homesigndoctor.map.OptionsValue;
import com.fenbetor.library.widget.picker.DoubleRowPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiverFunctionFragment extends BaseFragment {

    @BindView(R.id.tv_lips)
    TextView mTvLips;

    /**
     * 牙齿布局的父类空间
     */

    @BindView(R.id.ctv_tooth_normal)
    AppCompatCheckedTextView mCtvToothNormal;
    /**
     * Each of the three tooth kinds has a checkbox, four segment text fields and a container
     * further down that opens when that kind applies.
     */
    @BindView(R.id.ctv_quechi)
    AppCompatCheckedTextView mCtvQueChi;
    @BindView(R.id.et_quechi0)
    TextView mEtQueChi0;
    @BindView(R.id.et_quechi1)
    TextView mEtQueChi1;
    @BindView(R.id.et_quechi2)
    TextView mEtQueChi2;
    @BindView(R.id.et_quechi3)
    TextView mEtQueChi3;
    @BindView(R.id.ctv_quchi)
    AppCompatCheckedTextView mCtvQuChi;
    @BindView(R.id.et_quchi0)
    TextView mEtQuChi0;
    @BindView(R.id.et_quchi1)
    TextView mEtQuChi1;
    @BindView(R.id.et_quchi2)
    TextView mEtQuChi2;
    @BindView(R.id.et_quchi3)
    TextView mEtQuChi3;
    @BindView(R.id.ctv_yichi)
    AppCompatCheckedTextView mCtvYiChi;
    @BindView(R.id.et_yichi0)
    TextView mEtYiChi0;
    @BindView(R.id.et_yichi1)
    TextView mEtYiChi1;
    @BindView(R.id.et_yichi2)
    TextView mEtYiChi2;
    @BindView(R.id.et_yichi3)
    TextView mEtYiChi3;

    @BindView(R.id.tv_throat)
    TextView mTvThroat;
    @BindView(R.id.tv_listening)
    TextView mTvListening;
    @BindView(R.id.tv_exercise_function)
    TextView mTvExerciseFunction;
    @BindView(R.id.tv_vision)
    TextView mTvVision;
    @BindView(R.id.tv_vision_right)
    TextView mTvVisionRight;

    @BindView(R.id.ll_quechi)
    LinearLayout mLlQuechi;
    @BindView(R.id.ll_quchi)
    LinearLayout mLlQuchi;
    @BindView(R.id.ll_yichi)
    LinearLayout mLlYichi;


    /**
     * 获取到的数据实体
     */
    private Jktj_zqgn mJktj_zqgn;

    private DoubleRowPicker mVisionPicker;
    private DoubleRowPicker mVisionRightPicker;
    /**
     * 牙齿的父控件的引用
     */
    private List<AppCompatCheckedTextView> mToothList = new ArrayList<>();
    /**
     * Each list holds the four segment fields of one tooth kind in index order 0 to 3, so segment
     * i of the stored string lands in field i.
     */
    private List<TextView> mEtQueChiList = new ArrayList<>();
    private List<TextView> mEtQuChiList = new ArrayList<>();
    private List<TextView> mEtYiChiList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_liver_function;
    }

    @Override
    public void initData() {
        // Any failure here, such as an empty report list, is caught and printed, which leaves
        // mJktj_zqgn null. fillData then skips all filling.
        try {
            HealthExaminationReport healthExaminationReport = MainController.getInstance().getHealthExaminationReports().get(0);
            mJktj_zqgn = healthExaminationReport.getJktj_zqgn();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when loading failed, since it only needs the bound views.
        initToothList();
    }

    private void initToothList() {
        // Clearing first keeps each list at four entries if initData runs again on the same
        // instance.
        if (mToothList.size() > 0)
            mToothList.clear();
        mEtQueChiList.clear();
        mEtQuChiList.clear();
        mEtYiChiList.clear();
        // fillData passes this list together with OptionsValue.toothOV(), so keep this order
        // (normal, missing, decayed, dentures) in mind when changing either one.
        mToothList.add(mCtvToothNormal);
        mToothList.add(mCtvQueChi);// 缺齿
        mToothList.add(mCtvQuChi);// 龋齿
        mToothList.add(mCtvYiChi);// 义齿


        mEtQueChiList.add(mEtQueChi0);
        mEtQueChiList.add(mEtQueChi1);
        mEtQueChiList.add(mEtQueChi2);
        mEtQueChiList.add(mEtQueChi3);

        mEtQuChiList.add(mEtQuChi0);
        mEtQuChiList.add(mEtQuChi1);
        mEtQuChiList.add(mEtQuChi2);
        mEtQuChiList.add(mEtQuChi3);

        mEtYiChiList.add(mEtYiChi0);
        mEtYiChiList.add(mEtYiChi1);
        mEtYiChiList.add(mEtYiChi2);
        mEtYiChiList.add(mEtYiChi3);
    }

    @Override
    public void initView() {
        // Relies on initData having already set mJktj_zqgn and the tooth lists; without them
        // nothing is filled.
        fillData();
    }

    private void fillData() {
        if (mJktj_zqgn != null) {
            mTvLips.setText(OptionsMapExamination.getValueLips(mJktj_zqgn.getJktj_zqgn_kqkc()));
            // The checked states set here are read just below to decide which tooth panels open.
            setCheckedTextViewStatus(mToothList, OptionsValue.toothOV(), mJktj_zqgn.getJktj_zqgn_kqcl());
            // There is no else branch, so an unchecked normal box keeps whatever visibility the
            // layout gives it.
            if (mCtvToothNormal.isChecked())
                mCtvToothNormal.setVisibility(View.VISIBLE);

            // 缺齿
            String jktj_zqgn_quechi = mJktj_zqgn.getJktj_zqgn_quechi();
            // An empty value or ";;;" means no tooth positions were recorded, and then the panel
            // opens only if its checkbox was ticked, with blank fields. Any other value opens the
            // panel and fills it, whatever the checkbox says. The single | evaluates both tests,
            // which does no harm because both accept null.
            if (TextUtils.isEmpty(jktj_zqgn_quechi) | ";;;".equals(jktj_zqgn_quechi)){
                if (mCtvQueChi.isChecked())
                    mLlQuechi.setVisibility(View.VISIBLE);
            }else {
                mLlQuechi.setVisibility(View.VISIBLE);
                fillTeethData(jktj_zqgn_quechi, mEtQueChiList);
            }

            // 龋齿
            String jktj_zqgn_quchi0 = mJktj_zqgn.getJktj_zqgn_quchi0();
            // Same rule as the missing-teeth block, applied to decayed teeth.
            if (TextUtils.isEmpty(jktj_zqgn_quchi0) | ";;;".equals(jktj_zqgn_quchi0)){
                if (mCtvQuChi.isChecked())
                    mLlQuchi.setVisibility(View.VISIBLE);
            }else {
                mLlQuchi.setVisibility(View.VISIBLE);
                fillTeethData(jktj_zqgn_quchi0, mEtQuChiList);
            }

            // 义齿
            String jktj_zqgn_yichi0 = mJktj_zqgn.getJktj_zqgn_yichi0();
            // Same rule again, applied to dentures.
            if (TextUtils.isEmpty(jktj_zqgn_yichi0) | ";;;".equals(jktj_zqgn_yichi0)){
                if (mCtvYiChi.isChecked())
                    mLlYichi.setVisibility(View.VISIBLE);
            }else {
                mLlYichi.setVisibility(View.VISIBLE);
                fillTeethData(jktj_zqgn_yichi0, mEtYiChiList);
            }

            mTvThroat.setText(OptionsMapExamination.getValueThroat(mJktj_zqgn.getJktj_zqgn_kqyb()));
            // Both halves must be present. For example, "4.8" and "5.0" give "4.8/5.0", while
            // "4.8" with an empty second value gives empty text rather than "4.8/".
            mTvVision.setText(isEmptyVision(mJktj_zqgn.getJktj_zqgn_slzy(), mJktj_zqgn.getJktj_zqgn_slyy())
                    ? "" : mJktj_zqgn.getJktj_zqgn_slzy() + "/" + mJktj_zqgn.getJktj_zqgn_slyy());
            // Same rule for the second pair of vision values, shown in mTvVisionRight.
            mTvVisionRight.setText(isEmptyVision(mJktj_zqgn.getJktj_zqgn_jzslzy(), mJktj_zqgn.getJktj_zqgn_jzslyy())
                    ? "" : mJktj_zqgn.getJktj_zqgn_jzslzy() + "/" + mJktj_zqgn.getJktj_zqgn_jzslyy());
            mTvListening.setText(OptionsMapExamination.getValueListening(mJktj_zqgn.getJktj_zqgn_tl()));
            mTvExerciseFunction.setText(OptionsMapExamination.getValueExerciseFunction(mJktj_zqgn.getJktj_zqgn_ydgn()));
        }
    }

    private void fillTeethData(String teethData, List<TextView> textViews) {
        // Splits on ";" and writes segment i into view i. For example, "12;;34;" splits to ["12",
        // "", "34"] because String.split drops trailing empty segments, so the fourth view keeps
        // its earlier text. The string can have at most four segments, since each list has four
        // views.
        if (!TextUtils.isEmpty(teethData)) {
            if (textViews != null) {
                List<String> arrayList = Arrays.asList(teethData.split(";"));
                for (int i = 0; i < arrayList.size(); i++) {
                    textViews.get(i).setText(arrayList.get(i));
                }
            }
        }
    }

    /**
     * 判断视力是否为空
     *
     * @param left
     * @param right
     * @return 如果为空，返回 true
     */
    private boolean isEmptyVision(String left, String right) {
        // The pair counts as empty when either value is null or empty; the single | evaluates both
        // tests.
        if (TextUtils.isEmpty(left) | TextUtils.isEmpty(right)) {
            return true;
        }
        return false;
    }
}

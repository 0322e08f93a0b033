/*
 * Shows the date and doctor of the first report's Jktj_ybzk section, read from MainController in
 * initData and displayed in initView. initData always leaves mJktj_ybzk non-null. It falls back to
 * a new instance when the list is null or empty or when the section is missing.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_ybzk;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

public class BaseInfoFragment extends BaseFragment {
    @BindView(R.id.tv_examine_date)
    TextView mTvExamineDate;
    @BindView(R.id.tv_doctor)
    TextView mTvDoctor;
    private int mFlagAddNew;
    private Jktj_ybzk mJktj_ybzk;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_basic;
    }

    @Override
    public void initData() {
        List<HealthExaminationReport> healthExaminationReports = MainController.getInstance().getHealthExaminationReports();
        if (healthExaminationReports != null && healthExaminationReports.size() > 0) {
            HealthExaminationReport healthExaminationReport = healthExaminationReports.get(0);
            mJktj_ybzk = healthExaminationReport.getJktj_ybzk();
            if (mJktj_ybzk == null) {
                mJktj_ybzk = new Jktj_ybzk();
            }
        } else {
            mJktj_ybzk = new Jktj_ybzk();
        }

    }

    @Override
    public void initView() {
        // The date goes to setText exactly as returned. The doctor name passes through
        // StringUtil.checkNull with "" as the fallback argument.
        mTvExamineDate.setText(
                mJktj_ybzk.getEdate()
        );
        mTvDoctor.setText(
                StringUtil.checkNull(
                        mJktj_ybzk.getDoctorname(),
                        "")
        );
    }


}

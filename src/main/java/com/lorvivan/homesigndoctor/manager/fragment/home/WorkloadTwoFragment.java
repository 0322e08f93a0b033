/*
 * Second page of workload tiles, with four count views of which only the no-pay count is filled
 * and clickable. Like the first page, a parent pushes a Workload in through notifySetDataChanged.
 * A tap reads the current user's role and opens either WorkloadCountActivity or the no-pay
 * resident list, passing code "4" under "intent_work_load_count".
 */
package com.lorvivan.homesigndoctor.manager.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.manager.Workload;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.manager.activity.NoPayDwellerListActivity;
import com.lorvivan.homesigndoctor.manager.activity.WorkloadCountActivity;

public class WorkloadTwoFragment extends BaseFragment {
    @BindView(R.id.tv_consult_count)
    TextView mTvConsultCount;
    @BindView(R.id.tv_no_pay_count)
    TextView mTvNoPayCount;
    @BindView(R.id.tv_agent_appointment_count)
    TextView mTvAgentAppointmentCount;
    @BindView(R.id.tv_other_count)
    TextView mTvOtherCount;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_workload_two;
    }

    @OnClick({R.id.fl_no_pay_count})
    public void onClick(View view) {
        // The excluded-hospital manager check comes first. A user with neither role gets no
        // navigation.
        boolean roleExcludeHospital = MainController.getInstance().getCurrentUser().isManagerRoleExcludeHospital();
        boolean roleHospital = MainController.getInstance().getCurrentUser().isRoleHospital();
        Intent intent;
        switch (view.getId()) {
            case R.id.fl_no_pay_count:
                if (roleExcludeHospital) {
                    intent = new Intent(mActivity, WorkloadCountActivity.class);
                    // Code "4" continues the numbering from the first page's "0" to "3", so
                    // WorkloadCountActivity can tell the no-pay count apart.
                    intent.putExtra("intent_work_load_count", "4");
                    startActivity(intent);
                } else if (roleHospital) {
                    intent = new Intent(mActivity, NoPayDwellerListActivity.class);
                    intent.putExtra("intent_work_load_count", "4");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Only the no-pay view is written here, so the consult, agent appointment and other views keep
     * whatever text they already had.
     */
    public void notifySetDataChanged(Workload workload) {
        mTvNoPayCount.setText(workload.getWjfCount());
    }
}

/*
 * Shows four workload counts (follow-ups, help requests, health guidance, health education) and
 * opens a detail screen when a tile is tapped. A parent calls notifySetDataChanged with a Workload
 * to fill the counters, so the bound views must exist before that call. On each tap the current
 * user's role picks the destination: managers outside the hospital role get WorkloadCountActivity,
 * and hospital-role users get a list screen for that kind of work. Both paths pass the same
 * "intent_work_load_count" extra, "0" to "3", to say which count was tapped.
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
import com.lorvivan.homesigndoctor.manager.activity.FollowHelpListActivity;
import com.lorvivan.homesigndoctor.manager.activity.HealthEducationListActivity;
import com.lorvivan.homesigndoctor.manager.activity.HealthGuideListActivity;
import com.lorvivan.homesigndoctor.manager.activity.WorkloadCountActivity;

public class WorkloadOneFragment extends BaseFragment {
    @BindView(R.id.tv_followup_count)
    TextView mTvFollowupCount;
    @BindView(R.id.tv_help_count)
    TextView mTvHelpCount;
    @BindView(R.id.tv_indicator_count)
    TextView mTvIndicatorCount;
    @BindView(R.id.tv_education_count)
    TextView mTvEducationCount;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_workload_one;
    }

    @OnClick({R.id.fl_followup_count, R.id.fl_help_count, R.id.fl_indicator_count, R.id.fl_education_count})
    public void onClick(View view) {
        // Both role flags are read fresh on every tap, so a role change is picked up without
        // rebuilding the fragment. The excluded-hospital check runs first and wins if both flags
        // are true. If neither is true, the tap does nothing.
        boolean roleExcludeHospital = MainController.getInstance().getCurrentUser().isManagerRoleExcludeHospital();
        boolean roleHospital = MainController.getInstance().getCurrentUser().isRoleHospital();
        Intent intent;
        switch (view.getId()) {
            case R.id.fl_followup_count:
                if (roleExcludeHospital) {
                    intent = new Intent(mActivity, WorkloadCountActivity.class);
                    // The receiving screen reads this string code, not a number, to tell the
                    // counts apart. Follow-up is "0", help "1", indicator "2" and education "3".
                    intent.putExtra("intent_work_load_count", "0");
                    startActivity(intent);
                } else if (roleHospital) {
                    // Follow-up and help both go to the same list screen, and only the extra ("0"
                    // or "1") tells them apart.
                    intent = new Intent(mActivity, FollowHelpListActivity.class);
                    intent.putExtra("intent_work_load_count", "0");
                    startActivity(intent);
                }
                break;
            case R.id.fl_help_count:
                if (roleExcludeHospital) {
                    intent = new Intent(mActivity, WorkloadCountActivity.class);
                    intent.putExtra("intent_work_load_count", "1");
                    startActivity(intent);
                } else if (roleHospital) {
                    intent = new Intent(mActivity, FollowHelpListActivity.class);
                    intent.putExtra("intent_work_load_count", "1");
                    startActivity(intent);
                }
                break;
            case R.id.fl_indicator_count:
                if (roleExcludeHospital) {
                    intent = new Intent(mActivity, WorkloadCountActivity.class);
                    intent.putExtra("intent_work_load_count", "2");
                    startActivity(intent);
                } else if (roleHospital) {
                    // For the hospital role, the indicator tile goes to the guidance list, keeping
                    // code "2".
                    intent = new Intent(mActivity, HealthGuideListActivity.class);
                    intent.putExtra("intent_work_load_count", "2");
                    startActivity(intent);
                }
                break;
            case R.id.fl_education_count:
                if (roleExcludeHospital) {
                    intent = new Intent(mActivity, WorkloadCountActivity.class);
                    intent.putExtra("intent_work_load_count", "3");
                    startActivity(intent);
                } else if (roleHospital) {
                    intent = new Intent(mActivity, HealthEducationListActivity.class);
                    intent.putExtra("intent_work_load_count", "3");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Copies the four counts from the Workload into their tiles. It must run only while the views
     * are bound, or the fields are null. Each getter's result goes straight to setText with no
     * formatting or null check.
     */
    public void notifySetDataChanged(Workload workload) {
        mTvFollowupCount.setText(workload.getSfCount());
        mTvHelpCount.setText(workload.getHelpCount());
        mTvIndicatorCount.setText(workload.getGuideCount());
        mTvEducationCount.setText(workload.gethDCount());
    }
}

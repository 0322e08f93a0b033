/*
 * Shows counts for three resident groups and turns a tap on a group row into a call to
 * MainActivity.onClick(1). The same tap sends a "home_to_dweller" bus event carrying that group's
 * filter string. Callers outside this fragment pass an AppIndexCount to notifyDataSetChanged to
 * fill the three labels. The host must be MainActivity, because getAttachActivity casts mActivity
 * to it.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.entity.AppIndexCount;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.util.EventBusUtil;

public class TopCountOneFragment extends BaseFragment {

    @BindView(R.id.tv_sick_group)
    TextView mTvSickGroup;
    @BindView(R.id.tv_common_group)
    TextView mTvCommonGroup;
    @BindView(R.id.tv_elderly_group)
    TextView mTvElderlyGroup;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_top_count_one;
    }

    @OnClick({R.id.rl_sick_group, R.id.rl_common_group, R.id.rl_elderly_group})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rl_sick_group: // 慢病人群
                // Each branch first calls the activity's onClick with 1 and then sends the event.
                // Only the payload differs: this first group sends three codes separated by
                // semicolons.
                getAttachActivity().onClick(1);
                EventBusUtil.sendEvent("home_to_dweller", "5;6;8");
                break;

            case R.id.rl_common_group: // 普通人群
                getAttachActivity().onClick(1);
                EventBusUtil.sendEvent("home_to_dweller", "1");
                break;

            case R.id.rl_elderly_group: // 老年人群
                getAttachActivity().onClick(1);
                EventBusUtil.sendEvent("home_to_dweller", "4");
                break;

            default:
                break;
        }
    }

    private MainActivity getAttachActivity() {
        return ((MainActivity) mActivity);
    }

    public void notifyDataSetChanged(AppIndexCount result) {
        // Each count gets the 人 suffix, so a count of 12 shows as "12人". The result must be
        // non-null and the views bound before this method is called.
        mTvSickGroup.setText(result.getMbrq() + "人"); // 慢病人群人数
        mTvCommonGroup.setText(result.getPtrq() + "人"); // 普通人群人数
        mTvElderlyGroup.setText(result.getLnrq() + "人"); // 老年人群人数
    }
}

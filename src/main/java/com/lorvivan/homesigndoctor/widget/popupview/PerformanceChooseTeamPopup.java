/*
 * Shows a list of teams supplied by the caller as tappable tags in a flow layout, and reports the
 * tapped tag's index to an OnSelectedListener. The constructor stores the list before calling
 * initView. initView binds mFlowLayout with ButterKnife and turns the team names into a TagAdapter
 * of CheckedTextView tags. It also installs a click listener that notifies and dismisses, and sets
 * the popup to full width. Unlike ChooseTeamPopup, the teams come from the constructor argument
 * rather than from the current user.
 */
package com.lorvivan.homesigndoctor.widget.popupview;

import android.app.ActionBar;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Team;
import com.lorvivan.homesigndoctor.listener.OnSelectedListener;
import com.lorvivan.homesigndoctor.widget.BasePopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PerformanceChooseTeamPopup extends BasePopupView {

    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    private OnSelectedListener mListener;
    /**
     * Holds the reference passed to the constructor, so the positions reported later index into
     * the caller's own list.
     */
    private List<Team> drTeamIdList;

    public PerformanceChooseTeamPopup(Activity activity,List<Team> drTeamIdList) {
        super(activity, R.layout.choose_dr_team);
        // Must be assigned before initView runs, because initView reads drTeamIdList to build the
        // tags.
        this.drTeamIdList=drTeamIdList;
        initView(activity, getContentView());
    }


    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    private void initView(final Activity activity, View contentView) {
        ButterKnife.bind(this, contentView);

        // A null or empty list leaves the layout without an adapter, so no tags appear, while the
        // click listener is still set.
        if (drTeamIdList != null && drTeamIdList.size() > 0) {
            final String[] mVals = new String[drTeamIdList.size()];

            for (int i = 0; i < drTeamIdList.size(); i++) {
                mVals[i] = drTeamIdList.get(i).getTeamName();
            }

            mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String mVals) {
                    CheckedTextView tv = (CheckedTextView) LayoutInflater.from(activity)
                            .inflate(R.layout.choose_team_flowlayout_tv, mFlowLayout, false);
                    tv.setText(mVals);
                    return tv;
                }
            });
        }

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mListener != null) {
                    // The text argument is empty and position indexes drTeamIdList; tapping the
                    // second tag passes 1.
                    mListener.onSelected("", position);
                }
                dismiss();
                return true;
            }
        });
        // 设置控件宽度
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
    }
}

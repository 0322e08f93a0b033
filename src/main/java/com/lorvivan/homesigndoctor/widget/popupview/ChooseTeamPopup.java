/*
 * Lists the current user's doctor teams as tappable tags in a flow layout and reports the tapped
 * tag's index to an OnSelectedListener. The constructor binds mFlowLayout with ButterKnife. It
 * then reads the team list from the MainModel singleton's current user and copies each team name
 * into a String array, which a TagAdapter turns into CheckedTextView tags. Last, it installs a tag
 * click listener that notifies and then dismisses. The listener field is read at click time, so
 * setOnSelectedListener may be called after construction.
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
import com.lorvivan.homesigndoctor.model.MainModel;
import com.lorvivan.homesigndoctor.widget.BasePopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ChooseTeamPopup extends BasePopupView {

    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    private OnSelectedListener mListener;

    public ChooseTeamPopup(Activity activity) {
        super(activity, R.layout.choose_dr_team);
        initView(activity, getContentView());
    }


    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    private void initView(final Activity activity, View contentView) {

        ButterKnife.bind(this, contentView);

        // When this list is null or empty no adapter is set and no tags appear, but the click
        // listener below is still installed.
        List<Team> drTeamIdList = MainModel.getInstance().getCurrentUser().getDrTeamId();
        if (drTeamIdList != null && drTeamIdList.size() > 0) {
            // Names are copied in list order, so tag position i matches drTeamIdList.get(i); teams
            // [A, B] give tag A at 0 and tag B at 1.
            final String[] mVals = new String[drTeamIdList.size()];

            for (int i = 0; i < drTeamIdList.size(); i++) {
                mVals[i] = drTeamIdList.get(i).getTeamName();
            }

            mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String mVals) {
                    // The parameter mVals here is the single tag text and shadows the outer array.
                    // Inflating with attachToRoot false applies the item layout's params and
                    // leaves attaching the tag to TagFlowLayout.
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
                    // Only the tag's index is reported and the text argument is an empty string,
                    // so the listener has to map the index back to the team list itself.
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

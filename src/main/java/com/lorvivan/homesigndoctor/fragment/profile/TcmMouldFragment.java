/*
 * Shows one care plan split into six optional sections and lets the user open an editor for it
 * when allowed. The host pushes a plan and a permission flag through notifyDataSetChange, which
 * stores both and then redraws. initView redraws from the same stored fields, so a plan pushed
 * while the views are unbound is still shown later. fillData either fills each section's title and
 * text or hides both, and setEnableModify shows the modify button only when the flag is set. The
 * modify click builds its intent from the hosting TcmMouldActivity's current state, not from the
 * stored plan.
 */
package com.lorvivan.homesigndoctor.fragment.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.profile.TcmGuideEditActivity;
import com.lorvivan.homesigndoctor.activity.profile.TcmMouldActivity;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;

/**
 * 中医调养方案
 */

public class TcmMouldFragment extends BaseFragment {

    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_emotion_title)
    TextView mTvEmotionTitle;
    @BindView(R.id.tv_emotion_content)
    TextView mTvEmotionContent;
    @BindView(R.id.tv_eat_title)
    TextView mTvEatTitle;
    @BindView(R.id.tv_eat_content)
    TextView mTvEatContent;
    @BindView(R.id.tv_live_title)
    TextView mTvLiveTitle;
    @BindView(R.id.tv_live_content)
    TextView mTvLiveContent;
    @BindView(R.id.tv_exercise_title)
    TextView mTvExerciseTitle;
    @BindView(R.id.tv_exercise_content)
    TextView mTvExerciseContent;
    @BindView(R.id.tv_acupoint_title)
    TextView mTvAcupointTitle;
    @BindView(R.id.tv_acupoint_content)
    TextView mTvAcupointContent;
    @BindView(R.id.tv_other_title)
    TextView mTvOtherTitle;
    @BindView(R.id.tv_other_content)
    TextView mTvOtherContent;
    @BindView(R.id.tv_modify)
    TextView mTvModify;

    /**
     * Plan last passed to notifyDataSetChange. It is null until then, and while it is null
     * fillData draws nothing.
     */
    private TcmGuideMould mTcmGuideMould;
    /**
     * When true, the modify button is visible and clicks on it open the editor. It starts false,
     * so nothing is editable until the host grants it.
     */
    private boolean mHasLimited;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_tcm_mould;
    }

    @Override
    public void initView() {
        // Redraws from stored state because notifyDataSetChange may have run while the views were
        // unbound and skipped drawing.
        fillData(mTcmGuideMould);
        setEnableModify();
    }

    @OnClick({R.id.tv_modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_modify:
                // Repeats the flag check that setEnableModify applies through visibility, so the
                // editor opens only while the flag is true.
                if (mHasLimited) {
                    startModify();
                }
                break;
        }
    }

    private void startModify() {
        // The host must be a TcmMouldActivity; any other activity makes this cast throw
        // ClassCastException. The extras come from the activity's current item, type and plan
        // list, not from mTcmGuideMould.
        TcmMouldActivity attachActivity = (TcmMouldActivity) mActivity;
        Intent intent = new Intent(mActivity, TcmGuideEditActivity.class);
        intent.putExtra("intent_tcm_mould_edit_mode", "intent_data_tcm_mould_modify");
        intent.putExtra("intent_tcm_mould_edit_item", attachActivity.getCurrentItem());
        intent.putExtra("intent_tcm_mould_type", attachActivity.getType());
        intent.putParcelableArrayListExtra("intent_tcm_mould_edit_data", attachActivity.getCurrentTcmGuideMould());
        startActivity(intent);
    }

    /**
     * 更新调养方案及修改权限
     */
    public void notifyDataSetChange(TcmGuideMould tcmGuideMould, boolean limit) {
        // Stores the plan before drawing so that, if the views are not bound yet, initView can
        // draw the same plan and flag later. A null plan is stored but leaves the current display
        // unchanged.
        mTcmGuideMould = tcmGuideMould;
        mHasLimited = limit;
        fillData(mTcmGuideMould);
        setEnableModify();
    }

    private void setEnableModify() {
        // Skips while the views are unbound; initView applies the flag again.
        if (mTvModify != null) {
            mTvModify.setVisibility(mHasLimited ? View.VISIBLE : View.GONE);
        }
    }

    private void fillData(TcmGuideMould mould) {
        // mLlParent is bound and cleared together with every other view field, so its null check
        // stands for all of them. A null plan returns without touching the views, keeping whatever
        // was shown before.
        if (mould != null && mLlParent != null) {
            mTvTitle.setText(mould.getStrTzlx());
            // All six sections follow the same rule. TextUtils.isEmpty treats null and zero-length
            // text alike, so if getQzts() returns null, both the title and content views are
            // hidden. Any other text sets a fixed title and the text, and makes both views
            // visible. Both branches set visibility because the same views are reused on every
            // call.
            if (!TextUtils.isEmpty(mould.getQzts())) {
                mTvEmotionTitle.setText("情志调摄");
                mTvEmotionContent.setText(mould.getQzts());
                mTvEmotionTitle.setVisibility(View.VISIBLE);
                mTvEmotionContent.setVisibility(View.VISIBLE);
            } else {
                mTvEmotionTitle.setVisibility(View.GONE);
                mTvEmotionContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mould.getYsty())) {
                mTvEatTitle.setText("饮食调养");
                mTvEatContent.setText(mould.getYsty());
                mTvEatTitle.setVisibility(View.VISIBLE);
                mTvEatContent.setVisibility(View.VISIBLE);
            } else {
                mTvEatTitle.setVisibility(View.GONE);
                mTvEatContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mould.getQjts())) {
                mTvLiveTitle.setText("起居调摄");
                mTvLiveContent.setText(mould.getQjts());
                mTvLiveTitle.setVisibility(View.VISIBLE);
                mTvLiveContent.setVisibility(View.VISIBLE);
            } else {
                mTvLiveTitle.setVisibility(View.GONE);
                mTvLiveContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mould.getYdbj())) {
                mTvExerciseTitle.setText("运动保健");
                mTvExerciseContent.setText(mould.getYdbj());
                mTvExerciseTitle.setVisibility(View.VISIBLE);
                mTvExerciseContent.setVisibility(View.VISIBLE);
            } else {
                mTvExerciseTitle.setVisibility(View.GONE);
                mTvExerciseContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mould.getXwbj())) {
                mTvAcupointTitle.setText("穴位保健");
                mTvAcupointContent.setText(mould.getXwbj());
                mTvAcupointTitle.setVisibility(View.VISIBLE);
                mTvAcupointContent.setVisibility(View.VISIBLE);
            } else {
                mTvAcupointTitle.setVisibility(View.GONE);
                mTvAcupointContent.setVisibility(View.GONE);
            }
            // Last section. When all six are empty, only the title from getStrTzlx() remains
            // visible.
            if (!TextUtils.isEmpty(mould.getQt())) {
                mTvOtherTitle.setText("其他");
                mTvOtherContent.setText(mould.getQt());
                mTvOtherTitle.setVisibility(View.VISIBLE);
                mTvOtherContent.setVisibility(View.VISIBLE);
            } else {
                mTvOtherTitle.setVisibility(View.GONE);
                mTvOtherContent.setVisibility(View.GONE);
            }
        }
    }
}

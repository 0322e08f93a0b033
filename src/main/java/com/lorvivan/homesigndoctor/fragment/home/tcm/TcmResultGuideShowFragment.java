/*
 * Shows one care plan as a single pager page. initView reads the TcmGuideResult from the
 * "intent_tcm_guide" argument, writes a heading from its status, title and score, and passes its
 * TcmGuideMould to fillData. fillData fills six title-and-content pairs from the mould's text
 * fields. It shows a pair only when its text is non-empty and hides both of its views otherwise.
 * When the argument or the mould is null, nothing is written and the views keep what they held.
 */
package com.lorvivan.homesigndoctor.fragment.home.tcm;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.entity.TcmGuideResult;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;

/**
 * @描述 中医体质-调身方案展示
 */

public class TcmResultGuideShowFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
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

    @Override
    public int getContentViewId() {
        return R.layout.fragment_tcm_result_guide_show;
    }

    @Override
    public void initView() {
        // getArguments() is dereferenced directly, so a page created without an argument bundle
        // fails here.
        TcmGuideResult data = (TcmGuideResult) getArguments().getSerializable("intent_tcm_guide");
        if (data != null) {
            // Only the exact status "是" gets the plain heading; any other status, "倾向是" included,
            // is put before the title. For title "T" and score 30 this gives "T(30分)" versus
            // "倾向是:T(30分)".
            if ("是".equals(data.getYesStatus())) {
                mTvTitle.setText(String.format("%1$s(%2$s分)", data.getTitle(), data.getScore()));
            } else {
                mTvTitle.setText(String.format("%1$s(%2$s分)", data.getYesStatus() + ":" + data.getTitle(), data.getScore()));
            }
            // When the mould is non-null, fillData sets mTvTitle again and replaces this heading.
            // Pages built by TcmResultGuideFragment always carry a non-null result list, so in
            // that path this heading is always replaced.
            fillData(data.getResultList());
        }
    }

    private void fillData(TcmGuideMould mould) {
        if (mould != null) {
            // mLlParent tells whether the views are still bound: unbind sets it to null, and then
            // the method does nothing.
            if (mLlParent != null) {
                mTvTitle.setText(mould.getStrTzlx());

                // TextUtils.isEmpty treats null and "" alike, so a missing field hides its pair
                // instead of showing a heading with no text.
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
                // Every branch sets visibility explicitly, so the result never depends on how the
                // layout first declared these views.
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
}

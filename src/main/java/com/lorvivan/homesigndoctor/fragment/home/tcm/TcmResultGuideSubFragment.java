/*
 * Shows one selectable care plan inside TcmGuideActivity, with a header that toggles selection and
 * a body of plan texts that can be hidden. The TcmGuide comes either from setData before the views
 * exist, in which case initView fills them, or from notifyDataSetChange afterwards, which refills
 * the bound views directly. mEnable controls whether the body is visible and whether a header tap
 * may flip the check flag; each flip is written to the TcmGuide and reported to the activity.
 * getGuideOther gives the host the trimmed text of the edit box.
 */
package com.lorvivan.homesigndoctor.fragment.home.tcm;

import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.tcm.TcmGuideActivity;
import com.lorvivan.homesigndoctor.entity.TcmGuide;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.widget.edittext.ClearEditText;

/**
 * @描述 中医体质-调身方案图层
 */

public class TcmResultGuideSubFragment extends BaseFragment {
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_title)
    ImageView mIvTitle;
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
    @BindView(R.id.edt_other_guide)
    ClearEditText mEdtGuideOther;

    /**
     * Set only when the host is a TcmGuideActivity; an enabled header tap calls into it.
     */
    private TcmGuideActivity mAttachActivity;

    private TcmGuide mTcmGuide;
    /**
     * Whether this plan can be chosen: false hides the scroll view and makes header taps do
     * nothing.
     */
    private boolean mEnable;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_tcm_result_guide_sub;
    }

    @Override
    public void initData() {
        if (mActivity instanceof TcmGuideActivity) {
            mAttachActivity = (TcmGuideActivity) mActivity;
        }
    }

    @Override
    public void initView() {
        // Handles data given by setData before binding. mEnable is still false here unless
        // notifyDataSetChange ran earlier.
        if (mTcmGuide != null) {
            fillData(mTcmGuide.getResultList());
        }
        if (mEnable) {
            mScrollView.setVisibility(View.VISIBLE);
        } else {
            mScrollView.setVisibility(View.GONE);
        }
    }

    public void notifyDataSetChange(TcmGuide data, boolean enable) {
        mEnable = enable;
        // Before binding, mLlParent is null, so the data is not stored and only mEnable is kept;
        // at that stage setData is the only way to give initView something to show. After binding,
        // data must be non-null, because getResultList is called on it.
        if (mLlParent != null) {
            mTcmGuide = data;
            fillData(mTcmGuide.getResultList());
        }
        if (mScrollView != null) {
            if (mEnable) {
                mScrollView.setVisibility(View.VISIBLE);
            } else {
                mScrollView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.ll_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_title:
                // A disabled plan ignores taps, leaving both the check flag and the icon
                // unchanged.
                if (mEnable) {
                    // The flag is stored on the TcmGuide object itself, so a later fillData draws
                    // the icon from it.
                    mTcmGuide.setCheck(!mTcmGuide.isCheck());
                    mIvTitle.setImageResource(mTcmGuide.isCheck() ?
                        R.drawable.icon_radio_button_selected : R.drawable.icon_radio_button_default);
                    mAttachActivity.setCurrentCheck(mTcmGuide.isCheck());
                }
                break;
        }
    }

    public String getGuideOther() {
        // Returns null while the views are not bound; otherwise returns the text with surrounding
        // whitespace removed.
        return mEdtGuideOther != null ? mEdtGuideOther.getText().toString().trim() : null;
    }

    private void fillData(TcmGuideMould mould) {
        if (mould != null) {
            if (mLlParent != null) {
                // The heading is the title followed by the score: title "T" and score 30 give
                // "T(30分)". Unlike the show page, it never includes the status.
                mTvTitle.setText(String.format("%1$s(%2$s分)", mTcmGuide.getTitle(), mTcmGuide.getScore()));
                // The selected icon needs both mEnable and the check flag, so a checked plan shown
                // as disabled draws the default icon.
                mIvTitle.setImageResource(mEnable && mTcmGuide.isCheck() ?
                    R.drawable.icon_radio_button_selected : R.drawable.icon_radio_button_default);

                // There are five pairs here, each shown only for non-empty text (null counts as
                // empty). The edit box is never filled from the mould.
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
            }
        }
    }

    /**
     * Only stores the reference and does not touch any view, so on its own it takes effect only if
     * it runs before initView.
     */
    public void setData(TcmGuide tcmGuide) {
        mTcmGuide = tcmGuide;
    }
}

/*
 * Edits a five-part guidance template held in mTcmGuideMould. Callers hand in a mould through
 * setData or notifyDataSetChange. It is written into the edit fields at once if the view exists,
 * or on the next onResume otherwise. distillData copies the trimmed field text back into the same
 * mould object and returns it, and onDestroyView calls it so edits survive the view being
 * destroyed and rebuilt.
 */
package com.lorvivan.homesigndoctor.fragment.profile;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.widget.edittext.ClearEditText;

/**
 * 中医调理编辑
 */
public class TcmGuideEditFragment extends BaseFragment {

    @BindView(R.id.edit_emotion_content)
    ClearEditText mEditEmotionContent;
    @BindView(R.id.edit_eat_content)
    ClearEditText mEditEatContent;
    @BindView(R.id.edit_live_content)
    ClearEditText mEditLiveContent;
    @BindView(R.id.edit_exercise_content)
    ClearEditText mEditExerciseContent;
    @BindView(R.id.edit_acupoint_content)
    ClearEditText mEditAcupointContent;
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;

    /**
     * Shared with callers: distillData changes this object in place, so a caller holding the mould
     * passed to setData sees the edited text.
     */
    private TcmGuideMould mTcmGuideMould;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_tcm_guide_edit;
    }

    @Override
    public void initView() {

    }

    private void fillData(TcmGuideMould mould) {
        // A null mLlParent means the views are not bound yet or no longer bound; the mould is kept
        // and filled into the fields later.
        if (mould == null || mLlParent == null) {
            return;
        }
        mEditEmotionContent.setText(mould.getQzts());
        mEditEatContent.setText(mould.getYsty());
        mEditLiveContent.setText(mould.getQjts());
        mEditExerciseContent.setText(mould.getYdbj());
        mEditAcupointContent.setText(mould.getXwbj());
    }

    @Override
    public void onResume() {
        super.onResume();
        fillData(mTcmGuideMould);
    }

    @Override
    public void onDestroyView() {
        distillData();
        super.onDestroyView();
    }

    public TcmGuideMould distillData() {
        // Never returns null: with no mould set, an empty one is created and kept.
        if (mTcmGuideMould == null) {
            mTcmGuideMould = new TcmGuideMould();
        }
        // With no bound view, the mould is returned as last captured, without reading any field.
        if (mLlParent == null) {
            return mTcmGuideMould;
        }
        mTcmGuideMould.setQzts(mEditEmotionContent.getText().toString().trim());
        mTcmGuideMould.setYsty(mEditEatContent.getText().toString().trim());
        mTcmGuideMould.setQjts(mEditLiveContent.getText().toString().trim());
        mTcmGuideMould.setYdbj(mEditExerciseContent.getText().toString().trim());
        mTcmGuideMould.setXwbj(mEditAcupointContent.getText().toString().trim());
        return mTcmGuideMould;
    }

    public void setData(TcmGuideMould mould) {
        this.mTcmGuideMould = mould;
        fillData(mTcmGuideMould);
    }

    public void notifyDataSetChange(TcmGuideMould mould) {
        this.mTcmGuideMould = mould;
        fillData(mTcmGuideMould);
    }

}

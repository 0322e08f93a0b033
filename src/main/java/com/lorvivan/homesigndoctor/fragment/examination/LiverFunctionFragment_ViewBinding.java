/*
 * Assigns the organ-function screen's views to the fields of LiverFunctionFragment and clears them
 * again on unbind. The constructor finds each id in the inflated source view, casts it and stores
 * it on the target. unbind nulls every field it set and then the target reference. The fragment's
 * tooth lists and fillData read these fields, so the binding must be in place before they run.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Fields are written directly, so the matching fragment fields must stay non-private.
 */
public class LiverFunctionFragment_ViewBinding<T extends LiverFunctionFragment> implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Every lookup is required: a missing id, or a view of a different type, makes Butter Knife
   * throw with the quoted field name in the message.
   */
  @UiThread
  public LiverFunctionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvLips = Utils.findRequiredViewAsType(source, R.id.tv_lips, "field 'mTvLips'", TextView.class);
    target.mCtvToothNormal = Utils.findRequiredViewAsType(source, R.id.ctv_tooth_normal, "field 'mCtvToothNormal'", AppCompatCheckedTextView.class);
    target.mCtvQueChi = Utils.findRequiredViewAsType(source, R.id.ctv_quechi, "field 'mCtvQueChi'", AppCompatCheckedTextView.class);
    // The four segment fields of each tooth kind are bound as TextView, so only TextView behaviour
    // is available through them in the fragment.
    target.mEtQueChi0 = Utils.findRequiredViewAsType(source, R.id.et_quechi0, "field 'mEtQueChi0'", TextView.class);
    target.mEtQueChi1 = Utils.findRequiredViewAsType(source, R.id.et_quechi1, "field 'mEtQueChi1'", TextView.class);
    target.mEtQueChi2 = Utils.findRequiredViewAsType(source, R.id.et_quechi2, "field 'mEtQueChi2'", TextView.class);
    target.mEtQueChi3 = Utils.findRequiredViewAsType(source, R.id.et_quechi3, "field 'mEtQueChi3'", TextView.class);
    target.mCtvQuChi = Utils.findRequiredViewAsType(source, R.id.ctv_quchi, "field 'mCtvQuChi'", AppCompatCheckedTextView.class);
    target.mEtQuChi0 = Utils.findRequiredViewAsType(source, R.id.et_quchi0, "field 'mEtQuChi0'", TextView.class);
    target.mEtQuChi1 = Utils.findRequiredViewAsType(source, R.id.et_quchi1, "field 'mEtQuChi1'", TextView.class);
    target.mEtQuChi2 = Utils.findRequiredViewAsType(source, R.id.et_quchi2, "field 'mEtQuChi2'", TextView.class);
    target.mEtQuChi3 = Utils.findRequiredViewAsType(source, R.id.et_quchi3, "field 'mEtQuChi3'", TextView.class);
    target.mCtvYiChi = Utils.findRequiredViewAsType(source, R.id.ctv_yichi, "field 'mCtvYiChi'", AppCompatCheckedTextView.class);
    target.mEtYiChi0 = Utils.findRequiredViewAsType(source, R.id.et_yichi0, "field 'mEtYiChi0'", TextView.class);
    target.mEtYiChi1 = Utils.findRequiredViewAsType(source, R.id.et_yichi1, "field 'mEtYiChi1'", TextView.class);
    target.mEtYiChi2 = Utils.findRequiredViewAsType(source, R.id.et_yichi2, "field 'mEtYiChi2'", TextView.class);
    target.mEtYiChi3 = Utils.findRequiredViewAsType(source, R.id.et_yichi3, "field 'mEtYiChi3'", TextView.class);
    target.mTvThroat = Utils.findRequiredViewAsType(source, R.id.tv_throat, "field 'mTvThroat'", TextView.class);
    target.mTvListening = Utils.findRequiredViewAsType(source, R.id.tv_listening, "field 'mTvListening'", TextView.class);
    target.mTvExerciseFunction = Utils.findRequiredViewAsType(source, R.id.tv_exercise_function, "field 'mTvExerciseFunction'", TextView.class);
    target.mTvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'mTvVision'", TextView.class);
    target.mTvVisionRight = Utils.findRequiredViewAsType(source, R.id.tv_vision_right, "field 'mTvVisionRight'", TextView.class);
    // The three tooth containers must be LinearLayouts, or subclasses of it, in the layout to pass
    // the declared cast.
    target.mLlQuechi = Utils.findRequiredViewAsType(source, R.id.ll_quechi, "field 'mLlQuechi'", LinearLayout.class);
    target.mLlQuchi = Utils.findRequiredViewAsType(source, R.id.ll_quchi, "field 'mLlQuchi'", LinearLayout.class);
    target.mLlYichi = Utils.findRequiredViewAsType(source, R.id.ll_yichi, "field 'mLlYichi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same set of fields the constructor assigned; a field added there must also be
    // added here.
    target.mTvLips = null;
    target.mCtvToothNormal = null;
    target.mCtvQueChi = null;
    target.mEtQueChi0 = null;
    target.mEtQueChi1 = null;
    target.mEtQueChi2 = null;
    target.mEtQueChi3 = null;
    target.mCtvQuChi = null;
    target.mEtQuChi0 = null;
    target.mEtQuChi1 = null;
    target.mEtQuChi2 = null;
    target.mEtQuChi3 = null;
    target.mCtvYiChi = null;
    target.mEtYiChi0 = null;
    target.mEtYiChi1 = null;
    target.mEtYiChi2 = null;
    target.mEtYiChi3 = null;
    target.mTvThroat = null;
    target.mTvListening = null;
    target.mTvExerciseFunction = null;
    target.mTvVision = null;
    target.mTvVisionRight = null;
    target.mLlQuechi = null;
    target.mLlQuchi = null;
    target.mLlYichi = null;

    // Set to null last, so the check above catches repeat calls.
    this.target = null;
  }
}

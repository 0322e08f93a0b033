/*
 * Connects the health-assessment layout's views to the fields of a HealthCommentFragment. The
 * constructor stores the target and assigns twenty-one views found by id under the given root
 * view. unbind nulls the same twenty-one fields and then the target, so construction must come
 * first and unbind can succeed only once per binding.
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
 * 体检：健康评估
 */

public class HealthCommentFragment_ViewBinding<T extends HealthCommentFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call throws, naming the quoted field, if the id is missing under
   * source or the view is not of the requested class. A layout lacking any of these ids therefore
   * cannot be bound. The eleven checkbox fields must be AppCompatCheckedTextView, the type the
   * fragment's checkbox lists and setChecked calls work with.
   */
  @UiThread
  public HealthCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mCtvFollowup = Utils.findRequiredViewAsType(source, R.id.ctv_followup, "field 'mCtvFollowup'", AppCompatCheckedTextView.class);
    target.mCtvChronicDisease = Utils.findRequiredViewAsType(source, R.id.ctv_chronic_disease, "field 'mCtvChronicDisease'", AppCompatCheckedTextView.class);
    target.mCtvReexamination = Utils.findRequiredViewAsType(source, R.id.ctv_reexamination, "field 'mCtvReexamination'", AppCompatCheckedTextView.class);
    target.mCtvTransferTreatment = Utils.findRequiredViewAsType(source, R.id.ctv_transfer_treatment, "field 'mCtvTransferTreatment'", AppCompatCheckedTextView.class);
    target.mCtvAbandonSmoke = Utils.findRequiredViewAsType(source, R.id.ctv_abandon_smoke, "field 'mCtvAbandonSmoke'", AppCompatCheckedTextView.class);
    target.mCtvHealthDrinking = Utils.findRequiredViewAsType(source, R.id.ctv_health_drinking, "field 'mCtvHealthDrinking'", AppCompatCheckedTextView.class);
    target.mCtvEat = Utils.findRequiredViewAsType(source, R.id.ctv_eat, "field 'mCtvEat'", AppCompatCheckedTextView.class);
    target.mCtvExercise = Utils.findRequiredViewAsType(source, R.id.ctv_exercise, "field 'mCtvExercise'", AppCompatCheckedTextView.class);
    target.mCtvLoseWeight = Utils.findRequiredViewAsType(source, R.id.ctv_lose_weight, "field 'mCtvLoseWeight'", AppCompatCheckedTextView.class);
    // The edit_ ids are required only as TextView, so an EditText in the layout also matches.
    target.mEditTarget = Utils.findRequiredViewAsType(source, R.id.edit_target, "field 'mEditTarget'", TextView.class);
    target.mCtvVaccine = Utils.findRequiredViewAsType(source, R.id.ctv_vaccine, "field 'mCtvVaccine'", AppCompatCheckedTextView.class);
    target.mTvVaccine = Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'mTvVaccine'", TextView.class);
    target.mCtvOtherElement = Utils.findRequiredViewAsType(source, R.id.ctv_other_element, "field 'mCtvOtherElement'", AppCompatCheckedTextView.class);
    target.mEditOtherElement = Utils.findRequiredViewAsType(source, R.id.edit_other_element, "field 'mEditOtherElement'", TextView.class);
    target.mLlTarget = Utils.findRequiredViewAsType(source, R.id.ll_target, "field 'mLlTarget'", LinearLayout.class);
    target.mLlAbnormal = Utils.findRequiredViewAsType(source, R.id.ll_abnormal, "field 'mLlAbnormal'", LinearLayout.class);
    target.mEditAbnormalOne = Utils.findRequiredViewAsType(source, R.id.edit_abnormal_one, "field 'mEditAbnormalOne'", TextView.class);
    target.mEditAbnormalTwo = Utils.findRequiredViewAsType(source, R.id.edit_abnormal_two, "field 'mEditAbnormalTwo'", TextView.class);
    target.mEditAbnormalThree = Utils.findRequiredViewAsType(source, R.id.edit_abnormal_three, "field 'mEditAbnormalThree'", TextView.class);
    target.mEditAbnormalFour = Utils.findRequiredViewAsType(source, R.id.edit_abnormal_four, "field 'mEditAbnormalFour'", TextView.class);
  }

  /**
   * Releases every view reference so the fragment no longer holds the old view tree. A second call
   * throws IllegalStateException because target has been cleared, and subclasses that override
   * this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvComment = null;
    target.mCtvFollowup = null;
    target.mCtvChronicDisease = null;
    target.mCtvReexamination = null;
    target.mCtvTransferTreatment = null;
    target.mCtvAbandonSmoke = null;
    target.mCtvHealthDrinking = null;
    target.mCtvEat = null;
    target.mCtvExercise = null;
    target.mCtvLoseWeight = null;
    target.mEditTarget = null;
    target.mCtvVaccine = null;
    target.mTvVaccine = null;
    target.mCtvOtherElement = null;
    target.mEditOtherElement = null;
    target.mLlTarget = null;
    target.mLlAbnormal = null;
    target.mEditAbnormalOne = null;
    target.mEditAbnormalTwo = null;
    target.mEditAbnormalThree = null;
    target.mEditAbnormalFour = null;

    // Clearing the target last makes any further unbind fail at the null check instead of touching
    // the fragment again.
    this.target = null;
  }
}

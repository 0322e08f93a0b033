/*
 * Binds and releases the HealthProblemFragment view fields through ButterKnife. The constructor
 * looks up each view under the given root by resource id and stores it in the matching field on
 * the target. unbind nulls those fields and then drops the target. Binding must happen before the
 * fragment builds its checkbox lists, because those lists copy the field values at that moment.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * T accepts HealthProblemFragment or any subclass of it, so the same field assignments serve a
 * subclass target.
 */
public class HealthProblemFragment_ViewBinding<T extends HealthProblemFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  @UiThread
  public HealthProblemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Ids and field names must stay in step with the @BindView annotations on the fragment; the
    // quoted string is used only in the error text.
    target.mTvOtherSystem = Utils.findRequiredViewAsType(source, R.id.tv_other_system, "field 'mTvOtherSystem'", TextView.class);
    target.mTvNerveSystem = Utils.findRequiredViewAsType(source, R.id.tv_nerve_system, "field 'mTvNerveSystem'", TextView.class);
    // Checkbox fields are requested as AppCompatCheckedTextView, so the layout must declare these
    // ids with that class or a subclass of it.
    target.mCtvNoFoundCbs = Utils.findRequiredViewAsType(source, R.id.ctv_no_found_cbs, "field 'mCtvNoFoundCbs'", AppCompatCheckedTextView.class);
    target.mCtvApoplexy = Utils.findRequiredViewAsType(source, R.id.ctv_apoplexy, "field 'mCtvApoplexy'", AppCompatCheckedTextView.class);
    target.mCtvHematencephalon = Utils.findRequiredViewAsType(source, R.id.ctv_hematencephalon, "field 'mCtvHematencephalon'", AppCompatCheckedTextView.class);
    target.mCtvArachnoid = Utils.findRequiredViewAsType(source, R.id.ctv_arachnoid, "field 'mCtvArachnoid'", AppCompatCheckedTextView.class);
    target.mCtvCerebralIschemia = Utils.findRequiredViewAsType(source, R.id.ctv_cerebral_ischemia, "field 'mCtvCerebralIschemia'", AppCompatCheckedTextView.class);
    target.mCtvOtherCbs = Utils.findRequiredViewAsType(source, R.id.ctv_other_cbs, "field 'mCtvOtherCbs'", AppCompatCheckedTextView.class);
    // The "other" text views only need to be a TextView, matching their declared field type.
    target.mEditOtherCbs = Utils.findRequiredViewAsType(source, R.id.edit_other_cbs, "field 'mEditOtherCbs'", TextView.class);
    target.mCtvNoFoundKidney = Utils.findRequiredViewAsType(source, R.id.ctv_no_found_kidney, "field 'mCtvNoFoundKidney'", AppCompatCheckedTextView.class);
    target.mCtvNephrosis = Utils.findRequiredViewAsType(source, R.id.ctv_nephrosis, "field 'mCtvNephrosis'", AppCompatCheckedTextView.class);
    target.mCtvKidneyFailure = Utils.findRequiredViewAsType(source, R.id.ctv_kidney_failure, "field 'mCtvKidneyFailure'", AppCompatCheckedTextView.class);
    target.mCtvAcuteNephritis = Utils.findRequiredViewAsType(source, R.id.ctv_acute_nephritis, "field 'mCtvAcuteNephritis'", AppCompatCheckedTextView.class);
    target.mCtvChronicNephritis = Utils.findRequiredViewAsType(source, R.id.ctv_chronic_nephritis, "field 'mCtvChronicNephritis'", AppCompatCheckedTextView.class);
    target.mCtvOtherKidney = Utils.findRequiredViewAsType(source, R.id.ctv_other_kidney, "field 'mCtvOtherKidney'", AppCompatCheckedTextView.class);
    target.mEditOtherKidney = Utils.findRequiredViewAsType(source, R.id.edit_other_kidney, "field 'mEditOtherKidney'", TextView.class);
    target.mCtvNoHeartDisease = Utils.findRequiredViewAsType(source, R.id.ctv_no_heart_disease, "field 'mCtvNoHeartDisease'", AppCompatCheckedTextView.class);
    target.mCtvInfarction = Utils.findRequiredViewAsType(source, R.id.ctv_infarction, "field 'mCtvInfarction'", AppCompatCheckedTextView.class);
    target.mCtvAngina = Utils.findRequiredViewAsType(source, R.id.ctv_angina, "field 'mCtvAngina'", AppCompatCheckedTextView.class);
    target.mCtvArtery = Utils.findRequiredViewAsType(source, R.id.ctv_artery, "field 'mCtvArtery'", AppCompatCheckedTextView.class);
    target.mCtvHeartFailure = Utils.findRequiredViewAsType(source, R.id.ctv_heart_failure, "field 'mCtvHeartFailure'", AppCompatCheckedTextView.class);
    target.mCtvPrecordium = Utils.findRequiredViewAsType(source, R.id.ctv_precordium, "field 'mCtvPrecordium'", AppCompatCheckedTextView.class);
    target.mCtvOtherHeartDisease = Utils.findRequiredViewAsType(source, R.id.ctv_other_heart_disease, "field 'mCtvOtherHeartDisease'", AppCompatCheckedTextView.class);
    target.mEditOtherHeartDisease = Utils.findRequiredViewAsType(source, R.id.edit_other_heart_disease, "field 'mEditOtherHeartDisease'", TextView.class);
    target.mCtvNoFoundVessel = Utils.findRequiredViewAsType(source, R.id.ctv_no_found_vessel, "field 'mCtvNoFoundVessel'", AppCompatCheckedTextView.class);
    target.mCtvAneurysm = Utils.findRequiredViewAsType(source, R.id.ctv_aneurysm, "field 'mCtvAneurysm'", AppCompatCheckedTextView.class);
    target.mCtvOcclusion = Utils.findRequiredViewAsType(source, R.id.ctv_occlusion, "field 'mCtvOcclusion'", AppCompatCheckedTextView.class);
    target.mCtvOtherVessel = Utils.findRequiredViewAsType(source, R.id.ctv_other_vessel, "field 'mCtvOtherVessel'", AppCompatCheckedTextView.class);
    target.mEditOtherVessel = Utils.findRequiredViewAsType(source, R.id.edit_other_vessel, "field 'mEditOtherVessel'", TextView.class);
    target.mCtvNoEyeDisease = Utils.findRequiredViewAsType(source, R.id.ctv_no_eye_disease, "field 'mCtvNoEyeDisease'", AppCompatCheckedTextView.class);
    target.mCtvRetina = Utils.findRequiredViewAsType(source, R.id.ctv_retina, "field 'mCtvRetina'", AppCompatCheckedTextView.class);
    target.mCtvOpticNerve = Utils.findRequiredViewAsType(source, R.id.ctv_optic_nerve, "field 'mCtvOpticNerve'", AppCompatCheckedTextView.class);
    target.mCtvCataract = Utils.findRequiredViewAsType(source, R.id.ctv_cataract, "field 'mCtvCataract'", AppCompatCheckedTextView.class);
    target.mCtvOtherEyeDisease = Utils.findRequiredViewAsType(source, R.id.ctv_other_eye_disease, "field 'mCtvOtherEyeDisease'", AppCompatCheckedTextView.class);
    target.mEditOtherEyeDisease = Utils.findRequiredViewAsType(source, R.id.edit_other_eye_disease, "field 'mEditOtherEyeDisease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the fields are cleared; the fragment's per-category lists built from these views keep
    // their own references.
    target.mTvOtherSystem = null;
    target.mTvNerveSystem = null;
    target.mCtvNoFoundCbs = null;
    target.mCtvApoplexy = null;
    target.mCtvHematencephalon = null;
    target.mCtvArachnoid = null;
    target.mCtvCerebralIschemia = null;
    target.mCtvOtherCbs = null;
    target.mEditOtherCbs = null;
    target.mCtvNoFoundKidney = null;
    target.mCtvNephrosis = null;
    target.mCtvKidneyFailure = null;
    target.mCtvAcuteNephritis = null;
    target.mCtvChronicNephritis = null;
    target.mCtvOtherKidney = null;
    target.mEditOtherKidney = null;
    target.mCtvNoHeartDisease = null;
    target.mCtvInfarction = null;
    target.mCtvAngina = null;
    target.mCtvArtery = null;
    target.mCtvHeartFailure = null;
    target.mCtvPrecordium = null;
    target.mCtvOtherHeartDisease = null;
    target.mEditOtherHeartDisease = null;
    target.mCtvNoFoundVessel = null;
    target.mCtvAneurysm = null;
    target.mCtvOcclusion = null;
    target.mCtvOtherVessel = null;
    target.mEditOtherVessel = null;
    target.mCtvNoEyeDisease = null;
    target.mCtvRetina = null;
    target.mCtvOpticNerve = null;
    target.mCtvCataract = null;
    target.mCtvOtherEyeDisease = null;
    target.mEditOtherEyeDisease = null;

    // Cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}

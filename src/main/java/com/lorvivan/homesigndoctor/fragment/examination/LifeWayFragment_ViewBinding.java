/*
 * Connects the lifestyle form's views to the fragment's fields and later releases them. The
 * constructor looks up each id in the inflated source view, casts the view to the declared type
 * and stores it on the target. unbind then nulls those same fields and drops the target. The
 * constructor must run before the fragment touches any of these fields, and unbind runs once when
 * the view goes away.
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
 * Generic over T, so a subclass of LifeWayFragment can reuse these bindings. The fields are
 * written directly, so they cannot be private in the fragment.
 */
public class LifeWayFragment_ViewBinding<T extends LifeWayFragment> implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each lookup is required: if an id is absent from source, or its view is not the declared type,
   * Butter Knife throws with the quoted field name in the message. A layout change therefore fails
   * here rather than as a later null.
   */
  @UiThread
  public LifeWayFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCtvEatMeatVeg = Utils.findRequiredViewAsType(source, R.id.ctv_eat_meat_veg, "field 'mCtvEatMeatVeg'", AppCompatCheckedTextView.class);
    target.mCtvEatMeat = Utils.findRequiredViewAsType(source, R.id.ctv_eat_meat, "field 'mCtvEatMeat'", AppCompatCheckedTextView.class);
    target.mCtvEatVeg = Utils.findRequiredViewAsType(source, R.id.ctv_eat_veg, "field 'mCtvEatVeg'", AppCompatCheckedTextView.class);
    target.mCtvSalt = Utils.findRequiredViewAsType(source, R.id.ctv_salt, "field 'mCtvSalt'", AppCompatCheckedTextView.class);
    target.mCtvOil = Utils.findRequiredViewAsType(source, R.id.ctv_oil, "field 'mCtvOil'", AppCompatCheckedTextView.class);
    target.mCtvSurge = Utils.findRequiredViewAsType(source, R.id.ctv_surge, "field 'mCtvSurge'", AppCompatCheckedTextView.class);
    // Views whose names start with Edit are bound as TextView, which an EditText also satisfies,
    // so through these fields the fragment can only rely on TextView methods.
    target.mTvExerciseFrequency = Utils.findRequiredViewAsType(source, R.id.tv_exercise_frequency, "field 'mTvExerciseFrequency'", TextView.class);
    target.mEditEveryTime = Utils.findRequiredViewAsType(source, R.id.edit_every_time, "field 'mEditEveryTime'", TextView.class);
    target.mEditContinualTime = Utils.findRequiredViewAsType(source, R.id.edit_continual_time, "field 'mEditContinualTime'", TextView.class);
    target.mTvExerciseWay = Utils.findRequiredViewAsType(source, R.id.tv_exercise_way, "field 'mTvExerciseWay'", TextView.class);
    target.mTvSmokeStatus = Utils.findRequiredViewAsType(source, R.id.tv_smoke_status, "field 'mTvSmokeStatus'", TextView.class);
    target.mEditDaySmoke = Utils.findRequiredViewAsType(source, R.id.edit_day_smoke, "field 'mEditDaySmoke'", TextView.class);
    target.mEditStartSmokeOld = Utils.findRequiredViewAsType(source, R.id.edit_start_smoke_old, "field 'mEditStartSmokeOld'", TextView.class);
    target.mEditAbandonSmokeOld = Utils.findRequiredViewAsType(source, R.id.edit_abandon_smoke_old, "field 'mEditAbandonSmokeOld'", TextView.class);
    target.mTvDrinkStatus = Utils.findRequiredViewAsType(source, R.id.tv_drink_status, "field 'mTvDrinkStatus'", TextView.class);
    target.mEditDayDrink = Utils.findRequiredViewAsType(source, R.id.edit_day_drink, "field 'mEditDayDrink'", TextView.class);
    target.mTvAbandonDrink = Utils.findRequiredViewAsType(source, R.id.tv_abandon_drink, "field 'mTvAbandonDrink'", TextView.class);
    target.mEditStartDrinkOld = Utils.findRequiredViewAsType(source, R.id.edit_start_drink_old, "field 'mEditStartDrinkOld'", TextView.class);
    target.mTvDrunkenness = Utils.findRequiredViewAsType(source, R.id.tv_drunkenness, "field 'mTvDrunkenness'", TextView.class);
    // The one container in this binding; the layout element with this id must be a LinearLayout or
    // a subclass of it.
    target.mLlJobExpose = Utils.findRequiredViewAsType(source, R.id.ll_job_expose, "field 'mLlJobExpose'", LinearLayout.class);
    target.mTvJobExposeStatus = Utils.findRequiredViewAsType(source, R.id.tv_job_expose_status, "field 'mTvJobExposeStatus'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    // The field name and the id differ here (tv_job_time), so renaming either side needs this line
    // changed to match.
    target.mTvJobJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_job_time, "field 'mTvJobJoinTime'", TextView.class);
    target.mEditChemical = Utils.findRequiredViewAsType(source, R.id.edit_chemical, "field 'mEditChemical'", TextView.class);
    target.mTvChemicalDefence = Utils.findRequiredViewAsType(source, R.id.tv_chemical_defence, "field 'mTvChemicalDefence'", TextView.class);
    target.mEditDrug = Utils.findRequiredViewAsType(source, R.id.edit_drug, "field 'mEditDrug'", TextView.class);
    target.mTvDrugDefence = Utils.findRequiredViewAsType(source, R.id.tv_drug_defence, "field 'mTvDrugDefence'", TextView.class);
    target.mEditRay = Utils.findRequiredViewAsType(source, R.id.edit_ray, "field 'mEditRay'", TextView.class);
    target.mTvRayDefence = Utils.findRequiredViewAsType(source, R.id.tv_ray_defence, "field 'mTvRayDefence'", TextView.class);
    target.mEditDust = Utils.findRequiredViewAsType(source, R.id.edit_dust, "field 'mEditDust'", TextView.class);
    target.mTvDustDefence = Utils.findRequiredViewAsType(source, R.id.tv_dust_defence, "field 'mTvDustDefence'", TextView.class);
    target.mEditOtherJobExpose = Utils.findRequiredViewAsType(source, R.id.edit_other_job_expose, "field 'mEditOtherJobExpose'", TextView.class);
    target.mTvOtherJobExposeDefence = Utils.findRequiredViewAsType(source, R.id.tv_other_job_expose_defence, "field 'mTvOtherJobExposeDefence'", TextView.class);
    target.mTvKinds = Utils.findRequiredViewAsType(source, R.id.tv_kinds, "field 'mTvKinds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releasing each reference lets the views be freed while the fragment instance lives on. The
    // set cleared here must match the set assigned in the constructor.
    target.mCtvEatMeatVeg = null;
    target.mCtvEatMeat = null;
    target.mCtvEatVeg = null;
    target.mCtvSalt = null;
    target.mCtvOil = null;
    target.mCtvSurge = null;
    target.mTvExerciseFrequency = null;
    target.mEditEveryTime = null;
    target.mEditContinualTime = null;
    target.mTvExerciseWay = null;
    target.mTvSmokeStatus = null;
    target.mEditDaySmoke = null;
    target.mEditStartSmokeOld = null;
    target.mEditAbandonSmokeOld = null;
    target.mTvDrinkStatus = null;
    target.mEditDayDrink = null;
    target.mTvAbandonDrink = null;
    target.mEditStartDrinkOld = null;
    target.mTvDrunkenness = null;
    target.mLlJobExpose = null;
    target.mTvJobExposeStatus = null;
    target.mTvJob = null;
    target.mTvJobJoinTime = null;
    target.mEditChemical = null;
    target.mTvChemicalDefence = null;
    target.mEditDrug = null;
    target.mTvDrugDefence = null;
    target.mEditRay = null;
    target.mTvRayDefence = null;
    target.mEditDust = null;
    target.mTvDustDefence = null;
    target.mEditOtherJobExpose = null;
    target.mTvOtherJobExposeDefence = null;
    target.mTvKinds = null;

    // Cleared last, so the null check above is what catches repeat calls.
    this.target = null;
  }
}

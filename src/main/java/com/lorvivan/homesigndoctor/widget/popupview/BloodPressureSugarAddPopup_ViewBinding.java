/*
 * The constructor finds the blood-pressure and blood-sugar add views in source and stores each in
 * target's field and in its own view field. It gives both a debouncing listener that calls the
 * same target.onClick, which must tell them apart by the view passed in. unbind undoes this in
 * reverse order: first target's fields, then the listeners through its own references, then target
 * itself, which is how a second call is detected.
 */
package com.lorvivan.homesigndoctor.widget.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of BloodPressureSugarAddPopup's layout into its fields and routes their clicks
 * to target.onClick. A missing or wrongly typed view throws when the binding is built; unbind
 * clears everything and may run only once.
 */
public class BloodPressureSugarAddPopup_ViewBinding<T extends BloodPressureSugarAddPopup> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after target's field has been nulled.
   */
  private View view2131299831;

  private View view2131299832;

  @UiThread
  public BloodPressureSugarAddPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown if the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.tv_blood_pressure_add, "field 'mTvBloodPressureAdd' and method 'onClick'");
    target.mTvBloodPressureAdd = Utils.castView(view, R.id.tv_blood_pressure_add, "field 'mTvBloodPressureAdd'", TextView.class);
    view2131299831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blood_sugar_add, "field 'mTvBloodSugarAdd' and method 'onClick'");
    target.mTvBloodSugarAdd = Utils.castView(view, R.id.tv_blood_sugar_add, "field 'mTvBloodSugarAdd'", TextView.class);
    view2131299832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBloodPressureAdd = null;
    target.mTvBloodSugarAdd = null;

    view2131299831.setOnClickListener(null);
    view2131299831 = null;
    view2131299832.setOnClickListener(null);
    view2131299832 = null;

    this.target = null;
  }
}

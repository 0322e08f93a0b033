/*
 * Finds twelve required views, fl_month_1 to fl_month_9 and then fl_month_a to fl_month_c, and
 * gives each a debounced listener that forwards the clicked view to the activity's single onClick.
 * None of them becomes a field on the activity, so the twelve private fields are the only
 * references kept. unbind walks the same twelve to remove the listeners before dropping target.
 * The constructor must run on the main thread once a layout holding all twelve ids is in place.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Looks up HealthNeonateActivity's clickable views and routes their clicks to target.onClick. A
 * missing or wrongly typed view throws when the binding is built; unbind clears everything and may
 * run only once.
 */
public class HealthNeonateActivity_ViewBinding<T extends HealthNeonateActivity> implements Unbinder {
  /**
   * Set only by the constructor and cleared by unbind; the listeners capture the constructor
   * parameter instead, so this field going null does not disable them.
   */
  protected T target;

  /**
   * Twelve fields, one per fl_month id in the same order, each existing so unbind can call
   * setOnClickListener(null) on it.
   */
  private View view2131298329;

  private View view2131298330;

  private View view2131298331;

  private View view2131298332;

  private View view2131298333;

  private View view2131298334;

  private View view2131298335;

  private View view2131298336;

  private View view2131298337;

  private View view2131298338;

  private View view2131298339;

  private View view2131298340;

  @UiThread
  public HealthNeonateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, with a message built from the "method 'onClick'" text; no binding
    // object is returned, and listeners already set on earlier views stay attached.
    view = Utils.findRequiredView(source, R.id.fl_month_1, "method 'onClick'");
    view2131298329 = view;
    // Every listener calls the same target.onClick, so p0 is the only thing that tells fl_month_1
    // from fl_month_c there. The debouncing base drops further debounced clicks until the
    // re-enable step it posts after a click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_2, "method 'onClick'");
    view2131298330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_3, "method 'onClick'");
    view2131298331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_4, "method 'onClick'");
    view2131298332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_5, "method 'onClick'");
    view2131298333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_6, "method 'onClick'");
    view2131298334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_7, "method 'onClick'");
    view2131298335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_8, "method 'onClick'");
    view2131298336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_9, "method 'onClick'");
    view2131298337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // After fl_month_9 the ids continue with the letters a, b and c, each following the same find,
    // store and listen steps.
    view = Utils.findRequiredView(source, R.id.fl_month_a, "method 'onClick'");
    view2131298338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_b, "method 'onClick'");
    view2131298339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_c, "method 'onClick'");
    view2131298340 = view;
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
    // Must precede the removals, since a second call would otherwise dereference the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Detaching matters because each listener holds the activity through its captured target, so
    // views left with listeners would keep the activity reachable.
    view2131298329.setOnClickListener(null);
    view2131298329 = null;
    view2131298330.setOnClickListener(null);
    view2131298330 = null;
    view2131298331.setOnClickListener(null);
    view2131298331 = null;
    view2131298332.setOnClickListener(null);
    view2131298332 = null;
    view2131298333.setOnClickListener(null);
    view2131298333 = null;
    view2131298334.setOnClickListener(null);
    view2131298334 = null;
    view2131298335.setOnClickListener(null);
    view2131298335 = null;
    view2131298336.setOnClickListener(null);
    view2131298336 = null;
    view2131298337.setOnClickListener(null);
    view2131298337 = null;
    view2131298338.setOnClickListener(null);
    view2131298338 = null;
    view2131298339.setOnClickListener(null);
    view2131298339 = null;
    view2131298340.setOnClickListener(null);
    view2131298340 = null;

    this.target = null;
  }
}

/*
 * The constructor finds five views in source: the medicine indicator, exercise, eating and
 * psychology intervention views, and the health teaching view. It assigns each to its target field
 * and to a view field of its own. Each gets a debouncing listener that forwards to the one
 * target.onClick, which must tell the five apart by the view it receives. unbind runs the same
 * steps backwards: it nulls the five target fields, detaches each listener through the kept
 * references, and finally nulls target, which is what makes a repeated unbind throw.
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
 * Binds the views of HealthInterveneTypePopup's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class HealthInterveneTypePopup_ViewBinding<T extends HealthInterveneTypePopup> implements Unbinder {
  protected T target;

  /**
   * view2131299843 holds the medicine indicator view so unbind can detach its listener once
   * target's field is null. The four fields after it do the same for the other views in order.
   */
  private View view2131299843;

  private View view2131299844;

  private View view2131299845;

  private View view2131299846;

  private View view2131299847;

  @UiThread
  public HealthInterveneTypePopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source and names the field and method
    // from this string, so the binding fails at once rather than on first click.
    view = Utils.findRequiredView(source, R.id.tv_medicine_indicator, "field 'mTvMedicineIndicator' and method 'onClick'");
    target.mTvMedicineIndicator = Utils.castView(view, R.id.tv_medicine_indicator, "field 'mTvMedicineIndicator'", TextView.class);
    view2131299843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so onClick receives the same object stored in
        // target.mTvMedicineIndicator.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exercise_intervene, "field 'mTvExerciseIntervene' and method 'onClick'");
    target.mTvExerciseIntervene = Utils.castView(view, R.id.tv_exercise_intervene, "field 'mTvExerciseIntervene'", TextView.class);
    view2131299844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eat_intervene, "field 'mTvEatIntervene' and method 'onClick'");
    target.mTvEatIntervene = Utils.castView(view, R.id.tv_eat_intervene, "field 'mTvEatIntervene'", TextView.class);
    view2131299845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psychology_intervene, "field 'mTvPsychologyIntervene' and method 'onClick'");
    target.mTvPsychologyIntervene = Utils.castView(view, R.id.tv_psychology_intervene, "field 'mTvPsychologyIntervene'", TextView.class);
    view2131299846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_teach, "field 'mTvHealthTeach' and method 'onClick'");
    target.mTvHealthTeach = Utils.castView(view, R.id.tv_health_teach, "field 'mTvHealthTeach'", TextView.class);
    view2131299847 = view;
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

    target.mTvMedicineIndicator = null;
    target.mTvExerciseIntervene = null;
    target.mTvEatIntervene = null;
    target.mTvPsychologyIntervene = null;
    target.mTvHealthTeach = null;

    // The listeners are removed through the kept references because target's fields were nulled
    // just above.
    view2131299843.setOnClickListener(null);
    view2131299843 = null;
    view2131299844.setOnClickListener(null);
    view2131299844 = null;
    view2131299845.setOnClickListener(null);
    view2131299845 = null;
    view2131299846.setOnClickListener(null);
    view2131299846 = null;
    view2131299847.setOnClickListener(null);
    view2131299847 = null;

    this.target = null;
  }
}

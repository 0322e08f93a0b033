/*
 * The constructor finds the elderly, health and sick group views in source and stores each in
 * target's field and in its own view field. It attaches a debouncing listener to each that calls
 * the same target.onClick, so that method must branch on the view it receives. unbind nulls
 * target's three fields, detaches the listeners through its own references, then drops target,
 * which is what the next call checks.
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
 * Binds the views of DwellerGroupPopup's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class DwellerGroupPopup_ViewBinding<T extends DwellerGroupPopup> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can reach this view's listener once target's field is already null.
   */
  private View view2131299694;

  private View view2131298588;

  private View view2131298590;

  @UiThread
  public DwellerGroupPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_elderly_group, "field 'mTvElderlyGroup' and method 'onClick'");
    // castView throws if the found view is not a TextView, so the layout's view type and the field
    // type must match.
    target.mTvElderlyGroup = Utils.castView(view, R.id.tv_elderly_group, "field 'mTvElderlyGroup'", TextView.class);
    view2131299694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_group, "field 'mTvHealthGroup' and method 'onClick'");
    target.mTvHealthGroup = Utils.castView(view, R.id.tv_health_group, "field 'mTvHealthGroup'", TextView.class);
    view2131298588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sick_group, "field 'mTvSickGroup' and method 'onClick'");
    target.mTvSickGroup = Utils.castView(view, R.id.tv_sick_group, "field 'mTvSickGroup'", TextView.class);
    view2131298590 = view;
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
    // Reading this.target once into a local lets the check and the clearing below use the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvElderlyGroup = null;
    target.mTvHealthGroup = null;
    target.mTvSickGroup = null;

    view2131299694.setOnClickListener(null);
    view2131299694 = null;
    view2131298588.setOnClickListener(null);
    view2131298588 = null;
    view2131298590.setOnClickListener(null);
    view2131298590 = null;

    this.target = null;
  }
}

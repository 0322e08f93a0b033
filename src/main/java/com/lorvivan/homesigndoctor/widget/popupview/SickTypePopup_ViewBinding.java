/*
 * Connects two text views of SickTypePopup's layout to the popup. The constructor finds each view
 * in the source view and stores it in the target's field. It also keeps its own reference to each
 * view so unbind can detach the click listener later. Both views send clicks to the same
 * target.onClick, so that method must tell them apart by the view it receives.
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
 * Binds the views of SickTypePopup's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class SickTypePopup_ViewBinding<T extends SickTypePopup> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the tv_diabetes listener; the target's field is cleared
   * separately.
   */
  private View view2131299849;

  private View view2131299850;

  @UiThread
  public SickTypePopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_diabetes, "field 'mTvDiabetes' and method 'onClick'");
    target.mTvDiabetes = Utils.castView(view, R.id.tv_diabetes, "field 'mTvDiabetes'", TextView.class);
    view2131299849 = view;
    // Debounced, so a rapid repeat tap is not passed on to onClick a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hypertension, "field 'mTvHypertension' and method 'onClick'");
    target.mTvHypertension = Utils.castView(view, R.id.tv_hypertension, "field 'mTvHypertension'", TextView.class);
    view2131299850 = view;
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
    // A second unbind throws here, before any field is touched, because target was set to null at
    // the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDiabetes = null;
    target.mTvHypertension = null;

    view2131299849.setOnClickListener(null);
    view2131299849 = null;
    view2131299850.setOnClickListener(null);
    view2131299850 = null;

    this.target = null;
  }
}

/*
 * Binds WorkloadBaseActivity's title bar and its start and end date labels, and sends clicks on
 * both labels to target.onClick. The two labels share one handler, so onClick has to compare the
 * clicked view's id to know which label was pressed. The binding is created after the layout
 * exists under source and is released by unbind exactly once.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of WorkloadBaseActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class WorkloadBaseActivity_ViewBinding<T extends WorkloadBaseActivity> implements Unbinder {
  protected T target;

  /**
   * Points at the same view as mTvDateStart, so unbind can still detach the listener after the
   * activity's field has been nulled.
   */
  private View view2131298469;

  private View view2131298470;

  @UiThread
  public WorkloadBaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onClick'");
    target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
    view2131298469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the start label. A layout without tv_date_end makes construction throw here,
    // with mTitleBar and mTvDateStart already set.
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd' and method 'onClick'");
    target.mTvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
    view2131298470 = view;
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

    target.mTitleBar = null;
    target.mTvDateStart = null;
    target.mTvDateEnd = null;

    // Removing the listener drops the target reference that the listener captured, so the label
    // can outlive the activity without keeping it alive.
    view2131298469.setOnClickListener(null);
    view2131298469 = null;
    view2131298470.setOnClickListener(null);
    view2131298470 = null;

    this.target = null;
  }
}

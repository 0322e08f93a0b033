/*
 * The constructor finds the temporary and plan views in source and stores each in target's field
 * and in its own view field. It gives both a debouncing listener that forwards to target.onClick,
 * which must branch on the view passed in. unbind clears target's fields, detaches both listeners
 * through the kept references, then drops target.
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
 * Binds the views of FollowupAddPopup's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class FollowupAddPopup_ViewBinding<T extends FollowupAddPopup> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's listener after target's field is cleared.
   */
  private View view2131299840;

  private View view2131299841;

  @UiThread
  public FollowupAddPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_temporary, "field 'mTvTemporary' and method 'onClick'");
    target.mTvTemporary = Utils.castView(view, R.id.tv_temporary, "field 'mTvTemporary'", TextView.class);
    view2131299840 = view;
    // The debouncing listener drops any tap that comes before the main thread has re-enabled it
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan, "field 'mTvPlan' and method 'onClick'");
    target.mTvPlan = Utils.castView(view, R.id.tv_plan, "field 'mTvPlan'", TextView.class);
    view2131299841 = view;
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

    target.mTvTemporary = null;
    target.mTvPlan = null;

    view2131299840.setOnClickListener(null);
    view2131299840 = null;
    view2131299841.setOnClickListener(null);
    view2131299841 = null;

    this.target = null;
  }
}

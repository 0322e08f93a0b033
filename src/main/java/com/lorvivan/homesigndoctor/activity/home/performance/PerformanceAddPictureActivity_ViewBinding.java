/*
 * Gives PerformanceAddPictureActivity its title bar and super recycler view, and routes clicks on
 * the second left and the right title-bar items to its onClick. unbind clears both fields and both
 * listeners.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of PerformanceAddPictureActivity's layout into its fields and routes their
 * clicks to target.onClick. A missing or wrongly typed view throws when the binding is built;
 * unbind clears everything and may run only once.
 */
public class PerformanceAddPictureActivity_ViewBinding<T extends PerformanceAddPictureActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the ctv_titlebar_left_second listener, since the activity has
   * no field for this view.
   */
  private View view2131299873;

  private View view2131298467;

  @UiThread
  public PerformanceAddPictureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    // Both title-bar items are click-only, yet must exist under source; a missing one throws even
    // though no field receives it.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left_second, "method 'onClick'");
    view2131299873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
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
    target.mRvSuper = null;

    // The listeners call onClick on the activity captured at construction, so they must be removed
    // here, not just the target reference.
    view2131299873.setOnClickListener(null);
    view2131299873 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;

    this.target = null;
  }
}

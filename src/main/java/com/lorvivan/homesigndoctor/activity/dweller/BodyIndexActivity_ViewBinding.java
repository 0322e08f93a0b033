/*
 * Connects BodyIndexActivity to its title bar and sends clicks on the left and right title bar
 * items to target.onClick, which tells them apart by view id; unbind undoes this once.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of BodyIndexActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class BodyIndexActivity_ViewBinding<T extends BodyIndexActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can remove this view's listener.
   */
  private View view2131296701;

  private View view2131298467;

  @UiThread
  public BodyIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    // The title bar items are click sources only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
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
    // A second unbind throws here rather than touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlebar = null;

    // Removing the listeners stops the title bar views from reaching the target through them.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;

    this.target = null;
  }
}

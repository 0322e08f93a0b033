/*
 * Binds SignManagerActivity's title bar, tab strip and view pager, and sends clicks on the title
 * bar's left-hand view to the activity's onClick. That view is the only click source and the only
 * view this class keeps for itself. unbind nulls the three fields and then detaches that one
 * listener.
 */
package com.lorvivan.homesigndoctor.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of SignManagerActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class SignManagerActivity_ViewBinding<T extends SignManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener, because the activity has no field for this view.
   */
  private View view2131296701;

  @UiThread
  public SignManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tl_label, "field 'mTabs'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mViewPager'", ViewPager.class);
    // The three fields are set before this lookup, so a missing left-hand view leaves them filled
    // when the constructor throws.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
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

    target.mTitlebar = null;
    target.mTabs = null;
    target.mViewPager = null;

    // This class's own reference is used because the activity has no field through which the view
    // could be reached.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;

    this.target = null;
  }
}

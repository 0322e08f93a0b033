/*
 * Puts the pager, two image views and two text views of MainManagerActivity into its fields, and
 * makes the fl_home and fl_profile views clickable. Both views forward to the one target.onClick,
 * which receives the clicked view and must tell the two apart by its id. The constructor needs
 * source to already hold the inflated layout. unbind is the only step that takes the listeners off
 * again.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.viewpager.NoScrollViewPager;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of MainManagerActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class MainManagerActivity_ViewBinding<T extends MainManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can reach fl_home again to remove its listener; the activity itself gets
   * no field for this view.
   */
  private View view2131298818;

  private View view2131298828;

  @UiThread
  public MainManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mTvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'mTvProfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_home, "method 'onClick'");
    view2131298818 = view;
    // The anonymous listener captures target, so fl_home keeps the activity reachable until unbind
    // sets its listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_profile, "method 'onClick'");
    view2131298828 = view;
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
    // Copied to a local first, so the null check and the field clearing below act on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mIvHome = null;
    target.mTvHome = null;
    target.mIvProfile = null;
    target.mTvProfile = null;

    view2131298818.setOnClickListener(null);
    view2131298818 = null;
    view2131298828.setOnClickListener(null);
    view2131298828 = null;

    // Cleared last, so a second unbind hits the guard above and throws instead of calling
    // setOnClickListener on view fields that are already null.
    this.target = null;
  }
}

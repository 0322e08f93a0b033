/*
 * Binds the main screen's drawer, pager, navigation view, four icons, four labels and an
 * unread-count label into the activity's fields, and sends clicks on four frame views to one
 * onClick. All twelve field lookups run before any listener is attached, so a missing view stops
 * the constructor with no listener set. unbind mirrors the constructor: it nulls the twelve
 * fields, detaches the four listeners and clears target last.
 */
package com.lorvivan.homesigndoctor.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.viewpager.NoScrollViewPager;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of MainActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The four held frames are bound only for clicks, so these references are what unbind uses to
   * remove their listeners.
   */
  private View view2131298818;

  private View view2131298821;

  private View view2131298824;

  private View view2131298828;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // Typed as NoScrollViewPager; a view under this id that is not of that type throws here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'mTvProfile'", TextView.class);
    target.mTvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'mTvUnreadCount'", TextView.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.fl_home, "method 'onClick'");
    view2131298818 = view;
    // The four frames share onClick, which has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_dweller is bound the same way as the other frames: no field, only a listener.
    view = Utils.findRequiredView(source, R.id.fl_dweller, "method 'onClick'");
    view2131298821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_message, "method 'onClick'");
    view2131298824 = view;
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
    T target = this.target;
    // The guard runs before any field is cleared, so a repeated unbind throws and leaves the
    // activity untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDrawerLayout = null;
    target.mViewPager = null;
    target.mIvHome = null;
    target.mIvSearch = null;
    target.mIvMessage = null;
    target.mIvProfile = null;
    target.mTvHome = null;
    target.mTvSearch = null;
    target.mTvMessage = null;
    target.mTvProfile = null;
    target.mTvUnreadCount = null;
    target.mNavigationView = null;

    // Removing each listener drops the anonymous class that captured target, so the frames no
    // longer reach the activity.
    view2131298818.setOnClickListener(null);
    view2131298818 = null;
    view2131298821.setOnClickListener(null);
    view2131298821 = null;
    view2131298824.setOnClickListener(null);
    view2131298824 = null;
    view2131298828.setOnClickListener(null);
    view2131298828 = null;

    // Cleared last so the guard above trips on any later unbind call.
    this.target = null;
  }
}

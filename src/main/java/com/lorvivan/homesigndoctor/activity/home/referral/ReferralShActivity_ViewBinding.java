/*
 * Binds ReferralShActivity's error container, tab strip and pager from the inflated layout, and
 * nulls those three fields again on unbind. No click listeners are installed, so unbind has no
 * listeners to detach.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class ReferralShActivity_ViewBinding<T extends ReferralShActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReferralShActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so a layout lacking
    // any of the three fails at bind time.
    target.errorItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_error_item, "field 'errorItemContainer'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.errorItemContainer = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}

/*
 * Wires the activity's banner container, tab strip and pager to the views with matching ids inside
 * the given source view. unbind clears those three fields, and a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class HealthConsultActivity_ViewBinding<T extends HealthConsultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthConsultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the id is absent or the view has a different type, and quotes the field name in the
    // message.
    target.errorItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_error_item, "field 'errorItemContainer'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.errorItemContainer = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Clearing the target is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}

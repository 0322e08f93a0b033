/*
 * Wires up the trip-record screen. The constructor looks up each view in source and stores it on
 * the target. It also keeps every clickable view in a private field, which unbind later uses to
 * detach the listeners. All four listeners forward to the same target.click with the clicked view,
 * so the two date fields, the title-bar right button and btn_time share one handler. The
 * constructor must run before the target reads any of these fields, and unbind may run at most
 * once after it.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of FollowupTripRecordActivity's layout into its fields and routes their clicks
 * to target.click. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class FollowupTripRecordActivity_ViewBinding<T extends FollowupTripRecordActivity> implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept for unbind: the listener closures capture target, and only detaching them lets the views
   * let go of it.
   */
  private View view2131298469;

  private View view2131298470;

  private View view2131298467;

  private View view2131298770;

  @UiThread
  public FollowupTripRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once without a type and then cast, so the
    // same object feeds both the target field and the listener.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llChoiceTime = Utils.findRequiredViewAsType(source, R.id.ll_choice_time, "field 'llChoiceTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'click'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    view2131298469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'click'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    view2131298470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This view gets a listener but has no target field, so the private reference is the only
    // handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'click'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "method 'click'");
    view2131298770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before the check, so a second call clears nothing and throws
    // instead.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.llChoiceTime = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;

    view2131298469.setOnClickListener(null);
    view2131298469 = null;
    view2131298470.setOnClickListener(null);
    view2131298470 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298770.setOnClickListener(null);
    view2131298770 = null;

    this.target = null;
  }
}

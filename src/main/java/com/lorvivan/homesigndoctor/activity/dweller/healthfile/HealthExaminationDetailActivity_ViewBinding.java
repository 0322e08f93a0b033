/*
 * Fills the activity's replay row, container, pager and tab layout from the source view. Clicks on
 * the replay row and on the title bar's left view go to the same target.onClick through debounced
 * listeners. unbind nulls the four fields, then uses its two private view fields to take the
 * listeners off.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of HealthExaminationDetailActivity's layout into its fields and routes their
 * clicks to target.onClick. A missing or wrongly typed view throws when the binding is built;
 * unbind clears everything and may run only once.
 */
public class HealthExaminationDetailActivity_ViewBinding<T extends HealthExaminationDetailActivity> implements Unbinder {
  protected T target;

  private View view2131298320;

  private View view2131296701;

  @UiThread
  public HealthExaminationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The replay row is both a field and a click source, so the found view is cast for the field
    // and also kept privately for unbind.
    view = Utils.findRequiredView(source, R.id.ll_replay, "field 'mLlReplay' and method 'onClick'");
    target.mLlReplay = Utils.castView(view, R.id.ll_replay, "field 'mLlReplay'", LinearLayout.class);
    view2131298320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    // The left title view has no field on the activity, so view2131296701 is the only handle
    // unbind has on it.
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
    // Checked before the listener removals, which would otherwise throw a NullPointerException on
    // a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlReplay = null;
    target.mFlContainer = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    view2131298320.setOnClickListener(null);
    view2131298320 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;

    this.target = null;
  }
}

/*
 * Connects DeviceManageActivity to its layout. The constructor sets six fields on the activity:
 * two text views, a pager, a tab row, a list and a search box. It then attaches listeners to four
 * further views, none of which has a field on the activity, and all of which call the single
 * target.onClick. unbind nulls the six fields, then detaches the four listeners.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.viewpager.NoScrollViewPager;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of DeviceManageActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class DeviceManageActivity_ViewBinding<T extends DeviceManageActivity> implements Unbinder {
  /**
   * Null marks a cleared binding, checked at the start of unbind and set at its end.
   */
  protected T target;

  /**
   * This and the next three fields keep the four listener views, the only references unbind has to
   * them.
   */
  private View view2131298640;

  private View view2131298641;

  private View view2131298467;

  private View view2131298643;

  @UiThread
  public DeviceManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvBp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'mTvBp'", TextView.class);
    target.mTvGlu = Utils.findRequiredViewAsType(source, R.id.tv_glu, "field 'mTvGlu'", TextView.class);
    // mViewPager must be a NoScrollViewPager and mEdtSearch a ClearEditText, or the cast fails
    // while the binding is built.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.tabLlyt = Utils.findRequiredViewAsType(source, R.id.llyt_tab, "field 'tabLlyt'", LinearLayout.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", ClearEditText.class);
    // Views bound for a method only are looked up untyped, because they need no cast.
    view = Utils.findRequiredView(source, R.id.fl_bp, "method 'onClick'");
    view2131298640 = view;
    // All four listeners forward to the same onClick, so the activity must branch on the view
    // passed in. Debouncing drops extra clicks on any debounced view until the posted re-enable
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_glu, "method 'onClick'");
    view2131298641 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131298643 = view;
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

    target.mTvBp = null;
    target.mTvGlu = null;
    target.mViewPager = null;
    target.tabLlyt = null;
    target.mRvSuper = null;
    target.mEdtSearch = null;

    // The listeners capture target. Clearing them stops the views from holding the activity or
    // calling onClick after unbind.
    view2131298640.setOnClickListener(null);
    view2131298640 = null;
    view2131298641.setOnClickListener(null);
    view2131298641 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298643.setOnClickListener(null);
    view2131298643 = null;

    this.target = null;
  }
}

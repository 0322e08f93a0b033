/*
 * Connects AgreementCountManageActivity to its layout. The constructor sets seven fields on the
 * activity and attaches listeners to five views, all of which forward to the single
 * target.onClick. unbind reverses both steps. The binding keeps its own reference to every view
 * with a listener, because three of them have no field on the activity and unbind must still
 * detach them.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of AgreementCountManageActivity's layout into its fields and routes their clicks
 * to target.onClick. A missing or wrongly typed view throws when the binding is built; unbind
 * clears everything and may run only once.
 */
public class AgreementCountManageActivity_ViewBinding<T extends AgreementCountManageActivity> implements Unbinder {
  /**
   * Null marks a cleared binding; unbind checks it first and clears it last.
   */
  protected T target;

  /**
   * This and the following four fields hold the views that received listeners, kept only for
   * unbind.
   */
  private View view2131298469;

  private View view2131298470;

  private View view2131298467;

  private View view2131298472;

  private View view2131298473;

  @UiThread
  public AgreementCountManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Clickable views are fetched untyped and then cast, so the same reference can take the
    // listener. The description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onClick'");
    target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
    view2131298469 = view;
    // Every listener calls the same onClick, so the activity must branch on the clicked view.
    // Debouncing ignores further clicks on any debounced view until its re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd' and method 'onClick'");
    target.mTvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
    view2131298470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    // mFlContainer is read from tag_container and must be a LinearLayout or a subclass, or
    // castView throws.
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'mFlContainer'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTv'", TextView.class);
    // ctv_titlebar_right, tv_reset and tv_confirm get listeners only; the activity holds no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    view2131298472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131298473 = view;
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

    target.mTvTime = null;
    target.mTvDateStart = null;
    target.mTvDateEnd = null;
    target.mDrawerLayout = null;
    target.mFlContainer = null;
    target.mRecyclerView = null;
    target.remarkTv = null;

    // Each listener captures target. Detaching them stops the views from keeping the activity
    // alive or calling onClick after unbind.
    view2131298469.setOnClickListener(null);
    view2131298469 = null;
    view2131298470.setOnClickListener(null);
    view2131298470 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298472.setOnClickListener(null);
    view2131298472 = null;
    view2131298473.setOnClickListener(null);
    view2131298473 = null;

    this.target = null;
  }
}

/*
 * Binds SignAndRenewSignCountActivity's start-date label, combined chart, area indicator and list,
 * and wires two click sources: the start-date label and ctv_titlebar_left. The start-date label is
 * both a field and a click source, so one lookup serves both. ctv_titlebar_left is only a click
 * source and is not stored on the activity. Construct it after source holds the inflated layout,
 * and call unbind once when the views are released.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView2;
import com.lorvivan.homesigndoctor.widget.SignAndRenewCombineChartView;

/**
 * Binds the views of SignAndRenewSignCountActivity's layout into its fields and routes their
 * clicks to target.onClick. A missing or wrongly typed view throws when the binding is built;
 * unbind clears everything and may run only once.
 */
public class SignAndRenewSignCountActivity_ViewBinding<T extends SignAndRenewSignCountActivity> implements Unbinder {
  protected T target;

  private View view2131298469;

  private View view2131296701;

  @UiThread
  public SignAndRenewSignCountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up once and reused. If castView finds that the view is not a TextView, it throws
    // before any listener has been set.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onClick'");
    target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
    view2131298469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chart and indicator are custom widget types, and findRequiredViewAsType throws if the
    // view with that id is of another class.
    target.mCombineChartView = Utils.findRequiredViewAsType(source, R.id.combine_chart_view, "field 'mCombineChartView'", SignAndRenewCombineChartView.class);
    target.mAreaIndicator = Utils.findRequiredViewAsType(source, R.id.area_indicator_view, "field 'mAreaIndicator'", AreaIndicatorView2.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // findViewById searches the whole tree under source, so this id need not be a direct child.
    // Only the listener is kept, in the binding's own field.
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

    target.mTvDateStart = null;
    target.mCombineChartView = null;
    target.mAreaIndicator = null;
    target.mRecyclerView = null;

    // Removing each anonymous listener drops its captured target, so the views no longer hold the
    // activity.
    view2131298469.setOnClickListener(null);
    view2131298469 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;

    this.target = null;
  }
}

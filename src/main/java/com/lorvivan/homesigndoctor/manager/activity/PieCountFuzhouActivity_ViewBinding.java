/*
 * Wires the views of a pie-chart statistics screen into the activity's fields and sends clicks on
 * six views to the activity's single onClick(View) method. The six are the two date fields, the
 * two title-bar buttons, reset and confirm. The constructor looks up every view under source and
 * assigns it to a field of the target. It also keeps each clickable view in a private field so
 * unbind can later detach its listener. unbind nulls the bound fields, removes the six listeners
 * and drops the target, so calling it a second time throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class PieCountFuzhouActivity_ViewBinding<T extends PieCountFuzhouActivity> implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it; unbind's null check
   * uses it to detect a repeated call.
   */
  protected T target;

  /**
   * Holds the start-date view so unbind can remove its click listener. The five view fields below
   * do the same for the other clickable views.
   */
  private View view2131298360;

  private View view2131298358;

  private View view2131296701;

  private View view2131296703;

  private View view2131298767;

  private View view2131298334;

  @UiThread
  public PieCountFuzhouActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, the cast into its field and the
    // listener setup.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent under source or the view is not of the given class. A layout that drops or retypes
    // one of these views therefore fails here, at bind time.
    target.mChartFocusGroup = Utils.findRequiredViewAsType(source, R.id.pie_chart_focus_group, "field 'mChartFocusGroup'", PieChart.class);
    target.mChartPopulation = Utils.findRequiredViewAsType(source, R.id.pie_chart_population, "field 'mChartPopulation'", PieChart.class);
    target.mChartTreatment = Utils.findRequiredViewAsType(source, R.id.pie_chart_treatment, "field 'mChartTreatment'", PieChart.class);
    target.mChartFree = Utils.findRequiredViewAsType(source, R.id.pie_chart_free, "field 'mChartFree'", PieChart.class);
    target.mTvFocusCount = Utils.findRequiredViewAsType(source, R.id.tv_focus_count, "field 'mTvFocusCount'", TextView.class);
    target.mTvpopulation = Utils.findRequiredViewAsType(source, R.id.tv_total_population, "field 'mTvpopulation'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    // The date views are both fields and click sources. Each is found once as a plain View, cast
    // for its field, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onClick'");
    target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
    view2131298360 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap calls onClick once. Every handler forwards to the same
    // onClick, which must tell the views apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd' and method 'onClick'");
    target.mTvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
    view2131298358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'mFlContainer'", LinearLayout.class);
    // The title-bar, reset and confirm views are only click sources with no activity field. Only
    // this binding's private fields keep them, for listener removal.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    view2131298767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131298334 = view;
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
    // A second unbind reaches this line with the target already null and fails here rather than
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChartFocusGroup = null;
    target.mChartPopulation = null;
    target.mChartTreatment = null;
    target.mChartFree = null;
    target.mTvFocusCount = null;
    target.mTvpopulation = null;
    target.mTitleBar = null;
    target.mDrawerLayout = null;
    target.mTvDateStart = null;
    target.mTvDateEnd = null;
    target.mFlContainer = null;

    // Removing the listeners drops the anonymous handlers' captured reference to the target, so
    // views that outlive the activity no longer hold it.
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131298358.setOnClickListener(null);
    view2131298358 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131298767.setOnClickListener(null);
    view2131298767 = null;
    view2131298334.setOnClickListener(null);
    view2131298334 = null;

    this.target = null;
  }
}

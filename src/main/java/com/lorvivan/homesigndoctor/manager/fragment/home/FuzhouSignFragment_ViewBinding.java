/*
 * Connects a FuzhouSignFragment to its inflated layout through ButterKnife. The constructor looks
 * up twelve views inside source and stores each one in a field of the target. It then routes
 * clicks on the scroll-view container to the target's onClick. unbind undoes this work: it clears
 * each field it set, detaches the listener and forgets the fragment. A binding therefore expects
 * one constructor call followed by at most one unbind.
 */
package com.lorvivan.homesigndoctor.manager.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView2;
import com.lorvivan.homesigndoctor.widget.CombineChartView;
import com.lorvivan.homesigndoctor.widget.FlikerProgressBar;

public class FuzhouSignFragment_ViewBinding<T extends FuzhouSignFragment> implements Unbinder {
  /**
   * Holds the fragment being bound until unbind runs; unbind uses null here to mean the binding is
   * already cleared.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener attached in the constructor.
   */
  private View view2131297545;

  /**
   * Must run on the main thread because it reads views. Each findRequiredViewAsType call throws
   * IllegalStateException if the id is missing from source or the view has a different type, and
   * the message names the field from the description string. A layout change that drops or retypes
   * one of these views therefore fails here at bind time, not later as a null field.
   */
  @UiThread
  public FuzhouSignFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mTvSignCount'", TextView.class);
    target.mTvUnSignCount = Utils.findRequiredViewAsType(source, R.id.tv_unsign_count, "field 'mTvUnSignCount'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mTvTotalFocusGrop = Utils.findRequiredViewAsType(source, R.id.tv_total_focus_group, "field 'mTvTotalFocusGrop'", TextView.class);
    target.mTvTotalPopulation = Utils.findRequiredViewAsType(source, R.id.tv_total_population, "field 'mTvTotalPopulation'", TextView.class);
    target.mPbSign = Utils.findRequiredViewAsType(source, R.id.fliker_progress_bar, "field 'mPbSign'", FlikerProgressBar.class);
    target.mChartFocusGroup = Utils.findRequiredViewAsType(source, R.id.pie_chart_focus_group, "field 'mChartFocusGroup'", PieChart.class);
    target.mChartPopulation = Utils.findRequiredViewAsType(source, R.id.pie_chart_population, "field 'mChartPopulation'", PieChart.class);
    target.mChartTreatment = Utils.findRequiredViewAsType(source, R.id.pie_chart_treatment, "field 'mChartTreatment'", PieChart.class);
    target.mChartFree = Utils.findRequiredViewAsType(source, R.id.pie_chart_free, "field 'mChartFree'", PieChart.class);
    target.mCombineChartView = Utils.findRequiredViewAsType(source, R.id.combine_chart_view, "field 'mCombineChartView'", CombineChartView.class);
    target.mAreaIndicator = Utils.findRequiredViewAsType(source, R.id.area_indicator_view, "field 'mAreaIndicator'", AreaIndicatorView2.class);
    // The plain findRequiredView is enough here because this view is only used as a click source
    // and is never cast.
    view2131297545 = Utils.findRequiredView(source, R.id.ll_parent_h_scroll_view, "method 'onClick'");
    // ButterKnife's debouncing listener passes accepted clicks through doClick to the fragment's
    // onClick; target is final so that the anonymous class can capture it.
    view2131297545.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method reach the fragment while still clearing this.target as its
    // very last step.
    T target = this.target;
    // A second unbind call throws here, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the fragment from holding the old views after its view hierarchy
    // is gone.
    target.mTvSignCount = null;
    target.mTvUnSignCount = null;
    target.mTvTotalCount = null;
    target.mTvTotalFocusGrop = null;
    target.mTvTotalPopulation = null;
    target.mPbSign = null;
    target.mChartFocusGroup = null;
    target.mChartPopulation = null;
    target.mChartTreatment = null;
    target.mChartFree = null;
    target.mCombineChartView = null;
    target.mAreaIndicator = null;

    // Removing the listener breaks the reference that runs from the view, through the anonymous
    // class, back to the fragment.
    view2131297545.setOnClickListener(null);
    view2131297545 = null;

    this.target = null;
  }
}

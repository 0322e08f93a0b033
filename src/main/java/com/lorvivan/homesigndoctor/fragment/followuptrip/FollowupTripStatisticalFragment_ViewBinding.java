package com.lorvivan.homesigndoctor.fragment.followuptrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of FollowupTripStatisticalFragment's layout into its fields. A missing or
 * wrongly typed view throws when the binding is built; unbind clears everything and may run only
 * once.
 */
public class FollowupTripStatisticalFragment_ViewBinding<T extends FollowupTripStatisticalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FollowupTripStatisticalFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChart = null;

    this.target = null;
  }
}

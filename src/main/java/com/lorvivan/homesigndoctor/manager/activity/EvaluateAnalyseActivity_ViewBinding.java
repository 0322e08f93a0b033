/*
 * Connects EvaluateAnalyseActivity's annotated fields to views found under a source view, and
 * routes clicks on the two date labels and the title-bar back button to its onClick. The
 * constructor does every lookup at once; the required-view helpers fail when a view is missing or
 * of another type, naming the field in the message. The three clickable views are kept so unbind
 * can detach their listeners. unbind clears every field and the target, and a second call throws
 * IllegalStateException.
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

import com.github.mikephil.charting.charts.LineChart;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView;

public class EvaluateAnalyseActivity_ViewBinding<T extends EvaluateAnalyseActivity> implements Unbinder {
  protected T target;

  /**
   * Start-date label, kept only so unbind can remove its listener.
   */
  private View view2131298360;

  private View view2131298358;

  private View view2131296701;

  @UiThread
  public EvaluateAnalyseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvEvaluateSum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_sum, "field 'mTvEvaluateSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onClick'");
    target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
    view2131298360 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not run onClick twice.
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
    target.mAreaIndicator = Utils.findRequiredViewAsType(source, R.id.area_indicator, "field 'mAreaIndicator'", AreaIndicatorView.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", RecyclerView.class);
    target.mTvBillboardLabel = Utils.findRequiredViewAsType(source, R.id.tv_billboard_label, "field 'mTvBillboardLabel'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    // The back button has no field of its own, so only its click is wired.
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
    // The target reference doubles as the bound flag, which is why it is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEvaluateSum = null;
    target.mTvDateStart = null;
    target.mTvDateEnd = null;
    target.mAreaIndicator = null;
    target.mRvSuper = null;
    target.mTvBillboardLabel = null;
    target.mChart = null;

    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131298358.setOnClickListener(null);
    view2131298358 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;

    this.target = null;
  }
}

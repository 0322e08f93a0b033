/*
 * Binds WorkloadOneFragment's four count labels (follow-up, help, indicator and education) and
 * makes four fl_ views clickable. The labels and the fl_ views are separate views. The labels are
 * stored for display and get no listener. The fl_ views are only click sources and are not stored
 * on the fragment. All four call the same target.onClick, which must tell them apart by the
 * clicked view's id. unbind releases the fragment from the listeners that hold it.
 */
package com.lorvivan.homesigndoctor.manager.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of WorkloadOneFragment's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class WorkloadOneFragment_ViewBinding<T extends WorkloadOneFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields exists only so unbind can reach its fl_ view again, since the
   * fragment keeps no reference to these views.
   */
  private View view2131299697;

  private View view2131299698;

  private View view2131299699;

  private View view2131299701;

  @UiThread
  public WorkloadOneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The labels are required. A layout without tv_followup_count throws here, before any fl_ view
    // gets a listener.
    target.mTvFollowupCount = Utils.findRequiredViewAsType(source, R.id.tv_followup_count, "field 'mTvFollowupCount'", TextView.class);
    target.mTvHelpCount = Utils.findRequiredViewAsType(source, R.id.tv_help_count, "field 'mTvHelpCount'", TextView.class);
    target.mTvIndicatorCount = Utils.findRequiredViewAsType(source, R.id.tv_indicator_count, "field 'mTvIndicatorCount'", TextView.class);
    target.mTvEducationCount = Utils.findRequiredViewAsType(source, R.id.tv_education_count, "field 'mTvEducationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_followup_count, "method 'onClick'");
    view2131299697 = view;
    // DebouncingOnClickListener drops clicks until a runnable posted by the last accepted click
    // runs, and this holds across all four fl_ views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_help_count, "method 'onClick'");
    view2131299698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_indicator_count, "method 'onClick'");
    view2131299699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_education_count, "method 'onClick'");
    view2131299701 = view;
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

    target.mTvFollowupCount = null;
    target.mTvHelpCount = null;
    target.mTvIndicatorCount = null;
    target.mTvEducationCount = null;

    // Each listener holds the fragment, and clearing it breaks that link even if the view is still
    // referenced elsewhere.
    view2131299697.setOnClickListener(null);
    view2131299697 = null;
    view2131299698.setOnClickListener(null);
    view2131299698 = null;
    view2131299699.setOnClickListener(null);
    view2131299699 = null;
    view2131299701.setOnClickListener(null);
    view2131299701 = null;

    // This is the last step, so calling unbind again throws at the guard rather than on a null
    // view field.
    this.target = null;
  }
}

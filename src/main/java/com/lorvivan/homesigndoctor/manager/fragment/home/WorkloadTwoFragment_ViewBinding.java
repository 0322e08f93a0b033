/*
 * Connects WorkloadTwoFragment to its inflated layout by assigning its four count TextViews and
 * routing taps on the no-pay tile to the fragment's onClick. The constructor does all lookups, and
 * unbind reverses them. Unbind may run only once per binding.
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

public class WorkloadTwoFragment_ViewBinding<T extends WorkloadTwoFragment> implements Unbinder {
  protected T target;

  /**
   * The click view is held so that unbind can remove its listener. Without it, the listener would
   * keep a reference to the fragment after unbinding.
   */
  private View view2131296983;

  @UiThread
  public WorkloadTwoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing or the view has the wrong type,
    // so a layout change fails at bind time rather than later.
    target.mTvConsultCount = Utils.findRequiredViewAsType(source, R.id.tv_consult_count, "field 'mTvConsultCount'", TextView.class);
    target.mTvNoPayCount = Utils.findRequiredViewAsType(source, R.id.tv_no_pay_count, "field 'mTvNoPayCount'", TextView.class);
    target.mTvAgentAppointmentCount = Utils.findRequiredViewAsType(source, R.id.tv_agent_appointment_count, "field 'mTvAgentAppointmentCount'", TextView.class);
    target.mTvOtherCount = Utils.findRequiredViewAsType(source, R.id.tv_other_count, "field 'mTvOtherCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_no_pay_count, "method 'onClick'");
    view2131296983 = view;
    // DebouncingOnClickListener drops taps that arrive right after another, which keeps a double
    // tap from opening two screens.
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
    // A second unbind, or one after target was cleared, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvConsultCount = null;
    target.mTvNoPayCount = null;
    target.mTvAgentAppointmentCount = null;
    target.mTvOtherCount = null;

    view2131296983.setOnClickListener(null);
    view2131296983 = null;

    this.target = null;
  }
}

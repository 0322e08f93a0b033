/*
 * Wires ServerMealFragment's views. The constructor finds seven text views by id and assigns them
 * to the fragment's fields. It then attaches debouncing click listeners to the two layout rows,
 * and both listeners forward to target.onClick. Those two views are kept so unbind can detach
 * their listeners. unbind nulls the fields, the listeners and the target, and throws if it is
 * called again.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class ServerMealFragment_ViewBinding<T extends ServerMealFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners later.
   */
  private View viewServerMealDetail;
  private View viewServerMealDeal;

  @UiThread
  public ServerMealFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_state_fee, "field 'mTvPayState'", TextView.class);
    target.mTvSignOrg = Utils.findRequiredViewAsType(source, R.id.tv_sign_org, "field 'mTvSignOrg'", TextView.class);
    target.mTvSignTeam = Utils.findRequiredViewAsType(source, R.id.tv_sign_team, "field 'mTvSignTeam'", TextView.class);
    target.mTvSignDoctor = Utils.findRequiredViewAsType(source, R.id.tv_sign_doctor, "field 'mTvSignDoctor'", TextView.class);
    target.mTvSignPeriod = Utils.findRequiredViewAsType(source, R.id.tv_sign_period, "field 'mTvSignPeriod'", TextView.class);
    target.mTvSignFee = Utils.findRequiredViewAsType(source, R.id.tv_sign_fee, "field 'mTvSignFee'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_server_meal_detail, "method 'onClick'");
    viewServerMealDetail = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick switches on its id to choose the screen to open.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_server_meal_deal, "method 'onClick'");
    viewServerMealDeal = view;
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
    // A cleared target means unbind already ran, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvPayState = null;
    target.mTvSignOrg = null;
    target.mTvSignTeam = null;
    target.mTvSignDoctor = null;
    target.mTvSignPeriod = null;
    target.mTvSignFee = null;

    // Removing the listeners drops their captured reference to the fragment, so these views no
    // longer hold it after unbind.
    viewServerMealDetail.setOnClickListener(null);
    viewServerMealDetail = null;
    viewServerMealDeal.setOnClickListener(null);
    viewServerMealDeal = null;

    this.target = null;
  }
}

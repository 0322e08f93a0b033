/*
 * Fills the activity's recycler view and team label fields from its layout and wires the team row
 * and the next button to one onClick. Everything is bound in the constructor. unbind nulls the two
 * fields, detaches both listeners and clears target, in that order.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of ReferralAddActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class ReferralAddActivity_ViewBinding<T extends ReferralAddActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the team row's listener.
   */
  private View view2131298911;

  /**
   * Held so unbind can detach the next button's listener.
   */
  private View view2131298600;

  @UiThread
  public ReferralAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mTvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'mTvTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_team, "method 'onClick'");
    view2131298911 = view;
    // The team row and the next button share onClick, so it must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view2131298600 = view;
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
    // Fails before touching anything when target is already null; target is cleared last, so this
    // guard trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mTvTeam = null;

    view2131298911.setOnClickListener(null);
    view2131298911 = null;
    view2131298600.setOnClickListener(null);
    view2131298600 = null;

    this.target = null;
  }
}

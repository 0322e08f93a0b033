/*
 * Binds PrenatalActivity's recycler view and value label from the inflated layout. It also routes
 * clicks on the down-arrow row to the activity's onClick through a debouncing listener. unbind
 * clears those fields, removes the listener and drops the activity reference.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class PrenatalActivity_ViewBinding<T extends PrenatalActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View rlDownArrowView;

  @UiThread
  public PrenatalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType is given the field name for its error text when the view is missing
    // or of the wrong type.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view_prenatal, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_down_arrow, "method 'onClick'");
    rlDownArrowView = view;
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
    // Calling unbind a second time throws, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mTvValue = null;

    rlDownArrowView.setOnClickListener(null);
    rlDownArrowView = null;

    this.target = null;
  }
}

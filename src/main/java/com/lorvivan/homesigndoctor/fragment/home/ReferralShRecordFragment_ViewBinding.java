/*
 * Binds the SuperRecyclerView with id recycler_view into ReferralShRecordFragment.mRvSuper,
 * failing at bind time if the view is missing or of the wrong type. unbind nulls that field and
 * the target. A second unbind call throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ReferralShRecordFragment_ViewBinding<T extends ReferralShRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReferralShRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}

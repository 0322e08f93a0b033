/*
 * Binds ReferralByPatientActivity's recycler view field to the view with id recycler_view when
 * constructed, and clears it in unbind. Each binding can be unbound only once.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ReferralByPatientActivity_ViewBinding<T extends ReferralByPatientActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReferralByPatientActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a SuperRecyclerView.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}

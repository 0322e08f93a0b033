/*
 * Binds the one recycler view of the patient list activity into its field and clears it again on
 * unbind; no click listeners are attached.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ReferralPatientActivity_ViewBinding<T extends ReferralPatientActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReferralPatientActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if super_recycler_view is missing or is not a
    // SuperRecyclerView.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}

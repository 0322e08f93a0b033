/*
 * Binds the SuperRecyclerView with id recycler_view into the fragment's mRvSuper field and clears
 * it again. findRequiredViewAsType fails at bind time if that view is absent or of another type.
 * unbind may run only once: a second call finds target null and throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ReferralShFragment_ViewBinding<T extends ReferralShFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReferralShFragment_ViewBinding(T target, View source) {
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

/*
 * Butter Knife binding for the list fragment: the constructor finds the view with id recycler_view
 * in the inflated source and assigns it to mRvSuper, failing if it is missing or of another type.
 * unbind nulls that field and the target, so a second unbind throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.fragment.followuptrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class FollowupTripListFragment_ViewBinding<T extends FollowupTripListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FollowupTripListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}

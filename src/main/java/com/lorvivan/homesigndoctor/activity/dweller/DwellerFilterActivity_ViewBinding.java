/*
 * Binds DwellerFilterActivity's recycler view field to R.id.recycler_view in the given view tree
 * and clears it on unbind; unbind can run only once, because a second call finds no target and
 * throws.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class DwellerFilterActivity_ViewBinding<T extends DwellerFilterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DwellerFilterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a SuperRecyclerView.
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

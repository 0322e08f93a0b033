/*
 * Binds TeamConsultFragment's mRvSuper field to the R.id.recycler_view view and sets it to null on
 * unbind. findRequiredViewAsType fails if the view is absent or of another type.
 */
package com.lorvivan.homesigndoctor.fragment.home.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class TeamConsultFragment_ViewBinding<T extends TeamConsultFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeamConsultFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRvSuper = null;

    this.target = null;
  }
}

/*
 * Finds the super_recycler_view view in the given source and stores it in the activity's mRvSuper
 * field, and clears that field again in unbind. ShowPictureActivity.initView uses mRvSuper, so
 * this binding has to run first.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ShowPictureActivity_ViewBinding<T extends ShowPictureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowPictureActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, calling unbind again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}

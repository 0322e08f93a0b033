/*
 * Connects a HealthExaminationActivity to its layout. The constructor finds super_recycler_view in
 * the source view and assigns it to the target's mRvSuper, failing if the view is missing or of
 * the wrong type. unbind clears that field and the target, and a second call throws
 * IllegalStateException.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class HealthExaminationActivity_ViewBinding<T extends HealthExaminationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthExaminationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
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

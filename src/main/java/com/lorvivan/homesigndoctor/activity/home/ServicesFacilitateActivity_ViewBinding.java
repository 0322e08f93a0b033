package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of ServicesFacilitateActivity's layout into its fields. A missing or wrongly
 * typed view throws when the binding is built; unbind clears everything and may run only once.
 */
public class ServicesFacilitateActivity_ViewBinding<T extends ServicesFacilitateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ServicesFacilitateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvAll = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvAll = null;

    this.target = null;
  }
}

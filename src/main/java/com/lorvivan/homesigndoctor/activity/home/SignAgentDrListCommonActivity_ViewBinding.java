/*
 * Binds SignAgentDrListCommonActivity's mRvSuper to the recycle_view_super view under the given
 * root, throwing at bind time if it is missing or of another type. unbind clears the field and the
 * target once and throws on a second call.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class SignAgentDrListCommonActivity_ViewBinding<T extends SignAgentDrListCommonActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SignAgentDrListCommonActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycle_view_super, "field 'mRvSuper'", SuperRecyclerView.class);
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

/*
 * Binds the recycler view field of a CallRecordActivity to the view with id recycle_view_super
 * when constructed, and nulls that field on unbind. The constructor throws if the view is absent,
 * and unbind throws if it is called a second time.
 */
package com.lorvivan.homesigndoctor.yrtc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class CallRecordActivity_ViewBinding<T extends CallRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CallRecordActivity_ViewBinding(T target, View source) {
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

/*
 * Binds the list view of TcmAnswerRecordFragment and later releases it. The constructor looks up
 * super_recycler_view in the given root and stores it in mRvSuper. unbind sets that field and the
 * target to null, so a second unbind throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.fragment.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class TcmAnswerRecordFragment_ViewBinding<T extends TcmAnswerRecordFragment>
    implements Unbinder {
  protected T target;

  @UiThread
  public TcmAnswerRecordFragment_ViewBinding(T target, View source) {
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

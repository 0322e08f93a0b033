/*
 * Attaches the fragment's single list view and detaches it on unbind, which throws if run again.
 * The fragment's initView uses this field, so the binding must exist before then.
 */
package com.lorvivan.homesigndoctor.fragment.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class SignedFragment_ViewBinding<T extends SignedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SignedFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSrvMain = Utils.findRequiredViewAsType(source, R.id.srv_main, "field 'mSrvMain'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means the bindings were already cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSrvMain = null;

    this.target = null;
  }
}

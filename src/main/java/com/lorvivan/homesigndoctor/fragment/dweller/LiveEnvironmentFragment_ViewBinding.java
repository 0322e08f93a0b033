/*
 * Binds and releases LiveEnvironmentFragment's recycler view. The constructor looks the view up by
 * id in the inflated layout and stores it in mRvSuper. unbind clears that field and the target. It
 * may run only once; a second call throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class LiveEnvironmentFragment_ViewBinding<T extends LiveEnvironmentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LiveEnvironmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the id is missing or the view has the
    // wrong type.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view_live_environment, "field 'mRvSuper'", SuperRecyclerView.class);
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

package com.lorvivan.homesigndoctor.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of AreaIndicatorView's layout into its fields. A missing or wrongly typed view
 * throws when the binding is built; unbind clears everything and may run only once.
 */
public class AreaIndicatorView_ViewBinding<T extends AreaIndicatorView> implements Unbinder {
  protected T target;

  @UiThread
  public AreaIndicatorView_ViewBinding(T target, View source) {
    this.target = target;

    target.mLayoutParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLayoutParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutParent = null;

    this.target = null;
  }
}

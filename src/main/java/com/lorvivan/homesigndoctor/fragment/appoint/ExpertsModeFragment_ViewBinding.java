package com.lorvivan.homesigndoctor.fragment.appoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of ExpertsModeFragment's layout into its fields. A missing or wrongly typed view
 * throws when the binding is built; unbind clears everything and may run only once.
 */
public class ExpertsModeFragment_ViewBinding<T extends ExpertsModeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertsModeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.tv_hint = null;

    this.target = null;
  }
}
